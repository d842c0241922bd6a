/*
 * Holds three display settings: grid spacing, whether the ruler grid is on, and a z scale. Each
 * setter stores its value and then fires an event named after the property, carrying the boxed new
 * value.
 */
package nano;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public  class NanoControls implements Serializable {
	    private PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	    public NanoControls() {
		
		}
	
	int gridSpacing;
	public int getGridSpacing() { return gridSpacing; }
	public void setGridSpacing(int newVal) { 
		gridSpacing = newVal;
		// The old value is null, so listeners hear every set, including one that repeats the
		// current value.
		propertyChange.firePropertyChange("gridSpacing", null, new Integer(newVal));
	}
	boolean rulerGridEnabled;
	public boolean getRulerGridEnabled() { return rulerGridEnabled; }
	public void setRulerGridEnabled(boolean newVal) { 
		rulerGridEnabled = newVal;
		propertyChange.firePropertyChange("rulerGridEnabled", null, new Boolean(newVal));
	}
	int zScale;
	public int getZScale() { return zScale; }
	public void setZScale(int newVal) { 
		zScale = newVal;
		propertyChange.firePropertyChange("zScale", null, new Integer(newVal));
	}
		/**
		 * Only prints a line; it changes no field and fires no event.
		 */
		public void resetPhantom() {
			System.out.println("REset");
		}

	
    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChange.addPropertyChangeListener(l);
    }	 
	 
}
