// Stand-in for the generated-UI library: told of each change to a listenable vector.
package bus.uigen;

public interface VectorListener {
  /** change is "added", "inserted", "removed" or "changed"; index is -1 where none was given. */
  void updateVector(Object source, String change, Object element, int index);
}
