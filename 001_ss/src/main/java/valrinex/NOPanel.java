package valrinex;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Shows the NO tree flattened into table rows. Every edit changes the tree and then rebuilds all
 * rows through showOutline.
 */
public class NOPanel extends JPanel {
	// the outline object associated with "this"
	private NO outline;
	
	// rows
	private Vector outlineRows;

	// table in the panel
	private JScrollPane scrollPane;
	private JTable outlineTable;
	private String[] columnNames;
	private Object[][] outlineData;
		
	// currently highlighted row
	private int selectedRow;
	
	// cell renderer
	private NOCellRenderer nocr;
	
	/*
	 * Constructor
	 */
	public NOPanel(NO outline) {
		super(new FlowLayout());
		
		// info given from outside the class
		this.outline = outline;
		
		// Only two columns are shown: prefix and title. outlineData also carries the node in
		// column 2 and the depth in column 3.
		columnNames = new String[] {"", ""};
		
		outlineData = new Object[0][];
		outlineRows  = new Vector();
		
		// table
		outlineTable = new JTable(outlineData, columnNames);
		outlineTable.setPreferredScrollableViewportSize(new Dimension(600, 300));
		outlineTable.setShowGrid(false);
		
		// cell renderer
		nocr = new NOCellRenderer();
		
		// scroll pane
		scrollPane = new JScrollPane(outlineTable);
		
		// add the scroll pane to "this"
		add(scrollPane);
       				
		// initially, highlight the first row
		selectedRow = 0; 
		
		// show the outline
		showOutline();
	}
	
	
	public void showOutline() {
		outlineRows.clear();
		
		// outline may be null at the beginning operation
		if (outline != null) {
			// recursive retrieval of outline
			buildOutlineRows("", outline, 0);
		}
		
		// convert vector format to table format
		buildOutlineData();
		
		// A new model recreates the table columns, so widths and renderers below are reapplied on
		// every rebuild. The renderer must get the new outlineData, because it reads depth by row
		// index.
		outlineTable.setModel(new NOTableModel(outlineData, columnNames));
		
		// set the column width
		TableColumnModel cols = outlineTable.getColumnModel();
		TableColumn col0 = cols.getColumn(0);
		TableColumn col1 = cols.getColumn(1);
		
		// column 0
		nocr.outlineData = outlineData;
		// The prefix column is fixed at 150 pixels.
		col0.setMinWidth(150);
		col0.setMaxWidth(150);
		col0.setCellRenderer(nocr);
		
		// column 1
		col1.setCellRenderer(nocr);
		
		
		// shows which row is highlighted
		outlineTable.changeSelection(selectedRow, 0, false, false);		
		
		revalidate();
		repaint();

	}
	
	/**
	 * Pre-order walk, so row order matches display order. A child's prefix is its parent's prefix
	 * plus the parent's counter. Example: a root with bullet "1" and two children gives "1." and
	 * "2."; a child of the second under bullet "A" gives "2.A.".
	 */
	private void buildOutlineRows(String prefix, NO outline, int depth) {
		char bullet;
		int i;
		char c;
		
		// currently pointed node
		NORow nor = new NORow(prefix, outline, depth);
		NOChildren children = outline.getChildren();
		
		// current root is added
		outlineRows.add(nor);
		
		// get the bullet
		bullet =  outline.getBullet().charAt(0);
		
		if (children != null) {
			// if digit
			if (Character.isDigit(bullet)) {
				// Counting starts at the bullet's own digit, so "1" numbers children 1, 2, 3.
				i =  Character.getNumericValue(bullet);
			
				Enumeration e = children.elements();
				while (e.hasMoreElements()) {
					String newPrefix = prefix + i + ".";
					buildOutlineRows(newPrefix, (NO)e.nextElement(), depth+1);
					i++;
				}			
				
			} else 
				// if letter
				if (Character.isLetter(bullet)) {
					// Letters advance by character code: 'A', 'B', 'C'.
					c = bullet;
				
					Enumeration e = children.elements();
					while (e.hasMoreElements()) {
						String newPrefix = prefix + c + ".";
						buildOutlineRows(newPrefix, (NO)e.nextElement(), depth+1);
						c++;
					}				
				} 
		}
	}
	
	private void buildOutlineData() {
		int i = 0;
		NORow nor;
		
		if (outlineRows != null) {
			// Row i here is row i of the table, which lets the edit actions map a selected row to
			// its node.
			outlineData = new Object[outlineRows.size()][4];
			Enumeration e = outlineRows.elements();
			while (e.hasMoreElements()) {
				nor = (NORow) e.nextElement();
				
				outlineData[i][0] = nor.bullet;
				outlineData[i][1] = nor.title;
				outlineData[i][2] = nor.outline;
				outlineData[i][3] = new Integer(nor.depth);
				i++;
			}
		}
	}
	
	////////////////////////////////// button click
	public void clearAll() {
		outline.reset();
		outlineRows.clear();
		
		selectedRow = 0;
		showOutline();	
	}
	
