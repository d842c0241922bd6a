// Stand-in for the replication framework's server: holds the shared objects by name, in this JVM.
package edu.rentetor.sync.server;

import edu.rentetor.sync.Replicated;

import java.util.Hashtable;
import java.util.Vector;

public class SyncServer {
  static SyncServer defaultServer;

  Hashtable objects = new Hashtable();
  Vector clients = new Vector();

  static synchronized SyncServer getDefault() {
    if (defaultServer == null) defaultServer = new SyncServer();
    return defaultServer;
  }

  synchronized Replicated get(String name) { return (Replicated) objects.get(name); }
  synchronized void put(String name, Replicated r) { objects.put(name, r); }
}
