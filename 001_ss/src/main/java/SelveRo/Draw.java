/*
 * Holds one drawable shape (line, rectangle, rounded rectangle, polygon, oval, pie, arc or text)
 * with its bounding rectangle, style codes, color and an integer parameter list, and paints itself
 * with AWT Graphics. Editing code moves, scales or reshapes it through the point accessors, which
 * map handle indexes onto either the parameter list or the bounding rectangle depending on the
 * method, and the mutators call setChanged from ReplicatedAtomic. getValue and setValue exchange
 * the whole state as a DrawValue snapshot. New shapes either take explicit options or read the
 * static cur* selections shared by all instances.
 */
package SelveRo;

import edu.rentetor.sync.ReplicatedAtomic;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The class used to contain Draw objects and methods to draw themselves on
 * container given in argument. Extends ReplicatedAtomic.
 * 
 */
public class Draw extends ReplicatedAtomic {
	/** rectangle area which contains drawed shape */
	public Rectangle rect;

	/** Drawing method */
	int method;
	/** Drawing content */
	int content;
	/** Drawing shape */
	int shape;
	/** Drawing color */
	Color color = Color.black;

	/**
	 * Vector to hold parameters. for line,(x1,y1,x2,y2); for
	 * polygon,(x1,y1,x2,y2,...); for round rect,(hor axis,ver axis); for
	 * oval,null; for arc and pie,(start angle,arc angle);
	 */
	Vector intParams = null;

	/**
	 * Slope angle of a line in radians, between -π/2 and π/2, set by setLineAngle from the first
	 * two points; draw uses it to choose whether 3D shadow strokes are offset sideways or
	 * vertically.
	 */
	double lineAngle = 0.0; 
	
	/** Font style for text */
	int fontStyle;
	/** Font name for text */
	String fontName = null;
	/** String for text */
	String text = null;

	/** static option used when create new Draw */
	static int curMethod;
	/** static option used when create new Draw */
	static int curShape;
	/** static option used when create new Draw */
	static int curContent;
	/** static option used when create new Draw */
	static Color curColor;

	/** static option used when create new Draw */
	static int curFontStyle;
	/** static option used when create new Draw */
	static String curFontName;

	/** To indicate if the Draw is selected */
	boolean isSelected = false;

	/** indicate shouldn't set this param */
	static final int INVALID_PARAM = Integer.MAX_VALUE;

	// Drawing types
	static final int LINE = 0;
	static final int RECT = 1;
	static final int ROUND_RECT = 2;
	static final int POLYGON = 3;
	static final int OVAL = 4;
	static final int PIE = 5;
	static final int ARC = 6;
	static final int STRING = 7;
	static final int SELECT = 8;
	/**
	 * Count of method codes; SELECT has no branch in draw, so a Draw with that method paints
	 * nothing.
	 */
	static final int METHOD_COUNT = 9;

	// Drawing contents
	static final int CONTENT_FILL = 0; // filled
	static final int CONTENT_UNFILL = 1;
	/**
	 * Number of content codes; FillButtons uses it as its grid row count.
	 */
	static final int CONTENT_COUNT = 2;

	// Drawing shapes
	static final int SHAPE_PLAIN = 0;
	/**
	 * UP lights the top-left edges and shades the bottom-right ones; DOWN swaps the two colors, as
	 * chosen at the start of draw.
	 */
	static final int SHAPE_UP = 1; // 3D effect
	static final int SHAPE_DOWN = 2;
	static final int SHAPE_COUNT = 3;

	/** URL font height */
	static final int URL_FONT_HEIGHT = 20;

	/**
	 * Initializes a new Draw object with the given boundary rectangle and
	 * drawing options.
	 */
	public Draw(int method, int content, int shape, Color color, int x, int y,
			int width, int height) {
		rect = new Rectangle(x, y, width, height);
		this.method = method;
		this.content = content;
		this.shape = shape;
		// Builds a distinct Color from the int that java.awt.Color.hashCode returns, its packed
		// RGB value; Color(int) makes the result opaque.
		this.color = new Color(color.hashCode());
	}

	/** Initializes a new Draw object. */
	public Draw() {
	}

