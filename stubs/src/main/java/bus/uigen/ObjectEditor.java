// Stand-in for the generated-UI library's object editor: opens a window that shows an object's
// state as text and offers its public methods in a "Methods" menu.
package bus.uigen;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Renders an object as indented text by recursion: null, plain values, objects past depth 8 and
 * objects already visited print on one line; maps and collections list their entries only, other
 * objects enumerate keys()/elements() or size()/elementAt(int) when present and then add one line
 * per bean property. Each expanded object goes into parts labelled with its line's text so far,
 * which uiFrame's Parts menu lists.
 */
public class ObjectEditor {
  static final int DEPTH = 8;

  public static uiFrame edit(Object object) {
    uiFrame frame = new uiFrame(object);
    frame.setVisible(true);
    return frame;
  }

  /** The host's part: edits a new instance of the named class. */
  public static void main(String[] args) throws Exception {
    Object o = Class.forName(args[0]).getDeclaredConstructor().newInstance();
    javax.swing.SwingUtilities.invokeLater(() -> edit(o));
  }

  static String describe(Object o) {
    return describe(o, new Vector());
  }

  /** Also lists in parts, as {label, object}, each object shown that is not a plain value. */
  static String describe(Object o, Vector parts) {
    StringBuilder b = new StringBuilder();
    describe(o, "", 0, new IdentityHashMap(), parts, b);
    return b.toString();
  }

  static void describe(Object o, String indent, int depth, Map seen, Vector parts, StringBuilder b) {
    if (o == null || isValue(o) || depth > DEPTH || seen.containsKey(o)) {
      b.append(o == null ? "null" : isValue(o) ? o.toString() : "(" + o.getClass().getSimpleName() + ")").append('\n');
      return;
    }
    seen.put(o, o);
    Class c = o.getClass();
    parts.addElement(new Object[] {b.substring(b.lastIndexOf("\n") + 1) + c.getSimpleName(), o});
    b.append(c.getSimpleName()).append('\n');
    String in = indent + "  ";
    try {
      if (o instanceof Map) {
        for (Object e : ((Map) o).entrySet()) {
          b.append(in).append(((Map.Entry) e).getKey()).append(" = ");
          describe(((Map.Entry) e).getValue(), in, depth + 1, seen, parts, b);
        }
        return;
      } else if (o instanceof Collection) {
        int i = 0;
        for (Object e : ((Collection) o).toArray()) {
          b.append(in).append(i++).append(": ");
          describe(e, in, depth + 1, seen, parts, b);
        }
        return;
      } else if (has(c, "keys") && has(c, "elements")) {
        Enumeration k = (Enumeration) c.getMethod("keys").invoke(o), v = (Enumeration) c.getMethod("elements").invoke(o);
        while (k.hasMoreElements() && v.hasMoreElements()) {
          b.append(in).append(k.nextElement()).append(" = ");
          describe(v.nextElement(), in, depth + 1, seen, parts, b);
        }
      } else if (has(c, "elements")) {
        int i = 0;
        for (Enumeration e = (Enumeration) c.getMethod("elements").invoke(o); e.hasMoreElements();) {
          b.append(in).append(i++).append(": ");
          describe(e.nextElement(), in, depth + 1, seen, parts, b);
        }
      } else if (has(c, "size") && hasElementAt(c)) {
        int n = (Integer) c.getMethod("size").invoke(o);
        for (int i = 0; i < n; i++) {
          b.append(in).append(i).append(": ");
          describe(c.getMethod("elementAt", int.class).invoke(o, i), in, depth + 1, seen, parts, b);
        }
      }
      PropertyDescriptor[] pds = Introspector.getBeanInfo(c, Object.class).getPropertyDescriptors();
      for (int i = 0; i < pds.length; i++) {
        Method get = pds[i].getReadMethod();
        if (get == null) continue;
        get.setAccessible(true);
        b.append(in).append(pds[i].getName()).append(": ");
        describe(get.invoke(o), in, depth + 1, seen, parts, b);
      }
    } catch (Exception e) {
      b.append(in).append(e).append('\n');
    }
  }

  static boolean isValue(Object o) {
    return o instanceof String || o instanceof Number || o instanceof Boolean || o instanceof Character
        || o.getClass().getName().startsWith("java.awt.") || o instanceof shapes.ShapeModel
        || o.getClass().getName().startsWith("java.") && !(o instanceof Collection) && !(o instanceof Map);
  }

  static boolean has(Class c, String name) {
    try {
      return c.getMethod(name).getParameterCount() == 0;
    } catch (NoSuchMethodException e) {
      return false;
    }
  }

  static boolean hasElementAt(Class c) {
    try {
      c.getMethod("elementAt", int.class);
      return true;
    } catch (NoSuchMethodException e) {
      return false;
    }
  }
}
