package SimpleString;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;

import edu.rentetor.sync.Replicated;
import edu.rentetor.sync.ReplicatedString;
import edu.rentetor.sync.server.SyncApplication;
import edu.rentetor.sync.server.SyncClient;
import edu.rentetor.sync.server.SyncServer;

/**
 * Simple synchronization demo program.
 * Uses Replicated string objects.
 */

public class SimpleString_2 extends JFrame implements SyncApplication  {

    SyncClient syncClient;			// Connection to network
    SyncServer syncServer;			// Local server
    ReplicatedString currStr; 		// Currently selected object

    /**
     * Declared as JMenu, so add or remove calls made through this field use the JMenu methods and
     * not the WindowsMenu overloads that also update the radio group.
     */
    JMenu windowsMenu;
    JMenuItem saveIn;
    JMenuItem syncItem, syncAllItem;

    public SimpleString_2() {
	super();
	throw new Error("Unresolved compilation problems: \n\tThe return type is incompatible with Accessible.getAccessibleContext(), Accessible.getAccessibleContext(), Frame.getAccessibleContext(), JFrame.getAccessibleContext()\n\tThe method saveInAction() is undefined for the type <anonymous implementation of ActionListener>\n\tmainpane cannot be resolved\n\tbuttons cannot be resolved\n\tchoices cannot be resolved\n\tsaveAs cannot be resolved\n\tmainpane cannot be resolved\n\tbuttons cannot be resolved\n\tchoices cannot be resolved\n\tsaveAs cannot be resolved\n\tDrawing cannot be resolved or is not a type\n\tDrawing cannot be resolved or is not a type\n\tdrawings cannot be resolved\n\tDrawing cannot be resolved or is not a type\n\tDrawing cannot be resolved or is not a type\n\tdrawings cannot be resolved\n\tThe method getCurrent() is undefined for the type SimpleString\n\tDrawing cannot be resolved (or is not a valid type) for the field WindowsMenuItem.drawingItem\n\tDrawing cannot be resolved (or is not a valid type) for the parameter drawing of the method WindowsMenuItem\n\tdrawingItem cannot be resolved\n\tdrawingItem cannot be resolved\n\tdrawingItem cannot be resolved\n\tDrawing cannot be resolved or is not a type\n\tThe method getCurrent() is undefined for the type SimpleString\n\tDrawing cannot be resolved (or is not a valid type) for the parameter drawing of the method setCurrent\n\tworkPanel cannot be resolved\n\tDrawing cannot be resolved (or is not a valid return type) for the method getCurrent\n\tworkPanel cannot be resolved\n\tDrawing cannot be resolved or is not a type\n\tDrawing cannot be resolved or is not a type\n\tDrawing cannot be resolved or is not a type\n\tDrawing cannot be resolved or is not a type\n\tThe method getCurrent() is undefined for the type SimpleString\n\tdrawings cannot be resolved\n\tdrawings cannot be resolved\n\tDrawing cannot be resolved or is not a type\n\tdrawings cannot be resolved\n\tThe method setCurrent(null) is undefined for the type SimpleString\n\tThe method getCurrent() is undefined for the type SimpleString\n\tDrawing cannot be resolved or is not a type\n\tThe method getCurrent() is undefined for the type SimpleString\n\tThe method getCurrent() is undefined for the type SimpleString\n\tThe method getCurrent() is undefined for the type SimpleString\n\tdrawings cannot be resolved\n\tdrawings cannot be resolved\n\tDrawing cannot be resolved or is not a type\n\tDrawing cannot be resolved or is not a type\n\tSelveRoWindow cannot be resolved or is not a type\n");
    }

    // ------------------------------------------------
    // Handlers for SyncApplication Interface

    public void init(Object invoker) {
	throw new Error("Unresolved compilation problem: \n");
    }

    // ------------------------------------------------
    // Control Enabling

    void enableFunctions() {
	throw new Error("Unresolved compilation problems: \n\tmainpane cannot be resolved\n\tbuttons cannot be resolved\n\tchoices cannot be resolved\n\tsaveAs cannot be resolved\n");
    }

