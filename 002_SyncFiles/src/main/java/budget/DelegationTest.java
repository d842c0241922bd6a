/*
 * Same three bean properties as AnObject plus an AnObject held as a fourth property. Events fire
 * only when a setter here is called; changes made inside the held AnObject reach only that
 * object's own listeners, as nothing forwards them.
 */
package budget;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public class DelegationTest implements Serializable {
  private int aNumber;
  private float aFloat;
  private String aString;
  private AnObject anObject;

  /**
   * propertyChange is initialized before this body runs, so the setters can fire here, though no
   * listener is registered yet.
   */
  public DelegationTest() {
    setANumber(0);
    setAFloat(1.1f);
    setAString("hello world");
    setAnObject(new AnObject());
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

  /**
   * Fires with the new object as the value; a null old value means the event fires even when the
   * same object is set again.
   */
  public void setAnObject(AnObject anObject) {
    System.out.println("Calling setAnObject");
    this.anObject = anObject;
     propertyChange.firePropertyChange("anObject", null, anObject);
  }

  public AnObject getAnObject () {
    return anObject;
  }

}
