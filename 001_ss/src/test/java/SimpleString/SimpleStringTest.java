/*
 * Checks that a string saved by one SimpleString_2 window and opened by another on the same server
 * reaches the second window, and that a later edit, once synced, changes its field, title and
 * windows menu.
 */
package SimpleString;

import static org.junit.jupiter.api.Assertions.*;

import edu.rentetor.sync.server.SyncServer;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class SimpleStringTest {
  @Test
  void savedStringOpenedElsewhereFollowsALink() throws Exception {
    // All the Swing work runs on the event dispatch thread, and invokeAndWait blocks until it
    // ends.
    SwingUtilities.invokeAndWait(() -> {
      SyncServer server = new SyncServer();
      SimpleString_2 one = new SimpleString_2(), two = new SimpleString_2();
      one.init(server);
      two.init(server);
      one.newAction("hello");
      one.syncClient.saveAs(one.currStr, "greeting");
      two.syncClient.open("greeting", null);
      // The opened string shows only after doRefresh.
      two.doRefresh();
      assertEquals("hello", two.field.getText());
      one.field.setText("hello again");
      one.field.postActionEvent();
      // Before syncAction the second window still shows the old text; this call carries the edit
      // across.
      one.syncAction();
      assertEquals("hello again", two.field.getText());
      assertEquals("hello again - SimpleString", two.getTitle());
      assertEquals("hello again", two.windowsMenu.getItem(0).getText());
      one.dispose();
      two.dispose();
    });
  }
}
