// Stand-in for the replication framework: wraps a plain model object.
package edu.rentetor.sync;

public class DelegatedUtils {
  public static Replicated convertObject(Object model) { return new Delegated(model); }
}
