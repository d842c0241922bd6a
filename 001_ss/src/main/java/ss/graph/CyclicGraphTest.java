package ss.graph;

public class CyclicGraphTest {

	public boolean isCyclic(Graph g) {
		throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"<\", invalid AssignmentOperator\n\tSyntax error on token \"=\", != expected\n\tSyntax error on token(s), misplaced construct(s)\n\tSyntax error on token \")\", : expected\n");
	}

}
