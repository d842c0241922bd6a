/*
 * Builds a one-column panel of two mutually exclusive toggle buttons, one for filled and one for
 * unfilled shapes; clicking a button passes its content code to the WorkPanel. The constructor
 * selects the filled button and sends CONTENT_FILL itself, so the WorkPanel's setting matches the
 * shown selection from the start.
 */
package SelveRo;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Fill or unfill option Buttons. Extends JPanel.
 * 
 */
public class FillButtons extends JPanel {
	WorkPanel workPanel;
	/**
	 * Tooltips are indexed by the content codes, so their order must follow CONTENT_FILL, then
	 * CONTENT_UNFILL.
	 */
	String[] help = { "Filled", "Unfilled" };

	/** Creates an FillButtons with default property options. */
	public FillButtons(WorkPanel wp) {
		JToggleButton b;
		workPanel = wp;
		// The group lets only one button stay selected at a time.
		ButtonGroup grp = new ButtonGroup();
		setLayout(new GridLayout(Draw.CONTENT_COUNT, 1, 0, 0));

		//fill button
		add(b = new SquareToggleButton());
		grp.add(b);
		b.setSelected(true);
		b.setIcon(new AbstractButtonIcon() {
			public void paintIcon(Component c, Graphics g, int x, int y) {
				g.setColor(Color.gray);
				g.fillRect(x, y, SIZE - 1, SIZE - 1);
			}
		});
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				workPanel.setContent(Draw.CONTENT_FILL);
			}
		});
		b.setToolTipText(help[Draw.CONTENT_FILL]);

		//unfill button
		add(b = new SquareToggleButton());
		grp.add(b);
		b.setIcon(new AbstractButtonIcon() {
			public void paintIcon(Component c, Graphics g, int x, int y) {
				g.setColor(Color.black);
				g.drawRect(x, y, SIZE - 1, SIZE - 1);
			}
		});
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				workPanel.setContent(Draw.CONTENT_UNFILL);
			}
		});
		b.setToolTipText(help[Draw.CONTENT_UNFILL]);

		workPanel.setContent(Draw.CONTENT_FILL);
	}

}
