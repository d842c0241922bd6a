package ss.sstable;

import java.io.Serializable;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * An extended TableModel which allows spreadsheet behaviour.
 */
public class SpreadSheetTableModel implements TableModel, Serializable {


    public SpreadSheetTableModel() {
        throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"<\", delete this token\n\tSyntax error on token \">\", , expected\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \")\", : expected\n\t_values cannot be resolved\n\t_values cannot be resolved\n\t_values cannot be resolved\n\t_values cannot be resolved\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\t_values cannot be resolved\n");
	}

    public SpreadSheetTableModel(int rows, int cols) {
        throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"<\", delete this token\n\tSyntax error on token \">\", , expected\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \")\", : expected\n\t_values cannot be resolved\n\t_values cannot be resolved\n\t_values cannot be resolved\n\t_values cannot be resolved\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\t_values cannot be resolved\n");
	}

    /**
     * SpreadSheetTable.setModel registers a listener here that repaints the whole table.
     */
    public void addTableModelListener(TableModelListener l) {
        throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n");
	}

    public void removeTableModelListener(TableModelListener l) {
        throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n");
	}

    protected void fireTableChanged(TableModelEvent e) {
        throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \")\", : expected\n");
	}

    public String convertColumnToColumnName(int columnIndex) {
        throw new Error("Unresolved compilation problem: \n");
	}

    public int convertColumnNameToColumn(String columnName) {
        throw new Error("Unresolved compilation problem: \n");
	}

    /**
     * The two strings both hold 26 characters and pair up by position. This one lists, in order,
     * the digits Java's radix-26 conversions use, so 'a' at position 10 pairs with 'K'.
     */
    protected static final String COLUMN_INDEX_CHARS =
            "0123456789abcdefghijklmnop";

    protected static final String COLUMN_NAME_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public String getRowName(int rowIndex) {
        throw new Error("Unresolved compilation problem: \n");
	}

    public int convertRowNameToRow(String rowName) {
        throw new Error("Unresolved compilation problem: \n");
	}

	public String convertKeyToRowName(String key) {
		throw new Error("Unresolved compilation problem: \n");
	}

    public String convertKeyToColumnName(String key) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * CellTokenMatcher relies on a malformed key raising IllegalArgumentException. Any other
	 * exception escapes matches.
	 */
	public int convertKeyToRow(String key) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public int convertKeyToColumn(String key) {
		throw new Error("Unresolved compilation problem: \n");
	}

    /**
     * CellEditor names a newly created Cell with this key.
     */
    public String convertRowAndColToKey(int rowIndex, int columnIndex) {
		throw new Error("Unresolved compilation problem: \n");
	}

    public String getColumnName(int columnIndex) {
        throw new Error("Unresolved compilation problem: \n");
	}

    /**
     * SpreadSheetTable registers its renderer and editor for Cell.class, so they apply only to
     * columns reporting that class.
     */
    public Class getColumnClass(int columnIndex) {
        throw new Error("Unresolved compilation problem: \n");
	}

    /**
     * CellTokenMatcher compares parsed keys against this count and getRowCount, so references past
     * the current size are not cell tokens.
     */
    public int getColumnCount() {
        throw new Error("Unresolved compilation problem: \n");
	}

    public int getRowCount() {
        throw new Error("Unresolved compilation problem: \n");
	}

    /**
     * CellEditor and CellRenderer cast this to Cell and treat null as an empty slot.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        throw new Error("Unresolved compilation problem: \n\t_values cannot be resolved\n");
	}

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * CellEditor hands over a Cell: either the existing one, already updated in place, or a new
	 * one for an empty slot.
	 */
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		throw new Error("Unresolved compilation problems: \n\t_values cannot be resolved\n\t_values cannot be resolved\n");
	}

    /**
     * CellToken treats a null result as a never-set cell worth 0.0.
     */
    public Cell getCell(String name) {
        throw new Error("Unresolved compilation problem: \n\t_values cannot be resolved\n");
	}

    protected int _rows, _cols;

}
