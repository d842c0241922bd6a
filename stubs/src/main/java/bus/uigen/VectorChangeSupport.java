// Stand-in for the generated-UI library: keeps a vector's listeners and tells them of changes.
package bus.uigen;

import java.io.Serializable;
import java.util.Vector;

/**
 * Each notifying method calls fire with a change name, using -1 for a missing index; fire copies
 * both listener lists under the lock and calls them outside it.
 */
public class VectorChangeSupport implements Serializable {
  Object source;
  transient Vector listeners, methodsListeners;

  public VectorChangeSupport(Object source) { this.source = source; }

  public synchronized void addVectorListener(VectorListener l) {
    if (listeners == null) listeners = new Vector();
    listeners.addElement(l);
  }
  public synchronized void removeVectorListener(VectorListener l) {
    if (listeners != null) listeners.removeElement(l);
  }
  public synchronized void addVectorMethodsListener(VectorMethodsListener l) {
    if (methodsListeners == null) methodsListeners = new Vector();
    methodsListeners.addElement(l);
  }
  public synchronized void removeVectorMethodsListener(VectorMethodsListener l) {
    if (methodsListeners != null) methodsListeners.removeElement(l);
  }

  public void elementAdded(Object element) { fire("added", element, -1); }
  public void elementInserted(Object element, int index) { fire("inserted", element, index); }
  public void elementRemoved(Object element) { fire("removed", element, -1); }
  public void elementRemoved(int index) { fire("removed", null, index); }
  public void elementChanged(Object element, int index) { fire("changed", element, index); }

  void fire(String change, Object element, int index) {
    Object[] ls, ms;
    synchronized (this) {
      ls = listeners == null ? new Object[0] : listeners.toArray();
      ms = methodsListeners == null ? new Object[0] : methodsListeners.toArray();
    }
    for (int i = 0; i < ls.length; i++) ((VectorListener) ls[i]).updateVector(source, change, element, index);
    for (int i = 0; i < ms.length; i++) ((VectorMethodsListener) ms[i]).vectorMethodCalled(source, change, element, index);
  }
}
