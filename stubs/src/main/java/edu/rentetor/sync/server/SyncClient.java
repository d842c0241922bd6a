// Stand-in for the replication framework's client. The server and its clients live in one JVM:
// a Delegated is shared by reference, any other Replicated travels as a copy made by
// serialization. main() is the host's part: it starts a server and its clients.
package edu.rentetor.sync.server;

import edu.rentetor.sync.Change;
import edu.rentetor.sync.Delegated;
import edu.rentetor.sync.Replicated;
import edu.rentetor.sync.ReplicatedAtomic;
import edu.rentetor.sync.ReplicatedDictionary;

import java.awt.Window;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.SwingUtilities;

/**
 * Each client keeps its replicas in rlist and their names in names. open reuses a held replica,
 * else takes the server's object (a Delegated by reference, anything else as a transmit copy),
 * else asks the application to create one and publishes it on the server. sync pushes a named,
 * non-Delegated r's changes into each other client's same-named replica: atomic values are copied,
 * dictionaries drop removed keys, receive fresh copies of put or missing keys and recurse into
 * changed parts, after which the replica's flags are cleared, preStorageWrite runs and that client
 * refreshes. main syncs all changed replicas each time a line arrives on standard input, until
 * quit or end of input.
 */
public class SyncClient {
  static Vector allClients = new Vector();

  SyncServer server;
  SyncApplication app;
  String className;
  Vector rlist = new Vector();
  Hashtable names = new Hashtable();
  Replicated current;

  public SyncClient(Object invoker, SyncApplication app, String className) {
    if (invoker instanceof SyncServer) server = (SyncServer) invoker;
    else if (invoker instanceof SyncClient) server = ((SyncClient) invoker).server;
    else server = SyncServer.getDefault();
    this.app = app;
    this.className = className;
    server.clients.addElement(this);
    allClients.addElement(this);
  }

  public Vector getRlist() { return rlist; }
  public Replicated getCurrent() { return current; }

  public void setCurrent(Replicated r) {
    if (r != null && !rlist.contains(r)) rlist.addElement(r);
    current = r;
  }

  Replicated lookup(String name) {
    for (Enumeration e = rlist.elements(); e.hasMoreElements();) {
      Replicated r = (Replicated) e.nextElement();
      if (name.equals(names.get(r))) return r;
    }
    return null;
  }

  public Replicated open(String name, String className) {
    Replicated r = lookup(name);
    if (r == null) {
      Replicated shared = server.get(name);
      if (shared != null) {
        r = shared instanceof Delegated ? shared : transmit(shared);
        names.put(r, name);
        rlist.addElement(r);
        app.addObject(r, name);
      } else {
        r = app.newObject(className != null ? className : this.className, name);
        if (r == null) return null;
        server.put(name, r);
        names.put(r, name);
        rlist.addElement(r);
      }
    }
    current = r;
    return r;
  }

  public void close(Replicated r) {
    rlist.removeElement(r);
    names.remove(r);
    current = rlist.isEmpty() ? null : (Replicated) rlist.lastElement();
  }

  public void saveAs(Replicated r, String name) {
    server.put(name, r);
    names.put(r, name);
    setCurrent(r);
  }

  /** Brings every other client's replica of r up to date, then clears r's changes. */
  public void sync(Replicated r) {
    String name = (String) names.get(r);
    if (name != null && !(r instanceof Delegated)) {
      for (Enumeration e = server.clients.elements(); e.hasMoreElements();) {
        SyncClient c = (SyncClient) e.nextElement();
        Replicated replica = c == this ? null : c.lookup(name);
        if (replica == null) continue;
        syncInto(r, replica);
        clearAll(replica);
        storeAll(replica);
        c.app.doRefresh();
      }
    }
    clearAll(r);
  }

  static void syncInto(Replicated from, Replicated to) {
    if (from instanceof ReplicatedAtomic) {
      ((ReplicatedAtomic) to).setValue((Serializable) copy(((ReplicatedAtomic) from).getValue()));
    } else if (from instanceof ReplicatedDictionary) {
      ReplicatedDictionary src = (ReplicatedDictionary) from, dst = (ReplicatedDictionary) to;
      Change change = src.getChange();
      for (Enumeration e = change.removedKeys.elements(); e.hasMoreElements();)
        dst.remove(e.nextElement());
      for (Enumeration e = src.keys(); e.hasMoreElements();) {
        Object key = e.nextElement();
        Replicated part = src.get(key);
        if (change.putKeys.contains(key) || !dst.containsKey(key))
          dst.put(key, transmit(part));
        else if (part.hasChanged())
          syncInto(part, dst.get(key));
      }
    }
  }

  static Object copy(Object o) {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(o);
      out.close();
      return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /** The copy another client receives; the copy takes the snapshot, so the sender is left as it was. */
  static Replicated transmit(Replicated r) {
    Replicated c = (Replicated) copy(r);
    for (Enumeration e = parts(c).elements(); e.hasMoreElements();)
      ((Replicated) e.nextElement()).preTransmitWrite();
    for (Enumeration e = parts(c).elements(); e.hasMoreElements();)
      ((Replicated) e.nextElement()).postStorageRead();
    clearAll(c);
    return c;
  }

  static Vector parts(Replicated r) {
    Vector v = new Vector();
    v.addElement(r);
    if (r instanceof ReplicatedDictionary)
      for (Enumeration e = ((ReplicatedDictionary) r).elements(); e.hasMoreElements();)
        v.addAll(parts((Replicated) e.nextElement()));
    return v;
  }

  static void clearAll(Replicated r) {
    for (Enumeration e = parts(r).elements(); e.hasMoreElements();)
      ((Replicated) e.nextElement()).clearChanged();
  }

  static void storeAll(Replicated r) {
    for (Enumeration e = parts(r).elements(); e.hasMoreElements();)
      ((Replicated) e.nextElement()).preStorageWrite();
  }

  /** Every client that holds d refreshes its application. */
  public static void refreshHolders(Delegated d) {
    for (Object c : allClients.toArray())
      if (((SyncClient) c).rlist.contains(d)) ((SyncClient) c).app.doRefresh();
  }

  /** Arguments: application class, object class, object name [, number of clients = 2]. */
  public static void main(String[] args) throws Exception {
    SyncServer server = new SyncServer();
    int n = args.length > 3 ? Integer.parseInt(args[3]) : 2;
    for (int i = 0; i < n; i++) {
      SyncApplication app = (SyncApplication) Class.forName(args[0]).getDeclaredConstructor().newInstance();
      SyncClient client = new SyncClient(server, app, args[1]);
      SwingUtilities.invokeAndWait(() -> {
        app.init(client);
        if (app instanceof Window) ((Window) app).setVisible(true);
        // the client the application made in init, if it made one, else the host's
        SyncClient opener = client;
        for (Object c : server.clients) if (((SyncClient) c).app == app) opener = (SyncClient) c;
        opener.open(args[2], args[1]);
        app.doRefresh();
      });
    }
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
      SwingUtilities.invokeAndWait(() -> {
        for (Object c : server.clients.toArray())
          for (Object r : ((SyncClient) c).rlist.toArray())
            if (((Replicated) r).hasChanged()) ((SyncClient) c).sync((Replicated) r);
      });
      System.out.println("synced");
    }
  }
}
