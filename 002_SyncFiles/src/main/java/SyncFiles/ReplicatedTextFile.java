package SyncFiles;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class ReplicatedTextFile extends ReplicatedFile {
  int lineCount = 100;  // Number of lines for capacity
                        // of buffer (will double when necessary)

  static final long serialVersionUID = 7444057631639023443L;

  public ReplicatedTextFile(File file_) {
    super(file_);
  }
  /**
   * Only a Vector of Strings is written, one println per element, so every line, the last
   * included, ends with the platform line separator.
   */
  public void setValue(Serializable new_value) {
    if (!(new_value instanceof Vector)) {
      return;
    }
    Vector lines = (Vector)new_value;
    lineCount = lines.size();
    PrintWriter pw = null;
    try {
      pw = new PrintWriter(new FileWriter(file));
    } catch (Exception ex) {
      System.err.println("In TextFile.setValue: "+ex);
      // kept for the next write, so the replicated contents are not lost
      fileContents = new_value;
      return;
    }
    for (Enumeration e = lines.elements(); e.hasMoreElements();) {
      pw.println((String)e.nextElement());
    }
    pw.flush();
    pw.close();
  }
  public Serializable getValue() {
    Vector lines = new Vector(lineCount);
    BufferedReader br = null;
    try {
      br = new BufferedReader(new FileReader(file));
      String line;
      while ((line = br.readLine()) != null) {
        lines.addElement(line);
      }
      lineCount = lines.size();
    } catch (Exception ex) {
      System.err.println("In TextFile.getValue: "+ex);
      // On a read error there is no value: nothing is sent or written.
      lines = null;
    }
    try {
      if (br != null) br.close();
    } catch (IOException e) {}
    return lines;
  }
}
