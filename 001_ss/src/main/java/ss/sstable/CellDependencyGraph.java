/*
 * Builds the subgraph of cells reachable from one root cell by formula references, for the cycle
 * check in Cell. It builds a full adjacency graph and then walks it depth-first from the root,
 * copying each visited vertex and its outgoing edges.
 */
package ss.sstable;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import ss.graph.DefaultGraph;
import ss.graph.Graph;
import ss.graph.Vertex;

/**
 * A graph of the cells reachable from a root cell.
 */
public class CellDependencyGraph implements Graph {
	protected SpreadSheetTableModel _model;
	protected CellAdjacencyGraph _cag;
	protected String _root;
	protected DefaultGraph _graph = new DefaultGraph();
	
	public CellDependencyGraph(SpreadSheetTableModel tm, String c) {
		_model = tm;
		_root = c;
		_cag = new CellAdjacencyGraph(tm);
		Set<Vertex> seen = new HashSet<Vertex>();
		Deque<Vertex> todo = new ArrayDeque<Vertex>();
		todo.push(new CellAdjacencyGraph.CellVertex(c));
		while (!todo.isEmpty()) {
			Vertex v = todo.pop();
			// The seen set stops revisiting, so the walk ends even when references form a cycle,
			// e.g. A1 → B1 → A1.
			if (!seen.add(v))
				continue;
			_graph.addVertex(v);
			for (Vertex u : _cag.getOutgoingAdjacentVertices(v)) {
				_graph.addEdge(v, u);
				todo.push(u);
			}
		}
	}

	public Set<Vertex> getVertices() {
		return _graph.getVertices();
	}

	public Set<Vertex> getOutgoingAdjacentVertices(Vertex v) {
		return _graph.getOutgoingAdjacentVertices(v);
	}
}
