package SyncFiles;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;

/**
 * Class that wraps a binary file, and gets and sets the value
 * of the replicated object assuming the replicated object
 * either null, or is of type (byte[])
 *
 * See also ReplicatedFile.java .
 */
public class ReplicatedBinaryFile extends ReplicatedFile {
  static final long serialVersionUID = 8752191449340579203L;

  public ReplicatedBinaryFile(File file_) {
    super(file_);
  }
  /**
   * Anything other than a byte[], null included, is ignored; otherwise the whole file is replaced
   * by the array.
   */
  public void setValue(Serializable new_value) {
    if (!(new_value instanceof byte[])) {
      return;
    }
    try (FileOutputStream fos = new FileOutputStream(file)) {
      fos.write((byte[])new_value);
      fos.flush();
    } catch (Exception e) {
      System.err.println("In ReplicatedBinaryFile.setValue: " + e);
      // kept for the next write, so the replicated contents are not lost
      fileContents = new_value;
    }
  }
  public Serializable getValue() {
    // Sized from the file length at call time. A read shorter than that is only reported, and the
    // array is still returned; a file that cannot be read has no value.
    byte[] contents = new byte[(int)file.length()];
    int numRead = 0;
    try (FileInputStream fis = new FileInputStream(file)) {
      numRead = fis.read(contents);
    } catch (Exception e) {
      System.err.println("In ReplicatedBinaryFile.getValue: " + e);
      return null;
    }
    if (numRead < file.length()) {
        System.err.println("In ReplicatedBinaryFile.getValue: numRead < file.length");
    }
    return contents;
  }
}
