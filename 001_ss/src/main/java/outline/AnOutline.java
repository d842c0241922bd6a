/*
 * Keeps an ordered list whose elements are strings or nested outlines, so outlines form a tree.
 * Each change goes to the Vector first and is then reported to the registered
 * VectorMethodsListeners. The report carries the element and, for replacement, the index.
 */
package outline;

import bus.uigen.VectorChangeSupport;
import bus.uigen.VectorMethodsListener;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class AnOutline implements Serializable {
    Vector contents = new Vector();
public void addString() { addElement(""); }
/**
 * The child is a new empty AnOutline with its own listener support; listeners on this outline are
 * not registered on it.
 */
public void addOutline() { addElement(new AnOutline()); }
    public void addElement(Object element) {
        contents.addElement(element);
        vectorChangeSupport.elementAdded(element);
        
    }
    /**
     * Vector.removeElement drops only the first element equal to the argument.
     */
    public void removeElement(Object element) {
        contents.removeElement(element);
        vectorChangeSupport.elementRemoved(element);		
    }
    public Enumeration elements() {
        return contents.elements();
    }
    
    /**
     * An index outside the current size makes Vector throw ArrayIndexOutOfBoundsException before
     * any listener is told.
     */
    public void setElementAt(Object element, int index) {
        System.out.println("AnOutline:" + element + "at:" + index);
        contents.setElementAt(element, index);
        vectorChangeSupport.elementChanged(element, index);
    }	

	     VectorChangeSupport vectorChangeSupport = new VectorChangeSupport(this);
     public void addVectorMethodsListener(VectorMethodsListener
                                        vectorListener)
	 {  
	 vectorChangeSupport.addVectorMethodsListener(vectorListener);
	 
	 }
        public void removeVectorMethodsListener(VectorMethodsListener
                                           vectorListener)
	 {  vectorChangeSupport.removeVectorMethodsListener(vectorListener);

	 }

	 

}
