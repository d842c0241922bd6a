package SyncFiles;

import java.io.File;

/**
 * Interface of a wrapper for a file (or a directory)
 * that is to be replicated.  A ReplicatedFile is a
 * wrapper for a File, and a ReplicatedDirectory is
 * a wrapper for a directory.
 *
 * See also ReplicatedFile.java and ReplicatedDirectory.java
 */
public interface FileWrapper {
  void setFile(File file);
  /**
   * Renames the file on disk, whereas setFile only points the wrapper at a new path.
   */
  void moveFile(File file);
  File getFile();
  void readFile();
  void writeFile();
}
