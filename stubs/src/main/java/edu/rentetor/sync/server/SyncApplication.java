// Stand-in for the replication framework: what a client asks of its application.
package edu.rentetor.sync.server;

import edu.rentetor.sync.Replicated;

public interface SyncApplication {
  void init(Object invoker);
  void addObject(Replicated object, String name);
  Replicated newObject(String className, String name);
  void doRefresh();
}
