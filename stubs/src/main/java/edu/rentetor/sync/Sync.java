// Stand-in for the replication framework's global settings.
package edu.rentetor.sync;

import java.util.Hashtable;

public class Sync {
  /** Maps a plain model to its Delegated wrapper; the applications fill it. */
  public static Hashtable delegatedTable = new Hashtable();

  /** Reads a Java system property, e.g. -DReplicatedFile.textExtensions=txt,html. */
  public static String getProperty(String name) { return System.getProperty(name); }
}
