/*
 * Shows a spreadsheet model in a table inside a scroll pane and stores it as comma-separated text,
 * one line per row. Each document builds its own table and scroll pane around the model it is
 * given. initialize fills cells from the file, if there is one, and then ties model changes to the
 * modified mark and table selection changes to layer events. save writes every row and column
 * back.
 */
package ss.colabss;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import ss.gui.Application;
import ss.gui.Document;
import ss.sstable.Cell;
import ss.sstable.SpreadSheetTable;
import ss.sstable.SpreadSheetTableModel;

public class SpreadSheetDocument extends Document {

	protected SpreadSheetTable _table;

	protected SpreadSheetTableModel _model;

	protected JScrollPane _sp;

	public Component getComponent() {
		return _sp;

	}

	/**
	 * Returns null because getComponent is overridden to return the scroll pane. Document's field
	 * initializer calls this during construction, before _sp is set, so no panel is built.
	 */
	protected Component createComponent() {
		return null;
	}

	public SpreadSheetDocument(SpreadSheetTableModel model) {
		_table = new SpreadSheetTable(model);
		_model = model;
		_sp = new JScrollPane(_table);
		_sp.validate();
	}

	public SpreadSheetDocument(SpreadSheetTableModel model, File file) {
		this(model);
		setFile(file);
	}

	public void initialize() {
		super.initialize();

		// Load contents if it's not a new file
		if (getFile() != null) {
			try (BufferedReader br = new BufferedReader(
						new InputStreamReader(
								new FileInputStream(getFile())))) {

				// Parse the lines of the file
				int row = 0;
				// Lines past the model's row count are ignored, and each line fills at most the
				// model's column count. Each comma moves to the next column, so empty fields leave
				// cells unset: "1,,3" gives the tokens 1 , , 3 and sets column 0 to 1 and column 2
				// to 3.
				for (String line = br.readLine(); line != null
						&& row < _model.getRowCount(); line = br.readLine(), row++) {

					int col = 0;
					// assumes no whitespace between the commas
					StringTokenizer st = new StringTokenizer(line, ",", true);

					while (st.hasMoreTokens() && col < _model.getColumnCount()) {
						String s = st.nextToken();
						if (s.equals(",")) {
							col++;
						} else {
							if (s.length() > 0) {
								String name = _model.convertRowAndColToKey(row,
										col);
								_model.setValueAt(new Cell(s, name), row, col);
							}
						}
					}
				}
			} catch (IOException ioe) {
				JOptionPane.showMessageDialog(getComponent(),
						"There was an error while reading the file.",
						Application.instance().getName(),
						JOptionPane.ERROR_MESSAGE);
			}
		}

		// Registered only after loading, so cells set while the file is read do not reach this
		// listener and a freshly opened document starts unmodified.
		_model.addTableModelListener(new TableModelListener() {
			public void tableChanged(TableModelEvent e) {
				_modified = true;
				fireLayerGenericChange();
			}
		});

		_table.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						fireLayerSelectionChanged();
					}
				});
	}

	protected boolean save() {
		try {
			// Only opening the file can throw IOException here. PrintStream reports later write
			// errors through checkError, not exceptions, so they are thrown after the close.
			PrintStream out = new PrintStream(new FileOutputStream(getFile()));

			// Writes every row of the model, empty or not, with a comma between cells and a line
			// end after the last one. A null cell writes nothing, so two columns holding null and
			// 5 give ",5".
			for (int i = 0; i < _model.getRowCount(); i++) {
				for (int j = 0; j < _model.getColumnCount(); j++) {
					Cell c = (Cell) _model.getValueAt(i, j);

					if (c != null) {
						out.print(c.getValue());
					}

					if (j != _model.getColumnCount() - 1) {
						out.print(",");
					} else {
						out.println();
					}
				}
			}
			out.close();
			if (out.checkError())
				throw new IOException("write failed");
			// Clears the modified mark, as Document.save does.
			return super.save();
		} catch (IOException ioe) {
			JOptionPane.showMessageDialog(getComponent(),
					"There was an error while writing to the file.",
					Application.instance().getName(),
					JOptionPane.ERROR_MESSAGE);
		}
		return false;
	}
}
