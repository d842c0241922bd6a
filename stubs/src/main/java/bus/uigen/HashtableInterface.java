// Stand-in for the generated-UI library: the table operations an editor of a table uses.
package bus.uigen;

import java.util.Enumeration;

public interface HashtableInterface {
  int size();
  Enumeration keys();
  Enumeration elements();
  Object put(Object key, Object value);
  Object remove(Object key);
  Object get(Object key);
}
