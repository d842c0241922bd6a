// Stand-in for the generated-UI library: tells vector listeners of changes to a listenable string.
package bus.uigen;

public class StringChangeSupport extends VectorChangeSupport {
  public StringChangeSupport(Object source) { super(source); }
}
