/*
 * Layer for one file, tracking the file and a modified flag and showing the name with an asterisk
 * while modified. On initialize it registers Save and Save As handlers under the root frame's
 * command names. shutdown offers to save a modified document. save clears the flag, and subclasses
 * write the file before calling it.
 */
package ss.gui;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class Document extends AbstractLayer {

	private File _file;
	
	protected boolean _modified = false;
	
	protected File getFile() {
		return _file;
	}
	
	protected void setFile(File f) {
		_file = f;
		fireNameChanged();
	}
	
	public Document() {
		// intentionally do nothing.
	}
	
	public Document(File f) {
		setFile(f);
	}
	
	protected String getDefaultFileName() {
		return "Untitled";
	}
	
	public String getName() {
		String name = _file == null ? getDefaultFileName() : _file.getName();
		
		if (_modified) {
			// modified files get indicated by an asterisk appended
			// at the end
			name += " *";
		}
		
		return name;
	}
	
	/**
	 * Set during construction, before any subclass constructor body runs, so an overriding
	 * createComponent cannot rely on the subclass's own fields.
	 */
	protected Component _component = createComponent();
	
	public Component getComponent() {
		return _component;
	}
	
	protected Component createComponent() {
		return new JPanel();
	}
	
	public void initialize() {
		// The root layer must be the FrameLayer, whose commands are looked up by name.
		FrameLayer fl = (FrameLayer)Application.instance().getRootLayer();
		
		this.addHandler(fl.getCommand("Save"), new HandlerAdapter() {
			public boolean processCommand(Command c) {
				// Is it a new file?
				if (getFile() == null) {
					// A new document goes through Save As, which sets a file and then calls Save
					// again, so the two handlers stop after one round.
					return Document.this.processCommand(fl.getCommand("Save As..."));
				}
				
				// Store it to disk
				return save();
			}
		});
		
		this.addHandler(fl.getCommand("Save As..."), new HandlerAdapter() {
			public boolean processCommand(Command c) {
				File f = promptUserForFilename();
				if (f == null) {
					return false;
				}
				setFile(f);
				return Document.this.processCommand(fl.getCommand("Save"));
			}
			
		
		});
	
	}
	
	public boolean shutdown() {
		if (_modified) {
			// modified, prompt user to save
			String name = getFile() == null ?
					getDefaultFileName() :
					getFile().getName();
			int option = JOptionPane.showConfirmDialog(
						getComponent(),
						"Save changes to " + name + "?",
						Application.instance().getName(),
						JOptionPane.YES_NO_CANCEL_OPTION);
					
			// The result of Save decides: a failed or cancelled save keeps the document open.
			// Cancel, or closing the dialog, also returns false.
			if (option == JOptionPane.YES_OPTION) {
				FrameLayer fl = (FrameLayer)Application.instance().getRootLayer();
				return processCommand(fl.getCommand("Save"));
			}
			else if (option == JOptionPane.NO_OPTION) {
				return true;
			}
			else {
				// assume canceled
				return false;
			}
		}
		return true;
	}
	
	protected boolean save() {
		_modified = false; // reset the flag to not modified
		
		// fire an event
		fireLayerGenericChange();
		
		return true;
	}

	protected File promptUserForFilename() {
		// find out from the user the name of the file.
		JFileChooser fc = new JFileChooser(getFile());
		if (fc.showSaveDialog(getComponent()) == JFileChooser.APPROVE_OPTION) {
			return fc.getSelectedFile();
		}
		return null;
	}
	
	

}
