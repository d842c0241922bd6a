package ss.gui;

/**
 * A Handler that does nothing; subclasses override what they need.
 */
public class HandlerAdapter implements Handler {

	public boolean processCommand(Command c) {
		return false;
	}

	public void updateCommand(Command c) {
	}
}
