// Stand-in for the generated-UI library's editor window: the object's state as text (or the
// widget registered for its class) and a "Methods" menu of its public methods.
package bus.uigen;

import bus.uigen.editors.EditorRegistry;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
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
        for (java.lang.reflect.Constructor k : Class.forName(widgetClass).getConstructors())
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
        if (types[i] == String.class || types[i].isPrimitive()) {
          String s = JOptionPane.showInputDialog(this, m.getName() + ": parameter " + (i + 1) + " (" + types[i].getSimpleName() + ")");
          if (s == null) return;
          args[i] = parse(types[i], s);
        } else {
          args[i] = types[i].getDeclaredConstructor().newInstance();
        }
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
