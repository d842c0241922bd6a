/*
 * Builds an AWT form over the bean properties of one WeatherStats and keeps it in step both ways.
 * Each property gets a label and a widget; user input goes through set, which converts the text
 * and calls the property's write method. Changes in the model come back through propertyChange and
 * show, which finds the widget by property name.
 */
package weather;

import java.awt.Checkbox;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.util.Hashtable;

/**
 * The widget registered for WeatherStats: a field per property, numbers in text fields (Enter
 * stores them) and flags in check boxes. It follows the model's property changes.
 */
public class WeatherEditor extends Panel implements PropertyChangeListener {
  private WeatherStats model;
  private Hashtable fields = new Hashtable();

  public WeatherEditor(WeatherStats model) {
    this.model = model;
    try {
      // Stopping introspection at Object leaves out the "class" property that getClass would add.
      PropertyDescriptor[] pds = Introspector.getBeanInfo(WeatherStats.class, Object.class).getPropertyDescriptors();
      // One grid row per property, with two columns: the name label and its widget.
      setLayout(new GridLayout(pds.length, 2));
      for (int i = 0; i < pds.length; i++) {
        final PropertyDescriptor pd = pds[i];
        add(new Label(pd.getName()));
        if (pd.getPropertyType() == boolean.class) {
          final Checkbox box = new Checkbox();
          box.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) { set(pd, Boolean.valueOf(box.getState())); }
          });
          fields.put(pd.getName(), box);
          add(box);
        } else {
          final TextField field = new TextField();
          field.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { set(pd, field.getText().trim()); }
          });
          fields.put(pd.getName(), field);
          add(field);
        }
        // Fills the new widget with the model's current value before any change arrives.
        showStored(pd);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Registered last, so every widget is already in fields when an event comes.
    model.addPropertyChangeListener(this);
  }

  private void set(PropertyDescriptor pd, Object value) {
    try {
      Class type = pd.getPropertyType();
      // Text is turned into the property's primitive wrapper, so "12.5" becomes Float 12.5 for a
      // float property; other types get the trimmed string as is.
      if (type == float.class) value = Float.valueOf((String) value);
      else if (type == int.class) value = Integer.valueOf((String) value);
      pd.getWriteMethod().invoke(model, value);
    } catch (Exception e) {
      // A bad number, such as "abc" for an int property, throws NumberFormatException from the
      // conversion and ends here instead of reaching the model.
      System.out.println("Not a value for " + pd.getName() + ": " + value);
      // the field shows the stored value again, as the other windows do
      showStored(pd);
    }
  }

  private void showStored(PropertyDescriptor pd) {
    try {
      show(pd.getName(), pd.getReadMethod().invoke(model));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A property with no widget, or an event for an unknown name, finds null and changes nothing.
   */
  private void show(String property, Object value) {
    Object field = fields.get(property);
    if (field instanceof Checkbox) ((Checkbox) field).setState(((Boolean) value).booleanValue());
    else if (field instanceof TextField) ((TextField) field).setText(String.valueOf(value));
  }

  /**
   * Shows the event's new value as sent, without reading the model again.
   */
  public void propertyChange(PropertyChangeEvent e) {
    show(e.getPropertyName(), e.getNewValue());
  }
}
