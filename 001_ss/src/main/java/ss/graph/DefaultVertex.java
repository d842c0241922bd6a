/*
 * Graph vertex that prints as its label. Equality stays by identity, so two vertices with the same
 * label are distinct.
 */
package ss.graph;

public class DefaultVertex implements Vertex {
	protected String _label;
	
	public DefaultVertex(String label) {
		_label = label;
	}
	
	public String toString() {
		return _label;
	}

}
