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

	/** Lists the given font names; choosing one sets the font of new and selected text. */
	public FontBox(WorkPanel wp, String[] fonts) {
		super();
		workPanel = wp;
		this.fonts = fonts;
		for (int i = 0; i < fonts.length; i++)
			addItem(fonts[i]);
		setEditable(false);
		addActionListener(this);
		if (fonts.length > 0)
			workPanel.setFontName(fonts[0]);
	}	

	public void actionPerformed(ActionEvent ae) {
		workPanel.setFontName((String) getSelectedItem());
	}
}
