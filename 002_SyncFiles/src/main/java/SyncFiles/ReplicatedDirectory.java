/*
 * Keeps a directory tree as a replicated dictionary keyed by entry name, with text, binary or
 * nested directory wrappers as values. Construction wraps each listed entry, and getChange
 * re-lists the directory to add and drop entries before the superclass reports its change. put,
 * setFile and moveFile keep each child's path equal to this directory plus its key, and reads,
 * writes and path updates recurse through the tree. Failed deletions wait in toBeDeleted until
 * preStorageWrite retries them.
 */
package SyncFiles;

import edu.rentetor.sync.Change;
import edu.rentetor.sync.Replicated;
import edu.rentetor.sync.ReplicatedDictionary;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A ReplicatedDirectory is a Directory wrapped so that it can be
 * replicated.  It is a ReplicatedDictionary whose keys are the names
 * of the files in the directory. Each of the elements is a ReplicatedFile
 * (a wrapper for a file or a directory).
 *
 * A removed file that cannot be deleted right away is kept for deletion
 * before the next storage write.
 *
 * See also ReplicatedFile.java
 */
public class ReplicatedDirectory extends ReplicatedDictionary implements FileWrapper {

  File directory;
  
  public ReplicatedDirectory(File dir) {
    directory = dir;
    addFiles();
  }

  Vector toBeDeleted = new Vector(10);  // Deleted files that can't be deleted
                                        // at present

