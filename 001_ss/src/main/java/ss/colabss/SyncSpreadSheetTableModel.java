/*
 * Spreadsheet model that can also be read and written as a hashtable keyed by cell name, for the
 * sync library. put, remove and get turn a key into a row and column and go through the table
 * methods. Every setValueAt notifies the hashtable listeners, so edits made through the table and
 * through the hashtable both reach them. The model also creates the documents of its frame.
 */
package ss.colabss;

import bus.uigen.HashtableChangeSupport;
import bus.uigen.HashtableInterface;
import bus.uigen.HashtableListenable;
import bus.uigen.HashtableListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import ss.gui.Layer;
import ss.gui.LayerFactory;

import ss.sstable.Cell;
import ss.sstable.SpreadSheetTableModel;

public class SyncSpreadSheetTableModel extends SpreadSheetTableModel implements
		Serializable, HashtableListenable, HashtableInterface, LayerFactory {
	protected HashtableChangeSupport _htcs = new HashtableChangeSupport(this);

	public int size() {
		return _values.size();
	}

	/**
	 * Both enumerations walk a copy, so later changes to the cells do not affect an enumeration
	 * already in use.
	 */
	public Enumeration keys() {
		return Collections.enumeration(new ArrayList(_values.keySet()));
	}

	public Enumeration elements() {
		return Collections.enumeration(new ArrayList(_values.values()));
	}

	/**
	 * The model serves as the LayerFactory of its frames: each document shows this model.
	 */
	public Layer createLayer(File file) {
		return file == null ? new SpreadSheetDocument(this) : new SpreadSheetDocument(this, file);
	}

	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		// The key is computed first so the matching hashtable event can name the cell; a null
		// value is reported as a removal.
		String key = convertRowAndColToKey(rowIndex, columnIndex);
		super.setValueAt(value, rowIndex, columnIndex);

		if (value == null)
			_htcs.keyRemoved(key);
		else
			_htcs.keyPut(key, value);
	}

	public Object put(Object key, Object value) {
		int row = convertKeyToRow(key.toString());
		int col = convertKeyToColumn(key.toString());
		Cell old = (Cell) getValueAt(row, col);

		// A non-Cell value must be non-null, because its toString is called to build a Cell named
		// by the key.
		if (!(value instanceof Cell)) {
			value = new Cell(value.toString(), key.toString());
		}

		setValueAt(value, row, col);
		return old;
	}

	public Object remove(Object key) {
		int row = convertKeyToRow(key.toString());
		int col = convertKeyToColumn(key.toString());
		Cell old = (Cell) getValueAt(row, col);
		setValueAt(null, row, col);

		return old;
	}

	public Object get(Object key) {
		int row = convertKeyToRow(key.toString());
		int col = convertKeyToColumn(key.toString());

		return getValueAt(row, col);
	}

	public void addHashtableListener(HashtableListener hashtableListener) {
		_htcs.addHashtableListener(hashtableListener);
	}

	public void removeHashtableListener(HashtableListener hashtableListener) {
		_htcs.removeHashtableListener(hashtableListener);
	}

}
