/*
 * Single-window editor for replicated string objects: a text field shows the string the sync
 * client marks as current, and File menu items create, open, close, save, link one or link all
 * strings through that client. init must run before the frame is used, because every handler
 * reaches the client through syncClient, which init sets. After a change the handlers call
 * doRefresh, which rereads the current string from the client, fills the field and title, enables
 * or disables controls and rebuilds the Windows menu with one radio item per string the client
 * holds. Choosing one of those items makes its string current.
 */
package SimpleString;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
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

    JMenu windowsMenu;
    JMenuItem saveIn;
    JMenuItem syncItem, syncAllItem;
    JTextField field = new JTextField();

    public SimpleString_2() {
	super();
	field.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// Enter stores the edit into the current string.
		if (currStr != null) {
		    currStr.setValue(field.getText());
		    doRefresh();
		}
	    }
	});
	getContentPane().add(field, BorderLayout.NORTH);

	JMenuBar bar = new JMenuBar();
	JMenu file = new JMenu("File");
	addItem(file, "New", new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// Cancelling the dialog returns null, so no string is made; an empty answer still makes
		// one.
		String text = JOptionPane.showInputDialog(SimpleString_2.this, "Text of the new string:");
		if (text != null) newAction(text);
	    }
	});
	addItem(file, "Open...", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { openAction(); }
	});
	addItem(file, "Close", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { closeAction(); }
	});
	saveIn = addItem(file, "Save In...", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { saveAsAction(); }
	});
	syncItem = addItem(file, "Link", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { syncAction(); }
	});
	syncAllItem = addItem(file, "Link all", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { syncAllAction(); }
	});
	addItem(file, "Exit", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { exitAction(); }
	});
	bar.add(file);
	windowsMenu = new WindowsMenu("Windows");
	bar.add(windowsMenu);
	setJMenuBar(bar);
	setSize(400, 120);
    }

    // ------------------------------------------------
    // Handlers for SyncApplication Interface

    public void init(Object invoker) {
	// With the null invoker passed by main, neither instanceof test matches, so syncServer stays
	// null and a new SyncClient is built.
	if (invoker instanceof SyncServer)
	    syncServer = (SyncServer) invoker;
	// A client that starts this application is its connection; otherwise it makes its own.
	if (invoker instanceof SyncClient)
	    syncClient = (SyncClient) invoker;
	else
	    syncClient = new SyncClient(invoker, this, ReplicatedString.class.getName());
	doRefresh();
    }

    // ------------------------------------------------
    // Control Enabling

    void enableFunctions() {
	field.setEnabled(true);
	saveIn.setEnabled(true);
	syncItem.setEnabled(true);
    }

    void disableFunctions() {
	field.setEnabled(false);
	saveIn.setEnabled(false);
	syncItem.setEnabled(false);
    }

    // ------------------------------------------------
    // Handlers for SyncApplication Interface

    /**
     * Shows the current string, its title and the Windows menu of the strings open here.
     */
    public void doRefresh() {
	currStr = (ReplicatedString) syncClient.getCurrent();
	field.setText(currStr != null ? currStr.toString() : "");
	setTitle();
	if (currStr != null) enableFunctions(); else disableFunctions();
	// Removes from the last index down so the remaining indices stay valid while items go; each
	// removal also drops the item from the radio group.
	for (int i = windowsMenu.getItemCount() - 1; i >= 0; i--)
	    ((WindowsMenu) windowsMenu).remove((WindowsMenuItem) windowsMenu.getItem(i));
	Object[] all = syncClient.getRlist().toArray();
	for (int i = 0; i < all.length; i++) {
	    WindowsMenuItem item = new WindowsMenuItem((ReplicatedString) all[i]);
	    ((WindowsMenu) windowsMenu).add(item);
	    // Identity comparison marks the item for the current string; the button group keeps at
	    // most one selected.
	    item.setSelected(all[i] == currStr);
	}
    }

    JMenuItem addItem(JMenu menu, String label, ActionListener listener) {
	JMenuItem item = new JMenuItem(label);
	item.addActionListener(listener);
	menu.add(item);
	return item;
    }

    /**
     * The name and object are not used; the refresh picks up whatever the client now holds.
     */
    public void addObject(Replicated object, String name) {
	doRefresh();
    }

    /**
     * Returns an empty string object whatever class name or name is asked for.
     */
    public Replicated newObject(String classname, String name) {
	return new ReplicatedString("");
    }

    public void setTitle() {
	// Uses the string's toString, so a current value "abc" gives the title "abc - SimpleString".
	setTitle(currStr != null ? currStr + " - SimpleString" : "SimpleString");
    }

    // ------------------------------------------------
    // Handlers for menu actions

    void newAction(String title) {
	// The typed text becomes the new string's value, and the object becomes the client's current
	// one before the view is refreshed.
	syncClient.setCurrent(new ReplicatedString(title));
	doRefresh();
    }

    void openAction() {
	String name = JOptionPane.showInputDialog(this, "Name of the string to open:");
	if (name != null) {
	    // The class name tells the client which replicated type to open under that name.
	    syncClient.open(name, ReplicatedString.class.getName());
	    doRefresh();
	}
    }

    void closeAction() {
	if (currStr != null) {
	    syncClient.close(currStr);
	    doRefresh();
	}
    }

    void saveAsAction() {
	String name = JOptionPane.showInputDialog(this, "Save the string in:");
	// The dialog appears before the null check, but nothing is saved without both a current string
	// and an answer.
	if (currStr != null && name != null)
	    syncClient.saveAs(currStr, name);
    }

    void syncAction() {
	if (currStr != null)
	    syncClient.sync(currStr);
    }

    void syncAllAction() {
	// Links every string the client holds, not only the current one.
	Object[] all = syncClient.getRlist().toArray();
	for (int i = 0; i < all.length; i++)
	    syncClient.sync((Replicated) all[i]);
    }

    // Command Handler for "exit".

    void exitAction() {
	setVisible(false);
	System.exit(0);
    }

    public static void main(String[] args) {
	// Builds and shows the frame on the Swing event thread.
	javax.swing.SwingUtilities.invokeLater(new Runnable() {
	    public void run() {
		SimpleString_2 w = new SimpleString_2();
		w.init(null);
		w.setVisible(true);
	    }
	});
    }

    public class WindowsMenu extends JMenu {
	ButtonGroup group;

	public WindowsMenu(String s) {
	    super(s);
	    group = new ButtonGroup();
	}

	public void add(WindowsMenuItem item) {
	    super.add(item);
	    group.add(item);
	}

	public void remove(WindowsMenuItem item) {
	    super.remove(item);
	    group.remove(item);
	}
    }
    /**
     * One radio item per replicated string; selecting it makes that string current and refreshes
     * the whole window.
     */
    public class WindowsMenuItem extends JRadioButtonMenuItem {
	ReplicatedString stringItem;

	public WindowsMenuItem(ReplicatedString string) {
	    super();
	    stringItem = string;
	    addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    syncClient.setCurrent(stringItem);
		    doRefresh();
		}
	    });
	}

	/**
	 * The label is read from the string each time, so the menu shows its present value rather than
	 * text fixed at construction.
	 */
	public String getText() {
	    return stringItem == null ? "" : stringItem.toString();
	}
    }
}
