package SelveRo;

import javax.swing.JToggleButton;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * A square toggle button sized to hold an AbstractButtonIcon.
 */
public class SquareToggleButton extends JToggleButton {
    static final int SIDE = AbstractButtonIcon.SIZE + 8;

    public SquareToggleButton() {
	super();
	setMargin(new Insets(4, 4, 4, 4));
	setPreferredSize(new Dimension(SIDE, SIDE));
    }
}
