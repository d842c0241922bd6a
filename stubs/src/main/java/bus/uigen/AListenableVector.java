// Stand-in for the generated-UI library: a Vector that tells its listeners of each add, insert,
// remove and set.
package bus.uigen;

import java.util.Vector;

/**
 * Each overridden mutator runs the Vector method first, then reports the element or index to its
 * VectorChangeSupport, which notifies the registered listeners.
 */
public class AListenableVector extends Vector implements VectorListenable {
  VectorChangeSupport vectorChangeSupport = new VectorChangeSupport(this);

  public synchronized void addElement(Object o) {
    super.addElement(o);
    vectorChangeSupport.elementAdded(o);
  }
  public synchronized boolean add(Object o) {
    addElement(o);
    return true;
  }
  public synchronized void insertElementAt(Object o, int index) {
    super.insertElementAt(o, index);
    vectorChangeSupport.elementInserted(o, index);
  }
  public synchronized boolean removeElement(Object o) {
    boolean removed = super.removeElement(o);
    vectorChangeSupport.elementRemoved(o);
    return removed;
  }
  public synchronized void removeElementAt(int index) {
    super.removeElementAt(index);
    vectorChangeSupport.elementRemoved(index);
  }
  public synchronized void setElementAt(Object o, int index) {
    super.setElementAt(o, index);
    vectorChangeSupport.elementChanged(o, index);
  }

  public void addVectorListener(VectorListener l) { vectorChangeSupport.addVectorListener(l); }
  public void removeVectorListener(VectorListener l) { vectorChangeSupport.removeVectorListener(l); }
  public void addVectorMethodsListener(VectorMethodsListener l) { vectorChangeSupport.addVectorMethodsListener(l); }
  public void removeVectorMethodsListener(VectorMethodsListener l) { vectorChangeSupport.removeVectorMethodsListener(l); }
}
