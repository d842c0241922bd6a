package ss.sstable;

import ss.graph.Graph;
import ss.graph.Vertex;

/**
 * A directed graph of relationships between entities in a spreadsheet.
 */
public class CellAdjacencyGraph implements Graph {

	protected SpreadSheetTableModel _model;
	
	public CellAdjacencyGraph(SpreadSheetTableModel tm) {
		throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"<\", delete this token\n\tSyntax error on token \">\", , expected\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tThe method getDefinedCellNames() is undefined for the type SpreadSheetTableModel\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tSyntax error, insert \"}\" to complete ClassBody\n\tSyntax error on token \"protected\", delete this token\n\tReturn type for the method is missing\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"<\", invalid AssignmentOperator\n\tSyntax error on token \"=\", != expected\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \")\", : expected\n\tSyntax error on token \"}\", delete this token\n");
	}
	
	public static class CellVertex implements Vertex {
		public String cell;

		public CellVertex(String s) {
			throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"<\", delete this token\n\tSyntax error on token \">\", , expected\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tThe method getDefinedCellNames() is undefined for the type SpreadSheetTableModel\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tSyntax error on token \"protected\", delete this token\n\tSyntax error, insert \"}\" to complete ClassBody\n\tReturn type for the method is missing\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"<\", invalid AssignmentOperator\n\tSyntax error on token \"=\", != expected\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \")\", : expected\n\tSyntax error on token \"}\", delete this token\n");
		}
		public boolean equals(Object o) {
			throw new Error("Unresolved compilation problem: \n");
		}
		public String toString() {
			throw new Error("Unresolved compilation problem: \n");
		}
	}
}
