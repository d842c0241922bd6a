package valrinex;

import bus.uigen.AListenableVector;

// The child nodes of a NO; each element is of type NO. Its listeners are told of every change,
// so a change to the tree reaches the other viewers.
public class NOChildren extends AListenableVector {
}
