/*
 * Directed graph stored as a map from each vertex to its set of successors, with both kept in
 * insertion order.
 */
package ss.graph;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DefaultGraph implements Graph {
	protected Map<Vertex, Set<Vertex>> vertexMap;

	public DefaultGraph() {
		vertexMap = new LinkedHashMap<Vertex, Set<Vertex>>();
	}

	/**
	 * An existing vertex keeps its successor set rather than having it replaced.
	 */
	public void addVertex(Vertex v) {
		if (!vertexMap.containsKey(v))
			vertexMap.put(v, new LinkedHashSet<Vertex>());
	}

	/**
	 * Both ends become vertices, so a target also appears in getVertices, and a repeated edge is
	 * dropped by the set.
	 */
	public void addEdge(Vertex v, Vertex u) {
		addVertex(v);
		addVertex(u);
		vertexMap.get(v).add(u);
	}

	public Set<Vertex> getVertices() {
		return Collections.unmodifiableSet(vertexMap.keySet());
	}

	/**
	 * An unknown vertex gives an empty set, never null.
	 */
	public Set<Vertex> getOutgoingAdjacentVertices(Vertex v) {
		Set<Vertex> out = vertexMap.get(v);
		return out == null ? Collections.<Vertex>emptySet() : Collections.unmodifiableSet(out);
	}

	public String toString() {
		return vertexMap.toString();
	}

}
