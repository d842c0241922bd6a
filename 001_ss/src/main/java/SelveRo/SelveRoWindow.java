package SelveRo;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;

import edu.rentetor.sync.Replicated;
import edu.rentetor.sync.server.RT_SyncApplication;
import edu.rentetor.sync.server.SyncApplication;
import edu.rentetor.sync.server.SyncClient;
import edu.rentetor.sync.server.SyncServer;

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
    }

    void syncAction () {

    }

    void syncAllAction () {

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
