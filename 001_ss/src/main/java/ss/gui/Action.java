package ss.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * A Swing action that is a Command: performing it hands the command to its target layer.
 */
public class Action extends AbstractAction implements Command {

	protected Layer _target;

	public Action(String name, Icon icon, Layer target) {
		super(name, icon);
		_target = target;
	}

	public String getName() {
		return (String)getValue(NAME);
	}

	public void actionPerformed(ActionEvent e) {
		_target.processCommand(this);
	}
}
