package turtle;

import java.io.Serializable;

import shapes.OvalModel;

/**
 * Directions are 0 to 3 so that rotate() can cycle them with modulo 4.
 */
public interface Turtle extends Serializable
{
	// directions
	public static final int EAST = 0;						// right = 0 degrees
	public static final int NORTH = 1;					// up = 90 degrees
	/**
	 * Screen y grows downward, so north subtracts from y.
	 */
	public static final int WEST = 2;						// left = 180 degrees
	public static final int SOUTH = 3;						// down = 270 degrees
	// number of pixels to move
	public static final int MOVE_INCREMENT = 10;
	// radii in pixels
	public static final int BODY_RADIUS = 10;
	/**
	 * With BODY_RADIUS this gives a 15-pixel centre spacing, so the circles touch.
	 */
	public static final int HEAD_RADIUS = 5;
	// initial position in pixels
	public static final int INITIAL_X = 10;
	public static final int INITIAL_Y = 10;

	public void rotate();
	public void move();
	public void reset();

	public OvalModel getHead();
	public void setHead(OvalModel head);
	
	public OvalModel getBody();
	public void setBody(OvalModel body);
	
	public int getMoveIncrement();
	public void setMoveIncrement(int incr);
	
	public int getAnimationVelocity();
	public void setAnimationVelocity(int velocity);
	
	public int getAnimationIncrement();
	public void setAnimationIncrement(int increment);
	
}
