/*
 * Draws the two columns of the outline table. Row 0 is styled as a header. Other rows show the
 * numbering prefix on a button and the title indented by the depth read from outlineData, which
 * must be assigned before any rendering.
 */
package valrinex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class NOCellRenderer implements TableCellRenderer {
	JButton button;
	JLabel bulletHdr = new JLabel();
	JLabel outlineHdr = new JLabel();
	JLabel outlineBody;
	JTextField textField;
	
	// table data; column 3 holds the row depth
	Object[][] outlineData;
	
	public NOCellRenderer() {
		
		outlineHdr.setForeground(Color.BLUE);
		// Header text is bold, blue and two points larger than the label's default font.
		outlineHdr.setFont(new Font(outlineHdr.getFont().getFontName(), Font.BOLD, (outlineHdr.getFont().getSize() + 2)));
		
	}
	
	public Component getTableCellRendererComponent(JTable tabel, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		if (row == 0 && column == 0) {
			return bulletHdr;
		}
		
		if (row == 0 && column == 1) {
			outlineHdr.setText((String) value);
			return outlineHdr;
		}
		
		if (column == 0) {	
			button = new JButton((String) value);
			button.setHorizontalAlignment(SwingConstants.LEFT);
			return button;
		} else if (column == 1){
			String str = "";
			// Four spaces are added per level, so a row at depth 2 is prefixed with eight spaces.
			int depth = ((Integer)outlineData[row][3]).intValue();
			String space = "    ";
			for (int i = 0; i < depth; i++) {
				str += space;
			}
			str += (String)value;
			
			outlineBody = new JLabel(str);
			return outlineBody;
		}	

		return null;
	}

}
