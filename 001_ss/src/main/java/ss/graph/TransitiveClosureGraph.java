package ss.graph;

public class TransitiveClosureGraph implements Graph {
	protected Graph _graph;
	
	public TransitiveClosureGraph(Graph g) {
		throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tThe method getVertices() is undefined for the type Graph\n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tSyntax error on token \"<\", invalid AssignmentOperator\n\tSyntax error on token \"=\", != expected\n\tSyntax error on token \"new\", delete this token\n\tSyntax error on token \"<\", invalid AssignmentOperator\n\tSyntax error on token \"=\", != expected\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \")\", : expected\n");
	}
}
