// Stand-in for the generated-UI library's shape models: a shape's bounds, colour and fill.
package shapes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;

public abstract class ShapeModel implements Serializable {
  Rectangle bounds;
  Color color = Color.black;
  boolean filled;

  public ShapeModel(Rectangle bounds) { this.bounds = new Rectangle(bounds); }

  public Rectangle getBounds() { return new Rectangle(bounds); }
  public void setBounds(Rectangle r) { bounds = new Rectangle(r); }
  public Dimension getSize() { return bounds.getSize(); }
  public void setSize(Dimension d) { bounds.setSize(d); }
  public Color getColor() { return color; }
  public void setColor(Color c) { color = c; }
  public boolean isFilled() { return filled; }
  public void setFilled(boolean f) { filled = f; }

  public Point getCenter() { return new Point(bounds.x + bounds.width / 2, bounds.y + bounds.height / 2); }
  public void setCenter(Point p) { setCenter(p.x, p.y); }
  public void setCenter(int x, int y) { bounds.setLocation(x - bounds.width / 2, y - bounds.height / 2); }
  /** The middle of the left edge. */
  public Point getWestEnd() { return new Point(bounds.x, bounds.y + bounds.height / 2); }
  /** The middle of the right edge. */
  public Point getEastEnd() { return new Point(bounds.x + bounds.width, bounds.y + bounds.height / 2); }

  public String toString() {
    return getClass().getSimpleName() + "[" + bounds.x + "," + bounds.y + " " + bounds.width + "x"
        + bounds.height + (filled ? " filled" : "") + "]";
  }
}
