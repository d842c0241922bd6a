// Stand-in for the replication framework: an object replicated as one value.
package edu.rentetor.sync;

import java.io.Serializable;

public abstract class ReplicatedAtomic extends Replicated {
  public abstract Serializable getValue();
  public abstract void setValue(Serializable value);
}
