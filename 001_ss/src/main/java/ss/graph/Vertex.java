package ss.graph;

/**
 * A vertex of a Graph.
 */
public interface Vertex {
}
