// Stand-in for the replication framework: a dictionary of replicated objects that records the
// keys put and removed since clearChanged().
package edu.rentetor.sync;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * put and remove keep each key in at most one of putKeys and removedKeys, so getChange reports a
 * key's latest operation.
 */
public class ReplicatedDictionary extends Replicated {
  Hashtable table = new Hashtable();
  Vector putKeys = new Vector();
  Vector removedKeys = new Vector();

  public Replicated put(Object key, Replicated value) {
    removedKeys.removeElement(key);
    if (!putKeys.contains(key)) putKeys.addElement(key);
    return (Replicated) table.put(key, value);
  }
  public Replicated remove(Object key) {
    putKeys.removeElement(key);
    if (!removedKeys.contains(key)) removedKeys.addElement(key);
    return (Replicated) table.remove(key);
  }
  public Replicated get(Object key) { return (Replicated) table.get(key); }
  public boolean containsKey(Object key) { return table.containsKey(key); }
  public Enumeration keys() { return table.keys(); }
  public Enumeration elements() { return table.elements(); }
  public int size() { return table.size(); }

  public boolean hasChanged() { return putKeys.size() > 0 || removedKeys.size() > 0; }
  public void clearChanged() {
    putKeys.removeAllElements();
    removedKeys.removeAllElements();
  }
  public Change getChange() { return new Change((Vector) putKeys.clone(), (Vector) removedKeys.clone()); }
}
