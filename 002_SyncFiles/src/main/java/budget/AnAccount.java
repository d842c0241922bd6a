/*
 * Holds an account's name and balance as bean properties, deriving yearly and monthly interest
 * from the balance in integer arithmetic at a fixed 27 percent. Setters notify registered
 * listeners.
 */
package budget;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public class AnAccount implements Serializable {
  int curBalance;
  static final int INTEREST_RATE = 27;
  final int DELUXE_LIMIT = 1000;
  final int MONTHS_IN_YEAR = 12;
  String name = "";

  public AnAccount (String name,int curBalance) {
    this.name= name;
    this.curBalance = curBalance;
  }
  private PropertyChangeSupport propertyChange =
    new PropertyChangeSupport(this);

  public AnAccount() {
  }
  public void addPropertyChangeListener(PropertyChangeListener listener) {
    propertyChange.addPropertyChangeListener(listener);
  }

  public String getName() {
  	return name;
  }
  public void setName(String name) {
  	this.name = name;
    propertyChange.firePropertyChange("name", null, name);
  }

  public int getCurrentBalance() {
  	return curBalance;
  }
  public void setCurrentBalance(int curBalance) {
  	this.curBalance = curBalance;
    propertyChange.firePropertyChange("currentBalance", null, new Integer (curBalance));
  }

  /**
   * Truncates: a balance of 1000 gives 270 a year and 270 / 12 = 22 a month.
   */
  public int getYearlyInterest() {
  	return curBalance * INTEREST_RATE/100;
  }
  public void setYearlyInterest(int i) {
  	curBalance = AnAccount.toBalance(i);
     propertyChange.firePropertyChange("yearlyInterest", null, new Integer (i));
  }

  /**
   * Inverse of the interest formula, also truncating: 100 gives 10000 / 27 = 370, and 370 then
   * yields 99, not 100, as yearly interest.
   */
  static int toBalance(int i) {
    	return i *100/INTEREST_RATE;
  }
  public int getMonthlyInterest() {
  	return getYearlyInterest() / MONTHS_IN_YEAR;
  }
  /**
   * Fires "currentBalance", since it goes through setCurrentBalance.
   */
  public void setMonthlyInterest(int i) {
  	setCurrentBalance (toBalance(i*MONTHS_IN_YEAR));
  }
  /**
   * Strictly above 1000; a balance of exactly 1000 is not deluxe.
   */
  public boolean isDeluxe() {
    if (curBalance <= DELUXE_LIMIT) return false;
    else return true;
  }


}
