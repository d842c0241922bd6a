/*
 * Holds a cell's raw text and key, and recomputes the shown text on every getDisplay call. Text
 * starting with "=" is a formula: a dependency graph rooted at this cell is built over the shared
 * model and checked for cycles, then the rest is evaluated; any exception gives an error string.
 */
package ss.sstable;

import java.io.Serializable;

import ss.graph.CyclicGraphTest;

/**
 * Represents an individual cell within the spreadsheet table.
 */
public class Cell implements Serializable {
    protected String _value;
	protected String _cell;

    public Cell(String value, String cell) {
        setValue(value);
        _cell = cell;
    }

    public String getDisplay() {
        return computeDisplay(_value);
	}

    public String getValue() {
        return _value;
	}
	
	public void setValue(String value) {
		if(_value == null || !_value.equals(value)) {
        	_value = value;
		}
	}

	public String toString() {
		return getValue();
	}

    protected String computeDisplay(String value) {
    	if (value.startsWith("=")) {
            try {
				CyclicGraphTest cgt = new CyclicGraphTest();
            	if(cgt.isCyclic(new CellDependencyGraph(_model, _cell))) {
					return "CYCLIC FORMULA!";
				} else {
                	return Double.toString(SpreadSheetExpression.evaluate(value.substring(1), _model));
				}
			// catch error in the formula string
        	} catch (Exception e) {
                return "INVALID FORMULA!";
        	}
    	} else {
            return value;
        }
	}
	
	/**
	 * Shared by every cell and must be assigned before a formula is displayed, since a null model
	 * makes graph building throw, which shows the invalid-formula text.
	 */
	public static SpreadSheetTableModel _model;

}
