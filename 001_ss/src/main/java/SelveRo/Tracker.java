/*
 * Keeps the selection handles for one Draw and turns mouse presses and drags on them into edits of
 * that shape. The caller presses with isInTracker, which finds out whether a point was hit on a
 * vertex handle, on the shape's body, or on one of the eight resize handles around its rect, and
 * stores the matching state. Each later drag call works out the mouse movement since the last
 * event and, depending on that state, moves a vertex or resizes the rect. In MOVE state it only
 * reports success, and the caller moves the shape. draw paints the outline and the handles in XOR
 * mode, and setDraw attaches a shape and begins in MOVE state.
 */
package SelveRo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * This is used to move objects in selvero
 */
class Tracker {

    /**
     * Must be set through setDraw before any method other than getClipRect or draw is used while
     * the state is not OFF, because those methods read its fields without a null check.
     */
    Draw  draw_obj; // Current selection that is being tracked
    int   px, py;   // Last point of events
    /**
     * The index of the vertex in draw_obj that a POINT drag moves.
     */
    int   ptSelected;       // Index of the selected point
    /**
     * The mouse movement since the previous event, worked out in drag; for resize handles its sign
     * may be flipped there.
     */
    int   w, h;
    /**
     * The side, in pixels, of every square handle.
     */
    final int size = 8;

    int stateSelect = 0;
    final int OFF = 0;
    final int MOVE = 1;
    final int RESIZE = 2;
    final int POINT = 3;
    final int SELECT = 4;	// Only draw tracker

    /**
     * Vertical side of the resize handle that was pressed, TOP or BOTTOM; 0 means the middle row,
     * whose handles do not change the height.
     */
    int stateHeight = 0;
    final int TOP = 1;
    final int BOTTOM = 2;

    /**
     * Horizontal side of the resize handle that was pressed, LEFT or RIGHT; 0 means the middle
     * column, whose handles do not change the width.
     */
    int stateWidth = 0;
    final int LEFT = 1;
    final int RIGHT = 2;

    /**
     * Reused by each call to draw instead of building a new Rectangle.
     */
    Rectangle rcOut = new Rectangle();

