/*
 * Computes reachability once in the constructor, into a separate graph, and answers all queries
 * from that graph.
 */
package ss.graph;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Set;

/**
 * Has an edge u->v wherever v can be reached from u in the given graph.
 */
public class TransitiveClosureGraph implements Graph {
	protected Graph _graph;
	protected DefaultGraph _closure = new DefaultGraph();
	
	public TransitiveClosureGraph(Graph g) {
		_graph = g;
		for (Vertex u : g.getVertices()) {
			_closure.addVertex(u);
			// pop takes from the front and addAll appends, so this is a breadth-first search from
			// u, and the contains check stops repeats so cycles end. u gets an edge to itself only
			// on a cycle: with a->b and b->a, a reaches b and a.
			Deque<Vertex> todo = new ArrayDeque<Vertex>(g.getOutgoingAdjacentVertices(u));
			while (!todo.isEmpty()) {
				Vertex v = todo.pop();
				if (!_closure.getOutgoingAdjacentVertices(u).contains(v)) {
					_closure.addEdge(u, v);
					todo.addAll(g.getOutgoingAdjacentVertices(v));
				}
			}
		}
	}

	public Set<Vertex> getVertices() {
		return _closure.getVertices();
	}

	public Set<Vertex> getOutgoingAdjacentVertices(Vertex v) {
		return _closure.getOutgoingAdjacentVertices(v);
	}
}
