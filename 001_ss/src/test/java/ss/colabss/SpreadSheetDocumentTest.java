/*
 * Tests the document layer of the collaborative sheet: a SyncSpreadSheetTableModel is shown in a
 * FrameLayer inside an Application, and the Save, Close and New commands act on its documents. The
 * Model subclass makes Save As write into the test's temporary folder in place of asking the user,
 * and every frame is disposed after each test. Cell._model is static, so tests that store cells
 * point it at their model first.
 */
package ss.colabss;

import static org.junit.jupiter.api.Assertions.*;

import bus.uigen.HashtableListener;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import ss.gui.Action;
import ss.gui.Application;
import ss.gui.FrameLayer;
import ss.gui.Layer;
import ss.sstable.Cell;

class SpreadSheetDocumentTest {
  @TempDir Path tmp;

  /** Answers the Save As chooser with a file of the test's own. */
  class Model extends SyncSpreadSheetTableModel {
    /**
     * Each call returns an anonymous SpreadSheetDocument subclass; it reads tmp from the enclosing
     * test instance, which is why these classes are not static.
     */
    public Layer createLayer(File file) {
      return new SpreadSheetDocument(this, file) {
        protected File promptUserForFilename() {
          return tmp.resolve("sheet.csv").toFile();
        }
      };
    }
  }

  @AfterEach
  void closeWindows() {
    // Application and FrameLayer open frames; disposing them keeps one test's windows from leaking
    // into the next.
    for (Frame f : Frame.getFrames()) f.dispose();
  }

  /**
   * Wraps value in a Cell for key and stores it at the row and column parsed from that key.
   */
  static void set(SyncSpreadSheetTableModel m, String key, String value) {
    m.setValueAt(new Cell(value, key), m.convertKeyToRow(key), m.convertKeyToColumn(key));
  }

  @Test
  void savedSheetLoadsBackWithItsFormulas() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      Model model = new Model();
      Cell._model = model;
      FrameLayer frame = new FrameLayer(model);
      new Application("Sheet", null, frame);
      // Creating the Application leaves the frame with one active, untitled document.
      Layer doc = frame.getActiveLayer();
      set(model, "A1", "3");
      set(model, "C2", "=A1*2+1");
      // An edit marks the document: its name gains a trailing asterisk, and the frame title is the
      // application name, a dash and the document name.
      assertEquals("Untitled *", doc.getName());
      assertEquals("Sheet - Untitled *", ((JFrame) frame.getComponent()).getTitle());
      // Save on an untitled document goes through the overridden prompt; afterwards the name is
      // the file's and the asterisk is gone.
      assertTrue(frame.processCommand(frame.getCommand("Save")));
      assertEquals("sheet.csv", doc.getName());
      assertEquals("Sheet - sheet.csv", ((JFrame) frame.getComponent()).getTitle());

      SyncSpreadSheetTableModel loaded = new SyncSpreadSheetTableModel();
      Cell._model = loaded;
      // Reading back into a fresh model keeps the formula text as C2's value and recomputes its
      // display, 3*2+1 = 7.0; only the two set cells are stored.
      SpreadSheetDocument again = new SpreadSheetDocument(loaded, tmp.resolve("sheet.csv").toFile());
      again.initialize();
      assertEquals(2, loaded.size());
      assertEquals("=A1*2+1", loaded.getCell("C2").getValue());
      assertEquals("7.0", loaded.getCell("C2").getDisplay());
      assertEquals("sheet.csv", again.getName());
    });
    // Runs after invokeAndWait returns; the file is comma separated by column, so the first line
    // starts with A1's value followed by empty fields.
    assertTrue(Files.readAllLines(tmp.resolve("sheet.csv")).get(0).startsWith("3,,,"));
  }

  @Test
  void aFailedWriteIsNoSave() throws Exception {
    SyncSpreadSheetTableModel m = new SyncSpreadSheetTableModel();
    Cell._model = m;
    new Application("Sheet", null, new FrameLayer(m));
    // The file /dev/full opens but fails every write, so save must report false.
    SpreadSheetDocument doc = new SpreadSheetDocument(m, new File("/dev/full"));
    set(m, "A1", "3");
    // Save shows a modal error dialog; this daemon thread closes any showing dialog for up to 100
    // rounds of 50 ms, five seconds in all, so save can return.
    Thread ok = new Thread(() -> {
      // the error message is modal: close it as OK does
      for (int i = 0; i < 100; i++) {
        for (java.awt.Window w : java.awt.Window.getWindows())
          if (w instanceof java.awt.Dialog && w.isShowing()) w.dispose();
        try { Thread.sleep(50); } catch (InterruptedException e) { return; }
      }
    });
    ok.setDaemon(true);
    ok.start();
    assertFalse(doc.save());
  }

  @Test
  void commandsNeedADocument() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      Model model = new Model();
      FrameLayer frame = new FrameLayer(model);
      new Application("Sheet", null, frame);
      // The actions are looked up once; their enabled state follows how many documents are open.
      Action save = (Action) frame.getCommand("Save"), close = (Action) frame.getCommand("Close");
      assertTrue(save.isEnabled());
      // Closing the only document leaves no layers, disables Save and Close, and a later Save is
      // refused.
      assertTrue(frame.processCommand(close));
      assertEquals(0, frame.getLayerCount());
      assertFalse(save.isEnabled());
      assertFalse(close.isEnabled());
      assertFalse(frame.processCommand(save));
      // Each New adds a document, which enables Save again.
      frame.processCommand(frame.getCommand("New"));
      frame.processCommand(frame.getCommand("New"));
      assertEquals(2, frame.getLayerCount());
      assertTrue(save.isEnabled());
    });
  }

  @Test
  void peerPutsAndRemovesReachTheTableAndItsListeners() {
    SyncSpreadSheetTableModel m = new SyncSpreadSheetTableModel();
    Cell._model = m;
    List<String> seen = new ArrayList<>();
    m.addHashtableListener(new HashtableListener() {
      public void keyPut(Object s, Object k, Object v) { seen.add("put " + k + " " + v); }
      public void keyRemoved(Object s, Object k) { seen.add("removed " + k); }
    });
    // put stores a value string by key and it becomes a Cell in the table: B2, at row 1 and column
    // 1, computes 4+1 = 5.0; a new key returns null.
    m.put("A1", "4");
    assertNull(m.put("B2", "=A1+1"));
    assertEquals("5.0", ((Cell) m.getValueAt(1, 1)).getDisplay());
    // remove returns the removed Cell, and the key is then gone from both lookup and size.
    assertEquals("=A1+1", ((Cell) m.remove("B2")).getValue());
    assertNull(m.get("B2"));
    assertEquals(1, m.size());
    assertEquals(List.of("put A1 4", "put B2 =A1+1", "removed B2"), seen);
  }
}
