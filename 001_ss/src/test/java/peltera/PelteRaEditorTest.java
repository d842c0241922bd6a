package peltera;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.KeyEvent;
import org.junit.jupiter.api.Test;

class PelteRaEditorTest {
  static void key(PelteRaEditor editor, int id, int code, char c) {
    KeyEvent e = new KeyEvent(editor.ta, id, 0, 0, code, c);
    if (id == KeyEvent.KEY_PRESSED) editor.mwp.keyPressed(e);
    else editor.mwp.keyTyped(e);
  }

  @Test
  void deleteAndEnterKeepTheModelEqualToTheTextArea() throws Exception {
    PelteRaEditor editor = new PelteRaEditor();
    Thread open = new Thread(() -> editor.newObject("peltera.PelteRa", "notes.txt"));
    open.start();
    // the Welcome dialog is modal: close it as OK does
    for (int i = 0; i < 100 && open.isAlive(); i++, Thread.sleep(50))
      for (Window w : Window.getWindows())
        if (w instanceof Dialog && w.isShowing() && "Welcome".equals(((Dialog) w).getTitle())) w.dispose();
    open.join(5000);
    editor.model.setString("hello");
    editor.ta.setText("hello");

    editor.ta.setCaretPosition(0);
    key(editor, KeyEvent.KEY_PRESSED, KeyEvent.VK_DELETE, (char) 127);
    editor.ta.replaceRange("", 0, 1);
    key(editor, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, (char) 127);
    assertEquals("ello", editor.model.toString());

    // Enter's newline is in the text area before its typed event
    editor.ta.setCaretPosition(4);
    key(editor, KeyEvent.KEY_PRESSED, KeyEvent.VK_ENTER, '\n');
    editor.ta.insert("\n", 4);
    editor.ta.setCaretPosition(5);
    key(editor, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, '\n');
    assertEquals("ello\n", editor.model.toString());
    // so is Tab's tab
    editor.ta.insert("\t", 2);
    editor.ta.setCaretPosition(3);
    key(editor, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, '\t');
    assertEquals("el\tlo\n", editor.model.toString());
    // Shift+Enter puts no newline in the text area
    editor.ta.setCaretPosition(0);
    key(editor, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, '\n');
    assertEquals("\nel\tlo\n", editor.model.toString());
    // Ctrl+C's typed event carries a control character that the text area does not take
    key(editor, KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, (char) 3);
    assertEquals("\nel\tlo\n", editor.model.toString());

    // a file is saved whole and read back as it was
    java.io.File file = java.io.File.createTempFile("peltera", ".txt");
    editor.ta.setText("a \u20ac b");
    editor.mwp.save_file(file.getPath());
    assertEquals("a \u20ac b", new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"));
    // a file that cannot be read leaves the clock running
    assertThrows(java.io.FileNotFoundException.class, () -> editor.mwp.open_file(file.getPath() + ".missing"));
    Thread.sleep(1200);
    assertTrue(editor.mwp.status_bar.getText().startsWith("Time"), editor.mwp.status_bar.getText());

    // New empties the shared text as well as the text area
    editor.mwp.actionPerformed(new java.awt.event.ActionEvent(editor.mwp.mi_new, 0, "New"));
    assertEquals("", editor.model.toString());
    editor.mwp.dispose();
  }
}
