package edu.rentetor.sync.html;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class HTMLEditorUITest {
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
      JTextArea text = (JTextArea) ((JScrollPane) ui.getContentPane().getComponent(0)).getViewport().getView();
      text.select(4, 9);
      item(ui, "Make Bold").doClick();
      assertEquals("say <b>hello</b> now", ui.getSource());
      assertEquals("hello", text.getSelectedText());
      item(ui, "Make Italic").doClick();
      assertEquals("say <b><i>hello</i></b> now", ui.getSource());
      assertEquals("say hello now", model.getPageSource());
      item(ui, "Save").doClick();
      assertEquals("say <b><i>hello</i></b> now", model.getPageSource());
      ui.dispose();
    });
  }
}
