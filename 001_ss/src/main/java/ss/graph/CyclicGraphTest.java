package ss.graph;

public class CyclicGraphTest {

	/**
	 * A graph is cyclic when some vertex can be reached from itself.
	 */
	public boolean isCyclic(Graph g) {
		TransitiveClosureGraph closure = new TransitiveClosureGraph(g);
		for (Vertex v : closure.getVertices())
			if (closure.getOutgoingAdjacentVertices(v).contains(v))
				return true;
		return false;
	}

}
