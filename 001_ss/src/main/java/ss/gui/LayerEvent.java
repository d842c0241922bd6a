/*
 * Event from a layer, tagged with one of three codes that are set once when the class loads;
 * getLayer returns the source layer.
 */
package ss.gui;

public class LayerEvent extends Event {

	public static final Integer LAYER_GENERIC_CHANGE = Event.generateEventCode();
	
	public static final Integer LAYER_NAME_CHANGED = Event.generateEventCode();
	
	public static final Integer LAYER_SELECTION_CHANGED = Event.generateEventCode();
	
	public LayerEvent(Layer layer, Integer code) {
		super(layer, code);
	}
	
	public Layer getLayer() {
		return (Layer)getSource();
	}
}
