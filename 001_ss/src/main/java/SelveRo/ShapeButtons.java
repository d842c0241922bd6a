/*
 * Builds the vertical column of drawing-tool toggle buttons, one row per drawing method. Each
 * button draws its own black outline icon through an AbstractButtonIcon scaled by SIZE, has a
 * tooltip taken from help, and has a listener that passes its method code to WorkPanel.setMethod.
 * Sharing one ButtonGroup lets only one tool be pressed at a time. The WorkPanel given to the
 * constructor is stored first, because the listeners and the final setMethod call all go through
 * it.
 */
package SelveRo;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Polygon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This panel contains all of the toggle buttons
 * for the shape menu.  Each icon is painted directly
 * with the Graphics passed to paintIcon().
 */
public class ShapeButtons extends JPanel {

    /**
     * The canvas that every button's listener reports to; it is set before any listener or icon is
     * created.
     */
    WorkPanel workPanel;
    /**
     * Indexed by the drawing method codes (Draw.LINE to Draw.SELECT), in the order the buttons are
     * added below.
     */
    String help[] = {
	"Line",
	"Rectangle",
	"Rounded Rectangle",
	"Polygon (right-click to end)",
	"Oval",
	"Pie",
	"Arc",
	"Text",
	"Select"
    };

    /**
     * Made once per panel and reused on every paint of the text icon, so no new Font is built on
     * each repaint.
     */
    Font textButtonFont = new Font("TimesRoman", Font.BOLD, 20);