    void disableFunctions() {
	throw new Error("Unresolved compilation problems: \n\tmainpane cannot be resolved\n\tbuttons cannot be resolved\n\tchoices cannot be resolved\n\tsaveAs cannot be resolved\n");
    }

    // ------------------------------------------------
    // Handlers for SyncApplication Interface

    public void addObject(Replicated object, String name) {
	throw new Error("Unresolved compilation problems: \n\tDrawing cannot be resolved or is not a type\n\tDrawing cannot be resolved or is not a type\n\tdrawings cannot be resolved\n\tDrawing cannot be resolved or is not a type\n\tDrawing cannot be resolved or is not a type\n\tdrawings cannot be resolved\n");
    }

    public Replicated newObject(String classname, String name) {
	throw new Error("Unresolved compilation problem: \n\tThe method getCurrent() is undefined for the type SimpleString\n");
    }

    public void setTitle() {
	throw new Error("Unresolved compilation problems: \n\tDrawing cannot be resolved or is not a type\n\tThe method getCurrent() is undefined for the type SimpleString\n");
    }

    // ------------------------------------------------
    // Handlers for menu actions

    void newAction(String title) {
	throw new Error("Unresolved compilation problems: \n\tDrawing cannot be resolved or is not a type\n\tDrawing cannot be resolved or is not a type\n");
    }

    void openAction() {
	throw new Error("Unresolved compilation problem: \n\tDrawing cannot be resolved or is not a type\n");
    }

    void closeAction() {
	throw new Error("Unresolved compilation problems: \n\tDrawing cannot be resolved or is not a type\n\tThe method getCurrent() is undefined for the type SimpleString\n\tdrawings cannot be resolved\n\tdrawings cannot be resolved\n\tDrawing cannot be resolved or is not a type\n\tdrawings cannot be resolved\n\tThe method setCurrent(null) is undefined for the type SimpleString\n");
    }

    void saveAsAction() {
	throw new Error("Unresolved compilation problems: \n\tThe method getCurrent() is undefined for the type SimpleString\n\tDrawing cannot be resolved or is not a type\n\tThe method getCurrent() is undefined for the type SimpleString\n");
    }

    void syncAction() {
	throw new Error("Unresolved compilation problems: \n\tThe method getCurrent() is undefined for the type SimpleString\n\tThe method getCurrent() is undefined for the type SimpleString\n");
    }

    void syncAllAction() {
	throw new Error("Unresolved compilation problems: \n\tdrawings cannot be resolved\n\tdrawings cannot be resolved\n\tDrawing cannot be resolved or is not a type\n\tDrawing cannot be resolved or is not a type\n");
    }

    // Command Handler for "exit".

    void exitAction() {
	throw new Error("Unresolved compilation problem: \n");
    }

    public static void main(String[] args) {
	throw new Error("Unresolved compilation problem: \n\tSelveRoWindow cannot be resolved or is not a type\n");
    }

    /**
     * Menu whose entries also share one ButtonGroup, so at most one entry shows as selected at any
     * time.
     */
    public class WindowsMenu extends JMenu {
	ButtonGroup group;

	public WindowsMenu(String s) {
	    super(s);
	    // One group per menu: exclusive selection covers only the items of this menu.
	    group = new ButtonGroup();
	}

	/**
	 * This overloads JMenu.add rather than overriding it. An item joins the group only when the
	 * argument's static type is WindowsMenuItem; items added any other way are shown but never
	 * deselected by the group.
	 */
	public void add(WindowsMenuItem item) {
	    super.add(item);
	    group.add(item);
	}

	/**
	 * Removes the item from both the menu and the group. An item left in the group after leaving
	 * the menu would still be switched off when another entry is chosen.
	 */
	public void remove(WindowsMenuItem item) {
	    super.remove(item);
	    group.remove(item);
	}
    }
    /**
     * Radio-style entry for WindowsMenu; the group, not the item, enforces single selection.
     */
    public class WindowsMenuItem extends JRadioButtonMenuItem {
	public String getText() {
	    throw new Error("Unresolved compilation problem: \n\tdrawingItem cannot be resolved\n");
	}
    }
}