	/**
	 * Deleting a node splices its children into the parent at its old place. The root has no
	 * parent and cannot be deleted.
	 */
	public void deleteCurrent() {
		int i = outlineTable.getSelectedRow();
		if (i < 0) return;
		
		// current child node
		NO cno = (NO) outlineData[i][2];
		int j;
		
		// parent of current node
		NO pno = outline.getParentOf(cno);
		if (pno == null) return;
		
		// The index is taken before removal. Example: parent [X, C, Y] with C holding [p, q]
		// becomes [X, p, q, Y].
		j = pno.getChildren().indexOf(cno);
		
		// removed from parent
		pno.getChildren().removeElement(cno);
	
		if ( (cno.getChildren() != null) && (cno.getChildren().size() > 0) ) {	
			/* current deleted node has children. move all the children
			 * nodes to parent
			 */
			Enumeration e = cno.getChildren().elements();
			while (e.hasMoreElements()) {
				cno = (NO) e.nextElement();
				pno.getChildren().insertElementAt(cno, j);
				j++;
			}
			
		}

		// i is at least 1 here, because row 0 is the root, so the new selection is never negative.
		selectedRow = i - 1;
		
		showOutline();
		
	}
	
	public void addBelow() {
		int i = outlineTable.getSelectedRow();
		if (i < 0) return;
		
		NO no = new NO();
		
		// current child node
		NO cno = (NO) outlineData[i][2];
		
		int j;
		
		// parent of current node
		NO pno = outline.getParentOf(cno);
		// For the root row, the new node becomes the root's first child, which is the row right
		// below it.
		if (pno != null) {
			// The new sibling's row follows the rows of the current node's subtree.
			int depth = (Integer) outlineData[i][3];
			while (i + 1 < outlineData.length && (Integer) outlineData[i + 1][3] > depth)
				i++;
			j = pno.getChildren().indexOf(cno);
			pno.getChildren().insertElementAt(no, j + 1);
		} else {
			// add to the outline level 
			cno.getChildren().insertElementAt(no, 0);
		}
		
		selectedRow = i + 1;

		showOutline();
	}

	public void addAbove() {
		int i = outlineTable.getSelectedRow();
		if (i < 0) return;
		
		NO no = new NO();
		
		// current child node
		NO cno = (NO) outlineData[i][2];
		
		int j;
				
		// parent of current node
		NO pno = outline.getParentOf(cno);
		if (pno != null) {
			j = pno.getChildren().indexOf(cno);
			// Inserting at C's own index puts the new node just before C, which takes row i.
			pno.getChildren().insertElementAt(no, j);
		} else {
			// add to the outline level 
			cno.getChildren().insertElementAt(no, 0);
		}

		selectedRow = i;

		showOutline();
	}
	
	public void moveRight() {
		int i = outlineTable.getSelectedRow();
		if (i < 0) return;
		
		// current node
		NO cno = (NO) outlineData[i][2];
		int j;
		
		// parent
		NO pno = outline.getParentOf(cno);
		if (pno == null) return;
		// The node becomes the last child of its previous sibling, so a first child cannot move.
		j = pno.getChildren().indexOf(cno);
		
		// cannot move the first child to the right
		if (j == 0) return;
		
		// remove current node from parent	
		pno.getChildren().removeElement(cno);
		
		// After the removal, j-1 still indexes the previous sibling; only later elements shifted.
		pno = (NO) pno.getChildren().elementAt(j-1);
		
		pno.getChildren().addElement(cno);	
		
		selectedRow = i;

		showOutline();
	}
	
	public void moveLeft() {
		int i = outlineTable.getSelectedRow();
		if (i < 0) return;
		
		// current node
		NO cno = (NO) outlineData[i][2];
		int j;
		
		// parent
		NO pno = outline.getParentOf(cno);
		if (pno == null) return;
		
		// parent of parent
		NO ppno = outline.getParentOf(pno);
		// Outdent needs a grandparent, so children of the root stay put.
		if (ppno == null) return;
			
		j = ppno.getChildren().indexOf(pno);
	
		// remove current node from parent
		pno.getChildren().removeElement(cno);
		
		// add node to ppno at j+1st child
		ppno.getChildren().insertElementAt(cno, j+1);
		
		selectedRow = i;
		
		showOutline();
	}
	
	
	public void changeBullet() {
		int i = outlineTable.getSelectedRow();
		if (i < 0) return;
		// i is reused as the loop index below, so the row is kept here.
		int row = i;
		
		// currently pointed node
		NO cno = (NO) outlineData[i][2];
		
		// parent of current child node
		NO pno = outline.getParentOf(cno); 
		if (pno == null) return;
		
		// change the bullet type of pno
		char bullet = pno.getBullet().charAt(0);
		// Changes the parent's bullet, and so the numbering of all siblings: "1" to "A" to "a" and
		// back to "1".
		for (i = 0; i < NO.bullets.length; i++) {
			if  (NO.bullets[i].charAt(0) == bullet) {
				i = (i + 1) % (NO.bullets.length);
				break;
			}
		}
		pno.setBullet(NO.bullets[i]);
		
		selectedRow = row;
		
		showOutline();
	}
}
