package SelveRo;

import javax.swing.Icon;

/**
 * A square tool icon; subclasses paint inside the square from (x, y) to (x + SIZE, y + SIZE).
 */
public abstract class AbstractButtonIcon implements Icon {
    public static final int SIZE = 20;

    public int getIconWidth() {
	return SIZE;
    }

    public int getIconHeight() {
	return SIZE;
    }
}
