/*
 * Keeps a size, a font name and a style number on top of a listenable string, and tells registered
 * listeners when any of them changes. Each setter logs the call, stores the value, then fires a
 * property change named after the field.
 */
package peltera;

import bus.uigen.AListenableString;
import bus.uigen.VectorListenable;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public class PelteRa extends AListenableString implements Serializable,
			VectorListenable{
	private int Size;
	private String Font, text;
	private int Style;
	
  /**
   * Holds the listeners added through addPropertyChangeListener; every setter below fires its
   * event through it.
   */
  private PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
  
  
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    propertyChange.addPropertyChangeListener(listener);
  }
  
  public void setSize(int newSize) {        
	    System.out.println("Calling setSize  " + newSize);
	    Size = newSize;
	    // Passing null as the old value makes the event fire even when the new size equals the
	    // stored one.
	    propertyChange.firePropertyChange("Size", null, new Integer(newSize));
	    
	  }
  
  public int getSize() {        
	    return Size;
	  }
  
  public void setFont(String newFont) {        
	    System.out.println("Calling setFont  " + newFont);
	    Font = newFont;
	    propertyChange.firePropertyChange("Font", null, newFont);
	    
	  }
  
  public String getFont() {        
	    return Font;
	  }
  
  public void setStyle(int newStyle) {        
	    System.out.println("Calling setStyle  " + newStyle);
	    Style = newStyle;
	    propertyChange.firePropertyChange("Style", null, new Integer(newStyle));
	   
	  }
  
  public int getStyle() {        
	    return Style;
  }

}
