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
 * Bar to select between 3D raised bevels for new items: up, down, or flat.
 */
public class BevelButtons extends JPanel {
    WorkPanel workPanel;
    String[] help = {"No Bevel", "Up Bevel", "Down Bevel"};

    public BevelButtons(final WorkPanel wp) {
	super();
	workPanel = wp;
	// Makes the three toggles mutually exclusive, so exactly one bevel mode is active after the
	// default is set.
	ButtonGroup grp = new ButtonGroup();

	// One column of three, filled in the order added. That order and the help entries follow the
	// SHAPE_ codes.
	setLayout(new GridLayout(Draw.SHAPE_COUNT, 1, 0, 0));

	JToggleButton b;
	add(b = new SquareToggleButton());
	grp.add(b);
	b.setSelected(true); // Make this the default.
	b.setIcon(new AbstractButtonIcon() {
		public void paintIcon(Component c, Graphics g, int x, int y) {
		    g.setColor(Color.black);
		    // drawRect covers SIZE + 1 pixels each way, so a SIZE of 20 gives a 21-pixel square.
		    g.drawRect(x, y, SIZE, SIZE);
		}
	});
	b.addActionListener(new ActionListener() {
	        public void actionPerformed(ActionEvent evt) {
		    workPanel.setShape(Draw.SHAPE_PLAIN);
	        }
	});
	b.setToolTipText(help[Draw.SHAPE_PLAIN]);

	add(b = new SquareToggleButton());
	grp.add(b);
	b.setIcon(new AbstractButtonIcon() {
		public void paintIcon(Component c, Graphics g, int x, int y) {
		    g.setColor(getBackground());
		    // draw3DRect takes its light and dark edges from the current color; true draws raised
		    // and false draws sunken.
		    g.draw3DRect(x, y, SIZE, SIZE, true);
		}
	});
	b.addActionListener(new ActionListener() {
	        public void actionPerformed(ActionEvent evt) {
		    workPanel.setShape(Draw.SHAPE_UP);
	        }
	});
	b.setToolTipText(help[Draw.SHAPE_UP]);

	add(b = new SquareToggleButton());
	grp.add(b);
	b.setIcon(new AbstractButtonIcon() {
		public void paintIcon(Component c, Graphics g, int x, int y) {
		    g.setColor(getBackground());
		    g.draw3DRect(x, y, SIZE, SIZE, false);
		}
	});
	b.addActionListener(new ActionListener() {
	        public void actionPerformed(ActionEvent evt) {
		    workPanel.setShape(Draw.SHAPE_DOWN);
	        }
	});
	b.setToolTipText(help[Draw.SHAPE_DOWN]);

	// Initialize workpanel the same as our default button.
	workPanel.setShape(Draw.SHAPE_PLAIN);
    }
}
