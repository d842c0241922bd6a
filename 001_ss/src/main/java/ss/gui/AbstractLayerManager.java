/*
 * Layer that holds other layers in a list and tracks one active index, with -1 meaning none.
 * Adding or removing a layer hooks or unhooks this manager as its listener, fires a manager event
 * and makes the last layer active. Commands go to the active layer before the manager's own
 * handlers.
 */
package ss.gui;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractLayerManager
		extends AbstractLayer
		implements LayerManager{
	
	private int _activeLayer;

	private List<Layer> _layers;

	public AbstractLayerManager() {
		super();
		_layers = new ArrayList<Layer>();
		_activeLayer = -1;
	}

	public void addLayer(Layer l) {
		_layers.add(l);
		// The manager is hooked up before initialize, so events the layer fires while initializing
		// are forwarded.
		l.addListener(this);
		l.initialize();
		fireLayerAdded(l);
		setActiveLayer(_layers.size() - 1);
	}
	
	public void removeLayer(Layer l) {
		_layers.remove(l);
		l.removeListener(this);
		fireLayerRemoved(l);
		// The last remaining layer becomes active. With none left the index is -1, and
		// getActiveLayer returns null.
		setActiveLayer(_layers.size() - 1);
	}
	
	public Layer getLayer(int index) {
		return _layers.get(index);
	}
	
	public int getLayerCount() {
		return _layers.size();
	}
	
	public Layer getActiveLayer() {
		if (_activeLayer < 0 || _activeLayer >= _layers.size())
			return null;
		return _layers.get(_activeLayer);
	}
	
	protected void setActiveLayer(int i) {
		// There is no range check here; getActiveLayer turns an out-of-range index into null. The
		// event fires even when the index is unchanged.
		_activeLayer = i;
		fireActiveLayerChanged(getActiveLayer());
	}
	
	protected void fireLayerManagerEvent(Integer code, Layer l) {
		fireEvent(new LayerManagerEvent(this, code, l));
	}
	
	protected void fireLayerAdded(Layer l) {
		fireLayerManagerEvent(LayerManagerEvent.LAYER_ADDED, l);
	}

	protected void fireLayerRemoved(Layer l) {
		fireLayerManagerEvent(LayerManagerEvent.LAYER_REMOVED, l);
	}
	
	protected void fireActiveLayerChanged(Layer l) {
		fireLayerManagerEvent(LayerManagerEvent.ACTIVE_LAYER_CHANGED, l);
	}
	
	public boolean processCommand(Command c) {
		// The active layer has the first say, then this manager's own handlers.
		Layer active = getActiveLayer();
		if (active != null && active.processCommand(c))
			return true;
		return super.processCommand(c);
	}
	
	public boolean updateCommand(Command c) {
		// Own handlers first, so the active layer can refine what they set.
		boolean handled = super.updateCommand(c);
		Layer active = getActiveLayer();
		if (active != null && active.updateCommand(c))
			handled = true;
		return handled;
	}
	
	/**
	 * The event keeps its original source, so listeners can tell a layer's events from the
	 * manager's own.
	 */
	public void processEvent(Event e) {
		// Events of the layers held are passed on to this manager's listeners.
		fireEvent(e);
	}
}
