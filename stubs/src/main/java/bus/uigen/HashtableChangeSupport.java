// Stand-in for the generated-UI library: keeps a table's listeners and tells them of changes.
package bus.uigen;

import java.io.Serializable;
import java.util.Vector;

/**
 * Keeps listeners in a lazily created Vector; keyPut and keyRemoved notify a snapshot of them.
 */
public class HashtableChangeSupport implements Serializable {
  Object source;
  transient Vector listeners;

  public HashtableChangeSupport(Object source) { this.source = source; }

  public synchronized void addHashtableListener(HashtableListener l) {
    if (listeners == null) listeners = new Vector();
    listeners.addElement(l);
  }
  public synchronized void removeHashtableListener(HashtableListener l) {
    if (listeners != null) listeners.removeElement(l);
  }
  synchronized Object[] listeners() { return listeners == null ? new Object[0] : listeners.toArray(); }

  public void keyPut(Object key, Object value) {
    Object[] ls = listeners();
    for (int i = 0; i < ls.length; i++) ((HashtableListener) ls[i]).keyPut(source, key, value);
  }
  public void keyRemoved(Object key) {
    Object[] ls = listeners();
    for (int i = 0; i < ls.length; i++) ((HashtableListener) ls[i]).keyRemoved(source, key);
  }
}
