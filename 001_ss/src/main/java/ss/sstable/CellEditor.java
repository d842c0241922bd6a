/*
 * Edits a cell through a text field that shows the raw value, including the "=" of a formula,
 * rather than the computed display. When editing stops, the typed text goes into the existing Cell
 * in place, or into a new Cell keyed by row and column, and that Cell is the editor value JTable
 * passes to the model's setValueAt.
 */
package ss.sstable;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * The cell editor sets and updates the cell values.
 */
public class CellEditor extends DefaultCellEditor {
    private SpreadSheetTableModel _model;
    private int _row, _col;

    public CellEditor(SpreadSheetTable table) {
        super(new JTextField());
        _model = (SpreadSheetTableModel)table.getModel();
	}

    public Component getTableCellEditorComponent(JTable table,
                                                 Object value,
                                                 boolean selected,
                                                 int row, int col) {
        // Null when the edited position has no cell yet; stopCellEditing then creates one.
        _cell = (Cell)value;
        _row = row;
        _col = col;
        return super.getTableCellEditorComponent(table,
                _cell == null ? null : _cell.getValue(),
                selected, row, col);
	}

    /**
     * Because an existing Cell is changed in place, its new text is visible before the model's
     * setValueAt runs.
     */
    private Cell _cell = null;
    public Object getCellEditorValue() {
        return _cell;
	}

    public boolean stopCellEditing() {
        String s = (String)super.getCellEditorValue();

        try {
            // Empty text still creates or keeps a Cell holding "", so the model keeps an entry for
            // the key.
            if (_cell == null)
                _cell = new Cell(s, _model.convertRowAndColToKey(_row, _col));
            else _cell.setValue(s);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(getComponent(), e.getMessage(),
                    "Forumla Error", JOptionPane.ERROR_MESSAGE);
            // Returning false keeps the editor open so the text can be corrected.
            return false;
        }

        return super.stopCellEditing();
	}
}
