// Stand-in for the generated-UI library: told of each put and removal in a listenable table.
package bus.uigen;

public interface HashtableListener {
  void keyPut(Object source, Object key, Object value);
  void keyRemoved(Object source, Object key);
}
