package ss.gui;

public abstract class AbstractLayerManager
		extends AbstractLayer
		implements LayerManager{
	
	private int _activeLayer;

	public AbstractLayerManager() {
		super();
		throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\t_layers cannot be resolved\n\t_layers cannot be resolved\n\t_layers cannot be resolved\n\t_layers cannot be resolved\n\t_layers cannot be resolved\n\t_layers cannot be resolved\n\t_layers cannot be resolved\n\t_layers cannot be resolved\n\t_layers cannot be resolved\n");
	}

	public void addLayer(Layer l) {
		throw new Error("Unresolved compilation problems: \n\t_layers cannot be resolved\n\t_layers cannot be resolved\n");
	}
	
	public void removeLayer(Layer l) {
		throw new Error("Unresolved compilation problems: \n\t_layers cannot be resolved\n\t_layers cannot be resolved\n\t_layers cannot be resolved\n");
	}
	
	public Layer getLayer(int index) {
		throw new Error("Unresolved compilation problem: \n\t_layers cannot be resolved\n");
	}
	
	public int getLayerCount() {
		throw new Error("Unresolved compilation problem: \n\t_layers cannot be resolved\n");
	}
	
	public Layer getActiveLayer() {
		throw new Error("Unresolved compilation problems: \n\t_layers cannot be resolved\n\t_layers cannot be resolved\n");
	}
	
	protected void setActiveLayer(int i) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected void fireLayerManagerEvent(Integer code, Layer l) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected void fireLayerAdded(Layer l) {
		throw new Error("Unresolved compilation problem: \n");
	}

	protected void fireLayerRemoved(Layer l) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected void fireActiveLayerChanged(Layer l) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public boolean processCommand(Command c) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public boolean updateCommand(Command c) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public void processEvent(Event e) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
