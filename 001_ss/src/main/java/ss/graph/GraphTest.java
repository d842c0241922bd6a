package ss.graph;

public class GraphTest {
	
	public static void main(String[] args) throws Throwable {
		throw new Error("Unresolved compilation problems: \n\tThe method getVertices() is undefined for the type Graph\n\tThe method getOutgoingAdjacentVertices(Vertex) is undefined for the type Graph\n\tThe method getOutgoingAdjacentVertices(Vertex) is undefined for the type Graph\n\tThe method getOutgoingAdjacentVertices(Vertex) is undefined for the type Graph\n");
	}
}
