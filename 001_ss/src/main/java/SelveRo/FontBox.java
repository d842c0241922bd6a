package SelveRo;

import javax.swing.JComboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Font setting combo Box. Extends JComboBox implements ActionListener
 * 
 */
public class FontBox extends JComboBox implements ActionListener {

	
	WorkPanel workPanel;
	String[] fonts;

	/** Always fails: the class was built with unresolved compilation problems. */
	public FontBox(WorkPanel wp, String[] fonts) {
		super();
		// super() must come first in Java, so the superclass constructor runs before this throw.
		throw new Error("Unresolved compilation problem: \n\tThe return type is incompatible with Accessible.getAccessibleContext(), Component.getAccessibleContext(), JComboBox.getAccessibleContext()\n");
	}	

	/** Always fails: the class was built with unresolved compilation problems. */
	public void actionPerformed(ActionEvent ae) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
