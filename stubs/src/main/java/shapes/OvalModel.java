// Stand-in for the generated-UI library: an oval shape.
package shapes;

import java.awt.Rectangle;

public class OvalModel extends ShapeModel {
  public OvalModel(Rectangle r) { super(r); }
}
