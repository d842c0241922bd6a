/*
 * The constructor builds named commands first and then their handlers. run creates the frame and
 * opens a first document from the layer factory. processEvent receives the frame's own manager
 * events and also, directly, the events of each document. Only the frame's own events swap the
 * shown document, while every event refreshes the title, the Window menu and all commands. Closing
 * the window runs Exit, which any document can veto.
 */
package ss.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

/**
 * Root layer of the application. Document casts the root layer to this class to look up its Save
 * commands by name.
 * It is a frame with File, Window and Help menus and a toolbar; it shows the active document and
 * its name in the title, and enables each command only while it can run.
 */
public class FrameLayer 
		extends AbstractLayerManager
		implements RootLayer
{
	
	protected LayerFactory _layerFactory;
	
	private static ImageIcon BLANK_ICON;

	protected JFrame _frame;

	private Map<String, Command> _commands;

	private JMenu _windowMenu;

	private JPanel _content;
	
	public FrameLayer(LayerFactory lf) {
		super();
		_layerFactory = lf;
		_commands = new LinkedHashMap<String, Command>();
		// The commands must exist first, because each addHandler call reads the name of the
		// command it is given.
		initializeCommands();
		initializeHandlers();
		// The frame follows its own layer events as well as those of its documents.
		addListener(this);
	}
	
	public void processEvent(Event e) {
		// Events can arrive before run, when there is no frame, content panel or Window menu yet.
		if (_frame == null)
			return;
		// Only events fired by this frame itself (a layer added, removed or made active) swap the
		// shown component; a document's own change leaves it in place.
		if (e.getSource() == this) {
			_content.removeAll();
			if (getActiveLayer() != null && getActiveLayer().getComponent() != null)
				_content.add(getActiveLayer().getComponent(), BorderLayout.CENTER);
			_content.revalidate();
			_content.repaint();
		}
		_frame.setTitle(getName());
		updateWindowMenu();
		// Every command is refreshed, since any event can change which commands may run.
		for (Iterator<Command> i = _commands.values().iterator(); i.hasNext();)
			updateCommand(i.next());
	}
	
	private static ImageIcon createBlankIcon() {
		return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
	}

	private Command initializeCommand(String name, int mnemonic, String acc, 
			String shortDesc, String longDesc, String image) {
		// The blank icon is shared by every frame and created on first use.
		if (BLANK_ICON == null)
			BLANK_ICON = createBlankIcon();
		// A null image name or a missing resource falls back to the blank icon.
		java.net.URL url = image == null ? null : FrameLayer.class.getResource(image);
		Action a = new Action(name, url == null ? BLANK_ICON : new ImageIcon(url), this);
		a.putValue(javax.swing.Action.MNEMONIC_KEY, new Integer(mnemonic));
		if (acc != null)
			a.putValue(javax.swing.Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(acc));
		a.putValue(javax.swing.Action.SHORT_DESCRIPTION, shortDesc);
		a.putValue(javax.swing.Action.LONG_DESCRIPTION, longDesc);
		// The name is the key that getCommand, Document and the handlers use, so names must match
		// exactly.
		_commands.put(name, a);
		return a;
	}
	
	protected void initializeCommands() {
		initializeCommand("New", KeyEvent.VK_N, "control N", "New", "Opens a new document", null);
		initializeCommand("Open...", KeyEvent.VK_O, "control O", "Open", "Opens a document from a file", null);
		initializeCommand("Close", KeyEvent.VK_C, "control W", "Close", "Closes the active document", null);
		initializeCommand("Save", KeyEvent.VK_S, "control S", "Save", "Saves the active document", null);
		initializeCommand("Save As...", KeyEvent.VK_A, null, "Save As", "Saves the active document in a new file", null);
		initializeCommand("Exit", KeyEvent.VK_X, "control Q", "Exit", "Closes every document and the window", null);
		initializeCommand("About", KeyEvent.VK_A, null, "About", "About this application", null);
	}
	
	public Command getCommand(String name) {
		return _commands.get(name);
	}
	
	protected void initializeHandlers()
	{
		addHandler(getCommand("New"), new HandlerAdapter() {
			public boolean processCommand(Command c) {
				// A null file gives a new untitled document, which addLayer makes active.
				addLayer(_layerFactory.createLayer(null));
				return true;
			}
		});
		addHandler(getCommand("Open..."), new HandlerAdapter() {
			public boolean processCommand(Command c) {
				JFileChooser fc = new JFileChooser();
				// Cancelling the chooser opens nothing and reports the command as not handled.
				if (fc.showOpenDialog(_frame) != JFileChooser.APPROVE_OPTION)
					return false;
				addLayer(_layerFactory.createLayer(fc.getSelectedFile()));
				return true;
			}
		});
		addHandler(getCommand("Close"), new ChildLayerHandler(this) {
			public boolean processCommand(Command c) {
				Layer active = getActiveLayer();
				// The document may veto closing: a modified one asks whether to save, and choosing
				// cancel keeps it open.
				if (active == null || !active.shutdown())
					return false;
				removeLayer(active);
				return true;
			}
		});
		// Documents carry out Save and Save As; the frame only enables them.
		addHandler(getCommand("Save"), new ChildLayerHandler(this));
		addHandler(getCommand("Save As..."), new ChildLayerHandler(this));
		addHandler(getCommand("Exit"), new HandlerAdapter() {
			public boolean processCommand(Command c) {
				// Documents close from last to first, and the first veto stops the loop with the
				// frame still open. With three documents and cancel on the second, the third is
				// closed and the other two stay.
				while (getLayerCount() > 0) {
					Layer l = getLayer(getLayerCount() - 1);
					if (!l.shutdown())
						return false;
					removeLayer(l);
				}
				_frame.dispose();
				return true;
			}
		});
		addHandler(getCommand("About"), new HandlerAdapter() {
			public boolean processCommand(Command c) {
				JOptionPane.showMessageDialog(_frame, Application.instance().getName(),
						"About", JOptionPane.INFORMATION_MESSAGE);
				return true;
			}
		});
	}
	
	
	/**
	 * Builds and shows the frame with a new document in it.
	 */
	public void run() {
		_frame = new JFrame();
		_frame.setIconImage(createFrameIconImage());
		_frame.setJMenuBar(createMenuBar());
		_content = new JPanel(new BorderLayout());
		_frame.getContentPane().add(createToolBar(), BorderLayout.NORTH);
		_frame.getContentPane().add(_content, BorderLayout.CENTER);
		// The close button does nothing by itself; windowClosing runs Exit, so documents can ask
		// to save or cancel.
		_frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		_frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				processCommand(getCommand("Exit"));
			}
		});
		_frame.setSize(800, 600);
		// This runs only after the content panel and Window menu exist, because _frame is already
		// set and the events from New use both.
		processCommand(getCommand("New"));
		_frame.setVisible(true);
	}	
	
	private void addMenuToMenuBar(JMenuBar mb, JMenu m) {
		if (m != null)
			mb.add(m);
	}
	
	protected JMenuBar createMenuBar() {
		JMenuBar mb = new JMenuBar();
		addMenuToMenuBar(mb, createFileMenu());
		addMenuToMenuBar(mb, createEditMenu());
		addMenuToMenuBar(mb, createViewMenu());
		// Menus appear in the order File, Edit, View, the extra menus, Window and Help. Null menus
		// are skipped, so Edit and View are absent here.
		JMenu[] more = createAdditionalMenus();
		for (int i = 0; i < more.length; i++)
			addMenuToMenuBar(mb, more[i]);
		addMenuToMenuBar(mb, createWindowMenu());
		addMenuToMenuBar(mb, createHelpMenu());
		return mb;
	}
	
	protected JMenu createFileMenu() {
		JMenu m = new JMenu("File");
		m.setMnemonic(KeyEvent.VK_F);
		m.add(new JMenuItem((Action)getCommand("New")));
		m.add(new JMenuItem((Action)getCommand("Open...")));
		m.add(new JMenuItem((Action)getCommand("Close")));
		m.addSeparator();
		m.add(new JMenuItem((Action)getCommand("Save")));
		m.add(new JMenuItem((Action)getCommand("Save As...")));
		m.addSeparator();
		m.add(new JMenuItem((Action)getCommand("Exit")));
		return m;
	}
	
	/** No edit commands: no menu. */
	protected JMenu createEditMenu() {
		return null;
	}
	
	/** No view commands: no menu. */
	protected JMenu createViewMenu() {
		return null;
	}
	
	protected JMenu createWindowMenu() {
		_windowMenu = new JMenu("Window");
		_windowMenu.setMnemonic(KeyEvent.VK_W);
		return _windowMenu;
	}

	// One entry per document; choosing one makes it the active document.
	private void updateWindowMenu() {
		// The menu is rebuilt from scratch on each event. Entries are numbered from 1, as in "2
		// Untitled *", and the ButtonGroup keeps exactly one selected.
		_windowMenu.removeAll();
		ButtonGroup group = new ButtonGroup();
		for (int i = 0; i < getLayerCount(); i++) {
			final int index = i;
			JRadioButtonMenuItem item = new JRadioButtonMenuItem((i + 1) + " " + getLayer(i).getName());
			item.setSelected(getLayer(i) == getActiveLayer());
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// This fires an active-layer event, which swaps the shown document and
					// rebuilds this menu.
					setActiveLayer(index);
				}
			});
			group.add(item);
			_windowMenu.add(item);
		}
	}
	
	protected JMenu createHelpMenu() {
		JMenu m = new JMenu("Help");
		m.setMnemonic(KeyEvent.VK_H);
		m.add(new JMenuItem((Action)getCommand("About")));
		return m;
	}
	
	protected JMenu[] createAdditionalMenus() {
		return new JMenu[0];
	}
	
	protected boolean shouldCreateTearOffMenus() {
		return false;
	}
	
	protected JToolBar createToolBar() {
		JToolBar tb = new JToolBar();
		String[] names = {"New", "Open...", "Save", "Close"};
		for (int i = 0; i < names.length; i++) {
			JButton b = tb.add((Action)getCommand(names[i]));
			// Toolbar buttons made from an Action hide their text by default; this shows the text
			// next to the icon.
			b.setHideActionText(false);
		}
		return tb;
	}
	
	/**
	 * The application's name, then the active document's name.
	 */
	public String getName() {
		// Before any Application exists the prefix is empty. Otherwise the title is the
		// application name, " - ", then the document name, for example ending in "Untitled *".
		String name = Application.instance() == null ? "" : Application.instance().getName();
		Layer active = getActiveLayer();
		return active == null ? name : name + " - " + active.getName();
	}
	
	protected Image createFrameIconImage() {
		if (BLANK_ICON == null)
			BLANK_ICON = createBlankIcon();
		return BLANK_ICON.getImage();
	}
	
	public Component getComponent() {
		// This is null until run builds the frame.
		return _frame;
	}
}
