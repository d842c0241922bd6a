/*
 * Builds a small graph and prints it: vertices a, b, c, d in insertion order, then a -> [b, c], b
 * -> [c] and c -> [], with d left without edges.
 */
package ss.graph;

public class GraphTest {
	
	public static void main(String[] args) throws Throwable {
		DefaultGraph g = new DefaultGraph();
		Vertex a = new DefaultVertex("a"), b = new DefaultVertex("b"), c = new DefaultVertex("c");
		g.addEdge(a, b);
		g.addEdge(a, c);
		g.addEdge(b, c);
		g.addVertex(new DefaultVertex("d"));
		System.out.println("vertices: " + g.getVertices());
		System.out.println("a -> " + g.getOutgoingAdjacentVertices(a));
		System.out.println("b -> " + g.getOutgoingAdjacentVertices(b));
		System.out.println("c -> " + g.getOutgoingAdjacentVertices(c));
	}
}