	/**
	 * Initializes a new Draw object with the given boundary rectangle and the
	 * static drawing selections.
	 */
	public Draw(int x, int y, int width, int height) {
		rect = new Rectangle(x, y, width, height);
		// Takes the current static selections, so curColor must be non-null before this
		// constructor runs.
		method = curMethod;
		content = curContent;
		shape = curShape;
		color = new Color(curColor.hashCode());
	}

	/** Copies a Draw */
	public Draw(Draw dd) {

		// The rectangle, color, strings and parameter list are all rebuilt, the list through
		// addParam, so editing the copy leaves dd untouched.
		rect = new Rectangle(dd.rect.x, dd.rect.y, dd.rect.width,
				dd.rect.height);
		method = dd.method;
		shape = dd.shape;
		content = dd.content;
		color = new Color(dd.color.hashCode());

		// Font fields and text are copied only when dd has non-empty text; otherwise they keep
		// their defaults.
		if (dd.hasText()) {
			fontStyle = dd.fontStyle;
			fontName = new String(dd.fontName);
			text = new String(dd.text);
		}

		lineAngle = dd.lineAngle;

		if (dd.intParams != null) {
			Enumeration e = dd.intParams.elements();
			while (e.hasMoreElements()) {
				addParam(((Integer) e.nextElement()).intValue());
			}
		}
	}

	public void setValue(Serializable value) {
		// Receives a DrawValue snapshot; its fields are assigned by reference rather than copied,
		// and setChanged runs once after all are in place.
		DrawValue dd = (DrawValue) value;

		rect = dd.rect;
		method = dd.method;
		shape = dd.shape;
		content = dd.content;
		color = dd.color;

		fontStyle = dd.fontStyle;
		fontName = dd.fontName;
		text = dd.text;

		lineAngle = dd.lineAngle;

		intParams = dd.intParams;

		setChanged();
	}

	public Serializable getValue() {
		// Packages the current state into a new DrawValue, the counterpart read by setValue.
		return new DrawValue(this);
	}

	// params
	public int getParaCount() {
		// Raw count of stored ints, not of points; an absent list counts as zero.
		return intParams == null ? 0 : intParams.size();
	}

	public void addParam(int p) {
		// The list is created lazily on the first added value.
		if (intParams == null)
			intParams = new Vector();
		intParams.addElement(new Integer(p));
		setChanged();
	}

	public void addParam(int p, int q) {
		addParam(p);
		addParam(q);
		setChanged();
	}

	public void addParam(int p, int q, int r, int s) {
		addParam(p);
		addParam(q);
		addParam(r);
		addParam(s);
		setChanged();
	}

	public int getParam(int i) {
		try {
			// An out-of-range index and an absent list both log to stderr and yield INVALID_PARAM
			// instead of throwing, so callers receive that sentinel as the value.
			return ((Integer) (intParams.elementAt(i))).intValue();
		} catch (ArrayIndexOutOfBoundsException e) {
			System.err.println("Draw.getParam invalid index:" + i);
			return INVALID_PARAM;
		} catch (NullPointerException e) {
			System.err.println("Draw.getParam invalid index (size 0):" + i);
			return INVALID_PARAM;
		}

	}

	public void setParam(int i, int value) {
		try {
			// Only overwrites an existing slot; an out-of-range index or absent list is logged,
			// nothing changes and setChanged is skipped.
			intParams.setElementAt(new Integer(value), i);
			setChanged();
		} catch (ArrayIndexOutOfBoundsException e) {
			System.err.println("param set error");
		} catch (NullPointerException e) {
			System.err.println("param set error");
		}

	}

	/**
	 * Writes a coordinate pair into slots i and i+1, each checked on its own.
	 */
	public void setParam(int i, int x, int y) {
		setParam(i, x);
		setParam(i + 1, y);
	}

	public Point getCenterPoint() {
		// Integer division rounds halves down, e.g. x=10 and width=15 give 17.
		return new Point(rect.x + rect.width / 2, rect.y + rect.height / 2);
	}

	public int bottom() {
		return rect.y + rect.height;
	}

	public int right() {
		return rect.x + rect.width;
	}

	public int getPointsCount() {
		// Number of draggable handles: one per coordinate pair for lines and polygons, the
		// corner-arc handle for rounded rectangles, start and end handles for arcs and pies, none
		// otherwise.
		switch (method) {
		case LINE:
		case POLYGON:
			return getParaCount() / 2;
		case ROUND_RECT:
			return 1;
		case ARC:
		case PIE:
			return 2;
		default:
			return 0;
		}
	}

