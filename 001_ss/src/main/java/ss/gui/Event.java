package ss.gui;

import java.util.EventObject;

/**
 * An event with a code that says what happened; codes come from generateEventCode.
 */
public class Event extends EventObject {

	private static int _lastCode = 0;

	private Integer _code;

	public Event(Object source, Integer code) {
		super(source);
		_code = code;
	}

	public Integer getCode() {
		return _code;
	}

	public static synchronized Integer generateEventCode() {
		return new Integer(++_lastCode);
	}
}
