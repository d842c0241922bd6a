// Stand-in for the generated-UI library: a line from the bounds' corner across its size.
package shapes;

import java.awt.Rectangle;

public class LineModel extends ShapeModel {
  public LineModel() { super(new Rectangle()); }
  public LineModel(int x, int y, int w, int h) { super(new Rectangle(x, y, w, h)); }
}