	public Point getPoint(int i) {
		switch (method) {
		case LINE:
		case POLYGON:
			// Point i occupies params 2i and 2i+1.
			return new Point(getParam(2 * i), getParam(2 * i + 1));
		case ROUND_RECT:
			// The handle sits at half the corner arc size from the top-left corner, e.g. arc width
			// 20 puts it 10 right of rect.x.
			return new Point(rect.x + getParam(0) / 2, rect.y + getParam(1)
					/ 2);
		case ARC:
		case PIE: {
			Point pt = getCenterPoint();
			// Handle 0 is at the start angle and handle 1 at start plus extent, converted from
			// degrees to radians.
			double a = ((i == 0) ? getParam(0) : getParam(0) + getParam(1))
					/ 180.0 * Math.PI;
			// Screen y grows downward, so the sine term is subtracted; with a 100x100 rect at the
			// origin and start 90, handle 0 is (50, 0).
			return new Point(pt.x + (int) ((rect.width / 2) * Math.cos(a)),
					pt.y - (int) ((rect.height / 2) * Math.sin(a)));
		}
		default:
			return null;
		}
	}

	public void setPoint(int i, int x, int y) {
		switch (method) {
		case LINE:
		case POLYGON:
			setParam(2 * i, x, y);
			break;
		case ROUND_RECT:
			// Inverse of getPoint: doubles the handle offset back into arc width and height.
			setParam(0, (x - rect.x) * 2, (y - rect.y) * 2);
			break;
		case ARC:
		case PIE: {
			Point pt = getCenterPoint();
			int a;
			// A point straight above or below the center would divide by zero, so it gets 90 or
			// 270 directly.
			if (x == pt.x)
				a = y < pt.y ? 90 : 270;
			else
				a = (int) (Math.atan((double) (pt.y - y) / (x - pt.x)) * 180.0 / Math.PI);

			// Points left of center lie in the other half-plane, so 180 is added; remaining
			// negatives are wrapped, e.g. a point down-right at -45 becomes 315.
			if (x < pt.x)
				a += 180;
			if (a < 0)
				a += 360;

			// Moving the start keeps the old end angle fixed and recomputes the extent, e.g. start
			// 30 and extent 60 dragged to 45 give extent 45; if the end lies below the new start,
			// 360 is added.
			if (i == 0) {
				if (getParam(1) + getParam(0) >= a) // old next angle > point
													// angle
					setParam(0, a, (getParam(1) + getParam(0) - a) % 360);
				else
					// old next angle < point angle
					setParam(0, a, getParam(1) + getParam(0) - a + 360);
			} else {
				// Moving the end keeps the start and measures the extent counterclockwise from it,
				// e.g. start 300 and a point at 10 give 370-300 = 70.
				if (a < getParam(0))
					a += 360;
				setParam(1, (a - getParam(0)) % 360);
			}

			break;
		}
		}
		setChanged();
	}

	public void setLastPoint(int x, int y) {
		// The last coordinate pair is at size-2 and size-1; with no list the index is -2, and both
		// writes are logged and ignored.
		int i = (intParams == null ? 0 : intParams.size()) - 2;
		setParam(i, x);
		setParam(i + 1, y);
	}

	public Point getLastPoint() {
		// Highest-index handle, e.g. the end handle of an arc or pie.
		return getPoint(getPointsCount() - 1);
	}

	public Polygon getPolygon() {
		Polygon plg = new Polygon();
		if (intParams != null) {
			Enumeration e = intParams.elements();
			// Reads params two at a time as x,y vertex pairs.
			while (e.hasMoreElements())
				plg.addPoint(((Integer) (e.nextElement())).intValue(),
						((Integer) (e.nextElement())).intValue());
			return plg;
		} else
			return plg;
	}

	public void toggleSelect() {
		isSelected = !isSelected;
	}

	public boolean hasText() {
		if (text != null && text.length() > 0)
			return true;
		else
			return false;
	}

	/**
	 * Only these types store their geometry as points, which translate, move and multiply must
	 * shift along with the rectangle.
	 */
	public boolean isPointsOnlyType() {
		if (method != LINE && method != POLYGON)
			return false;
		else
			return true;
	}

