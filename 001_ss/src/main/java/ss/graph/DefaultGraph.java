package ss.graph;

public class DefaultGraph implements Graph {

	public DefaultGraph() {
		throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"<\", delete this token\n\tSyntax error on token \"<\", = expected\n\tSyntax error on token \">>\", invalid AssignmentOperator\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tvertexMap cannot be resolved\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tvertexMap cannot be resolved\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tvertexMap cannot be resolved\n\tvertexMap cannot be resolved\n");
	}

	public void addVertex(Vertex v) {
		throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n");
	}

	public void addEdge(Vertex v, Vertex u) {
		throw new Error("Unresolved compilation problem: \n\tvertexMap cannot be resolved\n");
	}

	public String toString() {
		throw new Error("Unresolved compilation problem: \n\tvertexMap cannot be resolved\n");
	}

}
