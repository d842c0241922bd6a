package square;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import shapes.RectangleModel;
import shapes.TextModel;

//  Models a square with text. All that is needed is a rectangle and some text.
//  The text is placed at the center of the rectangle, also when the
//  rectangle model is replaced.
 
public class ASquareWithText {

         PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);	
	final int X = 10;
	final int Y = 10;
	final int SIDE_LENGTH = 100;
	final String TEXT = "goodbye";
	/**
	 * The rectangle spans x and y from 10 to 110.
	 */
	RectangleModel rectangleModel = new RectangleModel(new java.awt.Rectangle(X, Y, SIDE_LENGTH, SIDE_LENGTH));
	TextModel textModel = new TextModel(TEXT);

	public ASquareWithText() {
        // Field initializers have already run, so both models exist here.
        placeText();       
	}


	void placeText()
        {
	// Only the center is copied. Later changes made inside the rectangle model do not move the
	// text.
	textModel.setCenter(rectangleModel.getCenter());
	}

	public RectangleModel getRectangleModel()
        { return rectangleModel; }

	public void setRectangleModel(RectangleModel newVal)
        {
	rectangleModel = newVal;
	// Re-centers the text before firing, so listeners see it already placed on the new rectangle.
	placeText();
        propertyChange.firePropertyChange("rectangleModel",null,newVal);
        }

	public TextModel getTextModel()
        { return textModel; }

    	public void addPropertyChangeListener(PropertyChangeListener l)
             {
             propertyChange.addPropertyChangeListener(l);
             }	 

}
