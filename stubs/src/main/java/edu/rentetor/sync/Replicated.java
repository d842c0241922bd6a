// Stand-in for the replication framework's base class (the framework cannot be had).
package edu.rentetor.sync;

import java.io.Serializable;

public abstract class Replicated implements Serializable {
  private boolean changed;

  public void setChanged() { changed = true; }
  public void clearChanged() { changed = false; }
  public boolean hasChanged() { return changed; }
  public Change getChange() { return null; }

  /** Called before this object is copied to another client. */
  public void preTransmitWrite() {}
  /** Called after a client has received this object as a copy. */
  public void postStorageRead() {}
  /** Called after a client has applied incoming changes to its replica. */
  public void preStorageWrite() {}
}