    // isInTracker() checks whether x,y hits a point handle, the body
    // or a resize handle of the tracked object.  If it does, it sets
    // the matching tracking state and returns true.
    boolean isInTracker(int x, int y) {

        if (stateSelect == OFF) {
		stateSelect = OFF;
		return false;
        }

        // Vertex handles are tested first, and only inside the grown clip rect, so a vertex
        // sitting on the body is grabbed as a point and not as a move.
        if (getClipRect().contains(x, y)) {

            int count = draw_obj.getPointsCount();

            for (int i = 0; i < count; i++) {
                Rectangle rect = getPointRect(draw_obj.getPoint(i));
                if (rect.contains(x, y)) {
                    stateSelect = POINT;
                    ptSelected = i;
                    px = x;
                    py = y;
		    return true;
                }
            }
        }

        // Any hit on the body of the shape starts a move.
        if (draw_obj.rect.contains(x, y)) {
            stateSelect = MOVE;
            px = x;
            py = y;

            return true;
        }

        // Shapes made only of points have no resize handles; they are reshaped through their
        // vertices. The pair (0,0) gives an empty rectangle, so only eight handles can be hit.
        if (!draw_obj.isPointsOnlyType()) {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    Rectangle rect = getSmallRect(i, j);
                    if (rect.contains(x, y)) {
                        stateWidth = i;
                        stateHeight = j;
                        stateSelect = RESIZE;
                        px = x;
                        py = y;
                        return true;
                    }
                }
            }
        }

        stateSelect = OFF;
	return false;
    }

    public boolean drag(int x, int y) {

        w = x - px;
        h = y - py;

        px = x;
        py = y;

        // In MOVE state drag changes nothing; it only returns true so that the caller moves the
        // selected shapes by the same movement.
        switch (stateSelect) {
        case OFF:
            return false;
        case MOVE:
            return(true);
        case POINT:
            Point pt = draw_obj.getPoint(ptSelected);
            draw_obj.setPoint(ptSelected, pt.x + w, pt.y + h);
            if (draw_obj.isPointsOnlyType()) {
                // For points-only shapes the bounds follow the polygon; a LINE also updates its
                // line angle.
                draw_obj.setRect(draw_obj.getPolygon().getBoundingBox());
                if (draw_obj.method == Draw.LINE)
                    draw_obj.setLineAngle();

		// A horizontal or vertical line would have a bounding box of zero height or width. Growing
		// that side by 2 pixels on each end keeps the rect non-empty, so it can still be hit; for
		// example, width 0 at x=50 becomes x=48 with width 4.
		if (draw_obj.rect.isEmpty())
                    draw_obj.rect.grow((draw_obj.rect.width == 0) ? 2 : 0, (draw_obj.rect.height == 0) ? 2 : 0);
            }
            px = pt.x + w;
            py = pt.y + h;
            draw_obj.setChanged();
            return true;
        case RESIZE:
            int x1 = 0, y1 = 0;
            switch (stateHeight) {
            // Dragging the top edge moves the origin by the movement and changes the height by its
            // opposite. A drag up of 5 gives h=-5, so y drops by 5 and the height grows by 5.
            case TOP:
                y1 = h;
                h = -h;
                break;
            case BOTTOM:
                break;
            default:
                h = 0;
                break;
            }
            // A change that would make the height zero or negative is dropped completely, so the
            // rect never turns over or collapses; the same rule is applied to the width below.
            if (draw_obj.rect.height + h <= 0) {
                h = 0;
                y1 = 0;
            }
            switch (stateWidth) {
            case LEFT:
                x1 = w;
                w = -w;
                break;
            case RIGHT:
                break;
            default:
                w = 0;
                break;
            }
            if (draw_obj.rect.width + w <= 0) {
                w = 0;
                x1 = 0;
            }
            draw_obj.rect.reshape(draw_obj.rect.x + x1, draw_obj.rect.y + y1, draw_obj.rect.width + w,
                         draw_obj.rect.height + h);
            draw_obj.setChanged();

	    return true;
        }
	return false;
    }

    /**
     * The handle for column width and row height, each 0 (middle), LEFT/TOP or RIGHT/BOTTOM. Side
     * handles sit 1 pixel outside the rect. For a rect at x=100 with width 50, the left handle is
     * at x=91, the right one at x=151, and the middle one at x=121.
     */
    public Rectangle getSmallRect(int width, int height) {
        if ((width == 0) && (height == 0))
            return(new Rectangle(-1, -1, 0, 0));

        int x = 0, y = 0;

        switch (width) {
        case LEFT:
            x = draw_obj.rect.x - 1 - size;
            break;
        case RIGHT:
            x = draw_obj.rect.x + draw_obj.rect.width + 1;
            break;
        default:
            x = draw_obj.rect.x + (draw_obj.rect.width - size) / 2;
            break;
        }

        switch (height) {
        case TOP:
            y = draw_obj.rect.y - 1 - size;
            break;
        case BOTTOM:
            y = draw_obj.rect.y + draw_obj.rect.height + 1;
            break;
        default:
            y = draw_obj.rect.y + (draw_obj.rect.height - size) / 2;
            break;
        }
        return(new Rectangle(x, y, size, size));
    }

    /**
     * A size-by-size square centred on the point; the point (50,50) gives (46,46,8,8).
     */
    public Rectangle getPointRect(Point pt) {
        return(new Rectangle(pt.x - size / 2, pt.y - size / 2, size, size));
    }

    /**
     * The rect grown by size+1 on every side, so it covers all the handles: (100,100,50,30)
     * becomes (91,91,68,48). In OFF state the rectangle has a negative size, so it contains no
     * point.
     */
    public Rectangle getClipRect() {
        if (stateSelect == OFF)
            return(new Rectangle(-1, -1, -1, -1));
        return(new Rectangle(draw_obj.rect.x - size - 1, draw_obj.rect.y - size - 1,
                             draw_obj.rect.width + 2 + (size * 2), draw_obj.rect.height + 2 + (size * 2)));
    }

    // Draws the white rectangle tracker and red little tracker points.
    public void draw(Graphics g) {

        if (stateSelect == OFF)
            return;

        // In XOR mode, white and black swap over whatever lies under them, so the outline and the
        // handles show up on both light and dark shapes.
        g.setColor(Color.white);
        g.setXORMode(Color.black);

        rcOut.reshape(draw_obj.rect.x - 1, draw_obj.rect.y - 1, (draw_obj.rect.width + 2), (draw_obj.rect.height + 2));
        g.drawRect(rcOut.x, rcOut.y, rcOut.width, rcOut.height);

        if (!draw_obj.isPointsOnlyType()) {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    Rectangle rc = getSmallRect(i, j);
                    g.fillRect(rc.x, rc.y, rc.width, rc.height);
                }
            }
        }

        // The vertex handles are painted with the XOR colour red, so they look different from the
        // resize handles.
        g.setXORMode(Color.red);

        int count = draw_obj.getPointsCount();
        for (int i = 0; i < count; i++) {
            Rectangle rc = getPointRect(draw_obj.getPoint(i));
            g.fillRect(rc.x, rc.y, rc.width, rc.height);
        }
        // Puts the Graphics back into normal painting mode, so drawing done after this is not
        // XORed.
        g.setPaintMode();

    }

    /**
     * Attaching a shape always starts in MOVE state with no resize side chosen, and the given
     * point becomes the start point for the next drag.
     */
    public void setDraw(Draw draw_arg, int x, int y) {
        draw_obj = draw_arg;
        stateSelect = MOVE;
        stateWidth = stateHeight = 0;
        px = x;
        py = y;
    }

}
