/*
 * Row header list whose size tracks the table's row count and whose labels are 1-based numbers.
 */
package ss.sstable;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.JTable;

/**
 * The RowHeader displays the numbers of each row 1->whatever.
 */
public class RowHeader extends JList {
    protected JTable _table;

    public RowHeader(JTable table) {
        _table = table;
        setModel(new AbstractListModel() {
            public int getSize() {
                return _table.getRowCount();
			}
            public Object getElementAt(int index) {
                // Index 0 shows "1", matching the model's getRowName and the row part of cell
                // keys.
                return Integer.toString(index + 1);
			}
		});
        setFocusable(false);
        setCellRenderer(new RowHeaderRenderer(_table));
	}
}
