// Stand-in for the replication framework: a replicated string.
package edu.rentetor.sync;

import java.io.Serializable;

/**
 * setValue replaces the text, marking changed.
 */
public class ReplicatedString extends ReplicatedAtomic {
  String text;

  public ReplicatedString(String text) { this.text = text; }
  public Serializable getValue() { return text; }
  public void setValue(Serializable value) {
    text = (String) value;
    setChanged();
  }
  public String toString() { return text; }
}
