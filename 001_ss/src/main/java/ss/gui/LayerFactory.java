package ss.gui;

import java.io.File;

/**
 * Makes the layer for a new document (file null) or for the given file.
 */
public interface LayerFactory {
	public Layer createLayer(File file);
}