  static final long serialVersionUID = 5488834186399882023L;
/**
 * Repoints the tree without moving anything: newDir is created if missing, then each child takes
 * the same name under it, which writes any pending child contents there. A null argument is
 * ignored.
 */
public void setFile(File newDir) {

    if (newDir == null) return;
    directory = newDir;

    if (!directory.exists()) {
        directory.mkdirs();
    }

    Enumeration e = elements();
    while (e.hasMoreElements()) {
        FileWrapper replFile = (FileWrapper) e.nextElement();
        String name = replFile.getFile().getName();
        replFile.setFile(new File(directory, name));
    }
}
public File getFile() {
    return directory;
}
/**
 * Unlike setFile, this renames the tree on disk first, so old/a.txt is then found as new/a.txt and
 * each child only needs its path updated.
 */
public void moveFile(File newDir) {

    if (newDir == null) return;

    // A failed rename leaves the tree, and this object, where they were.
    if (!directory.renameTo(newDir)) return;
    directory = newDir;

    Enumeration e = elements();
    while (e.hasMoreElements()) {
        FileWrapper replFile = (FileWrapper) e.nextElement();
        String name = replFile.getFile().getName();
        replFile.setFile(new File(directory, name));
    }
}
public boolean hasChanged() {

    return true;
}
/**
 * The wrapper follows what is on disk: directory, listed text extension, else binary. Going
 * through super.put skips the name check and path update in put.
 */
void addFile(String name) {
  File file = new File(directory, name);
  Replicated repl;
  if (file.isDirectory()) {
    repl = new ReplicatedDirectory(file);
    ((ReplicatedDirectory)repl).addFiles();
  } else if (ReplicatedFile.hasTextExtension(file)) {
      repl = new ReplicatedTextFile(file);
  } else {
      repl = new ReplicatedBinaryFile(file);
  }
  if (repl != null) super.put(name, repl);
}
/**
 * list() gives null for a path it cannot list, so the directory must exist here; clearing
 * afterwards makes the scanned entries start out unchanged.
 */
public void addFiles() {
    String[] fileList = directory.list();
    for (int i = 0; i < fileList.length; i++) {
        addFile(fileList[i]);
    }
    clearChanged();
}
public void readFile() {
    Enumeration e = elements();
    while (e.hasMoreElements()) {
        FileWrapper repl = (FileWrapper) e.nextElement();
        repl.readFile();
    }
}
public void writeFile() {
    Enumeration e = elements();
    while (e.hasMoreElements()) {
        FileWrapper repl = (FileWrapper) e.nextElement();
        repl.writeFile();
    }
}
/**
 * Names that are not one path entry are refused with null and nothing stored; accepted wrappers
 * are pointed at directory plus key.
 */
public Replicated put(Object key, Replicated value) {
    if (value instanceof FileWrapper && !isEntryName((String) key)) {
        System.err.println("In ReplicatedDirectory.put: invalid file name " + key);
        return null;
    }
    Replicated retval = super.put(key, value);
    if (value instanceof FileWrapper) {
        ((FileWrapper) value).setFile(new File(directory, (String) key));
    }
    return retval;
}
/**
 * Deletes the removed entry on disk; anything that cannot go now is queued for preStorageWrite.
 */
public Replicated remove(Object key) {
    Replicated value = super.remove(key);
    if (value instanceof FileWrapper) {
        File file = ((FileWrapper) value).getFile();
        if (file.exists()) {
            if (!delete(file)) {    // If the file could not be deleted...
                toBeDeleted.addElement(file);
            }
        }
    }
    return value;
}
/**
 * Names on disk but missing here are added; keys gone from disk are dropped through super.remove,
 * so this class's disk deletion is not run for them.
 */
public Change getChange() {
    System.out.println("In ReplicatedDirectory.getChange");
    String[] fileList = directory.list();
    // A directory that cannot be listed shows no change of its entries.
    if (fileList == null) return super.getChange();
    Vector addFiles = new Vector();
    System.out.println("File list:");
    for (int i = 0; i < fileList.length; i++) {
        System.out.println(fileList[i]);
    }
    for (int i = 0; i < fileList.length; i++) {
        if (!containsKey(fileList[i])) {
            System.out.println(fileList[i] + " not in ReplicatedDirectory");
            addFile(fileList[i]);
        }
        else {
            System.out.println(fileList[i] + " in ReplicatedDirectory");
        }
    }
    Enumeration e = keys();
    while (e.hasMoreElements()) {
        String name = (String) e.nextElement();
        if (!isInList(fileList, name)) {
            System.out.println(name + " not in file list");
            super.remove(name);
        }
        else {
            System.out.println(name + " in file list");
        }
    }
    System.out.println("ReplicatedDictionary.hasChanged " + super.hasChanged());
    return super.getChange();
}
/**
 * "notes.txt" passes; null, "", ".", ".." and "a/b" fail, the last because new
 * File("a/b").getName() is "b".
 */
private static boolean isEntryName(String name) {
    return name != null && name.length() > 0
        && !name.equals(".") && !name.equals("..")
        && name.equals(new File(name).getName());
}
boolean isInList(String[] list, String name) {
    for (int i = 0; i < list.length; i++) {
        if (name.equals(list[i])) {
            return true;
        }
    }
    return false;
}
public void preStorageWrite() {
    doUndoneDeletions();
}
public void postStorageRead() {
}
/**
 * Deletes depth first and carries on after a failure, returning true only if everything went; a
 * folder with one undeletable file loses its other files and returns false.
 */
private boolean delete(File file) {
    boolean success = true;
    if (file.isDirectory()) {
        String[] list = file.list();
        for (int i = 0; i < list.length; i++) {
            success &= delete(new File(file, list[i]));
        }
        success &= file.delete();
        return success;
    }
    else {
        success = file.delete();
        return success;
    }
}
/**
 * A queued path that no longer exists counts as done. Done paths leave the queue in a second loop
 * so it is not changed while enumerated. Any exception is printed, not thrown.
 */
public void doUndoneDeletions() {
  try{
    if (toBeDeleted.size() == 0) return;

    Vector didDelete = new Vector(10);
    File file;
    for (Enumeration e = toBeDeleted.elements(); e.hasMoreElements();) {
        file = (File) e.nextElement();
        if (file.exists()) {
            if (delete(file)) {
                didDelete.addElement(file);
            }
        }
        else {
            didDelete.addElement(file);
        }
    }
    for (Enumeration e = didDelete.elements(); e.hasMoreElements();) {
        toBeDeleted.removeElement(e.nextElement());
    }
  }
  catch(Exception ex) {
	  ex.printStackTrace();
  }
}
}
