/*
 * Builds a directed graph of formula references from the model's current contents. Each defined
 * cell becomes a vertex; a formula's text after "=" is tokenized with the same matcher the
 * evaluator uses, and each token naming an in-range cell adds an edge to that cell. Queries are
 * delegated to an internal DefaultGraph, so the graph is a snapshot and does not follow later
 * edits.
 */
package ss.sstable;

import java.util.Set;

import ss.calc.StringScanner;
import ss.graph.DefaultGraph;
import ss.graph.Graph;
import ss.graph.Vertex;

/**
 * A directed graph of relationships between entities in a spreadsheet.
 * Each defined cell is a vertex, with an edge to each cell its formula names.
 */
public class CellAdjacencyGraph implements Graph {

	protected SpreadSheetTableModel _model;
	protected DefaultGraph _graph = new DefaultGraph();
	
	public CellAdjacencyGraph(SpreadSheetTableModel tm) {
		_model = tm;
		// Filters tokens down to cell names, so numbers and operators from the scanner add no
		// edges.
		CellTokenMatcher cells = new CellTokenMatcher(tm);
		for (String name : tm.getDefinedCellNames()) {
			CellVertex v = new CellVertex(name);
			_graph.addVertex(v);
			String value = tm.getCell(name).getValue();
			if (value.startsWith("=")) {
				StringScanner scanner = new StringScanner(value.substring(1),
						SpreadSheetExpression.createMatcher(tm));
				while (scanner.hasMoreStrings()) {
					String s = scanner.nextString();
					// A referenced cell need not be defined; the edge is added with a fresh vertex
					// for that name.
					if (cells.matches(s))
						_graph.addEdge(v, new CellVertex(s));
				}
			}
		}
	}

	public Set<Vertex> getVertices() {
		return _graph.getVertices();
	}

	public Set<Vertex> getOutgoingAdjacentVertices(Vertex v) {
		return _graph.getOutgoingAdjacentVertices(v);
	}
	
	public static class CellVertex implements Vertex {
		public String cell;

		public CellVertex(String s) {
			cell = s;
		}
		/**
		 * Equality and hash use only the cell name, so vertices created separately for the same
		 * cell, as the edges above do, match as one vertex.
		 */
		public boolean equals(Object o) {
			return o instanceof CellVertex && ((CellVertex) o).cell.equals(cell);
		}
		public int hashCode() {
			return cell.hashCode();
		}
		public String toString() {
			return cell;
		}
	}
}
