/*
 * Table model storing cells sparsely in a map keyed by names like "A1", with a fixed row and
 * column count. Grid positions and keys convert both ways: columns as letters, rows as 1-based
 * numbers. getValueAt returns null for positions never set. setValueAt stores or removes a Cell
 * and notifies listeners of a one-cell change.
 */
package ss.sstable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * An extended TableModel which allows spreadsheet behaviour.
 */
public class SpreadSheetTableModel implements TableModel, Serializable {


    public SpreadSheetTableModel() {
        // Default grid of 100 rows and 26 columns, A through Z.
        this(100, 26);
	}

    public SpreadSheetTableModel(int rows, int cols) {
        _rows = rows;
        _cols = cols;
	}

    public void addTableModelListener(TableModelListener l) {
        _listeners.add(l);
	}

    public void removeTableModelListener(TableModelListener l) {
        _listeners.remove(l);
	}

    protected void fireTableChanged(TableModelEvent e) {
        // Iterates over a copy, so a listener may add or remove listeners while being notified.
        for (TableModelListener l : new ArrayList<TableModelListener>(_listeners))
            l.tableChanged(e);
	}

    public String convertColumnToColumnName(int columnIndex) {
        // Writes the index in base 26 and maps each digit 0-9a-p to A-Z; e.g. 25 is "p", giving
        // "Z", and 26 is "10", giving "BA".
        String digits = Integer.toString(columnIndex, 26);
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < digits.length(); i++)
            name.append(COLUMN_NAME_CHARS.charAt(COLUMN_INDEX_CHARS.indexOf(digits.charAt(i))));
        return name.toString();
	}

    /**
     * Inverse of convertColumnToColumnName: "BA" becomes digits "10", parsed in base 26 as 26.
     */
    public int convertColumnNameToColumn(String columnName) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < columnName.length(); i++) {
            int d = COLUMN_NAME_CHARS.indexOf(columnName.charAt(i));
            if (d < 0)
                throw new IllegalArgumentException("Bad column name: " + columnName);
            digits.append(COLUMN_INDEX_CHARS.charAt(d));
        }
        // Names too long for an int make parseInt throw NumberFormatException, an
        // IllegalArgumentException, which CellTokenMatcher treats as no match.
        return Integer.parseInt(digits.toString(), 26);
	}

    /**
     * Both strings have 26 characters, and the same position in each is the same digit value.
     */
    protected static final String COLUMN_INDEX_CHARS =
            "0123456789abcdefghijklmnop";

    protected static final String COLUMN_NAME_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public String getRowName(int rowIndex) {
        return Integer.toString(rowIndex + 1);
	}

    public int convertRowNameToRow(String rowName) {
        // Row names are 1-based, so "12" gives index 11.
        return Integer.parseInt(rowName) - 1;
	}

	public String convertKeyToRowName(String key) {
		return splitKey(key).group(2);
	}

    public String convertKeyToColumnName(String key) {
		return splitKey(key).group(1);
	}
	
	public int convertKeyToRow(String key) {
		return convertRowNameToRow(convertKeyToRowName(key));
	}
	
	public int convertKeyToColumn(String key) {
		return convertColumnNameToColumn(convertKeyToColumnName(key));
	}

    public String convertRowAndColToKey(int rowIndex, int columnIndex) {
		return convertColumnToColumnName(columnIndex) + getRowName(rowIndex);
	}

    public String getColumnName(int columnIndex) {
        return convertColumnToColumnName(columnIndex);
	}

    public Class getColumnClass(int columnIndex) {
        return Cell.class;
	}

    public int getColumnCount() {
        return _cols;
	}

    public int getRowCount() {
        return _rows;
	}

    public Object getValueAt(int rowIndex, int columnIndex) {
        // Null for a position with no Cell; the renderer and editor treat null as empty.
        return _values.get(convertRowAndColToKey(rowIndex, columnIndex));
	}

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return true;
	}

	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		String key = convertRowAndColToKey(rowIndex, columnIndex);
		// A null value deletes the entry, so the cell no longer counts as defined.
		if (value == null)
			_values.remove(key);
		else
			_values.put(key, (Cell) value);
		// The event names one row and one column, the cell just changed.
		fireTableChanged(new TableModelEvent(this, rowIndex, rowIndex, columnIndex));
	}

    public Cell getCell(String name) {
        return _values.get(name);
	}

    /**
     * Names of the cells that hold a value, e.g. "A1".
     */
    public Set<String> getDefinedCellNames() {
        // Returns a sorted copy, so changes to the map do not affect it; the order is by string,
        // e.g. "A10" before "A2".
        return new TreeSet<String>(_values.keySet());
    }

    /**
     * A key is column letters then a 1-based row number, e.g. "BA12".
     */
    private static java.util.regex.Matcher splitKey(String key) {
        java.util.regex.Matcher m = KEY.matcher(key);
        if (!m.matches())
            throw new IllegalArgumentException("Bad cell key: " + key);
        return m;
    }

    /**
     * Needs one or more capital letters then a row number with no leading zero, so "A0" and "a1"
     * are rejected.
     */
    private static final Pattern KEY = Pattern.compile("([A-Z]+)([1-9][0-9]*)");

    protected int _rows, _cols;
    /**
     * Only cells that were set have entries; everything else reads as null.
     */
    protected Map<String, Cell> _values = new HashMap<String, Cell>();
    protected List<TableModelListener> _listeners = new ArrayList<TableModelListener>();

}
