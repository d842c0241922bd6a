package loan;

// A loan of a given principal.
public class ALoan implements Loan {
	int principal;
	public ALoan(int initPrincipal) { principal = initPrincipal; }
	public ALoan() { }

	public int getPrincipal() { return principal; }
	public void setPrincipal(int newValue) { principal = newValue; }

	// A new loan whose principal is the sum of the two.
	public static Loan add(Loan loan1, Loan loan2) {
		return new ALoan(loan1.getPrincipal() + loan2.getPrincipal());
	}
}