    public ShapeButtons (WorkPanel wp) {

	workPanel = wp;

	// Once all the buttons are in this group, pressing one releases the one pressed before.
	ButtonGroup grp = new ButtonGroup();

	// One column with a row per drawing method.
	setLayout(new GridLayout(Draw.METHOD_COUNT, 1, 0, 0));

	// Holds one button at a time; each block below reassigns it and then sets up that button.
	SquareToggleButton b;

	// LINE
	add(b = new SquareToggleButton());
	grp.add(b);

	// Line starts selected; setSelected fires no ActionEvent, which is why the constructor ends
	// with setMethod(Draw.LINE).
	b.setSelected(true);

	// Diagonal from the top-left to the bottom-right corner of the SIZE by SIZE icon area.
	b.setIcon(new AbstractButtonIcon() {
		public void paintIcon(Component c, Graphics g, int x, int y){

		    g.setColor(Color.black);
		    g.drawLine(x, y, x + SIZE, y + SIZE);

		}});

	b.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) {workPanel.setMethod(Draw.LINE);};
	    });

	b.setToolTipText(help[Draw.LINE]);

	// RECTANGLE
	add(b = new SquareToggleButton());
	grp.add(b);

	b.setIcon(new AbstractButtonIcon(){
	    public void paintIcon(Component c, Graphics g, int x, int y){

		g.setColor(Color.black);
		g.drawRect(x, y, SIZE, SIZE);

	    }});

	b.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) { workPanel.setMethod(Draw.RECT); };
	    });

	b.setToolTipText(help[Draw.RECT]);

	// ROUNDED RECTANGLE
	add(b = new SquareToggleButton());
	grp.add(b);

	b.setIcon(new AbstractButtonIcon(){
	    public void paintIcon(Component c, Graphics g, int x, int y){

		g.setColor(Color.black);
		// Corners rounded with an arc 10 pixels wide and 10 high.
		g.drawRoundRect(x, y, SIZE, SIZE, 10, 10);

	    }});

	b.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) { workPanel.setMethod(Draw.ROUND_RECT); };
	    });

	b.setToolTipText(help[Draw.ROUND_RECT]);

	// POLYGON
	add(b = new SquareToggleButton());
	grp.add(b);

	b.setIcon(new AbstractButtonIcon(){
	    public void paintIcon(Component c, Graphics g, int x, int y){

		// A triangle: bottom-left corner, middle of the top edge, bottom-right corner.
		Polygon shapePolygon = new Polygon();
		shapePolygon.addPoint(x, y + SIZE);
		shapePolygon.addPoint(x + SIZE / 2, y);
		shapePolygon.addPoint(x + SIZE, y + SIZE);

		g.setColor(Color.black);
		g.drawPolygon(shapePolygon);

	    }});

	b.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) { workPanel.setMethod(Draw.POLYGON); };
	    });

	b.setToolTipText(help[Draw.POLYGON]);

	// OVAL
	add(b = new SquareToggleButton());
	grp.add(b);

	b.setIcon(new AbstractButtonIcon(){
	    public void paintIcon(Component c, Graphics g, int x, int y){

		g.setColor(Color.black);
		g.drawOval(x, y, SIZE, SIZE);
	    }});

	b.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) { workPanel.setMethod(Draw.OVAL); };
	    });

	b.setToolTipText(help[Draw.OVAL]);

	// PIE
	add(b = new SquareToggleButton());
	grp.add(b);

	b.setIcon(new AbstractButtonIcon(){
	    public void paintIcon(Component c, Graphics g, int x, int y){

		g.setColor(Color.black);

		// The arc starts at three o'clock and runs 270 degrees counterclockwise to six o'clock, so
		// the lower-right quarter stays open.
		g.drawArc(x, y, SIZE, SIZE, 0, 270);

		// The two radii run from the centre down to six o'clock and right to three o'clock, which
		// closes the open quarter into a pie wedge.
		int half = SIZE/2;
		g.drawLine(x + half, y + half, x + half, y + SIZE);
		g.drawLine(x + half, y + half, x + SIZE, y + half);

	    }});

	b.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) { workPanel.setMethod(Draw.PIE); };
	    });

	b.setToolTipText(help[Draw.PIE]);

	// ARC
	add(b = new SquareToggleButton());
	grp.add(b);

	b.setIcon(new AbstractButtonIcon(){
	    public void paintIcon(Component c, Graphics g, int x, int y){

		g.setColor(Color.black);

		// The same 270-degree arc as the pie icon, without the radii, so the shape stays open.
		g.drawArc(x, y, SIZE, SIZE, 0, 270);

	    }});

	b.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) { workPanel.setMethod(Draw.ARC); };
	    });

	b.setToolTipText(help[Draw.ARC]);

	// TEXT
	add(b = new SquareToggleButton());
	grp.add(b);

	b.setIcon(new AbstractButtonIcon(){
	    public void paintIcon(Component c, Graphics g, int x, int y){

		g.setColor(Color.black);
		g.setFont(textButtonFont);
		// The string's baseline is placed at the bottom of the icon area, so the letter rises up
		// into the icon.
		g.drawString("A", x, y + SIZE);
	    }});

	b.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) { workPanel.setMethod(Draw.STRING); };
	    });

	b.setToolTipText(help[Draw.STRING]);

	// SELECT
	add(b = new SquareToggleButton());
	grp.add(b);

	b.setIcon(new AbstractButtonIcon(){
	    public void paintIcon(Component c, Graphics g, int x, int y){

		Polygon shapeSelect = new Polygon();

		// An upward arrow. If SIZE were 12, then half is 6 and third is 4, giving the head points
		// (6,0), (0,4) and (12,4) and a shaft from x=4 to x=8 that runs down to y=12.
		int half = SIZE / 2;
		int third = SIZE / 3;
		shapeSelect.addPoint(x + half,      y);
		shapeSelect.addPoint(x,             y + third);
		shapeSelect.addPoint(x + third,     y + third);
		shapeSelect.addPoint(x + third,     y + SIZE);
		shapeSelect.addPoint(x + third * 2, y + SIZE);
		shapeSelect.addPoint(x + third * 2, y + third);
		shapeSelect.addPoint(x + SIZE,      y + third);
		shapeSelect.addPoint(x + half,      y);

		g.setColor(Color.black);
		g.drawPolygon(shapeSelect);
	    }});

	b.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent evt) { workPanel.setMethod(Draw.SELECT); };
	    });

	b.setToolTipText(help[Draw.SELECT]);

	// WorkPanel.setMethod also ends any text entry that is open and clears the selection for every
	// method except SELECT, so the canvas starts in a plain line-drawing state.
	workPanel.setMethod(Draw.LINE);
    }

}
