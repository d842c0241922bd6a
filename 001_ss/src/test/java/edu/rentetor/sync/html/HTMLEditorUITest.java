/*
 * Checks HTMLEditorUI's tag menu items and Save against its model, and that HTMLEditor asks only
 * editors still visible to merge a remote change.
 */
package edu.rentetor.sync.html;

import static org.junit.jupiter.api.Assertions.*;

import edu.rentetor.sync.Delegated;
import edu.rentetor.sync.Replicated;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Vector;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class HTMLEditorUITest {
  /**
   * Looks through every menu of the window for an item with this label, skipping null entries; a
   * missing label fails the test with that label.
   */
  static JMenuItem item(HTMLEditorUI ui, String label) {
    JMenuBar bar = ui.getJMenuBar();
    for (int i = 0; i < bar.getMenuCount(); i++) {
      JMenu m = bar.getMenu(i);
      for (int j = 0; j < m.getItemCount(); j++)
        if (m.getItem(j) != null && m.getItem(j).getText().equals(label)) return m.getItem(j);
    }
    throw new AssertionError(label);
  }

  @Test
  void tagsWrapTheSelectionAndSaveUpdatesTheModel() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      HTMLEditorModel model = new HTMLEditorModel();
      model.setPageSource("say hello now");
      HTMLEditorUI ui = new HTMLEditorUI(model);
      // The text area is taken to be the view of the scroll pane that is the content pane's first
      // component.
      JTextArea text = (JTextArea) ((JScrollPane) ui.getContentPane().getComponent(0)).getViewport().getView();
      // Characters 4 to 9 of "say hello now" are "hello".
      text.select(4, 9);
      item(ui, "Make Bold").doClick();
      assertEquals("say <b>hello</b> now", ui.getSource());
      // The word stays selected after wrapping, so the italic tag goes inside the bold one.
      assertEquals("hello", text.getSelectedText());
      item(ui, "Make Italic").doClick();
      assertEquals("say <b><i>hello</i></b> now", ui.getSource());
      // Tags change only the editor's text; the model keeps the old source until Save.
      assertEquals("say hello now", model.getPageSource());
      item(ui, "Save").doClick();
      assertEquals("say <b><i>hello</i></b> now", model.getPageSource());
      ui.dispose();
    });
  }

  /**
   * Returns the first showing editor window other than the given one, or null if there is none.
   */
  static HTMLEditorUI showing(HTMLEditorUI other) {
    for (Window w : Window.getWindows())
      if (w instanceof HTMLEditorUI && w.isShowing() && w != other) return (HTMLEditorUI) w;
    return null;
  }

  @Test
  void onlyEditorsStillOpenAreAskedToMerge() throws Exception {
    List<Window> asked = new Vector<>();
    // Polls every 20 ms for showing "Merge?" dialogs, records each one's owner and disposes it, so
    // the test need not answer by hand.
    Thread answer = new Thread(() -> {
      try {
        for (;; Thread.sleep(20))
          for (Window w : Window.getWindows())
            if (w instanceof Dialog && w.isShowing() && "Merge?".equals(((Dialog) w).getTitle())) {
              asked.add(w.getOwner());
              w.dispose();
            }
      } catch (InterruptedException e) {
      }
    });
    answer.start();
    HTMLEditorUI[] ui = new HTMLEditorUI[2];
    SwingUtilities.invokeAndWait(() -> {
      HTMLEditor app = new HTMLEditor();
      Replicated page = app.newObject(HTMLEditorModel.class.getName(), "page.html");
      ui[0] = showing(null);
      app.addObject(page, "page.html");
      ui[1] = showing(ui[0]);
      // Closing the first editor hides it, and doRefresh skips editors that are not visible.
      ui[0].windowClosing(new WindowEvent(ui[0], WindowEvent.WINDOW_CLOSING));
      ((HTMLEditorModel) ((Delegated) page).returnObject()).setPageSource("changed");
      app.doRefresh();
      ui[1].dispose();
    });
    // The interrupt ends the loop, since sleep throws InterruptedException.
    answer.interrupt();
    assertFalse(asked.contains(ui[0]), "the closed editor was asked");
    assertTrue(asked.contains(ui[1]));
  }
}
