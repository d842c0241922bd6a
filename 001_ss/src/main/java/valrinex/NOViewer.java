/*
 * Opens a frame that holds a row of command buttons above a NOPanel for one outline. Each button
 * uses its label as its action command, and actionPerformed matches the command to the
 * corresponding NOPanel edit, which changes the tree and redraws the table. refresh redraws the
 * table from the tree after outside changes.
 */
package valrinex;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class NOViewer extends JFrame implements ActionListener {
	// panels
	private JPanel outerPanel;
	private JPanel buttonPanel;
	
	// buttons
	private JButton bdown;
	private JButton bup;
	private JButton bright;
	private JButton bleft;
	private JButton bdelete;
	private JButton bclear;
	private JButton bbullet;
	
	// symbols used as button labels and action commands
	private static  String down = new String(new char[] { 0x02c5 });
	private static  String up = new String(new char[] { 0x02c4 });
	private static  String right = new String(new char[] { 0x02c3 });
	private static  String left = new String(new char[] { 0x02c2 });
	private static  String delete = new String(new char[] { 0x2715 });
	private static  String clear = new String(new char[] { 0x2716 });
	
	/**
	 * Pressing this button cycles the bullet style of the selected row's parent through the
	 * entries of NO.bullets.
	 */
	private static  String bullet = "1/A/a";
	
	// panel for the outline
	private NOPanel outlinePanel;
	
	// outline object
	private NO outline;
	
	public NOViewer(NO outline) {
		this.outline = outline;
		init();
	}
	
	private void init() {
		// main panel
		outerPanel = new JPanel(new BorderLayout());
		
		// button panel creation
		bdown = new JButton(down);
		bup = new JButton(up);
		bright = new JButton(right);
		bleft = new JButton(left);
		bdelete = new JButton(delete);
		bclear = new JButton(clear);
		bbullet = new JButton(bullet);
		
		buttonPanel = new JPanel();
		buttonPanel.add(bdown);
		buttonPanel.add(bup);
		buttonPanel.add(bright);
		buttonPanel.add(bleft);
		buttonPanel.add(bbullet);
		buttonPanel.add(bdelete);
		buttonPanel.add(bclear);
			
		bdown.setActionCommand(down);
		bup.setActionCommand(up);
		bright.setActionCommand(right);
		bleft.setActionCommand(left);
		bdelete.setActionCommand(delete);
		bclear.setActionCommand(clear);
		bbullet.setActionCommand(bullet);
	
		bdown.addActionListener(this);
		bup.addActionListener(this);
		bright.addActionListener(this);
		bleft.addActionListener(this);
		bdelete.addActionListener(this);
		bclear.addActionListener(this);
		bbullet.addActionListener(this);
				
		// outline Panel
		// outline can be null here
		outlinePanel = new NOPanel(outline);
		
		// adding panels
		outerPanel.add(buttonPanel, BorderLayout.PAGE_START);
		outerPanel.add(outlinePanel, BorderLayout.CENTER);
		
		getContentPane().add(outerPanel);
		 
		// Closing only hides the frame, so NOEditor keeps it in its viewer list and doRefresh
		// skips it while it is hidden.
		setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	    setTitle("Table Outline Editor");
	    pack();
	    setVisible(true);
	}
	
	public void refresh() {
		// Rebuilds all rows from the current tree and selects the remembered row again.
		outlinePanel.showOutline();
		repaint();
	}
	
	////////////////////////////// Button listener
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();
		// Commands are compared by string value against the same static labels the buttons were
		// built from; a command that matches none of them does nothing.
		if (command.equals(down)) {
			// When the root row is selected, both add commands insert the new node as the root's
			// first child.
			outlinePanel.addBelow();
		} else if (command.equals(up)) {
			outlinePanel.addAbove();
		} else if (command.equals(right)) {
			outlinePanel.moveRight();
		} else if (command.equals(left)) {
			outlinePanel.moveLeft();
		} else if (command.equals(delete)) {
			outlinePanel.deleteCurrent();
		} else if (command.equals(clear)) {
			outlinePanel.clearAll();
		} else if (command.equals(bullet)) {
			outlinePanel.changeBullet();
		}
	}
}
