package ss.gui;

/**
 * A layer that holds other layers, one of them active, and listens to them.
 */
public interface LayerManager extends Layer, Listener {
	public void addLayer(Layer l);
	public void removeLayer(Layer l);
	public Layer getLayer(int index);
	public int getLayerCount();
	public Layer getActiveLayer();
}
