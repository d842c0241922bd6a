/*
 * Wraps a Vector and reports each change to listeners through vectorChangeSupport. Each mutating
 * method changes contents first and then notifies, so listeners see the vector already updated;
 * read methods pass straight through without events.
 */
package budget;

import bus.uigen.ChangeableVector;
import bus.uigen.VectorChangeSupport;
import bus.uigen.VectorListenable;
import bus.uigen.VectorListener;
import bus.uigen.VectorMethodsListener;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class ListenableVector implements
    VectorListenable,
    ChangeableVector,
    Serializable {
  Vector contents = new Vector();
  public void justATest() {
    addElement(new Integer(2));
  }
  public void addElement(Object o) {
    contents.addElement(o);
    vectorChangeSupport.elementAdded(o);
  }
  /**
   * Notifies only when an element was actually found and removed.
   */
  public void removeElement(Object o) {
    if (contents.removeElement(o))
      vectorChangeSupport.elementRemoved(o);
  }
  public void insertElementAt(Object o, int i) {
    contents.insertElementAt(o, i);
    vectorChangeSupport.elementInserted(o, i);
  }
  /**
   * The notice carries only the index, since the element is no longer in contents.
   */
  public void removeElementAt(int i) {
    contents.removeElementAt(i);
    vectorChangeSupport.elementRemoved(i);
  }
  public int size() {
    return contents.size();
  }
  public Enumeration elements() {
    return contents.elements();
  }

  public Object elementAt(int i) {
    return contents.elementAt(i);
  }
  public int indexOf(Object o) {
    return contents.indexOf(o);
  }
  public void setElementAt(Object o, int i) {
    contents.setElementAt(o, i);
    vectorChangeSupport.elementChanged(o, i);
  }
  /**
   * Field initializers run in written order before any method can be called, so this exists by the
   * time a mutator uses it.
   */
  VectorChangeSupport vectorChangeSupport = new VectorChangeSupport(this);
  public void addVectorListener(VectorListener listener) {
    vectorChangeSupport.addVectorListener(listener);
  }

  public void removeVectorListener(VectorListener listener) {
    vectorChangeSupport.removeVectorListener(listener);
  }
  public void addVectorMethodsListener(VectorMethodsListener listener) {
    vectorChangeSupport.addVectorMethodsListener(listener);
  }

  public void removeVectorMethodsListener(VectorMethodsListener listener) {
    vectorChangeSupport.removeVectorMethodsListener(listener);
  }
}
