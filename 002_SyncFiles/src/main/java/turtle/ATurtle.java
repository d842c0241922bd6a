/*
 * Models a turtle as two filled circles, a body and a head, kept touching with the head in front
 * along one of four directions. Moving shifts the body and then re-places the head; with the pen
 * down, each step also appends a line from the old body center to the new one. Most setters
 * announce changes through one shared PropertyChangeSupport so listeners can redraw. Animated
 * moves split a move into small steps with sleeps between them, and keep looping while the
 * volatile animating flag stays true, which stop() can clear from another thread.
 */
package turtle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Vector;

import shapes.LineModel;
import shapes.OvalModel;
import shapes.ShapeModel;

public class ATurtle
	implements Turtle
{
	PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);

	int direction;
	OvalModel head = new OvalModel(new Rectangle());
	OvalModel body = new OvalModel(new Rectangle());
	boolean penDown;
	Vector lines;
	int moveIncrement;
	int velocity;

	public ATurtle()
	{
		initialize();
	}

	/**
	 * Sets defaults, with the head east of the body, and replaces the line list, so reset() drops
	 * every drawn line; no property change is fired here.
	 */
	void initialize()
	{
		this.direction = EAST;
		body.setColor(Color.darkGray);
		head.setColor(Color.gray);
		body.setFilled(true);
		head.setFilled(true);
		setRadius(body, BODY_RADIUS);
		setRadius(head, HEAD_RADIUS);
		body.setCenter(new Point(INITIAL_X, INITIAL_Y));
		this.moveIncrement = MOVE_INCREMENT;
		this.animationIncrement = 1;
		this.velocity = moveIncrement;
		this.penDown = false;
		this.lines = new Vector();
		placeHead();
	}

	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		propertyChange.addPropertyChangeListener(listener);
	}

	int getRadius(OvalModel model)
	{
		return model.getSize().width / 2;
	}

	static void setRadius(OvalModel model, int radius)
	{
		model.setSize(new Dimension(radius * 2, radius * 2));
	}

	/**
	 * Averages width and height into one radius with integer division, e.g. a 20x30 oval gives
	 * (30+20)/4 = 12, so it becomes 24x24.
	 */
	static void toCircle(OvalModel model)
	{
		setRadius(
			model,
			(model.getSize().height + model.getSize().width) / 4);
	}

	int getBodyHeadDistance()
	{
		// The sum of the radii makes the circles touch; the defaults give 10+5 = 15 pixels.
		return getRadius(body) + getRadius(head);
	}

	public OvalModel getHead()
	{
		return head;
	}
	public void setHead(OvalModel head)
	{
		this.head = head;
		// The new head keeps its position and the body is moved behind it, while setBody does the
		// reverse.
		toCircle(this.head);
		placeBody();
		propertyChange.firePropertyChange("head", null, head);
	}

	public OvalModel getBody()
	{
		return body;
	}
	public void setBody(OvalModel body)
	{
		this.body = body;
		toCircle(this.body);
		placeHead();
		propertyChange.firePropertyChange("body", null, body);
	}

	public Vector getLines()
	{
		return lines;
	}
	public void setLines(java.util.Vector lines)
	{
		this.lines = lines;
	}
	
	public int getMoveIncrement()
	{
		return moveIncrement;
	}

	public void setMoveIncrement(int moveIncrement)
	{
		this.moveIncrement = moveIncrement;
		propertyChange.firePropertyChange(
			"moveIncrement",
			null,
			new Integer(moveIncrement));
	}

	public void reset()
	{
		initialize();
	}

	void placeBody()
	{
		Point center = head.getCenter();

		// Mirrors placeHead; screen y grows downward, so a north-facing head sits above the body
		// and the body sits at a larger y.
		switch (direction)
		{
			case EAST :
				body.setCenter(
					center.x - getBodyHeadDistance(),
					center.y);
				break;

			case NORTH :
				body.setCenter(
					center.x,
					center.y + getBodyHeadDistance());
				break;

			case WEST :
				body.setCenter(
					center.x + getBodyHeadDistance(),
					center.y);
				break;

			case SOUTH :
				body.setCenter(
					center.x,
					center.y - getBodyHeadDistance());
				break;
		}
	}

	void placeHead()
	{
		Point center = body.getCenter();

		switch (direction)
		{
			case EAST :
				head.setCenter(
					center.x + getBodyHeadDistance(),
					center.y);
				break;

			case NORTH :
				head.setCenter(
					center.x,
					center.y - getBodyHeadDistance());
				break;

			case WEST :
				head.setCenter(
					center.x - getBodyHeadDistance(),
					center.y);
				break;

			case SOUTH :
				head.setCenter(
					center.x,
					center.y + getBodyHeadDistance());
				break;
		}
	}

	int getDirection()
	{
		return direction;
	}

	public void rotate()
	{
		// Cycles EAST, NORTH, WEST, SOUTH, then EAST again; the body stays fixed, the head swings
		// around it, and no event is fired.
		direction = (direction + 1) % 4;
		placeHead();
	}

	void setDirection(int direction)
	{
		this.direction = direction;
		propertyChange.firePropertyChange(
			"direction",
			null,
			new Integer(direction));
	}

	public void move()
	{
		move(moveIncrement);
	}

	void move(int increment)
	{
		// Copied before moving so the line can start at the old center.
		Point origin = new Point(body.getCenter());

		switch (direction)
		{
			case EAST :
				moveEast(increment);
				break;

			case NORTH :
				moveNorth(increment);
				break;

			case WEST :
				moveWest(increment);
				break;

			case SOUTH :
				moveSouth(increment);
				break;
		}

		if (penDown)
		{
			ShapeModel line = new LineModel();
			this.lines.addElement(line);
			// Width and height are signed deltas, so west or north moves give negative sizes, e.g.
			// a west move of 10 from (10,10) gives width -10.
			line.setBounds(
				new Rectangle(
					origin.x,
					origin.y,
					body.getCenter().x - origin.x,
					body.getCenter().y - origin.y));
		}

		placeHead();
	}

	void moveEast(int increment)
	{
		body.setCenter(body.getCenter().x + increment, body.getCenter().y);
	}

	void moveNorth(int increment)
	{
		body.setCenter(body.getCenter().x, body.getCenter().y - increment);
	}

	void moveWest(int increment)
	{
		body.setCenter(body.getCenter().x - increment, body.getCenter().y);
	}

	void moveSouth(int increment)
	{
		body.setCenter(body.getCenter().x, body.getCenter().y + increment);
	}

	// animation support
	public int getAnimationVelocity()
	{
		return velocity;
	}

	public void setAnimationVelocity(int velocity)
	{
		this.velocity = velocity;
	}

	int animationIncrement = 1;

	public int getAnimationIncrement()
	{
		return animationIncrement;
	}

	public void setAnimationIncrement(int animationIncrement)
	{
		this.animationIncrement = animationIncrement;
		propertyChange.firePropertyChange(
			"animationIncrement",
			null,
			new Integer(animationIncrement));
	}

	double getMSAnimationVelocity()
	{
		// Converts pixels per second into pixels per millisecond.
		return (getAnimationVelocity() / 1000.0);
	}

	int getAnimationDelay()
	{
		// Default values give 1 / 0.01 = 100 ms per step; a velocity of 0 divides to Infinity,
		// which the int cast turns into Integer.MAX_VALUE.
		return (int) (getAnimationIncrement() / getMSAnimationVelocity());
	}

	int getAnimationIncrements()
	{
		// Integer division drops the remainder, e.g. 10/3 gives 3 steps covering only 9 pixels.
		return (getMoveIncrement() / getAnimationIncrement());
	}

	public synchronized void animationMove()
	{
		// Set before the loop so a stop() during the steps ends the move early.
		animating = true;

		int delay = getAnimationDelay();
		int increments = getAnimationIncrements();

		if (delay == Integer.MAX_VALUE)
			return;

		try
		{
			int i = 0;
			while (i < increments && animating)
			{
				move(getAnimationIncrement());
				// The delay is recomputed on each step, so a velocity change takes effect partway
				// through a move.
				Thread.sleep(getAnimationDelay());
				i++;
			}

			animating = false;
		}
		catch (Exception e)
		{
			animating = false;
			e.printStackTrace();
		}
	}

	// volatile, so a stop() from another thread reaches the loop that holds the lock
	volatile boolean animating = false;

	/**
	 * Blocks the calling thread until stop() or an exception; synchronized, so it cannot overlap
	 * with animationMove.
	 */
	public synchronized void start()
	{
		animating = true;

		int delay = getAnimationDelay();

		if (delay == Integer.MAX_VALUE)
			return;

		try
		{
			while (animating)
			{
				move(getAnimationIncrement());
				Thread.sleep(getAnimationDelay());
			}
		}
		catch (Exception e)
		{
			animating = false;
			e.printStackTrace();
		}
	}

	/**
	 * Not synchronized, so it can run while an animation loop holds the lock.
	 */
	public void stop()
	{
		System.out.println("stop");
		animating = false;
	}

	public boolean getPenDown()
	{
		return penDown;
	}

	public void setPenDown(boolean penDown)
	{
		// Only affects later moves; lines already drawn stay.
		this.penDown = penDown;
		propertyChange.firePropertyChange(
			"penDown",
			null,
			new Boolean(penDown));
	}

}
