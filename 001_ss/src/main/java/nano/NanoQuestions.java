package nano;

import bus.uigen.AListenableString;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Hashtable;

public  class NanoQuestions implements Serializable {
	Hashtable contents = new Hashtable();
	    private PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	public NanoQuestions() {
		// The keys are the question texts. Each answer starts as an empty listenable string.
		contents.put("What did you like?" , new AListenableString(""));
		contents.put("What did you not like?", new AListenableString(""));
		}

	/**
	 * Returns the live table, so changes made through it fire no "questions" event.
	 */
	public Hashtable getQuestions() { return contents; }
	public void setQuestions(Hashtable newContents) {	
		// The field is replaced before the event fires, so a listener that calls getQuestions()
		// during the event sees the new table.
	    contents = newContents; 
		propertyChange.firePropertyChange("questions", null, newContents);
	    
	}
	

	
    public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChange.addPropertyChangeListener(l);
    }	 
	 
}
