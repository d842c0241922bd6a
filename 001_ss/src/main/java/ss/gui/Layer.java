package ss.gui;

import java.awt.Component;

/**
 * A part of the user interface that handles commands and tells listeners of its changes.
 */
public interface Layer {
	public void addListener(Listener l);
	public void removeListener(Listener l);
	/** Returns true if the command was carried out. */
	public boolean processCommand(Command c);
	/** Returns true if the layer has a handler for the command. */
	public boolean updateCommand(Command c);
	public void initialize();
	/** Returns true when the layer may close. */
	public boolean shutdown();
	public Component getComponent();
	public String getName();
}
