/*
 * Drives an outline editor: NOPanel shows a tree of NO nodes as a two-column table of numbering
 * prefix and title, and its commands add, indent, outdent, relabel and delete rows. rows reads the
 * table back as prefix-plus-title strings, and select moves the table selection that the commands
 * act on.
 */
package valrinex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;

class NOPanelTest {
  static List<String> rows(NOPanel panel) {
    JTable table = (JTable) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
    List<String> out = new ArrayList<>();
    for (int i = 0; i < table.getRowCount(); i++)
      out.add(table.getValueAt(i, 0) + "" + table.getValueAt(i, 1));
    return out;
  }

  static void select(NOPanel panel, int row) {
    ((JTable) ((JScrollPane) panel.getComponent(0)).getViewport().getView()).changeSelection(row, 1, false, false);
  }

  @Test
  void commandsGiveTheNumberingPrefixes() {
    NO root = new NO();
    root.setTitle("plan");
    NOPanel panel = new NOPanel(root);
    panel.addBelow();
    panel.addBelow();
    panel.addBelow();
    assertEquals(List.of("plan", "1.", "2.", "3."), rows(panel));
    // Row 2 is the second top-level item; moving it right puts it under the first, so it is
    // numbered 1.1.
    select(panel, 2);
    panel.moveRight();
    assertEquals(List.of("plan", "1.", "1.1.", "2."), rows(panel));
    // changeBullet switches the selected nested item to letters: 1.1. becomes 1.A.
    panel.changeBullet();
    assertEquals(List.of("plan", "1.", "1.A.", "2."), rows(panel));
    JTable table = (JTable) ((JScrollPane) panel.getComponent(0)).getViewport().getView();
    // Only the title column is editable, and a title typed into row 2 is written through to the
    // nested node.
    assertFalse(table.isCellEditable(2, 0));
    table.setValueAt("Design", 2, 1);
    assertEquals("Design", ((NO) ((NO) root.getChildren().elementAt(0)).getChildren().elementAt(0)).getTitle());
    // Moving the nested item left puts it back at top level after its old parent and renumbers the
    // items after it.
    panel.moveLeft();
    assertEquals(List.of("plan", "1.", "2.Design", "3."), rows(panel));
    select(panel, 1);
    panel.addAbove();
    select(panel, 2);
    // One add and one delete leave the same three numbered rows as before.
    panel.deleteCurrent();
    assertEquals(List.of("plan", "1.", "2.Design", "3."), rows(panel));
    // clearAll leaves a single row whose prefix and title join to an empty string.
    panel.clearAll();
    assertEquals(List.of(""), rows(panel));
  }
}
