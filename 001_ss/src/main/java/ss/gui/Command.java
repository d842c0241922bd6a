package ss.gui;

/**
 * A command the user can give, known by its name.
 */
public interface Command {
	public String getName();
}
