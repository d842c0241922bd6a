package selvovo;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Vector;

import shapes.LineModel;
import shapes.RectangleModel;
import shapes.TextModel;

/**
 * Collects shape models for a Gantt-style chart: a header row of day cells, one row per task in
 * depth-first order, then the grid lines.
 */
public class Timeline {
	private Vector contents = new Vector();	// Vector containing the Gantt chart objects
	private int x = 10;		// x position of the leftmost corner
	private int y = 10;		// y position of the top of Gantt chart
	private int w = 70;		// width of a cell
	private int h = 30;		// height of a rectangle
	private int ySeparation = 10;	// space between rows of timeline
	private TimelineObject rootObject;	// root object
	private Color colorRoot = Color.blue;
	private int rDimRoot = 0;
	private int gDimRoot = 0;
	private int bDimRoot = 255;
	private int rDim = 255;
	private int gDim = 0;
	private int bDim = 255;


	/**
	 * Adds an element to the project timeline contents
	 * 
	 * @param newObject
	 */
	public void addElement(Object newObject) {
		contents.addElement(newObject);
	}
	

	/**
	 * Returns the element of the contents vector at the specified index
	 * 
	 * @param index
	 * @return
	 */
	public Object elementAt(int index) {
		return contents.elementAt(index);
	}
	

	/**
	 * Returns the number of elements in the contents vector
	 * 
	 * @return
	 */
	public int size() {
		return contents.size();
	}
	

	/**
	 * Draws the Timeline using the root object
	 * 
	 * @param rootObject
	 */
	public void drawTimeline(TimelineObject rootObject) {
		this.rootObject = rootObject;
		// Order matters. The header is drawn at the initial y, each task row advances y, and
		// addLines reads the final y to size the grid.
		addDateRectangles();
		addTimelineObjectRectangle(rootObject, colorRoot, null);
		addLines();
	}


	/**
	 * Adds the vertical lines separating the day cells and the bottom line
	 */
	public void addLines() {
		int myX = x;
		int range = rootObject.returnEndDate().dayDiff(rootObject.returnStartDate());
		LineModel line;
		for (int i=0; i<= range; i++) {
			// Draws range+1 boundaries around range cells, each from y=10 down to the bottom of
			// the last row.
			line = new LineModel(myX, 10, 0, y-10+h);	// Vertical line down to the last row
			line.setFilled(true);
			addElement(line);
			myX += w;
		}
		line = new LineModel(x, y+h, (myX-w-x), 0);	// Draw line on bottom
		addElement(line);
	}
		
	
	/**
	 * Adds a rectangle for the current timeline object (task node)
	 * 
	 * @param curObject
	 */
	public void addTimelineObjectRectangle(TimelineObject curObject, Color objectColor, Color parentColor) {
		// Add the rectangle for the date ranges and the title of the objects
		y = y + h + ySeparation;		// Separation between rows
		
		// Rows are h+ySeparation apart: header at 10, root at 50, next task at 90.
		int dayRange = curObject.returnEndDate().dayDiff(curObject.returnStartDate());
		int dayStart = curObject.returnStartDate().dayDiff(rootObject.returnStartDate());
		// E.g. dayStart 3 with w 70 gives x 150, and a two-day range gives width 140.
		int myX = x + (dayStart - 1)*w;
		int myW = dayRange*w;

		if (curObject != rootObject) {	// Only do this for the children
			RectangleModel rect2 = new RectangleModel(myX, y, 20, h);
			rect2.setFilled(true);
			rect2.setColor(parentColor);
			addElement(rect2);
		}
			
		RectangleModel rect = new RectangleModel(myX, y, myW, h);
		rect.setFilled(true);
		rect.setColor(objectColor);
		addElement(rect);

		TextModel taskName = new TextModel(curObject.returnTitle());
		// The label starts 30 px in, past the 20-px marker that child rows carry in their parent's
		// colour.
		taskName.setWestEnd(rect.getWestEnd().x + 30, rect.getEastEnd().y);
		addElement(taskName);
		
		// Add children recursively
		Enumeration children = curObject.returnChildren();
		int rDimPrev, gDimPrev, bDimPrev;
		while (children.hasMoreElements()) {
			// Change the colors here
			if (curObject == rootObject) {
				rDimPrev = rDimRoot;
				gDimPrev = gDimRoot;
				bDimPrev = bDimRoot;
			} else {
				rDimPrev = rDim;
				gDimPrev = gDim;
				bDimPrev = bDim;
			}
			
			// Shifted by 25 per nesting level and undone after the call, so siblings share a
			// colour. The root is blue, its children (230,25,230), theirs (205,50,205).
			rDim -= 25;
			gDim += 25;
			bDim -= 25;
			// Deep trees wrap round: each colour value is taken modulo 256, so the shift above is
			// undone exactly after the call.
			if (rDim < 0)
				rDim += 256;
			addTimelineObjectRectangle((TimelineObject)children.nextElement(), 
										new Color(rDim & 255, gDim & 255, bDim & 255),
										new Color(rDimPrev & 255, gDimPrev & 255, bDimPrev & 255));
			rDim += 25;
			gDim -= 25;
			bDim += 25;
		}
	}
	

	/**
	 * Adds the rectangle at the top of the timeline with the date for each cell
	 */
	public void addDateRectangles() {
		SyncPMDate curDate = new SyncPMDate(rootObject.returnStartDate());
		int myX = x;
		int range = rootObject.returnEndDate().dayDiff(rootObject.returnStartDate());
		for (int i=0; i<range; i++) {
			RectangleModel rect = new RectangleModel(myX, y, w, h);
			addElement(rect);
			TextModel text = new TextModel(curDate.getDate());
			text.setWestEnd(rect.getWestEnd());
			addElement(text);
			myX += w;
			curDate.addDays(1);
		}
	}
}
