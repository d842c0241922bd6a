package SelveRo;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import java.awt.Color;
import java.awt.Dimension;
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
    Graphics offGraphics;

    int DEFAULT_WIDTH;
    int DEFAULT_HEIGHT;

    Dimension mySize;
    Drawing drawVector;                // Everything in canvas
    Vector bufVector;		     // Select objects in canvas
    Draw curDraw;		     // Current single Draw object

    /**
     * Starts as a zero-size rectangle at the origin.
     */
    Rectangle rcShift = new Rectangle(); // Null Rectangle
    Point ptStart;
    boolean isFirst;
    Tracker tracker;

    /**
     * Static, so every WorkPanel shares the one position label.
     */
    public static JLabel lbPosition;
    JTextField tfInput;

    public JLabel debug;
    boolean startDrag = false;

    int lastX = 0, lastY = 0;

    /**
     * Create a new WorkPanel.
     */
    public WorkPanel() {
    }

    // Assign a new drawing to the drawing panel
    public void setDrawing(Drawing drawing) {
    }

    /**
     * Returns the field itself, which is null until it is assigned.
     */
    public Drawing getDrawing() {
        return drawVector;
    }

    public void doLayout ()
    {
    }

    public void setColor (Color color) {
    }

    /**
     * ShapeButtons passes codes 0 to 8 in the order of its help list, and 0 once when it is
     * constructed.
     */
    public void setMethod(int method) {
    }

    public void setShape(int shape) {
    }

    public void setContent(int fill) {

    }

    public void setFontName(String fontName) {
    }

    public void setFontStyle(int style) {
    }

    public void copy() {
    }

    public void delete() {

    }

    public void alignTop() {
    }

    public void alignBottom() {
    }

    public void alignLeft() {
    }

    public void alignRight() {
    }

    // Brings selected objects to the top of the stack
    public void moveFront ()
    {

    }

    // Send selected objects to back of stack
    public void moveBack ()
    {

    }

    public void mouseClicked(MouseEvent evt)
    {

    }

    public void mousePressed(MouseEvent evt)
    {

    }

    public void mouseReleased(MouseEvent evt)
    {

    }

    public void mouseEntered(MouseEvent evt) {
    }

    public void mouseExited(MouseEvent evt) {
    }

    public void mouseDragged(MouseEvent evt)
    {

    }

    public void mouseMoved(MouseEvent evt)
    {

    }

    private int getStringWidth (Draw draw_obj)
    {
	return 0;
    }

    private void beginString ()
    {

    }
    private void endString ()
    {

    }

    /**
     * Extends KeyAdapter so only keyTyped needs overriding.
     */
    class MyKeyListener extends KeyAdapter
    {

        MyKeyListener()
        {
        }

        public void keyTyped(KeyEvent evt)
        {

        }
    }

    // repaint Rectangle r
    public void repaint(Rectangle r)
    {

    }

    public void paint(Graphics g)
    {


    }

    /**
     * Replaces the AWT default update, which clears the background and then calls paint.
     */
    public void update(Graphics g)
    {

    }

    void setCurRect(int x, int y)
    {
    }

    private void unselect (Rectangle clip)
    {

    }

}
