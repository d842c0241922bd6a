package SelveRo;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Vector;

/**
 * The value of a Draw as it travels between replicas: the fields Draw.setValue reads, copied so
 * that the value does not share the Draw's rectangle or parameters.
 */
public class DrawValue implements Serializable {
	Rectangle rect;
	int method;
	int shape;
	int content;
	Color color;
	int fontStyle;
	String fontName;
	String text;
	double lineAngle;
	Vector intParams;

	public DrawValue(Draw d) {
		rect = new Rectangle(d.rect);
		method = d.method;
		shape = d.shape;
		content = d.content;
		color = d.color;
		fontStyle = d.fontStyle;
		fontName = d.fontName;
		text = d.text;
		lineAngle = d.lineAngle;
		intParams = d.intParams == null ? null : (Vector) d.intParams.clone();
	}
}
