// Stand-in for the generated-UI library: names the widget an editor shows for a model class.
package bus.uigen.editors;

import java.util.Hashtable;

public class EditorRegistry {
  static Hashtable widgets = new Hashtable();

  /** The widget class must have a public constructor that takes the model. */
  public static void registerWidget(String modelClass, String widgetType, String widgetClass) {
    widgets.put(modelClass, widgetClass);
  }

  public static String getWidgetClass(String modelClass) { return (String) widgets.get(modelClass); }
}