	/**
	 * Unfilled polygons count as line types here, together with lines and arcs.
	 */
	public boolean isLineType() {
		if (method != LINE && method != ARC
				&& !(method == POLYGON && content == CONTENT_UNFILL))
			return false;
		else
			return true;
	}

	public boolean is3D() {
		if (shape != SHAPE_PLAIN)
			return true;
		else
			return false;
	}

	public boolean isFill() {
		if (content == CONTENT_FILL)
			return true; // content shows fill
		else
			return false;
	}

	// find if the angle nearly y-axis or x-axis
	public boolean isYNearAngle(int i) {
		double angle;
		// Compares the point pair at i with the next pair; a vertical segment is set to π/2 to
		// avoid dividing by zero.
		if (getParam(i + 2) == getParam(i))
			angle = Math.PI / 2;
		else
			angle = Math.atan((double) (getParam(i + 3) - getParam(i + 1))
					/ (getParam(i + 2) - getParam(i)));

		// Steeper than 45 degrees either way counts as near the y-axis, and draw then offsets the
		// 3D strokes horizontally.
		if (angle > Math.PI / 4 || angle < -Math.PI / 4)// nearly y
			return true;
		else
			// nearly x
			return false;
	}

	// find if angle is at top left of drawing object
	public boolean isTopLeftAngle(int angle) {
		// Angles from 45 up to but not including 225 face the top-left light; e.g. 400 reduces to
		// 40 and gives false.
		angle %= 360;
		if (angle >= 45 && angle < 225)
			return true;
		else
			return false;
	}

	/**
	 * Copies into the existing Rectangle, so any holder of rect sees the change.
	 */
	public void setRect(Rectangle rc) {
		rect.x = rc.x;
		rect.y = rc.y;
		rect.width = rc.width;
		rect.height = rc.height;
		setChanged();
	}

	/**
	 * Writes the four ints straight into x, y, width and height.
	 */
	public void setRect(int x1, int y1, int x2, int y2) {
		rect.x = x1;
		rect.y = y1;
		rect.width = x2;
		rect.height = y2;
		setChanged();
	}

	public void setLineAngle() {
		// Same slope rule as isYNearAngle, applied to the first two points; the result feeds the
		// 3D line branch of draw.
		if (getParam(2) == getParam(0))
			lineAngle = Math.PI / 2;
		else
			lineAngle = Math.atan((double) (getParam(3) - getParam(1))
					/ (getParam(2) - getParam(0)));
		setChanged();
	}

	/**
	 * Returns the rectangle boundary of the Draw object, enlarged by two on
	 * each side.
	 */
	public Rectangle getClipRect() {
		Rectangle rc;
		rc = new Rectangle(rect.x, rect.y, rect.width, rect.height);
		// Grows by two on each side, e.g. width 50 becomes 54 and x drops by 2.
		rc.grow(2, 2);
		return rc;
	}

	public void translate(int w, int h) {
		rect.translate(w, h);

		// Point-based shapes also shift every vertex by the same delta through setPoint.
		if (isPointsOnlyType()) {
			int count = getPointsCount();
			for (int i = 0; i < count; i++) {
				Point pt = getPoint(i);
				setPoint(i, pt.x + w, pt.y + h);
			}
		}
		setChanged();
	}

	public void move(int x, int y) {
		// The delta is taken before rect.move, which overwrites rect.x and rect.y.
		int w = x - rect.x, h = y - rect.y;
		if (isPointsOnlyType()) {
			int count = getPointsCount();
			for (int i = 0; i < count; i++) {
				Point pt = getPoint(i);
				setPoint(i, pt.x + w, pt.y + h);
			}
		}
		rect.move(x, y);
		setChanged();
	}

	public void multiply(double w, double h) {
		// Compound assignment truncates the scaled value, e.g. x=15 scaled by 1.5 becomes 22.
		rect.x *= w;
		rect.y *= h;
		rect.width *= w;
		rect.height *= h;

		// Vertices are scaled about the origin, the same as the rectangle.
		if (isPointsOnlyType()) {
			int count = getPointsCount();
			for (int i = 0; i < count; i++) {
				Point pt = getPoint(i);
				setPoint(i, (int) (pt.x * w), (int) (pt.y * h));
			}
		}
		setChanged();
	}

