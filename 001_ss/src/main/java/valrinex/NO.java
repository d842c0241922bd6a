/*
 * Holds one node of an outline tree: a title, a bullet style and a NOChildren list of child nodes,
 * with each setter firing a property change to registered listeners. getParentOf searches the
 * subtree depth-first, and the bullets array lists the styles that NOPanel cycles through.
 */
package valrinex;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Enumeration;

// A node object

public class NO implements Serializable {

	// Title
	private String title;
	
	// Bullet type
	private String bullet;
	
	// Child nodes
	private NOChildren children;  // each element is of type NO
	/*
	 * for PropertyChangeSupport
	 */
	private PropertyChangeSupport pcs = new PropertyChangeSupport(this);
	
	/**
	 * Order matters: changeBullet moves a parent to the next entry and wraps from the last back to
	 * the first, so "a" becomes "1".
	 */
	public static String[] bullets = {"1", "A", "a"};

	public NO() {
		setTitle("");
		setBullet(bullets[0]);
		setChildren(new NOChildren());
	}
	
	public void reset() {
		setTitle("");
		setBullet(bullets[0]);
		setChildren(new NOChildren());
	}
	
	public void setTitle(String title) {
		this.title = title;
		// The old value is passed as null, so PropertyChangeSupport fires the event even when the
		// title has not changed.
		pcs.firePropertyChange("title", null, this.title); 
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setBullet(String bullet) {
		this.bullet = bullet;
		pcs.firePropertyChange("bullet", null, this.bullet); 
	}
	
	public String getBullet() {
		return bullet;
	}
	
	public void setChildren(NOChildren children) {
		this.children = children;
		pcs.firePropertyChange("children", null, this.children); 
		
	}
	
	public NOChildren getChildren() {
		return this.children;

	}
	
	/*
	 * Returns the parent of child within this subtree, or null if not found.
	 */
	public NO getParentOf(NO child) {
		// A node never counts as its own parent, so asking the root about itself yields null.
		if (this == child) return null;
		
		if (children.contains(child)) {
			return this;
		} 
	

		Enumeration e = children.elements();
		NO no;
		while (e.hasMoreElements()) {
			no = (NO ) e.nextElement();
			no = no.getParentOf(child);
			if (no != null) return no;
		}
		return null;
	} 
	
	public void addPropertyChangeListener(PropertyChangeListener pcl) {
		pcs.addPropertyChangeListener(pcl);
	}
	
	public void removePropertyChangeListener(PropertyChangeListener pcl) {
		pcs.removePropertyChangeListener(pcl);
	}
}
