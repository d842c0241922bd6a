/*
 * Starts a client through SyncClient.main for SelveRoWindow with a start drawing, then checks
 * every SelveRoWindow it opened. Each has a current drawing and a title ending in " - SelveRo",
 * and after a second drawing is made and the first made current again, the windows menu marks only
 * the first one. Exactly two such windows are expected.
 */
package SelveRo;

import static org.junit.jupiter.api.Assertions.*;

import edu.rentetor.sync.server.SyncClient;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import org.junit.jupiter.api.Test;

class SelveRoWindowTest {
  @Test
  void theHostGivesEachWindowItsDrawing() throws Exception {
    InputStream in = System.in;
    // An empty stream in place of standard input means any read during main sees end of input at
    // once; the finally block puts the real stream back.
    System.setIn(new ByteArrayInputStream(new byte[0]));
    try {
      SyncClient.main(new String[] {"SelveRo.SelveRoWindow", "SelveRo.Drawing", "start.drawing"});
    } finally {
      System.setIn(in);
    }
    int windows = 0;
    for (Window w : Window.getWindows())
      if (w instanceof SelveRoWindow) {
        SelveRoWindow s = (SelveRoWindow) w;
        Drawing start = s.getCurrent();
        assertNotNull(start);
        assertTrue(s.getTitle().endsWith(" - SelveRo"));
        s.newAction("second");
        s.setCurrent(start);
        assertTrue(s.windowsMenu.getItem(1).isSelected());
        assertFalse(s.windowsMenu.getItem(0).isSelected());
        windows++;
        s.dispose();
      }
    assertEquals(2, windows);
  }
}
