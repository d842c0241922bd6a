/*
 * Runs the canvas: it turns mouse and key events into Draw shapes in the current Drawing, holds
 * the selection, and paints everything through an offscreen image. Settings chosen from the
 * toolbars are stored in Draw's static cur fields, and each change is also applied to every
 * selected shape. Each edit adds, removes, reorders or changes Draws in drawing.draws and then
 * calls changed, which marks the drawing changed and repaints. Selection edits go through a
 * Tracker that holds the last selected shape. Text is typed into a hidden JTextField that
 * beginString shows and endString turns into a Draw. Drawing.empty stands for having no drawing,
 * and a mouse press on it adds no shapes.
 */
package SelveRo;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Vector;

// The drawing canvas.
public class WorkPanel extends JPanel implements MouseListener, MouseMotionListener
{
    // Double buffered drawing
    Image offImage;
    /**
     * The Graphics of offImage; the two are made together in paint whenever the size changes.
     */
    Graphics offGraphics;

    int DEFAULT_WIDTH;
    int DEFAULT_HEIGHT;

    /**
     * The last size that doLayout saw; it starts at the 800 by 600 default.
     */
    Dimension mySize;
    Drawing drawing;                // Everything in canvas
    Vector selection;		     // Select objects in canvas
    Draw curDraw;		     // Current single Draw object

    Rectangle rcShift = new Rectangle(); // Null Rectangle
    /**
     * Where the current press or text entry started; setCurRect measures the new shape from here,
     * and endString places the text here.
     */
    Point ptStart;
    /**
     * True from a press until the first drag. A shape still marked when the mouse is released had
     * no drag, so it is removed.
     */
    boolean isFirst;
    /**
     * The handles of the shape most recently selected by a click; paint uses it for that shape and
     * a new Tracker for each other selected shape.
     */
    Tracker tracker;

    /**
     * Static, so every WorkPanel shares one position label; it is made only when the first panel
     * is built, and SelveRoWindow places it in its toolbar.
     */
    public static JLabel lbPosition;
    JTextField tfInput;

    public JLabel debug;
    /**
     * Set only when a press selects a shape or hits a tracker handle, and cleared on release, so
     * tracker drags happen only during a press that began on a selection.
     */
    boolean startDrag = false;

    /**
     * The previous mouse position; a MOVE drag translates the selection by the movement since this
     * position.
     */
    int lastX = 0, lastY = 0;

