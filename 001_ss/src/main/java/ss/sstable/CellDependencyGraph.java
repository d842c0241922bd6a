package ss.sstable;

import ss.graph.Graph;

/**
 * A graph of the cells reachable from a root cell.
 */
public class CellDependencyGraph implements Graph {
	protected SpreadSheetTableModel _model;
	protected CellAdjacencyGraph _cag;
	/**
	 * Key of the cell the graph starts from. Cell.computeDisplay passes the cell being displayed.
	 */
	protected String _root;
	
	public CellDependencyGraph(SpreadSheetTableModel tm, String c) {
		throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tSyntax error on token \"<\", invalid AssignmentOperator\n\tSyntax error on token \"=\", != expected\n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \")\", : expected\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n");
	}
}
