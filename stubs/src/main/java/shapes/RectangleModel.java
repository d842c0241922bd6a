// Stand-in for the generated-UI library: a rectangle shape.
package shapes;

import java.awt.Rectangle;

public class RectangleModel extends ShapeModel {
  public RectangleModel(Rectangle r) { super(r); }
  public RectangleModel(int x, int y, int w, int h) { super(new Rectangle(x, y, w, h)); }
}
