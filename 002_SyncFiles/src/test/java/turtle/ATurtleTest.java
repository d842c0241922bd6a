/*
 * Checks the turtle's geometry: body and head centres after move, rotate and reset, and that a
 * line is drawn only while the pen is down.
 */
package turtle;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Rectangle;
import org.junit.jupiter.api.Test;
import shapes.ShapeModel;

class ATurtleTest {
  @Test
  void movesRotatesAndDrawsWithPenDown() {
    ATurtle t = new ATurtle();
    assertEquals(new Point(25, 10), t.getHead().getCenter());
    // A move shifts the body by 10; the head sits 15 ahead of the body.
    t.move();
    assertEquals(new Point(20, 10), t.getBody().getCenter());
    assertTrue(t.getLines().isEmpty());
    t.setPenDown(true);
    t.rotate();
    t.move();
    assertEquals(new Point(20, 0), t.getBody().getCenter());
    assertEquals(new Point(20, -15), t.getHead().getCenter());
    assertEquals(1, t.getLines().size());
    // The line spans the move from (20,10) to (20,0), so its bounds have height -10.
    assertEquals(new Rectangle(20, 10, 0, -10), ((ShapeModel) t.getLines().elementAt(0)).getBounds());
    t.reset();
    assertEquals(new Point(10, 10), t.getBody().getCenter());
    t.setAnimationVelocity(1000);
    t.animationMove();
    assertEquals(new Point(20, 10), t.getBody().getCenter());
  }
}
