package SelveRo;

import javax.swing.JComboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Font style combo box. */
public class FontStyleBox extends JComboBox implements
		ActionListener {

	WorkPanel workPanel;
	/**
	 * Static, so shared by every FontStyleBox.
	 */
	static int[] fontStyles;
	static String[] styles;

	/** Always fails: the class was built with unresolved compilation problems. */
	public FontStyleBox(WorkPanel wp) {
		super();
		throw new Error("Unresolved compilation problem: \n\tThe return type is incompatible with Accessible.getAccessibleContext(), Component.getAccessibleContext(), JComboBox.getAccessibleContext()\n");
	}

	/** Always fails: the class was built with unresolved compilation problems. */
	public void actionPerformed(ActionEvent ae) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
