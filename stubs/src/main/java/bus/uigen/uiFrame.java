// Stand-in for the generated-UI library's editor window: the object's state as text (or the
// widget registered for its class), a "Methods" menu of its public methods and a "Parts" menu of
// the nested objects it shows.
package bus.uigen;

import bus.uigen.editors.EditorRegistry;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Builds a window showing the object either through a widget whose class is registered for the
 * object's class name (made with a one-argument public constructor accepting the object) or as
 * read-only text from ObjectEditor.describe. Choosing a Methods item prompts for each parameter
 * via make, runs the method on a new thread while a 300 ms Swing timer refreshes every frame
 * created, then refreshes again on the event thread and opens an editor for any non-null result.
 * The Parts menu is rebuilt on each opening from describe's parts list, skipping the first entry,
 * the object itself.
 */
public class uiFrame extends JFrame {
  static Vector frames = new Vector();

  Object object;
  JTextArea text = new JTextArea();
  Component widget;

  public uiFrame(Object object) {
    super(object.getClass().getSimpleName());
    this.object = object;
    String widgetClass = EditorRegistry.getWidgetClass(object.getClass().getName());
    if (widgetClass != null) {
      try {
        for (Constructor k : Class.forName(widgetClass).getConstructors())
          if (k.getParameterCount() == 1 && k.getParameterTypes()[0].isInstance(object))
            widget = (Component) k.newInstance(object);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (widget != null) {
      getContentPane().add(widget, BorderLayout.CENTER);
    } else {
      text.setEditable(false);
      getContentPane().add(new JScrollPane(text), BorderLayout.CENTER);
    }
    JMenuBar bar = new JMenuBar();
    bar.add(methodsMenu());
    bar.add(partsMenu());
    setJMenuBar(bar);
    doImplicitRefresh();
    setSize(520, 480);
    setLocation(40 + 30 * (frames.size() % 10), 40 + 30 * (frames.size() % 10));
    frames.addElement(this);
  }

  /** One item per public method of the object's own class, by its BeanInfo display name. */
  JMenu methodsMenu() {
    JMenu menu = new JMenu("Methods");
    try {
      MethodDescriptor[] mds = Introspector.getBeanInfo(object.getClass()).getMethodDescriptors();
      for (int i = 0; i < mds.length; i++) {
        final Method m = mds[i].getMethod();
        if (m.getDeclaringClass() != object.getClass() || !Modifier.isPublic(m.getModifiers())
            || Modifier.isStatic(m.getModifiers())) continue;
        JMenuItem item = new JMenuItem(mds[i].getDisplayName());
        item.addActionListener(e -> invoke(m));
        menu.add(item);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return menu;
  }

  void invoke(final Method m) {
    Class[] types = m.getParameterTypes();
    final Object[] args = new Object[types.length];
    for (int i = 0; i < types.length; i++) {
      try {
        if ((args[i] = make(types[i], m.getName() + ": parameter " + (i + 1))) == null) return;
      } catch (Exception e) {
        JOptionPane.showMessageDialog(this, "Cannot make parameter: " + e);
        return;
      }
    }
    final Timer timer = new Timer(300, e -> refreshAll());
    timer.start();
    new Thread(() -> {
      Object result = null;
      try {
        result = m.invoke(object, args);
      } catch (Exception e) {
        e.printStackTrace();
      }
      final Object r = result;
      SwingUtilities.invokeLater(() -> {
        timer.stop();
        refreshAll();
        if (r != null && m.getReturnType() != void.class) ObjectEditor.edit(r);
      });
    }).start();
  }

  /**
   * A String, primitive or Object is typed in; another class is made with its public constructor
   * of the most String and primitive parameters, each typed in. Null when the user cancels.
   */
  Object make(Class t, String label) throws Exception {
    if (t == String.class || t.isPrimitive() || t == Object.class) {
      String s = JOptionPane.showInputDialog(this, label + " (" + t.getSimpleName() + ")");
      return s == null ? null : parse(t, s);
    }
    Constructor best = null;
    for (Constructor k : t.getConstructors()) {
      boolean plain = true;
      for (Class p : k.getParameterTypes()) plain &= p == String.class || p.isPrimitive();
      if (plain && (best == null || k.getParameterCount() > best.getParameterCount())) best = k;
    }
    if (best == null) return t.getDeclaredConstructor().newInstance();
    Object[] values = new Object[best.getParameterCount()];
    for (int i = 0; i < values.length; i++)
      if ((values[i] = make(best.getParameterTypes()[i], label + ", " + t.getSimpleName() + " " + (i + 1))) == null) return null;
    return best.newInstance(values);
  }

  /** One item per nested object the frame shows; each opens that object's own window. */
  JMenu partsMenu() {
    final JMenu menu = new JMenu("Parts");
    menu.addMenuListener(new MenuListener() {
      public void menuSelected(MenuEvent e) {
        menu.removeAll();
        Vector parts = new Vector();
        ObjectEditor.describe(object, parts);
        for (int i = 1; i < parts.size(); i++) {
          final Object[] part = (Object[]) parts.elementAt(i);
          JMenuItem item = new JMenuItem((String) part[0]);
          item.addActionListener(a -> ObjectEditor.edit(part[1]));
          menu.add(item);
        }
      }
      public void menuDeselected(MenuEvent e) {}
      public void menuCanceled(MenuEvent e) {}
    });
    return menu;
  }

  static Object parse(Class t, String s) {
    if (t == int.class) return Integer.valueOf(s.trim());
    if (t == long.class) return Long.valueOf(s.trim());
    if (t == double.class) return Double.valueOf(s.trim());
    if (t == float.class) return Float.valueOf(s.trim());
    if (t == boolean.class) return Boolean.valueOf(s.trim());
    if (t == short.class) return Short.valueOf(s.trim());
    if (t == byte.class) return Byte.valueOf(s.trim());
    if (t == char.class) return s.charAt(0);
    return s;
  }

  static void refreshAll() {
    for (Object f : frames.toArray()) ((uiFrame) f).doImplicitRefresh();
  }

  public void doImplicitRefresh() {
    if (widget != null) widget.repaint();
    else text.setText(ObjectEditor.describe(object));
  }
}
