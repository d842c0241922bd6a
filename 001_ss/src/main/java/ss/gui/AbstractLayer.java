/*
 * Base layer holding listeners and command handlers. Events go to a snapshot of the listeners.
 * Commands go to the handler registered under the command's name, and a layer without one declines
 * them. initialize, shutdown and getComponent are defaults for subclasses to override.
 */
package ss.gui;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractLayer implements Layer {

	private List<Listener> _listeners;

	/**
	 * Handlers are kept by command name, so a command of the same name from another window's
	 * frame finds them too.
	 */
	private Map<String, Handler> _handlers;

	public AbstractLayer() {
		_listeners = new ArrayList<Listener>();
		_handlers = new HashMap<String, Handler>();
	}
	
	public void addListener(Listener l) {
		_listeners.add(l);
	}
	
	public void removeListener(Listener l) {
		_listeners.remove(l);
	}
	
	protected void fireEvent(Event e) {
		// Iterates over a copy, so a listener may add or remove listeners while the event is being
		// delivered.
		for (Listener l : new ArrayList<Listener>(_listeners))
			l.processEvent(e);
	}

	protected void fireLayerEvent(Integer code) {
		fireEvent(new LayerEvent(this, code));
	}

	protected void fireLayerGenericChange() {
		fireLayerEvent(LayerEvent.LAYER_GENERIC_CHANGE);
	}
	
	protected void fireNameChanged() {
		fireLayerEvent(LayerEvent.LAYER_NAME_CHANGED);
	}
	
	protected void fireLayerSelectionChanged() {
		fireLayerEvent(LayerEvent.LAYER_SELECTION_CHANGED);
	}
	
	protected void addHandler(Command c, Handler h) {
		// A second handler registered under the same name replaces the first.
		_handlers.put(c.getName(), h);
	}
	
	protected void removeHandler(Command c, Handler h) {
		// Removes by name alone: whichever handler is stored under c's name is removed.
		_handlers.remove(c.getName());
	}
	
	protected Handler getHandler(Command c) {
		return _handlers.get(c.getName());
	}
	
	public boolean processCommand(Command c) {
		Handler h = getHandler(c);
		// Returns false when no handler exists or when the handler declines the command.
		return h != null && h.processCommand(c);
	}
	
	public boolean updateCommand(Command c) {
		Handler h = getHandler(c);
		if (h == null)
			return false;
		h.updateCommand(c);
		// Returns true only when a handler exists to update the command.
		return true;
	}
	
	public void initialize() {
		// nothing to set up by default
	}

	public boolean shutdown() {
		// Returning true lets the layer be closed.
		return true;
	}
	
	public Component getComponent() {
		return null;
	}
}
