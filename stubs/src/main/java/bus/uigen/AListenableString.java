// Stand-in for the generated-UI library: a string that tells vector listeners of each change.
package bus.uigen;

import java.io.Serializable;

public class AListenableString implements VectorListenable, Serializable {
	 String curString;
	 StringChangeSupport stringChangeSupport;
	 public AListenableString() {
		 this("");
	 }
	 public AListenableString(String initial) {
		 curString = initial;
		 stringChangeSupport = new StringChangeSupport(this);
	 }
	 public void setString(String v) {
		 curString = v;
		 stringChangeSupport.elementChanged(v, 0);
	 }
	 public String getString() {
		 return curString;
	 }
	 public void insertElementAt(char c, int index) {
		 curString = curString.substring(0, index) + c + curString.substring(index);
		 stringChangeSupport.elementInserted(new Character(c), index);
	 }
	 public void removeElementAt(int index, int count) {
		 curString = curString.substring(0, index) + curString.substring(index + count);
		 stringChangeSupport.elementRemoved(index);
	 }
	 public String toString() {
		 return curString;
	 }
	public void addVectorListener(VectorListener vectorListener) {
		stringChangeSupport.addVectorListener(vectorListener);
	}
	public void removeVectorListener(VectorListener vectorListener) {
		stringChangeSupport.removeVectorListener(vectorListener);
	}
	/**
	 * Empty bodies: these two listener methods register or remove nothing.
	 */
	public void addVectorMethodsListener(VectorMethodsListener vectorMethodsListener) {
	}
	public void removeVectorMethodsListener(VectorMethodsListener vectorMethodsListener) {
	}

}
