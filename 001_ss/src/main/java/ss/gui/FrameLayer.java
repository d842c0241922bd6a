package ss.gui;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;

/**
 * Root layer of the application. Document casts the root layer to this class to look up its Save
 * commands by name.
 */
public class FrameLayer 
		extends AbstractLayerManager
		implements RootLayer
{
	
	protected LayerFactory _layerFactory;
	
	private static ImageIcon BLANK_ICON;

	protected JFrame _frame;
	
	public FrameLayer(LayerFactory lf) {
		super();
		throw new Error("Unresolved compilation problems: \n\tSyntax error on token \"<\", delete this token\n\tSyntax error on token \">\", , expected\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\t_commands cannot be resolved\n\t_commands cannot be resolved\n");
	}
	
	public void processEvent(Event e) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	private static ImageIcon createBlankIcon() {
		throw new Error("Unresolved compilation problem: \n");
	}

	private Command initializeCommand(String name, int mnemonic, String acc, 
			String shortDesc, String longDesc, String image) {
		throw new Error("Unresolved compilation problem: \n\t_commands cannot be resolved\n");
	}
	
	protected void initializeCommands() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public Command getCommand(String name) {
		throw new Error("Unresolved compilation problem: \n\t_commands cannot be resolved\n");
	}
	
	protected void initializeHandlers()
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	
	public void run() {
		throw new Error("Unresolved compilation problem: \n");
	}	
	
	private void addMenuToMenuBar(JMenuBar mb, JMenu m) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected JMenuBar createMenuBar() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected JMenu createFileMenu() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected JMenu createEditMenu() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected JMenu createViewMenu() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected JMenu createWindowMenu() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected JMenu createHelpMenu() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected JMenu[] createAdditionalMenus() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected boolean shouldCreateTearOffMenus() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected JToolBar createToolBar() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public String getName() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected Image createFrameIconImage() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public Component getComponent() {
		throw new Error("Unresolved compilation problem: \n");
	}
}
