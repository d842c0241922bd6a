/*
 * Holds a car loan and a house loan and reports each replacement to property change listeners.
 * getTotalLoan combines the two current loans through ALoan.add. Both loan fields get defaults
 * from their initializers before any constructor body runs, so a pair built with no arguments
 * still has two loans.
 */
package loan;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

// Models a pair of housing and car loans.
public class ALoanPair implements LoanPair {
        PropertyChangeSupport propertyChange;
	Loan carLoan = new ALoan(1000);	
	public ALoanPair (Loan initCarLoan, Loan initHouseLoan) {
		// init must run before the setters, because each setter fires through propertyChange and
		// would throw NullPointerException if it were still null.
		init();
		setCarLoan (initCarLoan);
		setHouseLoan (initHouseLoan);		
	}
        public ALoanPair () {
                init();
        }

public void addPropertyChangeListener(PropertyChangeListener l) {
        propertyChange.addPropertyChangeListener(l);
}

	// Creates the support object used to notify property change listeners.
	public void init() { propertyChange = new PropertyChangeSupport(this); }

	public  Loan getCarLoan() { return  carLoan; }
	public  void setCarLoan(Loan newValue) { 
		 carLoan  = newValue; 
            // Passing null as the old value makes PropertyChangeSupport notify on every call, even
            // when the same loan is set again.
            propertyChange.firePropertyChange("carLoan",null,newValue);
        }

	Loan houseLoan = new ALoan();	
	public  Loan getHouseLoan() { return  houseLoan; }
	public  void setHouseLoan(Loan newValue) { 
		 houseLoan  = newValue; 
            propertyChange.firePropertyChange("houseLoan",null,newValue);
        }
	/**
	 * The total is computed again on each call from the current fields, and no event is fired for
	 * it.
	 */
	public Loan getTotalLoan() { return ALoan.add(houseLoan, carLoan); }
}
