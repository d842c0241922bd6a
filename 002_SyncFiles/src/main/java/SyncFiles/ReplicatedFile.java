package SyncFiles;

import edu.rentetor.sync.ReplicatedAtomic;
import edu.rentetor.sync.Sync;

import java.io.File;
import java.io.Serializable;

/**
 * ReplicatedFile is a wrapper for a text or binary file,
 * hence it is a ReplicatedAtomic.  The abstract method
 * getValue returns the value of the wrapped file,
 * and setValue sets the value of that file.  Thereby a
 * subclass of ReplicatedFile must define methods to get
 * the value of the file and write a value to the file,
 * for example a ReplicatedTextFile would have a method to
 * read the file and return the contents of the file in
 * a List of String's, and another method that given a
 * list could write that list to the file.  ReplicatedBinaryFile
 * currently returns the contents of a file as a byte[]
 *
 * See also, ReplicatedDirectory.java
 */
public abstract class ReplicatedFile extends ReplicatedAtomic implements FileWrapper {
  protected File file;
  protected Serializable fileContents;
  /**
   * Modification-time baseline: the file counts as changed only when its lastModified is later
   * than this.
   */
  private long lastModified;

  static final long serialVersionUID = 5939223952823332978L;

  public ReplicatedFile(File file_) {
    file = file_;
    lastModified = file.lastModified();

    System.out.println("this.lastModified = " + lastModified +
        " (in constructor)");
  }
  /**
   * Pending contents are written to the new path, then the baseline is reset so that this write is
   * not taken as a local change.
   */
  public void setFile(File newFile) {
    file = newFile;

    // If there's changed contents for the old file, write to new file
    System.out.println("fileContents is " +
        (fileContents != null ? "not null" : "null"));
    if (fileContents != null) {
        writeFile();
    }

    // Make sure this file's lastModified is the same as the new file
    File reFile = new File(file.getPath());  // to set lastModified cache
    System.out.println("file.lastModified() = " + file.lastModified());
    System.out.println("reFile.lastModified() = " + reFile.lastModified());
    lastModified = file.lastModified();
  }
  public void moveFile(File newFile) {

    if (newFile == null) return;

    System.out.println(file.getPath() + " rename to " + newFile.getPath());
    boolean success = file.renameTo(newFile);
    System.out.println("success = " + success);
    System.out.println("filename = " + file.getPath());
    // A failed rename leaves the file, and this object, where they were.
    if (success)
      file = newFile;
  }
  public File getFile() {
    return file;
  }
  public boolean hasChanged() {

    File reFile = new File(file.getPath());  // to set lastModified cache
    System.out.println("file.lastModified() = "
        + file.lastModified());
    System.out.println("reFile.lastModified() = "
        + reFile.lastModified());

    System.out.println("this.lastModified = " + lastModified);
    System.out.println(file.getPath() + ": " + (reFile.lastModified() > lastModified ?
        "changed" :
        "not changed"));
    return reFile.lastModified() > lastModified;
  }
  public void clearChanged() {
    lastModified = file.lastModified();
  }
  /**
   * Holds the disk contents until writeFile or preStorageWrite puts them back and clears them.
   */
  public void readFile() {
    fileContents = getValue();

    System.out.println("fileContents is " +
        (fileContents != null ? "not null" : "null"));
  }
  public void writeFile() {
    System.out.println("ReplicatedFile.writeFile, file = " + file.getPath() +
        ", fileContents is " +
        (fileContents == null ? "null" : "not null"));
    // A write that fails puts the contents back into fileContents for the next try.
    Serializable pending = fileContents;
    fileContents = null;
    if (pending != null) {
        setValue(pending);
    }
  }
  /**
   * Takes a snapshot of the disk contents before this object is sent.
   */
  public void preTransmitWrite() {
      readFile();
  }
  /**
   * A write that fails puts the contents back into fileContents for the next try.
   */
  public void preStorageWrite() {
    Serializable pending = fileContents;
    fileContents = null;
    if (pending != null) {
        setValue(pending);
    }
  }

  /**
   * Uses the text after the last dot; a name with no dot or a trailing dot is not text. E.g.
   * "notes.txt" gives "txt", which must be one of the comma-separated ReplicatedFile.textExtensions.
   */
  public static boolean hasTextExtension(File file_) {
    String filename = file_.getName();
    int idot = filename.lastIndexOf('.');
    if ((idot == -1) | (idot == filename.length()-1)) return false;
    String extension = filename.substring(idot+1);
    String textExtensions =
        Sync.getProperty("ReplicatedFile.textExtensions");
    return textExtensions != null &&
        java.util.Arrays.asList(textExtensions.split(",")).contains(extension);
  }

  public String toString() {
      return file.getPath();
  }
}
