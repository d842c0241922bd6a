/*
 * Acts as a synchronization application that shows each replicated WeatherStats model in its own
 * ObjectEditor frame. newObject creates the model by class name, wraps it in a replicated proxy
 * and opens an editor, while addObject opens an editor for a model received as a proxy; both add
 * the frame to editors, which doRefresh walks to redraw every window.
 */
package weather;

import bus.uigen.ObjectEditor;
import bus.uigen.editors.EditorRegistry;
import bus.uigen.uiFrame;

import edu.rentetor.sync.Delegated;
import edu.rentetor.sync.DelegatedUtils;
import edu.rentetor.sync.Replicated;
import edu.rentetor.sync.server.RT_SyncApplication;
import edu.rentetor.sync.server.SyncApplication;
import edu.rentetor.sync.server.SyncClient;
import edu.rentetor.sync.server.SyncServer;

import java.util.Enumeration;
import java.util.Vector;

public class WeatherView implements SyncApplication, RT_SyncApplication {
  private SyncClient syncClient     = null;
  private SyncServer syncServer     = null;
  private Vector     editors        = new Vector(1);
  
  
  public WeatherView(){
    try {
	  // Maps weather.WeatherStats to the weather.WeatherEditor widget; a failure is only printed
	  // and construction goes on.
	  EditorRegistry.registerWidget("weather.WeatherStats", "java.awt.Panel",	"weather.WeatherEditor");
    } catch (Exception e){
      System.out.println("Editor registration " + e);
    }
    System.out.println("WeatherView created");
  }
  
  /**
   * o must be a Delegated, or the cast throws ClassCastException.
   */
  public void addObject(Replicated o, String name) {
    Delegated proxy = (Delegated)o;
    Object model = proxy.returnObject();
	uiFrame editor = ObjectEditor.edit(model);
	editors.addElement(editor);
	editor.setVisible(true);
  }
  
  public Replicated newObject(String className, String name) {
	WeatherStats model = null;
	  
	try {
		// className must name WeatherStats or a subclass with an accessible no-arg constructor.
		Class clss = Class.forName(className);
		model = (WeatherStats)clss.newInstance();
	}
	catch (Exception e) { e.printStackTrace(); return null; }
	
	// The proxy is registered as a listener before it is returned, and the editor works on the
	// bare model, not the proxy.
	Replicated proxy = DelegatedUtils.convertObject(model);
	((Delegated)proxy).registerAsListener();
    uiFrame editor = ObjectEditor.edit(model);
    editors.addElement(editor);
    editor.setVisible(true);
	
	return proxy;
  }
  
  
  public void doRefresh(){
    Enumeration en = editors.elements();
    while (en.hasMoreElements()){
      uiFrame editor = (uiFrame)en.nextElement();
      // An exception from one frame is swallowed so the remaining frames still refresh.
      try { 
        editor.doImplicitRefresh();
      } catch (Exception e){}
    }
  }
  
  /**
   * An invoker that is neither client nor server leaves both fields unchanged.
   */
  public void init(Object invoker){
    if (invoker instanceof SyncClient){
      syncClient = (SyncClient)invoker;
      System.out.println("SyncClient invoker: " + invoker);
    } else if (invoker instanceof SyncServer){
      syncServer = (SyncServer)invoker;
      System.out.println("SyncServer invoker: " + invoker);
    }
  }

}
