// Stand-in for the replication framework: a Replicated that wraps a plain model object. Every
// client holds the same model; every event from the model or an object reachable from it makes
// each client that holds this object refresh its application.
package edu.rentetor.sync;

import bus.uigen.HashtableListener;
import bus.uigen.VectorListener;
import edu.rentetor.sync.server.SyncClient;

import java.beans.Introspector;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import javax.swing.event.TableModelListener;

/**
 * registerAsListener makes one proxy implementing four listener interfaces, then walks the model's
 * object graph (collection elements, map values, elements() enumerations, bean properties) adding
 * the proxy once per object via its matching add...Listener methods. Any event reaching the proxy
 * rewalks the graph, covering newly reachable objects, then refreshes each client holding this
 * wrapper.
 */
public class Delegated extends Replicated {
  Object model;
  transient Set listened;
  transient Object listener;

  public Delegated(Object model) { this.model = model; }

  public Object returnObject() { return model; }

  public synchronized void registerAsListener() {
    if (listened == null) {
      listened = Collections.newSetFromMap(new IdentityHashMap());
      listener = Proxy.newProxyInstance(getClass().getClassLoader(),
          new Class[] {PropertyChangeListener.class, VectorListener.class,
              HashtableListener.class, TableModelListener.class},
          (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class)
              return method.getName().equals("equals") ? proxy == args[0]
                  : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "listener";
            changed();
            return null;
          });
    }
    listen(model, Collections.newSetFromMap(new IdentityHashMap()));
  }

  void changed() {
    synchronized (this) { listen(model, Collections.newSetFromMap(new IdentityHashMap())); }
    SyncClient.refreshHolders(this);
  }

  static final String[][] ADDERS = {
    {"addPropertyChangeListener", "java.beans.PropertyChangeListener"},
    {"addVectorListener", "bus.uigen.VectorListener"},
    {"addHashtableListener", "bus.uigen.HashtableListener"},
    {"addTableModelListener", "javax.swing.event.TableModelListener"}};

  /** Adds the listener once to each object reachable from o, also to ones added since. */
  void listen(Object o, Set seen) {
    if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean
        || o instanceof Character || o.getClass().isArray() || !seen.add(o)) return;
    Class c = o.getClass();
    boolean fresh = listened.add(o);
    for (int i = 0; fresh && i < ADDERS.length; i++) {
      try {
        Method m = c.getMethod(ADDERS[i][0], Class.forName(ADDERS[i][1]));
        m.setAccessible(true);
        m.invoke(o, listener);
      } catch (Exception e) {
      }
    }
    if (o instanceof Collection) {
      for (Object e : ((Collection) o).toArray()) listen(e, seen);
      return;
    }
    if (o instanceof Map) {
      for (Object e : ((Map) o).values().toArray()) listen(e, seen);
      return;
    }
    if (c.getName().startsWith("java.") || c.getName().startsWith("javax.")) return;
    try {
      Method m = c.getMethod("elements");
      if (Enumeration.class.isAssignableFrom(m.getReturnType())) {
        m.setAccessible(true);
        for (Enumeration e = (Enumeration) m.invoke(o); e.hasMoreElements();) listen(e.nextElement(), seen);
      }
    } catch (Exception e) {
    }
    try {
      PropertyDescriptor[] pds = Introspector.getBeanInfo(c, Object.class).getPropertyDescriptors();
      for (int i = 0; i < pds.length; i++) {
        Method get = pds[i].getReadMethod();
        if (get == null || get.getReturnType().isPrimitive() || Modifier.isStatic(get.getModifiers())) continue;
        try {
          get.setAccessible(true);
          listen(get.invoke(o), seen);
        } catch (Exception e) {
        }
      }
    } catch (Exception e) {
    }
  }
}
