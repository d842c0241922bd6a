/*
 * Replicated object with two replicated string fields; each change, including construction, calls
 * setChanged so the object is reported as modified.
 */
package budget;

import edu.rentetor.sync.ReplicatedObject;
import edu.rentetor.sync.ReplicatedString;

public class Test extends ReplicatedObject {
  public Test() {
    System.out.println("In Test(), mystring and anotherstring initialized");
	setChanged();
  }
  public ReplicatedString myString = new ReplicatedString("hello world");
  private ReplicatedString anotherString = new ReplicatedString("hi robin");
  /**
   * Replaces anotherString with a fresh "goodbye" value and marks the object changed.
   */
  public void goodbye() {
    setAnotherString(new ReplicatedString("goodbye"));
    setChanged();
  }
  /**
   * Store
   * anotherString.
   */
  public void setAnotherString(ReplicatedString anotherString) {
    System.out.println("Calling setAnotherString  "+ anotherString);
    this.anotherString = anotherString;
    setChanged();
  }
  public ReplicatedString getAnotherString()
  {
    return anotherString;
  }


}
