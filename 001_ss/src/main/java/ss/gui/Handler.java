package ss.gui;

/**
 * Carries out a command for a layer, and keeps the command's state up to date.
 */
public interface Handler {
	/** Returns true if the command was carried out. */
	public boolean processCommand(Command c);

	public void updateCommand(Command c);
}
