package ss.sstable;

import java.awt.Container;
import java.awt.Cursor;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * An extended JTable has a number of customisation including cells, headers and row
 * headers.
 */
public class SpreadSheetTable extends JTable {

    public SpreadSheetTable(TableModel tm) {
        super(tm);

        setCursor(Cursor.getDefaultCursor());

        setColumnSelectionAllowed(false);
        setRowSelectionAllowed(false);
        // This sets both row and column selection to allowed, which together select rectangular
        // blocks of cells.
        setCellSelectionEnabled(true);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // A keystroke on a cell moves focus into the editor's text field.
        setSurrendersFocusOnKeystroke(true);

        // Column widths stay fixed. In a scroll pane, extra columns scroll horizontally.
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Renderer and editor are looked up by column class, so they apply only where
        // getColumnClass returns Cell.class.
        setDefaultRenderer(Cell.class, new CellRenderer());

        setDefaultEditor(Cell.class, new CellEditor(this));
	}

    // turned off column reordering
    protected JTableHeader createDefaultTableHeader() {
        JTableHeader header = super.createDefaultTableHeader();
        header.setReorderingAllowed(false);
        return header;
	}

    protected RowHeader createDefaultRowHeader() {
        return new RowHeader(this);
	}

    /**
     * The row header can be attached only once the table sits in a JScrollPane's viewport. Swing
     * calls this when the table is added there.
     */
    protected void configureEnclosingScrollPane() {
        super.configureEnclosingScrollPane();
        JScrollPane sp = null;
        Container p = getParent();
        if (p instanceof JViewport) {
            Container gp = p.getParent();
            if (gp instanceof JScrollPane)
                sp = (JScrollPane)gp;
		}
        if (sp != null) sp.setRowHeaderView(createDefaultRowHeader());
	}

    TableModelListener repainter;

	// Repaints the whole table on every model change rather than just the affected cells
    public void setModel(TableModel tm) {
        // JTable's constructor calls setModel, so the initial model gets the repaint listener too.
        // A replaced model loses it.
        if (repainter != null)
            getModel().removeTableModelListener(repainter);
        super.setModel(tm);
        tm.addTableModelListener(repainter = new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                repaint();
			}
		});
	}
}
