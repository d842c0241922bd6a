package ss.gui;

/**
 * An application with a name and a root layer, which it shows. instance() is the application made
 * last.
 */
public class Application {

	private static Application _instance;

	private String _name;

	private RootLayer _rootLayer;

	public Application(String name, String[] args, RootLayer rootLayer) {
		_name = name;
		_rootLayer = rootLayer;
		_instance = this;
		rootLayer.initialize();
		rootLayer.run();
	}

	public static Application instance() {
		return _instance;
	}

	public RootLayer getRootLayer() {
		return _rootLayer;
	}

	public String getName() {
		return _name;
	}
}
