package ss.sstable;

import ss.calc.DoubleToken;

/**
 * A type of token which is specifically a cell.
 */
public class CellToken extends DoubleToken {
	protected SpreadSheetTableModel _model;

	public CellToken(String s, SpreadSheetTableModel model) {
		super(s);
		_model = model;
	}

	/**
	 * Never-set and empty cells count as 0.0. A formula is evaluated recursively, and other text
	 * is evaluated as an expression, so "5" gives 5.0.
	 */
	public double getValue() {
		String cell = getTokenString();

		Cell c = _model.getCell(cell);
		if(c == null) { // cell that has never been set
			return 0.0;
		}

		String value = c.getValue();
		if(value.startsWith("=")) {
			value = value.substring(1);
		} else if (value.length() == 0) {
			return 0.0;
		}
		return SpreadSheetExpression.evaluate(value, _model);
	}
}
