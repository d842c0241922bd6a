// Stand-in for the replication framework: marks an application that takes changes as they come.
package edu.rentetor.sync.server;

public interface RT_SyncApplication {
}
