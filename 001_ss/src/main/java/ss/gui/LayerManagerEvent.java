/*
 * Event from a layer manager. Its source, and so getLayer, is the manager itself. getAffectedLayer
 * is the layer that was added, removed or made active, and it is null when an active-layer change
 * leaves no layer active.
 */
package ss.gui;

public class LayerManagerEvent extends LayerEvent {

	public static final Integer LAYER_ADDED = Event.generateEventCode();
	
	public static final Integer LAYER_REMOVED = Event.generateEventCode();
	
	public static final Integer ACTIVE_LAYER_CHANGED = Event.generateEventCode();
	
	private Layer _layer;
	
	public LayerManagerEvent(LayerManager mgr, Integer code, Layer affected) {
		super(mgr, code);
		_layer = affected;
	}
	
	public LayerManager getLayerManager() {
		return (LayerManager)getSource();
	}
	
	public Layer getAffectedLayer() {
		return _layer;
	}


}
