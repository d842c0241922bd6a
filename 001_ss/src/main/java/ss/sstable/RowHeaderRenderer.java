package ss.sstable;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;

/**
 * Renders the row numbers of a RowHeader like the table's column header.
 */
public class RowHeaderRenderer extends JLabel implements ListCellRenderer {
    protected JTable _table;

    public RowHeaderRenderer(JTable table) {
        _table = table;
        JTableHeader header = table.getTableHeader();
        setOpaque(true);
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        setHorizontalAlignment(SwingConstants.CENTER);
        setForeground(header.getForeground());
        setBackground(header.getBackground());
        setFont(header.getFont());
    }

    public Component getListCellRendererComponent(JList list, Object value,
            int index, boolean selected, boolean hasFocus) {
        setText(value == null ? "" : value.toString());
        return this;
    }

    // Each label is one table row high, so the numbers stay beside their rows.
    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        d.height = _table.getRowHeight();
        return d;
    }
}
