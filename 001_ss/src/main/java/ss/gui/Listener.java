package ss.gui;

/**
 * Told of the events of the layers it listens to.
 */
public interface Listener {
	public void processEvent(Event e);
}
