/*
 * Offers a non-editable drop-down of a null entry followed by the thirteen AWT base colors, and
 * passes each selection to the work panel's setColor. One nested renderer serves every row: each
 * call stores the row's color, takes the list's selection or normal colors, and picks a label by
 * identity comparison with the Color constants. Its paint override then draws a small outlined
 * swatch for any non-null color.
 */
package SelveRo;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Combo-box with colors.
 * Displays the basic colors red, green, blue...
 * and allows you to select the color for a new object.
 */

public class ColorBox extends JComboBox implements ActionListener {
    WorkPanel workPanel;

    public ColorBox(WorkPanel wp) {
	super();
	workPanel = wp;
	// The null first entry shows as "Default"; being added first it becomes the initial selection,
	// and since the listener is added later, no setColor call happens here.
	addItem(null);
	for (int i = 0; i < baseColors.length; i++) addItem(baseColors[i]);
	setEditable(false);
	addActionListener(this);
	setRenderer(new MyCellRenderer());
    }

    public void actionPerformed(ActionEvent evt) {
	// Casting null yields null, so choosing "Default" hands null to setColor.
	Color col = (Color) getSelectedItem();
	workPanel.setColor(col);
    }

    class MyCellRenderer extends JLabel implements ListCellRenderer {
	Color myColor;

	public MyCellRenderer() {
	    setOpaque(true);
	    setForeground(Color.black);
	}

	public void paint(Graphics g) {
	    super.paint(g);
	    Dimension size = getSize();
	    final int SIZE = 8;
	    if (myColor != null) {
		int x = 4;
		// Centres the 8-pixel swatch vertically: for a 20-pixel cell, y = 10 - 4 = 6.
		int y = (int)(size.getHeight() / 2) - SIZE / 2;
		g.setColor(myColor);
		g.fillRect(x, y, SIZE, SIZE);
		g.setColor(Color.black);
		g.drawRect(x, y, SIZE, SIZE);
	    }
	}

	public Component getListCellRendererComponent(
		JList list, Object value, int index,
		boolean isSelected, boolean cellHasFocus) {

	    // The checks below use ==, so only the exact Color constants get a label; any other color
	    // keeps the text set by the previous call.
	    myColor = (Color) value;

	    if (isSelected) {
		setBackground(list.getSelectionBackground());
		setForeground(list.getSelectionForeground());
	    } else {
		setBackground(list.getBackground());
		setForeground(list.getForeground());
	    }

	    // Find string to match color.
	    if (myColor == null)
		setText("Default");
	    else if (myColor == Color.yellow)
		setText("Yellow");
	    else if (myColor == Color.magenta)
		setText("Magenta");
	    else if (myColor == Color.blue)
		setText("Blue");
	    else if (myColor == Color.red)
		setText("Red");
	    else if (myColor == Color.green)
		setText("Green");
	    else if (myColor == Color.orange)
		setText("Orange");
	    else if (myColor == Color.white)
		setText("White");
	    else if (myColor == Color.lightGray)
		setText("Light Gray");
	    else if (myColor == Color.gray)
		setText("Gray");
	    else if (myColor == Color.darkGray)
		setText("Dark Gray");
	    else if (myColor == Color.black)
		setText("Black");
	    else if (myColor == Color.cyan)
		setText("Cyan");
	    else if (myColor == Color.pink)
		setText("Pink");

	    setFont(list.getFont());
	    return this;
	}
    }

    /**
     * The list shows these in this order, after the leading null entry.
     */
    static Color[] baseColors = {
	Color.yellow,
	Color.magenta,
	Color.blue,
	Color.red,

	Color.green,
	Color.orange,
	Color.white,
	Color.lightGray,

	Color.gray,
	Color.darkGray,
	Color.black,
	Color.cyan,

	Color.pink,
    };

}
