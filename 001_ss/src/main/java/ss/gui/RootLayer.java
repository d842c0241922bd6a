package ss.gui;

/**
 * The top layer of an application; run() shows it.
 */
public interface RootLayer extends LayerManager {
	public void run();
}
