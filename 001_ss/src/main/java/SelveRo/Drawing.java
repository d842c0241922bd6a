package SelveRo;

import edu.rentetor.sync.ReplicatedAtomic;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A drawing: a title and its Draws in stacking order, the last on top. Its value is the Draws as
 * DrawValues.
 */
public class Drawing extends ReplicatedAtomic {
    /** Names ending in this are drawings. */
    static final String extension = "drawing";
    /** Shown when no drawing is current. */
    static final Drawing empty = new Drawing("");

    String title;
    Vector draws = new Vector();

    public Drawing() {
	this("untitled." + extension);
    }

    public Drawing(String title) {
	this.title = title;
    }

    public String getTitle() {
	return title;
    }

    /** Changed since it was created, received or last linked. */
    public boolean isDirty() {
	return hasChanged();
    }

    public Serializable getValue() {
	Vector values = new Vector();
	for (Enumeration e = draws.elements(); e.hasMoreElements();)
	    values.addElement(((Draw) e.nextElement()).getValue());
	return values;
    }

    public void setValue(Serializable value) {
	Vector values = (Vector) value;
	draws = new Vector();
	for (Enumeration e = values.elements(); e.hasMoreElements();) {
	    Draw d = new Draw();
	    d.setValue((DrawValue) e.nextElement());
	    draws.addElement(d);
	}
	setChanged();
    }
}
