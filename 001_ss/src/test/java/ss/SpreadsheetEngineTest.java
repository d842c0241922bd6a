/*
 * Checks the spreadsheet engine from cell text to displayed value: the sheet helper fills a
 * SpreadSheetTableModel with Cell objects, and each cell shows a number, its raw text or an error
 * marker. Other tests drive DoubleExpression directly, the key and column-name conversions,
 * listener events, cycle detection through the graph classes and row-header alignment in a Swing
 * table. Cell._model is static and is pointed at the sheet under test before any cell is stored.
 */
package ss;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import ss.calc.DoubleExpression;
import ss.graph.CyclicGraphTest;
import ss.graph.DefaultGraph;
import ss.graph.DefaultVertex;
import ss.graph.TransitiveClosureGraph;
import ss.graph.Vertex;
import ss.sstable.Cell;
import ss.sstable.SpreadSheetTable;
import ss.sstable.SpreadSheetTableModel;

class SpreadsheetEngineTest {
  /**
   * Takes alternating key and value strings; the static Cell._model is set to the new model before
   * any cell is stored, so each test's cells see its own sheet and not one left by an earlier
   * test.
   */
  static SpreadSheetTableModel sheet(String... keysAndValues) {
    SpreadSheetTableModel m = new SpreadSheetTableModel();
    Cell._model = m;
    for (int i = 0; i < keysAndValues.length; i += 2) {
      String key = keysAndValues[i];
      m.setValueAt(new Cell(keysAndValues[i + 1], key), m.convertKeyToRow(key), m.convertKeyToColumn(key));
    }
    return m;
  }

  static String show(SpreadSheetTableModel m, String key) {
    return m.getCell(key).getDisplay();
  }

  @Test
  void cellsShowValuesAndFormulaResults() {
    // Worked example: C1 is 3+2*(4-1) = 9.0; plain text C2 shows as entered; a dangling operator
    // or an unknown name is invalid; C5 reads the unset D9 as 0, giving 0*2+1 = 1.0.
    SpreadSheetTableModel m = sheet("A1", "3", "B2", "4", "C1", "=A1+2*(B2-1)", "C2", "7",
        "C3", "=2+", "C4", "=A1+x", "C5", "=D9*2+1", "C6", "");
    assertEquals("9.0", show(m, "C1"));
    assertEquals("7", show(m, "C2"));
    assertEquals("INVALID FORMULA!", show(m, "C3"));
    assertEquals("INVALID FORMULA!", show(m, "C4"));
    assertEquals("1.0", show(m, "C5"));
    // Row 6, column 2 is C7; the empty C6 it refers to also counts as 0, so C7 shows 0+1 = 1.0.
    m.setValueAt(new Cell("=C6+1", "C7"), 6, 2);
    assertEquals("1.0", show(m, "C7"));
  }

  @Test
  void precedenceParenthesesDivisionAndDecimals() {
    assertEquals(14.0, DoubleExpression.evaluate("2+3*4"));
    assertEquals(20.0, DoubleExpression.evaluate("(2+3)*4"));
    // Subtraction and division group from the left: 1-2-3 is (1-2)-3 = -4 and 8/2/2 is (8/2)/2 =
    // 2.
    assertEquals(-4.0, DoubleExpression.evaluate("1-2-3"));
    assertEquals(2.0, DoubleExpression.evaluate("8/2/2"));
    assertEquals(9.0, DoubleExpression.evaluate("(1+2)*(3+(4-1))/2"));
    // Surrounding blanks are skipped, and a number may start with its decimal point.
    assertEquals(1.75, DoubleExpression.evaluate(" 3.5 / 2 "));
    assertEquals(0.5, DoubleExpression.evaluate(".25*2"));
  }

  @Test
  void invalidTokensAreRejected() {
    // Unary minus, two numbers side by side, unbalanced parentheses, a doubled operator, a second
    // decimal point and the empty string all throw IllegalArgumentException.
    for (String bad : new String[] {"2+", "x", "2 3", "(2+3", "2+3)", "-1", "1.2.3", "", "2**3"})
      assertThrows(IllegalArgumentException.class, () -> DoubleExpression.evaluate(bad), bad);
  }

  @Test
  void referencesPastTheTableAreNotCells() {
    // The table has 100 rows and 26 columns, so Z100 is the last real cell and, being empty,
    // counts as 0; row 101 and column BA lie outside, which makes those formulas invalid.
    SpreadSheetTableModel m = sheet("A1", "=Z100+1", "A2", "=Z101+1", "A3", "=BA1");
    assertEquals("1.0", show(m, "A1"));
    assertEquals("INVALID FORMULA!", show(m, "A2"));
    assertEquals("INVALID FORMULA!", show(m, "A3"));
  }

