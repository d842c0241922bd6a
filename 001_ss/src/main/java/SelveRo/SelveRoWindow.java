package SelveRo;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;

import edu.rentetor.sync.Replicated;
import edu.rentetor.sync.server.RT_SyncApplication;
import edu.rentetor.sync.server.SyncApplication;
import edu.rentetor.sync.server.SyncClient;
import edu.rentetor.sync.server.SyncServer;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

// The main class for the selvero application
//
public class SelveRoWindow extends JFrame
    implements SyncApplication, RT_SyncApplication {

    SyncClient syncClient;
    SyncServer syncServer;

    // List of all drawings currently in the application.
    Vector drawings;

    // The drawing canvas
    WorkPanel workPanel;

    // Scroll Pane for the main window
    JScrollPane mainpane;

    // Box is used to center buttons horizontally
    Box buttons;
    JPanel choices;		// Container for main tools (e.g. drawing tools choices, color and 
    // fill options stacked into one vertical panel.

    // Drawing tools options
    ShapeButtons shapes;	// Drawing primatives
    FillButtons fills;		// Various fill patterns 
    BevelButtons bevels;	// Type of border for all shapes

    // Only text fonts toolbar choices
    FontBox fonts;		// Popup menu with current fonts
    FontStyleBox styles;	// All font styles

    // Color menu for all drawings
    ColorBox colors;	// Color menu (pop-up)

    // SelveRo needs one of these.
    JMenu windowsMenu;

    // These are disabled on the window menu when there is no current
    // drawing
    JMenuItem saveAs;
    JMenuItem syncItem;
    JMenuItem syncAllItem;

    /**
     * Builds nothing; init() must be called before the window is used.
     */
    public SelveRoWindow () {
        super();
    }
    
    // Sets up the sync client and the drawing tools.
    public void init (Object invoker) {

	// Client that manages the replicated drawings
	syncClient = new SyncClient(invoker, this, null);

	// SyncClient manages the list of Drawings
        drawings = syncClient.getRlist();
                
	// Construct the setup gui
	workPanel  = new WorkPanel();
	buttons    = new Box(BoxLayout.X_AXIS);
	choices    = new JPanel();
	// ShapeButtons calls workPanel.setMethod in its constructor, so workPanel has to be created
	// first.
	shapes     = new ShapeButtons(workPanel);
	fills      = new FillButtons (workPanel);
	bevels     = new BevelButtons(workPanel);

	fonts  = new FontBox(workPanel, GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
	styles = new FontStyleBox(workPanel);
	colors = new ColorBox(workPanel);

	// Tools stacked in one column on the left
	choices.setLayout(new BoxLayout(choices, BoxLayout.Y_AXIS));
	choices.add(shapes);
	choices.add(Box.createVerticalStrut(8));
	choices.add(fills);
	choices.add(Box.createVerticalStrut(8));
	choices.add(bevels);
	JPanel west = new JPanel();
	west.add(choices);

	buttons.add(Box.createHorizontalGlue());
	buttons.add(colors);
	buttons.add(fonts);
	buttons.add(styles);
	buttons.add(Box.createHorizontalStrut(10));
	buttons.add(WorkPanel.lbPosition);
	buttons.add(Box.createHorizontalGlue());

	mainpane = new JScrollPane(workPanel);

	getContentPane().setLayout(new BorderLayout());
	getContentPane().add(buttons, BorderLayout.NORTH);
	getContentPane().add(west, BorderLayout.WEST);
	getContentPane().add(mainpane, BorderLayout.CENTER);

	JMenuBar bar = new JMenuBar();
	JMenu file = new JMenu("File");
	menuItem(file, "New Drawing", new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		String title = JOptionPane.showInputDialog(SelveRoWindow.this, "Title of the new drawing:");
		if (title != null) newAction(title);
	    }
	});
	menuItem(file, "Open...", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { openAction(); }
	});
	menuItem(file, "Close", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { closeAction(); }
	});
	saveAs = menuItem(file, "Save As...", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { saveAsAction(); }
	});
	file.addSeparator();
	syncItem = menuItem(file, "Link with callback", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { syncAction(); }
	});
	syncAllItem = menuItem(file, "Link and recursively replicate", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { syncAllAction(); }
	});
	file.addSeparator();
	menuItem(file, "Quit", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { exitAction(); }
	});
	bar.add(file);

	JMenu edit = new JMenu("Edit");
	menuItem(edit, "Copy", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { workPanel.copy(); }
	});
	menuItem(edit, "Delete", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { workPanel.delete(); }
	});
	edit.addSeparator();
	menuItem(edit, "Align Top", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { workPanel.alignTop(); }
	});
	menuItem(edit, "Align Bottom", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { workPanel.alignBottom(); }
	});
	menuItem(edit, "Align Left", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { workPanel.alignLeft(); }
	});
	menuItem(edit, "Align Right", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { workPanel.alignRight(); }
	});
	edit.addSeparator();
	menuItem(edit, "Bring to Front", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { workPanel.moveFront(); }
	});
	menuItem(edit, "Send to Back", new ActionListener() {
	    public void actionPerformed(ActionEvent e) { workPanel.moveBack(); }
	});
	bar.add(edit);

	windowsMenu = new WindowsMenu("Windows");
	bar.add(windowsMenu);
	setJMenuBar(bar);

	setSize(900, 650);
	doRefresh();
    }

    JMenuItem menuItem(JMenu menu, String label, ActionListener listener) {
	JMenuItem item = new JMenuItem(label);
	item.addActionListener(listener);
	menu.add(item);
	return item;
    }

    // One entry per open drawing; choosing one makes it current.
    void updateWindowsMenu() {
	WindowsMenu menu = (WindowsMenu) windowsMenu;
	for (int i = menu.getItemCount() - 1; i >= 0; i--)
	    menu.remove((WindowsMenuItem) menu.getItem(i));
	WindowsMenuItem current = null;
	for (int i = 0; i < drawings.size(); i++) {
	    final Drawing drawing = (Drawing) drawings.elementAt(i);
	    WindowsMenuItem item = new WindowsMenuItem(drawing);
	    item.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) { setCurrent(drawing); }
	    });
	    menu.add(item);
	    if (drawing == getCurrent())
		current = item;
	}
	// add selects each item it adds; the mark goes to the current drawing only
	menu.group.clearSelection();
	if (current != null)
	    current.setSelected(true);
    }

    // Enables the menu items that need a current drawing.
    //
    void enableFunctions () {
        saveAs.setEnabled(true);

        syncItem.setEnabled(true);
        // Both enable and disable set the same labels, so the text does not depend on whether a
        // drawing is open.
        syncItem.setLabel("Link with callback");

        syncAllItem.setEnabled(true);
        syncAllItem.setLabel("Link and recursively replicate");
    }

    // Disables the menu items that need a current drawing.
    void disableFunctions () {
        saveAs.setEnabled(false);

        syncItem.setEnabled(false);
        syncItem.setLabel("Link with callback");

        syncAllItem.setEnabled(false);
        syncAllItem.setLabel("Link and recursively replicate");
    }

    // Called by SyncClient if an application wants to add and link to
    // a new object.  Not used by this application.
    public void addObject (Replicated object,String name) {
    }

    // Called by SyncClient as part of its update() machinery.  Here
    // we update the entire window frame.
    public void doRefresh () {

        // The no-argument overload below, which picks the title from the current drawing.
        setTitle();
        updateWindowsMenu();

    	Drawing drawing = getCurrent();

    	if (drawing != null) {

            workPanel.setDrawing(drawing); // Update the deeper levels

            enableFunctions();
    	} else {
            disableFunctions();
    	    // With no current drawing the panel gets Drawing.empty rather than null and is
    	    // repainted at once.
    	    workPanel.setDrawing(Drawing.empty);
    	    workPanel.paint(workPanel.getGraphics());
    	}
    }

    public Replicated newObject (String classname, String name) {
        // Only names ending in Drawing.extension give a Drawing; any other name gives null.
        // classname is ignored, and name must not be null.
        if (name.endsWith(Drawing.extension)) // file name correct ext?
            return new Drawing();
        else
    	    return null;
    }

    // The title of the main window - with description of the current
    // drawing
    public void setTitle () {
        Drawing current = getCurrent();
    	if (current != null)
            setTitle(current.getTitle() + " - SelveRo");
    	else
            setTitle("SelveRo");
    }

    void setCurrent (Drawing drawing) {
    	syncClient.setCurrent(drawing);
    	// Refresh after every change of current drawing so the title, menus and canvas match it.
    	doRefresh(); // Update all components of the frame
    }

    // Returns the current drawing held by the SyncClient.
    public Drawing getCurrent () {
    	return (Drawing)syncClient.getCurrent();

    }

    // case "New Drawing" for main toolbar
    void newAction (String title) {
    	setCurrent(new Drawing(title));
    }

    // case "Open..." for main toolbar
    void openAction() {
	String name = JOptionPane.showInputDialog(this, "Name of the drawing to open:");
	if (name != null && syncClient.open(name, null) != null)
	    doRefresh();
    }

    // case "Close": for main toolbar
    void closeAction() {
	Drawing current = getCurrent();

	// Does nothing when no drawing is current.
	if (current != null) {
	    syncClient.close(current);

	    // If closing left nothing current, the client is asked to open "newdrawing" before the
	    // refresh.
	    if (syncClient.getCurrent() == null) {
		syncClient.open("newdrawing",null);
	    }

	    doRefresh();
	}
    }

    // case "Save AS..."
    void saveAsAction () {
	Drawing current = getCurrent();
	String name = JOptionPane.showInputDialog(this, "Save the drawing as:", current.getTitle());
	if (name != null) {
	    syncClient.saveAs(current, name);
	    current.title = name;
	    doRefresh();
	}
    }

    // Sends the current drawing to the other windows that have it open.
    void syncAction () {
	syncClient.sync(getCurrent());
	doRefresh();
    }

    // Sends every open drawing.
    void syncAllAction () {
	for (int i = 0; i < drawings.size(); i++)
	    syncClient.sync((Drawing) drawings.elementAt(i));
	doRefresh();
    }

    // ie.."Quit"
    void exitAction () {
	// The window is hidden before the process ends.
	setVisible(false);
	System.exit(0);
    }

    public class WindowsMenu extends JMenu {

	ButtonGroup group = new ButtonGroup();

	public WindowsMenu (String s) {
	    super(s);
	}

	public void add (WindowsMenuItem item) {
	    // Inserted at index 0, so the newest drawing is at the top of the menu, and it becomes the
	    // selected entry.
	    super.add(item,0);
	    group.add(item);
	    item.setSelected(true);
	}

	public void remove (WindowsMenuItem item) {
	    super.remove(item);
	    // Removed from the group as well, so the group keeps no reference to a dropped item.
	    group.remove(item);
	}
    }

    public class WindowsMenuItem extends JRadioButtonMenuItem {

	Drawing drawingItem;

	public WindowsMenuItem (Drawing drawing) {
	    super();
            drawingItem = drawing;
	}

	/**
	 * Worked out on each call, so a "*" prefix follows the drawing's dirty state without
	 * relabelling the item.
	 */
	public String getText () {

	    String str;

	    // Swing asks for the text while the item is being built, before drawingItem is set.
	    if (drawingItem == null)
		return "";
	    if (drawingItem.isDirty())
            str = "*";
	    else
            str = "";

	    return (str + drawingItem.getTitle());
	}
    }

    // Starts the application without an invoking server.
    public static void main (String args[]) {

      //This must be done before interacting with any AWT objects
      //to ensure same-thread access.
      javax.swing.SwingUtilities.invokeLater(new Runnable() {
        public void run() {
            SelveRoWindow w = new SelveRoWindow();
            // A null invoker is passed because no server started the application.
            w.init(null);
            w.setVisible(true);
        }
      });
   }
}
