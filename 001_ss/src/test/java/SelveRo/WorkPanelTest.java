/*
 * Drives a WorkPanel with synthetic mouse events on a fresh drawing and checks the Draws it leaves
 * there. The panel and the drawing are new for each test, so tests share no shapes.
 */
package SelveRo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class WorkPanelTest {
  WorkPanel panel = new WorkPanel();
  Drawing drawing = new Drawing("t");

  /**
   * Starting options are no color, filled and plain shape, so each test sets only what it checks.
   */
  WorkPanelTest() {
    panel.setDrawing(drawing);
    panel.setColor(null);
    panel.setContent(Draw.CONTENT_FILL);
    panel.setShape(Draw.SHAPE_PLAIN);
  }

  void mouse(int id, int x, int y, int button) {
    // A release carries no button mask; a press or drag with button 3 carries the right-button
    // mask, and any other button carries the left one.
    int mods = id == MouseEvent.MOUSE_RELEASED ? 0 : button == 3 ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK;
    MouseEvent e = new MouseEvent(panel, id, 0, mods, x, y, 1, false, button);
    if (id == MouseEvent.MOUSE_PRESSED) panel.mousePressed(e);
    else if (id == MouseEvent.MOUSE_DRAGGED) panel.mouseDragged(e);
    else panel.mouseReleased(e);
  }

  void drag(int x1, int y1, int x2, int y2) {
    mouse(MouseEvent.MOUSE_PRESSED, x1, y1, 1);
    // Passes through the integer midpoint first, so (10,10) to (60,40) drags via (35,25).
    mouse(MouseEvent.MOUSE_DRAGGED, (x1 + x2) / 2, (y1 + y2) / 2, 1);
    mouse(MouseEvent.MOUSE_DRAGGED, x2, y2, 1);
    mouse(MouseEvent.MOUSE_RELEASED, x2, y2, 1);
  }

  Draw draw(int i) {
    return (Draw) drawing.draws.elementAt(i);
  }

  /**
   * Paints each Draw in stacking order onto a 300 by 200 RGB image and returns its pixels row by
   * row, so two drawings can be compared pixel for pixel.
   */
  static int[] pixels(Drawing d) {
    BufferedImage img = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
    Graphics g = img.getGraphics();
    for (Object o : d.draws) ((Draw) o).draw(g);
    return img.getRGB(0, 0, 300, 200, null, 0, 300);
  }

  @Test
  void aDrawingCopiedThroughItsValuePaintsTheSame() {
    panel.setMethod(Draw.RECT);
    drag(10, 10, 60, 40);
    panel.setMethod(Draw.POLYGON);
    panel.setColor(Color.red);
    mouse(MouseEvent.MOUSE_PRESSED, 100, 20, 1);
    mouse(MouseEvent.MOUSE_PRESSED, 150, 30, 1);
    // The right-button press adds (120,80) as the last point and ends the polygon.
    mouse(MouseEvent.MOUSE_PRESSED, 120, 80, 3);
    mouse(MouseEvent.MOUSE_RELEASED, 120, 80, 3);
    assertEquals(Arrays.asList(100, 20, 150, 30, 120, 80), draw(1).intParams);
    panel.setMethod(Draw.OVAL);
    panel.setShape(Draw.SHAPE_UP);
    drag(200, 100, 260, 160);
    assertTrue(drawing.isDirty());
    Drawing copy = new Drawing("c");
    copy.setValue(drawing.getValue());
    assertEquals(3, copy.draws.size());
    assertArrayEquals(pixels(drawing), pixels(copy));
    // The copy differs from an empty drawing, so the match above is not two blank images.
    assertFalse(Arrays.equals(pixels(new Drawing("e")), pixels(copy)));
  }

  @Test
  void aDragMakesTheCurrentShapeWithTheCurrentOptions() {
    panel.setMethod(Draw.ROUND_RECT);
    panel.setColor(Color.blue);
    panel.setContent(Draw.CONTENT_UNFILL);
    panel.setShape(Draw.SHAPE_DOWN);
    drag(50, 60, 20, 10);
    // Dragging up and left from (50,60) to (20,10) still gives x 20, y 10, width 30 and height 50.
    assertEquals(new Rectangle(20, 10, 30, 50), draw(0).rect);
    assertEquals(Draw.ROUND_RECT, draw(0).method);
    assertEquals(Color.blue, draw(0).color);
    assertFalse(draw(0).isFill());
    assertEquals(Draw.SHAPE_DOWN, draw(0).shape);
    panel.setMethod(Draw.LINE);
    drag(5, 5, 45, 25);
    assertEquals(Arrays.asList(5, 5, 45, 25), draw(1).intParams);
    // A press and release at one point makes no shape.
    mouse(MouseEvent.MOUSE_PRESSED, 70, 70, 1);
    mouse(MouseEvent.MOUSE_RELEASED, 70, 70, 1);
    assertEquals(2, drawing.draws.size());
  }

  @Test
  void selectMovesAndResizesThroughTheTracker() {
    panel.setMethod(Draw.RECT);
    drag(10, 10, 60, 40);
    panel.setMethod(Draw.SELECT);
    drag(30, 20, 50, 35);
    // The press at (30,20) lies inside the rectangle and the drag moves it by (20,15), from
    // (10,10,50,30) to (30,25,50,30).
    assertEquals(new Rectangle(30, 25, 50, 30), draw(0).rect);
    // bottom-right resize handle sits at the corner
    drag(30 + 50 + 1, 25 + 30 + 1, 101, 76);
    // The corner moves from (81,56) to (101,76), so width and height each grow by 20.
    assertEquals(new Rectangle(30, 25, 70, 50), draw(0).rect);
    // a link replaces the shapes inside the same drawing
    drawing.setValue(drawing.getValue());
    panel.setDrawing(drawing);
    // The selection does not outlast the link, so copy adds nothing.
    panel.copy();
    assertEquals(1, drawing.draws.size());
    // a half-drawn polygon goes with a link: the next clicks start a new one
    panel.setMethod(Draw.POLYGON);
    java.io.Serializable linked = drawing.getValue();
    mouse(MouseEvent.MOUSE_PRESSED, 100, 20, 1);
    mouse(MouseEvent.MOUSE_PRESSED, 150, 30, 1);
    drawing.setValue(linked);
    panel.setDrawing(drawing);
    mouse(MouseEvent.MOUSE_PRESSED, 10, 100, 1);
    mouse(MouseEvent.MOUSE_PRESSED, 60, 120, 3);
    // Only the clicks made after the link are in the new polygon.
    assertEquals(Arrays.asList(10, 100, 60, 120), draw(1).intParams);
  }

  @Test
  void alignOrderCopyAndDeleteWorkOnTheSelection() {
    panel.setMethod(Draw.RECT);
    drag(10, 10, 30, 30);
    drag(100, 50, 140, 100);
    drag(200, 5, 220, 15);
    Draw a = draw(0), b = draw(1), c = draw(2);
    panel.setMethod(Draw.SELECT);
    // A drag that does not move selects a, the rectangle under (20,20).
    drag(20, 20, 20, 20);
    // A shift press at (120,70), inside b, adds b to the selection.
    MouseEvent shift = new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0,
        InputEvent.BUTTON1_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK, 120, 70, 1, false, 1);
    panel.mousePressed(shift);
    mouse(MouseEvent.MOUSE_RELEASED, 120, 70, 1);
    panel.alignTop();
    // Both selected rectangles take the smaller top, a's 10; c is not selected and stays at 5.
    assertEquals(10, a.rect.y);
    assertEquals(10, b.rect.y);
    assertEquals(5, c.rect.y);
    panel.alignRight();
    // b's right edge is 140, so a moves to x 120.
    assertEquals(140, a.right());
    panel.moveBack();
    // Sending a and b to the back keeps their order, and they are already at the bottom.
    assertEquals(Arrays.asList(a, b, c), drawing.draws);
    panel.moveFront();
    // Moving them to the front puts a and b above c in the same order.
    assertEquals(Arrays.asList(c, a, b), drawing.draws);
    panel.copy();
    assertEquals(5, drawing.draws.size());
    // Copies are offset by 10 each way: a at (120,10) is copied to (130,20).
    assertEquals(new Rectangle(130, 20, 20, 20), draw(3).rect);
    panel.delete();
    // The copies become the selection, so delete removes only them.
    assertEquals(Arrays.asList(c, a, b), drawing.draws);
  }
}
