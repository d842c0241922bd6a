/*
 * Handler that enables an Action only while its layer manager has an active layer; other commands
 * are left untouched.
 */
package ss.gui;

public class ChildLayerHandler 
		extends HandlerAdapter {

	protected LayerManager _layerManager;
	
	public ChildLayerHandler(LayerManager mgr) {
		_layerManager = mgr;
	}
	
	public void updateCommand(Command c) {
		if (c instanceof Action) {
			((Action)c).setEnabled(_layerManager.getActiveLayer() != null);
		}
	}
}
