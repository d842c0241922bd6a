package SelveRo;

import javax.swing.JComboBox;

import java.awt.Font;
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

	/** Lists the styles; choosing one sets the style of new and selected text. */
	public FontStyleBox(WorkPanel wp) {
		super();
		workPanel = wp;
		fontStyles = new int[] {Font.PLAIN, Font.BOLD, Font.ITALIC, Font.BOLD | Font.ITALIC};
		styles = new String[] {"Plain", "Bold", "Italic", "Bold Italic"};
		for (int i = 0; i < styles.length; i++)
			addItem(styles[i]);
		setEditable(false);
		addActionListener(this);
		workPanel.setFontStyle(fontStyles[0]);
	}

	public void actionPerformed(ActionEvent ae) {
		workPanel.setFontStyle(fontStyles[getSelectedIndex()]);
	}
}
