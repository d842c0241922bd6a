package string;

import bus.uigen.StringChangeSupport;
import bus.uigen.VectorListenable;
import bus.uigen.VectorListener;
import bus.uigen.VectorMethodsListener;

// The source of this class did not compile, so its members fail with an Error.
public class AListenableString implements VectorListenable {
	 String curString;
	 StringChangeSupport stringChangeSupport;
	 /**
	  * Always throws an Error, so curString and stringChangeSupport are never assigned through
	  * this class and no instance exists for the other members to run on.
	  */
	 public AListenableString() {
		 throw new Error("Unresolved compilation problems: \n\tThe declared package does not match the expected package string\n\tClass must implement the inherited abstract method VectorListenable.addVectorMethodsListener(VectorMethodsListener)\n\tClass must implement the inherited abstract method VectorListenable.removeVectorMethodsListener(VectorMethodsListener)\n\tAStringList cannot be resolved (or is not a valid type) for the field AListenableString.stringList\n\tAStringList cannot be resolved or is not a type\n\tstringList cannot be resolved\n");
	 }
	 public void setString(String v) {
		 throw new Error("Unresolved compilation problem: \n\tstringList cannot be resolved\n");
	 }
	 public String getString() {
		 throw new Error("Unresolved compilation problem: \n");
	 }
	public void addVectorListener(VectorListener vectorListener) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public void removeVectorListener(VectorListener vectorListener) {
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * Empty bodies: these two listener methods are the only members that return normally, and they
	 * register or remove nothing.
	 */
	public void addVectorMethodsListener(VectorMethodsListener vectorMethodsListener) {
	}
	public void removeVectorMethodsListener(VectorMethodsListener vectorMethodsListener) {
	}

}
