/*
 * Keeps string keys mapped to string values in a Hashtable and reports every put and remove to a
 * HashtableChangeSupport, so registered HashtableListener objects hear of each change after the
 * table has been updated.
 */
package table;

import bus.uigen.HashtableChangeSupport;
import bus.uigen.HashtableListener;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/** Table of key/value string pairs that notifies listeners of changes.
 * */	
public class ATable implements Serializable {
	
	String name = "" ;

	Hashtable  table = new Hashtable() ;
	
	public Enumeration keys() {
		return table.keys() ;
	}
	public Enumeration elements() {
		return table.elements() ;
	}
	
	
		
	public void put(String key, String value){ 
		table.put(key, value) ;
		hashtableChangeSupport.keyPut(key, value);
	
	}
	
	/**
	 * Returns the removed value, or null when the key was absent; the removal is reported to
	 * listeners in both cases.
	 */
	public Object remove(String key) {
		Object retVal = table.remove(key);
		hashtableChangeSupport.keyRemoved(key);
		return retVal;
	}
	 
	HashtableChangeSupport hashtableChangeSupport = new  HashtableChangeSupport(this);
	
	public void addHashtableListener(HashtableListener hashtableListener) {
		hashtableChangeSupport.addHashtableListener(hashtableListener);
	}
	
	public void removeHashtableListener(HashtableListener hashtableListener) {
		hashtableChangeSupport.removeHashtableListener(hashtableListener);
	} 

}
