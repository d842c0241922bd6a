/*
 * Renders each table cell by handing Cell.getDisplay text to the default renderer. Formulas are
 * evaluated on every paint.
 */
package ss.sstable;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Determines how cells in the table are rendered.
 */
public class CellRenderer extends DefaultTableCellRenderer {

    public Component getTableCellRendererComponent(
            JTable table, Object value, boolean selected,
            boolean hasFocus, int row, int col) {
        Cell cell = (Cell)value;
        // A null value is a position with no Cell, shown as blank.
        String text = cell == null ? null : cell.getDisplay();
        if(cell != null) {
            setBackground(Color.white);
        } else {
            setBackground(Color.white);
        }
        return super.getTableCellRendererComponent(table, text,
                selected, hasFocus,
                row, col);
	}
}