  @Test
  void keysAndColumnNames() {
    SpreadSheetTableModel m = new SpreadSheetTableModel();
    assertEquals(100, m.getRowCount());
    assertEquals(26, m.getColumnCount());
    assertEquals("A", m.getColumnName(0));
    assertEquals("Z", m.getColumnName(25));
    // Column 26 is named BA, and convertColumnNameToColumn maps BA back to 26.
    assertEquals("BA", m.getColumnName(26));
    assertEquals(26, m.convertColumnNameToColumn("BA"));
    // A key is the column name followed by the 1-based row: row 11, column 26 gives BA12.
    assertEquals("BA12", m.convertRowAndColToKey(11, 26));
    assertEquals(11, m.convertKeyToRow("BA12"));
    assertEquals(26, m.convertKeyToColumn("BA12"));
    // A key must be uppercase letters followed by a positive row number and nothing else; each of
    // these forms is refused.
    for (String bad : new String[] {"A", "12", "a1", "A0", "1A", "A1B", ""})
      assertThrows(IllegalArgumentException.class, () -> m.convertKeyToRow(bad), bad);
  }

  @Test
  void everySetTellsTheListenersAndIsDefined() {
    SpreadSheetTableModel m = new SpreadSheetTableModel();
    List<Integer> rows = new ArrayList<>();
    m.addTableModelListener(e -> rows.add(e.getFirstRow()));
    // Each setValueAt fires one event naming its row, including storing null to clear B3.
    m.setValueAt(new Cell("1", "B3"), 2, 1);
    m.setValueAt(null, 2, 1);
    m.setValueAt(new Cell("2", "A1"), 0, 0);
    assertEquals(List.of(2, 2, 0), rows);
    // Only cells holding a value count as defined, so the cleared B3 is absent.
    assertEquals(java.util.Set.of("A1"), m.getDefinedCellNames());
  }

  @Test
  void cyclesDirectIndirectAndNone() {
    // A1 and B1 form a two-cell loop, C1 to C3 a three-cell loop and D1 refers to itself; E1 uses
    // F1 twice, which is no cycle: F1 = 3*2 = 6 and E1 = 6+6 = 12.0.
    SpreadSheetTableModel m = sheet("A1", "=B1", "B1", "=A1", "C1", "=C2+1", "C2", "=C3", "C3", "=C1",
        "D1", "=D1", "E1", "=F1+F1", "F1", "=G1*2", "G1", "3");
    for (String k : new String[] {"A1", "B1", "C1", "C3", "D1"})
      assertEquals("CYCLIC FORMULA!", show(m, k), k);
    assertEquals("12.0", show(m, "E1"));
  }

  @Test
  void transitiveClosureAndCycleTest() {
    DefaultGraph g = new DefaultGraph();
    Vertex a = new DefaultVertex("a"), b = new DefaultVertex("b"), c = new DefaultVertex("c"),
        d = new DefaultVertex("d");
    g.addEdge(a, b);
    g.addEdge(b, c);
    g.addVertex(d);
    // The closure adds an edge for every path: a reaches b directly and c through b, b reaches c,
    // and the isolated d reaches nothing.
    TransitiveClosureGraph t = new TransitiveClosureGraph(g);
    assertEquals(java.util.Set.of(b, c), t.getOutgoingAdjacentVertices(a));
    assertEquals(java.util.Set.of(c), t.getOutgoingAdjacentVertices(b));
    assertTrue(t.getOutgoingAdjacentVertices(d).isEmpty());
    assertFalse(new CyclicGraphTest().isCyclic(g));
    // The edge back from c closes the cycle a, b, c, a.
    g.addEdge(c, a);
    assertTrue(new CyclicGraphTest().isCyclic(g));
  }

  @Test
  void rowNumbersSitBesideTheirRows() throws Exception {
    // The Swing components are built and measured on the event thread.
    SwingUtilities.invokeAndWait(() -> {
      SpreadSheetTable table = new SpreadSheetTable(new SpreadSheetTableModel());
      JScrollPane pane = new JScrollPane(table);
      JFrame frame = new JFrame();
      frame.add(pane);
      frame.pack();
      // The scroll pane's row header view is a JList; checking the last row means any per-row
      // drift in height would have added up to a difference in y there.
      JList header = (JList) pane.getRowHeader().getView();
      int row = table.getRowCount() - 1;
      assertEquals(table.getCellRect(row, 0, true).y, header.getCellBounds(row, row).y);
      assertEquals(table.getCellRect(row, 0, true).height, header.getCellBounds(row, row).height);
      frame.dispose();
    });
  }
}
