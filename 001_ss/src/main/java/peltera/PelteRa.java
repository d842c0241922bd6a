/*
 * Holds a font name, style and size on top of a listenable string; each setter stores its value
 * and then fires a property change to the listeners held by propertyChange. The constructor sets
 * the defaults through those setters before any listener can have been added, so those first
 * events reach no one.
 */
package peltera;

import bus.uigen.AListenableString;
import bus.uigen.VectorListenable;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public class PelteRa extends AListenableString
                     implements Serializable, VectorListenable {
  private int  Size   ;
  private int  Style  ;
  private String  Font;

  private PropertyChangeSupport propertyChange  = new PropertyChangeSupport(this);

  public PelteRa() {
    setFont ("TimesRoman");
    setStyle(1);
    setSize (14);
  }

  // propertyChange
  public void addPropertyChangeListener(PropertyChangeListener l) {
    propertyChange.addPropertyChangeListener(l);
  }

  public void setSize(int i) {
    Size = i;
    // With a null old value the event is fired even when the size is unchanged.
    propertyChange.firePropertyChange("Size",null,new Integer(i));
  }

  public int getSize() { return Size; }

  public void setFont(String s) { 
    Font = s;
    propertyChange.firePropertyChange("Font",null,s);
  }

  public String getFont() { return Font; }

  public void setStyle(int s) { 
    Style = s; 
    propertyChange.firePropertyChange("Style",null,new Integer(s));
  }

  public int getStyle() { return Style; }
}
