// Stand-in for the replication framework: the keys a dictionary put and removed.
package edu.rentetor.sync;

import java.io.Serializable;
import java.util.Vector;

public class Change implements Serializable {
  public final Vector putKeys;
  public final Vector removedKeys;

  public Change(Vector putKeys, Vector removedKeys) {
    this.putKeys = putKeys;
    this.removedKeys = removedKeys;
  }
}
