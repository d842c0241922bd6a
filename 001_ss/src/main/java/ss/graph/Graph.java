/*
 * Directed graph read through its vertices and each vertex's outgoing neighbours.
 */
package ss.graph;

import java.util.Set;

/**
 * A directed graph.
 */
public interface Graph {
	public Set<Vertex> getVertices();
	public Set<Vertex> getOutgoingAdjacentVertices(Vertex v);
}