	public int getFontSize() {
		// Text size is four fifths of the box height, e.g. height 30 gives 24.
		return (rect.height * 4 / 5);
	}

	public Font getURLFont() {
		return new Font("Dialog", Font.PLAIN, 15);
	}

	public void drawAngleLine(Graphics g, int angle) {
		Point pt = getCenterPoint();
		double a = angle / 180.0 * Math.PI;
		// Draws a radius from the center to the ellipse edge at the given degree angle, with the
		// same geometry as getPoint.
		g.drawLine(pt.x, pt.y, pt.x + (int) ((rect.width / 2) * Math.cos(a)),
				pt.y - (int) ((rect.height / 2) * Math.sin(a)));
	}

	/**
	 * Draw the Draw object on the given context. Different objects can have
	 * different shapes and/or colors.
	 */
	public void draw(Graphics g) {
		int i;
		Color clrTopLeft = null, clrBottomRight = null;

		// Plain shapes leave both shadow colors null; the branches below use them only when is3D
		// is true.
		if (shape == SHAPE_UP) { // 3D shape
			clrTopLeft = color.brighter();
			clrBottomRight = color.darker();
		} else if (shape == SHAPE_DOWN) {
			clrTopLeft = color.darker();
			clrBottomRight = color.brighter();
		}
		switch (method) {
		case LINE:
			g.setColor(color);
			g.drawLine(getParam(0), getParam(1), getParam(2), getParam(3));
			if (is3D()) {
				// Steep lines get their two shadow strokes one pixel left and right, shallow ones
				// one pixel above and below.
				if (lineAngle > Math.PI / 4 || lineAngle < -Math.PI / 4) {
					g.setColor(clrTopLeft);
					g.drawLine(getParam(0) - 1, getParam(1), getParam(2) - 1,
							getParam(3));
					g.setColor(clrBottomRight);
					g.drawLine(getParam(0) + 1, getParam(1), getParam(2) + 1,
							getParam(3));
				} else {
					g.setColor(clrTopLeft);
					g.drawLine(getParam(0), getParam(1) - 1, getParam(2),
							getParam(3) - 1);
					g.setColor(clrBottomRight);
					g.drawLine(getParam(0), getParam(1) + 1, getParam(2),
							getParam(3) + 1);
				}

			}
			break;
		case RECT:
			g.setColor(color);
			// The fill is painted first so outlines and 3D edges land on top; a filled plain
			// rectangle gets no outline.
			if (isFill()) { // isFilled show fill
				g.fillRect(rect.x, rect.y, rect.width, rect.height);
			}
			switch (shape) {
			case SHAPE_PLAIN:
				if (!isFill()) {
					g.drawRect(rect.x, rect.y, rect.width, rect.height);
				}
				break;
			case SHAPE_UP:
				g.draw3DRect(rect.x, rect.y, rect.width, rect.height, true);
				break;
			case SHAPE_DOWN:
				g.draw3DRect(rect.x, rect.y, rect.width, rect.height, false);
				break;
			}
			break;
		case ROUND_RECT:
			if (isFill()) {
				g.setColor(color);
				g.fillRoundRect(rect.x, rect.y, rect.width, rect.height,
						getParam(0), getParam(1));
			}
			if (is3D()) {
				int wid, hgt;
				// The corner box is the arc-width by arc-height cell at the bottom-left; each
				// corner arc is split at 45 or 225 degrees into a light upper-left part and a
				// shaded lower-right part, joined by straight edges.
				Rectangle rcCorner = new Rectangle(rect.x, rect.y
						+ rect.height - getParam(1), getParam(0), getParam(1));
				wid = rcCorner.width / 2;
				hgt = rcCorner.height / 2;

				// Bottom left corner
				g.setColor(clrBottomRight);
				g.drawArc(rcCorner.x, rcCorner.y, rcCorner.width,
						rcCorner.height, 225, 45);
				g.setColor(clrTopLeft);
				g.drawArc(rcCorner.x, rcCorner.y, rcCorner.width,
						rcCorner.height, 180, 45);
				g.drawLine(rect.x, bottom() - hgt, rect.x, rect.y + hgt);
				// Top left corner
				g.drawArc(rect.x, rect.y, rcCorner.width, rcCorner.height, 90,
						90);
				// The same box is reused for the top-right corner.
				rcCorner.move(right() - rcCorner.width, rect.y);
				g.drawLine(rect.x + wid, rect.y, right() - wid, rect.y);
				// Top right corner
				g.drawArc(rcCorner.x, rcCorner.y, rcCorner.width,
						rcCorner.height, 45, 45);
				g.setColor(clrBottomRight);
				g.drawArc(rcCorner.x, rcCorner.y, rcCorner.width,
						rcCorner.height, 0, 45);
				g.drawLine(right(), rect.y + hgt, right(), bottom() - hgt);
				// Bottom right corner
				g.drawArc(right() - rcCorner.width, bottom()
						- rcCorner.height, rcCorner.width, rcCorner.height,
						270, 90);
				g.drawLine(right() - rcCorner.width / 2, bottom(), rect.x
						+ rcCorner.width / 2, bottom());
			} else if (!isFill()) {
				g.setColor(color);
				g.drawRoundRect(rect.x, rect.y, rect.width, rect.height,
						getParam(0), getParam(1));
			}
			break;
		case POLYGON:
			if (isFill()) {
				g.setColor(color);
				// Fewer than three vertices enclose no area, so they are outlined instead.
				if (getPointsCount() > 2)
					g.fillPolygon(getPolygon());
				else
					g.drawPolygon(getPolygon());

				if (is3D()) {
					int count = getParaCount() - 2;
					for (i = 0; i < count; i += 2) {
						// An edge whose y increases, or a horizontal edge running leftward, gets
						// the shaded color; all others get the light color.
						g.setColor(getParam(i + 3) > getParam(i + 1)
								|| (getParam(i + 3) == getParam(i + 1) && getParam(i + 2) < getParam(i)) ? clrBottomRight
								: clrTopLeft);
						g.drawLine(getParam(i), getParam(i + 1),
								getParam(i + 2), getParam(i + 3));
					}
					// After the loop i indexes the last vertex, so this colors and draws the
					// closing edge back to the first vertex.
					g.setColor(getParam(1) > getParam(i + 1)
							|| (getParam(1) == getParam(i + 1) && getParam(0) < getParam(i)) ? clrBottomRight
							: clrTopLeft);
					g.drawLine(getParam(i), getParam(i + 1), getParam(0),
							getParam(1));
				}
			} else {
				if (is3D()) {
					int count = getParaCount() - 2;
					for (i = 0; i < count; i += 2) {
						// Each unfilled edge gets two offset strokes, sideways for steep edges and
						// vertical for shallow ones, before the outline is drawn in the base
						// color.
						if (isYNearAngle(i)) {
							g.setColor(clrTopLeft);
							g.drawLine(getParam(i) - 1, getParam(i + 1),
									getParam(i + 2) - 1, getParam(i + 3));
							g.setColor(clrBottomRight);
							g.drawLine(getParam(i) + 1, getParam(i + 1),
									getParam(i + 2) + 1, getParam(i + 3));
						} else {
							g.setColor(clrTopLeft);
							g.drawLine(getParam(i), getParam(i + 1) - 1,
									getParam(i + 2), getParam(i + 3) - 1);
							g.setColor(clrBottomRight);
							g.drawLine(getParam(i), getParam(i + 1) + 1,
									getParam(i + 2), getParam(i + 3) + 1);
						}
					}
				}
				g.setColor(color);
				g.drawPolygon(getPolygon());
			}
			break;
		case OVAL:
			if (isFill()) { // Angle>45 && Angle<225 top left, others bottom
							// right
				g.setColor(color);
				g.fillOval(rect.x, rect.y, rect.width, rect.height);
			}
			if (is3D()) {
				g.setColor(clrTopLeft);
				// The upper-left half, 45 to 225 degrees, takes the light color and the other half
				// the shade.
				g.drawArc(rect.x, rect.y, rect.width, rect.height, 45, 180);
				g.setColor(clrBottomRight);
				g.drawArc(rect.x, rect.y, rect.width, rect.height, 225, 180);
			} else if (!isFill()) {
				g.setColor(color);
				g.drawOval(rect.x, rect.y, rect.width, rect.height);
			}
			break;
		case PIE:
			if (isFill()) {
				g.setColor(color);
				g.fillArc(rect.x, rect.y, rect.width, rect.height, getParam(0),
						getParam(1));
			}
			if (is3D()) {
				// The color changes at every 45+180k degrees; the table lists boundaries up to
				// 765.
				int[] angleSep = { 45, 225, 405, 585, 765 };
				int angleCur = getParam(0);
				int angleEnd = angleCur + getParam(1);
				int angleSize = 0;

				// Picks the first boundary above the start, e.g. start 30 gives index 0 (45),
				// start 100 gives index 1 (225), and start 45 gives index 1 since 45 begins a
				// segment.
				i = (angleCur + 135) / 180; // from which to loop
				// A radius is colored by the direction perpendicular to it, so the start radius is
				// tested at its angle plus 90.
				g.setColor(isTopLeftAngle(angleCur + 90) ? clrBottomRight
						: clrTopLeft);
				drawAngleLine(g, getParam(0));
				// Example: start 30 and extent 300 draw 30..45 shaded, 45..225 light and 225..330
				// shaded, then stop once angleCur becomes 405.
				while (angleCur < angleEnd) {
					angleSize
							= (angleSep[i] >= angleEnd ? angleEnd : angleSep[i])
								- angleCur;
					g.setColor(isTopLeftAngle(angleCur) ? clrTopLeft
							: clrBottomRight);
					g.drawArc(rect.x, rect.y, rect.width, rect.height,
							angleCur, angleSize);
					angleCur = angleSep[i++];
				}
				g.setColor(isTopLeftAngle(getParam(0) + getParam(1) + 90) ? clrTopLeft
						: clrBottomRight);
				drawAngleLine(g, getParam(0) + getParam(1));
			}
			else if (!isFill()) {
				g.setColor(color);
				g.drawArc(rect.x, rect.y, rect.width, rect.height, getParam(0),
						getParam(1));
				drawAngleLine(g, getParam(0));
				drawAngleLine(g, getParam(0) + getParam(1));
			}
			break;
		case ARC:
			g.setColor(color);
			g.drawArc(rect.x, rect.y, rect.width, rect.height, getParam(0),
					getParam(1));
			if (is3D()) {
				int[] angleSep = { 45, 225, 405, 585, 765 };
				int angleCur = getParam(0);
				int angleEnd = angleCur + getParam(1);
				int angleSize = 0;

				i = (angleCur + 135) / 180; // from which to loop

				while (angleCur < angleEnd) {
					angleSize
							= (angleSep[i] >= angleEnd ? angleEnd : angleSep[i])
								- angleCur;
					// Top-left segments get a light outer ring one pixel out and a shaded inner
					// ring one pixel in; other segments swap the two colors.
					if (angleCur % 360 >= 45 && angleCur % 360 < 225) { // top
																		// left
						g.setColor(clrTopLeft);
						g.drawArc(rect.x - 1, rect.y - 1, rect.width + 2,
								rect.height + 2, angleCur, angleSize);
						g.setColor(clrBottomRight);
						g.drawArc(rect.x + 1, rect.y + 1, rect.width - 2,
								rect.height - 2, angleCur, angleSize);
					} else {
						g.setColor(clrBottomRight);
						g.drawArc(rect.x - 1, rect.y - 1, rect.width + 2,
								rect.height + 2, angleCur, angleSize);
						g.setColor(clrTopLeft);
						g.drawArc(rect.x + 1, rect.y + 1, rect.width - 2,
								rect.height - 2, angleCur, angleSize);
					}

					angleCur = angleSep[i++];
				}
			}
			break;
		case STRING:
			if (hasText()) {
				// The font size follows the box height, and the baseline sits at rect.y plus that
				// size.
				g.setFont(new Font(fontName, fontStyle, getFontSize()));
				// Shadow copies go one pixel up-left and one down-right before the main text is
				// drawn over them.
				if (is3D()) {
					g.setColor(clrTopLeft);
					g.drawString(text, rect.x - 1, rect.y + getFontSize() - 1);
					g.setColor(clrBottomRight);
					g.drawString(text, rect.x + 1, rect.y + getFontSize() + 1);
				}
				g.setColor(color);
				g.drawString(text, rect.x, rect.y + getFontSize());
			}
			break;
		}
	}

}
