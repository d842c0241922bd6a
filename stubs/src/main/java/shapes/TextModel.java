// Stand-in for the generated-UI library: a text shape, sized from its text.
package shapes;

import java.awt.Point;
import java.awt.Rectangle;

public class TextModel extends ShapeModel {
  String text;

  public TextModel(String text) {
    super(new Rectangle(0, 0, 7 * text.length(), 14));
    this.text = text;
  }
  public String getText() { return text; }
  public void setWestEnd(Point p) { setWestEnd(p.x, p.y); }
  public void setWestEnd(int x, int y) { bounds.setLocation(x, y - bounds.height / 2); }

  public String toString() { return "\"" + text + "\" " + super.toString(); }
}
