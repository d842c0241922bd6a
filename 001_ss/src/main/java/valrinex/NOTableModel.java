package valrinex;

import javax.swing.table.AbstractTableModel;

/**
 * Table model over the rows NOPanel builds: column 0 is the numbering prefix, column 1 the title.
 * Each row also carries its node in column 2, so an edited title is written to that node.
 */
public class NOTableModel extends AbstractTableModel {
	private Object[][] data;
	private String[] columnNames;

	public NOTableModel(Object[][] data, String[] columnNames) {
		this.data = data;
		this.columnNames = columnNames;
	}

	public int getRowCount() {
		return data.length;
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public String getColumnName(int column) {
		return columnNames[column];
	}

	public Object getValueAt(int row, int column) {
		return data[row][column];
	}

	// Only the title can be edited; the prefix is computed.
	public boolean isCellEditable(int row, int column) {
		return column == 1;
	}

	public void setValueAt(Object value, int row, int column) {
		data[row][column] = value;
		((NO) data[row][2]).setTitle((String) value);
		fireTableCellUpdated(row, column);
	}
}
