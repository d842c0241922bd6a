package ss.sstable;

import ss.calc.Matcher;

/**
 * The CellTokenMatcher matches the toString values of cells in the spreadsheet table.
 */
public class CellTokenMatcher implements Matcher {
	protected SpreadSheetTableModel _model;
	
	public CellTokenMatcher(SpreadSheetTableModel model) {
		_model = model;
	}

	/**
	 * A token is a cell reference only if it parses as a key and lies inside the current table
	 * size. Malformed keys end up as false here.
	 */
	public boolean matches(String s) {
		try {
			int row = _model.convertKeyToRow(s);
			int col = _model.convertKeyToColumn(s);
			if(row < _model.getRowCount() && col < _model.getColumnCount()) {
				return true;
			} else {
				return false;
			}
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
