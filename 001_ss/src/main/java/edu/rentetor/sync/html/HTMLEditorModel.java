/*
 * Holds the source text of one shared HTML page and reports each change to registered listeners as
 * a "pageSource" property change, which is how editors and replicas learn of edits.
 */
package edu.rentetor.sync.html;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

/**
 * The source of a shared HTML page; every change is told to the listeners.
 */
public class HTMLEditorModel implements Serializable {
  private String pageSource = "";
  private PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);

  public String getPageSource() {
    return pageSource;
  }

  public void setPageSource(String newSource) {
    pageSource = newSource;
    // Passing null as the old value makes PropertyChangeSupport fire on every call, even when the
    // new source equals the old one.
    propertyChange.firePropertyChange("pageSource", null, newSource);
  }

  public void addPropertyChangeListener(PropertyChangeListener l) {
    propertyChange.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    propertyChange.removePropertyChangeListener(l);
  }
}
