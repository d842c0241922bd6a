/*
 * Acts as the sync application for outline nodes. init records whether a client or a server
 * started it. newObject builds a new local NO and its replicated proxy, while addObject adopts an
 * object that arrives as a proxy. Both record the object-to-proxy pair in Sync.delegatedTable,
 * open a NOViewer on the object and keep it in viewers and outlines; doRefresh later walks viewers
 * to redraw the visible windows.
 */
package valrinex;

import edu.rentetor.sync.Delegated;
import edu.rentetor.sync.DelegatedUtils;
import edu.rentetor.sync.Replicated;
import edu.rentetor.sync.Sync;
import edu.rentetor.sync.server.RT_SyncApplication;
import edu.rentetor.sync.server.SyncApplication;
import edu.rentetor.sync.server.SyncClient;
import edu.rentetor.sync.server.SyncServer;

import java.util.Enumeration;
import java.util.Vector;

public class NOEditor implements SyncApplication, RT_SyncApplication {
	SyncClient syncClient = null;
	SyncServer syncServer = null;
	Vector viewers = new Vector();
	
	// outline models
	Vector outlines = new Vector();
	
	public void init(Object invoker) { 
		System.out.println("*** Editor : init() : begin");
		
		if (invoker instanceof SyncClient) {
			syncClient = (SyncClient) invoker;
			System.out.println("sync client invoked:" + invoker);
		} else if (invoker instanceof SyncServer) {
			syncServer  = (SyncServer) invoker;
			System.out.println("SyncServer invoker:" + invoker);
		}
		
		System.out.println("*** Editor : init() : end");
	}
		
	public Replicated newObject(String className, String name) {
		System.out.println("*** Editor : newObject() : begin");
		Object model = null;
		Replicated proxy = null;
		
		// create an object of class className
		try {
			// className must name a class with a public no-argument constructor. On failure the
			// trace is printed and no object is made.
			Class clazz = Class.forName(className);
			model = clazz.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		proxy = DelegatedUtils.convertObject(model); 
		
		// put object <==> proxy
		Sync.delegatedTable.put(model, proxy);
		
		// register
		((Delegated) proxy).registerAsListener();
		
		// setting a new name
		NO outline = (NO) model;
		// className must name NO or a subclass, or this cast throws ClassCastException; the given
		// name becomes the root title.
		outline.setTitle(name);
		
		NOViewer nov = new NOViewer(outline);
		nov.setVisible(true);
		
		viewers.add(nov);
		outlines.add(outline); // used internally
		
		System.out.println("*** Editor : newObject() : end");
		
		return proxy;
	}
	
	
	public void addObject(Replicated obj, String name) {		
		System.out.println("*** Editor : addObject() : begin");
		NOViewer nov;
		NO outline;
		
		Delegated proxy = (Delegated) obj;
		
		// Unlike newObject, the title that arrives with the object is kept and the name argument
		// is not applied.
		outline = (NO) proxy.returnObject();
		
		// put into Sync.delegatedTable 
		Sync.delegatedTable.put(outline, proxy);
		
		nov = new NOViewer(outline);
		
		nov.setVisible(true);
		
		viewers.add(nov);
		
		outlines.add(outline); // used internally
		
		System.out.println("*** Editor : addObject() : end");
	}

	public void doRefresh() {
		System.out.println("*** Editor : doRefresh() : begin");
		NOViewer nov;
		
		Enumeration e = viewers.elements();
		while (e.hasMoreElements()) {
			nov = (NOViewer) e.nextElement();
			
			// Viewers closed by the user are only hidden, so they stay in the list but are skipped
			// until they are shown again.
			if (nov.isVisible()) {
				nov.refresh();
			}
		}
		
		System.out.println("*** Editor : doRefresh() : end");
	}	
}
