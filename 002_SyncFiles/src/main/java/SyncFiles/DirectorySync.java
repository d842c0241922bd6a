package SyncFiles;

import edu.rentetor.sync.Replicated;
import edu.rentetor.sync.server.SyncApplication;

import java.io.File;

/**
 * Starts the replicated directory. The client that creates the object wraps the directory named by
 * the object's name; a client that receives it writes the replica into a local folder, given by
 * the property SyncFiles.replica (default replica/ plus the directory's own name).
 */
public class DirectorySync implements SyncApplication {
  ReplicatedDirectory replica;

  public void init(Object invoker) {
  }

  public Replicated newObject(String className, String name) {
    return new ReplicatedDirectory(new File(name));
  }

  public void addObject(Replicated object, String name) {
    replica = (ReplicatedDirectory) object;
    replica.setFile(new File(System.getProperty("SyncFiles.replica",
        "replica/" + new File(name).getName())));
    doRefresh();
  }

  public void doRefresh() {
    if (replica != null)
      System.out.println("Replica " + replica.getFile() + " holds " + replica.size() + " entries");
  }
}