    /**
     * Create a new WorkPanel.
     */
    public WorkPanel() {
        DEFAULT_WIDTH = 800;
        DEFAULT_HEIGHT = 600;
        mySize = new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        setPreferredSize(mySize);
        // With no layout manager, tfInput keeps the bounds that beginString gives it.
        setLayout(null);
        setBackground(Color.white);
        selection = new Vector();
        tracker = new Tracker();
        drawing = Drawing.empty;
        if (lbPosition == null)
            lbPosition = new JLabel("0, 0");
        debug = new JLabel();
        tfInput = new JTextField();
        tfInput.setVisible(false);
        tfInput.addKeyListener(new MyKeyListener());
        add(tfInput);
        // Draw's current colour and font name are static, so building a panel resets them for all
        // shapes drawn afterwards.
        Draw.curColor = Color.black;
        Draw.curFontName = "Dialog";
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    // Assign a new drawing to the drawing panel
    public void setDrawing(Drawing drawing) {
        // A linked drawing replaces its shapes inside the same object, so the selection goes too
        // when the drawing no longer holds it.
        if (drawing != this.drawing || !drawing.draws.containsAll(selection)) {
            curDraw = null;
            unselect(null);
        }
        // A shape being drawn that the linked drawing no longer holds is forgotten as well.
        if (curDraw != null && !drawing.draws.contains(curDraw))
            curDraw = null;
        this.drawing = drawing;
        repaint();
    }

    /**
     * Returns the field itself, which is Drawing.empty until a drawing is assigned.
     */
    public Drawing getDrawing() {
        return drawing;
    }

    public void doLayout ()
    {
        // The offscreen image is made again at the next paint when the size has changed.
        if (!getSize().equals(mySize)) {
            mySize = getSize();
            offImage = null;
        }
    }

    public void setColor (Color color) {
        // A null colour is taken as black, and the colour is then applied to every selected shape.
        Draw.curColor = color == null ? Color.black : color;
        for (int i = 0; i < selection.size(); i++)
            ((Draw) selection.elementAt(i)).color = Draw.curColor;
        changed();
    }

    /**
     * ShapeButtons passes the drawing method codes, Draw.LINE to Draw.SELECT, and Draw.LINE once
     * when it is constructed.
     */
    public void setMethod(int method) {
        // Any text still being typed is committed before the tool changes. Choosing SELECT keeps
        // the selection, and every other tool clears it.
        endString();
        curDraw = null;
        Draw.curMethod = method;
        if (method != Draw.SELECT)
            unselect(null);
    }

    public void setShape(int shape) {
        Draw.curShape = shape;
        for (int i = 0; i < selection.size(); i++)
            ((Draw) selection.elementAt(i)).shape = shape;
        changed();
    }

    public void setContent(int fill) {
        Draw.curContent = fill;
        for (int i = 0; i < selection.size(); i++)
            ((Draw) selection.elementAt(i)).content = fill;
        changed();
    }

    public void setFontName(String fontName) {
        Draw.curFontName = fontName;
        for (int i = 0; i < selection.size(); i++) {
            Draw d = (Draw) selection.elementAt(i);
            if (d.hasText()) {
                d.fontName = fontName;
                // Changing the font changes the size of the text, so the rect width is measured
                // again to match the new font.
                d.rect.width = getStringWidth(d);
            }
        }
        changed();
    }

    public void setFontStyle(int style) {
        Draw.curFontStyle = style;
        for (int i = 0; i < selection.size(); i++) {
            Draw d = (Draw) selection.elementAt(i);
            if (d.hasText()) {
                d.fontStyle = style;
                d.rect.width = getStringWidth(d);
            }
        }
        changed();
    }

    public void copy() {
        // The copies, offset by 10 pixels, go on top and become the selection.
        Vector copies = new Vector();
        for (int i = 0; i < selection.size(); i++) {
            Draw d = new Draw((Draw) selection.elementAt(i));
            d.translate(10, 10);
            drawing.draws.addElement(d);
            copies.addElement(d);
        }
        // The originals are deselected, so only the copies stay selected.
        unselect(null);
        for (int i = 0; i < copies.size(); i++)
            select((Draw) copies.elementAt(i));
        changed();
    }

    public void delete() {
        for (int i = 0; i < selection.size(); i++)
            drawing.draws.removeElement(selection.elementAt(i));
        unselect(null);
        changed();
    }

    public void alignTop() {
        // With an empty selection, top stays at MAX_VALUE and nothing moves. Shapes at y=40 and
        // y=70 both end up at y=40.
        int top = Integer.MAX_VALUE;
        for (int i = 0; i < selection.size(); i++)
            top = Math.min(top, ((Draw) selection.elementAt(i)).rect.y);
        for (int i = 0; i < selection.size(); i++) {
            Draw d = (Draw) selection.elementAt(i);
            d.move(d.rect.x, top);
        }
        changed();
    }

    public void alignBottom() {
        // Each shape is moved so that its top is the largest bottom() minus its own height; the
        // bottoms line up when bottom() is y plus height.
        int bottom = Integer.MIN_VALUE;
        for (int i = 0; i < selection.size(); i++)
            bottom = Math.max(bottom, ((Draw) selection.elementAt(i)).bottom());
        for (int i = 0; i < selection.size(); i++) {
            Draw d = (Draw) selection.elementAt(i);
            d.move(d.rect.x, bottom - d.rect.height);
        }
        changed();
    }

    public void alignLeft() {
        int left = Integer.MAX_VALUE;
        for (int i = 0; i < selection.size(); i++)
            left = Math.min(left, ((Draw) selection.elementAt(i)).rect.x);
        for (int i = 0; i < selection.size(); i++) {
            Draw d = (Draw) selection.elementAt(i);
            d.move(left, d.rect.y);
        }
        changed();
    }

    public void alignRight() {
        int right = Integer.MIN_VALUE;
        for (int i = 0; i < selection.size(); i++)
            right = Math.max(right, ((Draw) selection.elementAt(i)).right());
        for (int i = 0; i < selection.size(); i++) {
            Draw d = (Draw) selection.elementAt(i);
            d.move(right - d.rect.width, d.rect.y);
        }
        changed();
    }

    // Brings selected objects to the top of the stack
    public void moveFront ()
    {
        // Kept in their stacking order among themselves.
        Vector selected = selectedInOrder();
        // Each shape is removed and appended in stacking order, so with [A,B,C,D] and B and D
        // selected the result is [A,C,B,D].
        for (int i = 0; i < selected.size(); i++) {
            drawing.draws.removeElement(selected.elementAt(i));
            drawing.draws.addElement(selected.elementAt(i));
        }
        changed();
    }

    // Send selected objects to back of stack
    public void moveBack ()
    {
        Vector selected = selectedInOrder();
        // Going backwards and inserting at 0 keeps the order among the selected shapes: [A,B,C,D]
        // with B and D selected becomes [D,A,B,C] and then [B,D,A,C].
        for (int i = selected.size() - 1; i >= 0; i--) {
            drawing.draws.removeElement(selected.elementAt(i));
            drawing.draws.insertElementAt(selected.elementAt(i), 0);
        }
        changed();
    }

    public void mouseClicked(MouseEvent evt)
    {
        // Text starts where the click is; it is typed into tfInput and ends with Enter.
        if (Draw.curMethod == Draw.STRING && drawing != Drawing.empty) {
            // A text entry that is still open is committed before a new one opens at the click.
            endString();
            ptStart = evt.getPoint();
            beginString();
        }
    }

    public void mousePressed(MouseEvent evt)
    {
        int x = evt.getX(), y = evt.getY();
        // Drawing.empty stands for "no drawing" and takes no shapes.
        if (drawing == Drawing.empty)
            return;
        ptStart = evt.getPoint();
        lastX = x;
        lastY = y;
        switch (Draw.curMethod) {
        case Draw.SELECT:
            // A press on a handle or on the body of the shape in the tracker starts a drag and
            // leaves the selection unchanged.
            if (tracker.isInTracker(x, y)) {
                tracker.px = x;
                tracker.py = y;
                startDrag = true;
                return;
            }
            Draw hit = null;
            // Later shapes are painted on top, so the search goes from the end and stops at the
            // first clip rect that holds the point.
            for (int i = drawing.draws.size() - 1; hit == null && i >= 0; i--)
                if (((Draw) drawing.draws.elementAt(i)).getClipRect().contains(x, y))
                    hit = (Draw) drawing.draws.elementAt(i);
            // Shift adds the hit shape to the selection; a plain press replaces it, and a press on
            // empty space clears it.
            if (hit == null || !evt.isShiftDown())
                unselect(null);
            if (hit != null) {
                select(hit);
                tracker.setDraw(hit, x, y);
                startDrag = true;
            }
            repaint();
            return;
        // Text is started in mouseClicked and not on the press.
        case Draw.STRING:
            return;
        case Draw.POLYGON:
            // Each left press fixes a corner and starts the next; a right press ends the polygon.
            if (curDraw == null) {
                if (SwingUtilities.isRightMouseButton(evt))
                    return;
                // The first press adds both the fixed start point and a moving last point that
                // follows the mouse; the shape goes into the drawing at once so it shows while it
                // is being drawn.
                curDraw = new Draw(x, y, 0, 0);
                curDraw.addParam(x, y, x, y);
                drawing.draws.addElement(curDraw);
            } else {
                curDraw.setLastPoint(x, y);
                if (SwingUtilities.isRightMouseButton(evt))
                    curDraw = null;
                else
                    curDraw.addParam(x, y);
            }
            changed();
            return;
        // Every other tool adds a shape of zero size at the press, which drags then grow. LINE
        // gets its start and end points, ROUND_RECT gets a 20 by 20 corner arc, and PIE and ARC
        // get angles of 0 and 270.
        default:
            isFirst = true;
            curDraw = new Draw(x, y, 0, 0);
            if (Draw.curMethod == Draw.LINE)
                curDraw.addParam(x, y, x, y);
            else if (Draw.curMethod == Draw.ROUND_RECT)
                curDraw.addParam(20, 20);
            else if (Draw.curMethod == Draw.PIE || Draw.curMethod == Draw.ARC)
                curDraw.addParam(0, 270);
            drawing.draws.addElement(curDraw);
            changed();
        }
    }

    public void mouseReleased(MouseEvent evt)
    {
        startDrag = false;
        // A polygon goes on over several presses, so releasing the mouse does not end it.
        if (curDraw != null && Draw.curMethod != Draw.POLYGON) {
            // A click without a drag leaves nothing to see, so that shape is dropped.
            if (isFirst)
                drawing.draws.removeElement(curDraw);
            curDraw = null;
            changed();
        }
    }

    public void mouseEntered(MouseEvent evt) {
    }

    public void mouseExited(MouseEvent evt) {
    }

    public void mouseDragged(MouseEvent evt)
    {
        int x = evt.getX(), y = evt.getY();
        lbPosition.setText(x + ", " + y);
        if (Draw.curMethod == Draw.SELECT) {
            // tracker.drag returns true only while a drag is active. For a MOVE drag, every
            // selected shape moves by the same amount, not only the one in the tracker.
            if (startDrag && tracker.drag(x, y)) {
                if (tracker.stateSelect == tracker.MOVE)
                    for (int i = 0; i < selection.size(); i++)
                        ((Draw) selection.elementAt(i)).translate(x - lastX, y - lastY);
                changed();
            }
        } else if (Draw.curMethod == Draw.POLYGON) {
            // While a button is held, the polygon's rubber-band point still follows the mouse.
            mouseMoved(evt);
        } else if (curDraw != null) {
            isFirst = false;
            // Any drag at all means the shape is kept when the mouse is released.
            setCurRect(x, y);
            changed();
        }
        // Updated after each drag so that the next MOVE delta is measured from this event.
        lastX = x;
        lastY = y;
    }

    public void mouseMoved(MouseEvent evt)
    {
        int x = evt.getX(), y = evt.getY();
        lbPosition.setText(x + ", " + y);
        if (curDraw != null && Draw.curMethod == Draw.POLYGON) {
            curDraw.setLastPoint(x, y);
            // The bounds follow the moving point, so the clip rect and hit tests cover the whole
            // polygon.
            curDraw.setRect(curDraw.getPolygon().getBounds());
            repaint();
        }
    }

    private int getStringWidth (Draw draw_obj)
    {
	// The width of the text in the shape's own font name, style and size.
	return getFontMetrics(new Font(draw_obj.fontName, draw_obj.fontStyle,
		draw_obj.getFontSize())).stringWidth(draw_obj.text);
    }

    private void beginString ()
    {
        tfInput.setText("");
        // A field 200 by 25 pixels opens at the click; because there is no layout manager, these
        // bounds stay.
        tfInput.setBounds(ptStart.x, ptStart.y, 200, 25);
        tfInput.setVisible(true);
        tfInput.requestFocusInWindow();
    }
    private void endString ()
    {
        // Returns at once when no entry is open, so calling it again or from setMethod does
        // nothing.
        if (tfInput == null || !tfInput.isVisible())
            return;
        tfInput.setVisible(false);
        String text = tfInput.getText();
        // Empty text adds no shape. The height of 25 matches the input field.
        if (text.length() > 0) {
            Draw d = new Draw(ptStart.x, ptStart.y, 0, 25);
            d.text = text;
            d.fontName = Draw.curFontName;
            d.fontStyle = Draw.curFontStyle;
            d.rect.width = getStringWidth(d);
            drawing.draws.addElement(d);
            changed();
        }
    }

    class MyKeyListener extends KeyAdapter
    {

        MyKeyListener()
        {
        }

        public void keyTyped(KeyEvent evt)
        {
            // Pressing Enter commits the text.
            if (evt.getKeyChar() == '\n')
                endString();
    }
    }

    // repaint Rectangle r
    public void repaint(Rectangle r)
    {
        // A null rectangle repaints the whole panel, which is what unselect(null) relies on.
        if (r == null)
            repaint();
        else
            repaint(0, r.x, r.y, r.width, r.height);
    }

    public void paint(Graphics g)
    {
        // SelveRoWindow calls paint(getGraphics()), and that Graphics is null when the panel is
        // not showing.
        if (g == null)
            return;
        Dimension d = getSize();
        // The buffer is rebuilt whenever the size no longer matches, and painting is skipped when
        // the panel has no area yet.
        if (offImage == null || offImage.getWidth(null) != d.width || offImage.getHeight(null) != d.height) {
            if (d.width <= 0 || d.height <= 0)
                return;
            offImage = createImage(d.width, d.height);
            offGraphics = offImage.getGraphics();
        }
        offGraphics.setColor(Color.white);
        offGraphics.fillRect(0, 0, d.width, d.height);
        // Shapes are painted in vector order, so later ones lie on top; this is the order the hit
        // test in mousePressed searches in reverse.
        for (int i = 0; i < drawing.draws.size(); i++)
            ((Draw) drawing.draws.elementAt(i)).draw(offGraphics);
        for (int i = 0; i < selection.size(); i++) {
            Draw sel = (Draw) selection.elementAt(i);
            // The live tracker is used for the shape it holds, so its drag state is kept; every
            // other selected shape gets a new Tracker in MOVE state only to paint its handles.
            Tracker t = sel == tracker.draw_obj && tracker.stateSelect != tracker.OFF ? tracker : new Tracker();
            if (t != tracker)
                t.setDraw(sel, 0, 0);
            t.draw(offGraphics);
        }
        g.drawImage(offImage, 0, 0, this);
        // Children are painted after the image is copied, so the open text field stays visible.
        paintChildren(g);
    }

    public void update(Graphics g)
    {
        // Calls paint directly and does not clear first, because paint fills the whole buffer
        // itself.
        paint(g);
    }

    void setCurRect(int x, int y)
    {
        if (Draw.curMethod == Draw.LINE) {
            curDraw.setParam(2, x, y);
            curDraw.setLineAngle();
        }
        // The rect is normalised so that dragging left or up works. A press at (100,80) dragged to
        // (60,120) gives (60,80,40,40).
        curDraw.setRect(Math.min(ptStart.x, x), Math.min(ptStart.y, y),
                Math.abs(x - ptStart.x), Math.abs(y - ptStart.y));
        rcShift = curDraw.getClipRect();
    }

    private void select (Draw d)
    {
        // The isSelected flag keeps a shape from being added to the selection twice.
        if (!d.isSelected) {
            d.isSelected = true;
            selection.addElement(d);
        }
    }

    // The selected Draws in their stacking order.
    private Vector selectedInOrder ()
    {
        // Walks drawing.draws and not the selection, so the result keeps the stacking order
        // instead of the order the shapes were selected in.
        Vector v = new Vector();
        for (int i = 0; i < drawing.draws.size(); i++)
            if (selection.contains(drawing.draws.elementAt(i)))
                v.addElement(drawing.draws.elementAt(i));
        return v;
    }

    // Marks the drawing changed and shows it.
    private void changed ()
    {
        drawing.setChanged();
        repaint();
    }

    private void unselect (Rectangle clip)
    {
        for (int i = 0; i < selection.size(); i++)
            ((Draw) selection.elementAt(i)).isSelected = false;
        selection.removeAllElements();
        // Switching the tracker off hides its handles and stops isInTracker from matching until
        // setDraw is called again.
        tracker.stateSelect = tracker.OFF;
        repaint(clip);
    }

}
