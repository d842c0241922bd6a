/*
 * Holds a number, a float and a string as bean properties; each setter prints the value, stores it
 * and fires a change event with a null old value.
 */
package budget;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public class AnObject implements Serializable {
  private int aNumber;
  private float aFloat;
  private String aString;
  /**
   * The field initializer of propertyChange runs before this body although written below it, so
   * these setters can fire; no listener can be registered yet, so the events reach no one.
   */
  public AnObject() {
    setANumber(0);
    setAFloat(1.1f);
    setAString("hello world");
  }
private  PropertyChangeSupport propertyChange =
    new  PropertyChangeSupport(this);
  public void addPropertyChangeListener(PropertyChangeListener listener) {
   propertyChange.addPropertyChangeListener(listener);
  }

  public void setANumber(int aNumber) {
    System.out.println("Calling setANumber  "+ aNumber);
    this.aNumber = aNumber;
    propertyChange.firePropertyChange("aNumber", null, new Integer (aNumber));
  }
  public int getANumber() {
    return aNumber;
  }

  public void setAFloat(float aFloat) {
    System.out.println("Calling setAFloat  "+ aFloat);
    this.aFloat = aFloat;
     propertyChange.firePropertyChange("aFloat", null, new Float (aFloat));
  }
  public float getAFloat() {
    return aFloat;
  }

  public void setAString(String aString) {
    System.out.println("Calling setAString  "+ aString);
    this.aString = aString;
     propertyChange.firePropertyChange("aString", null, aString);
  }
  public String getAString () {
    return aString;
  }


}
