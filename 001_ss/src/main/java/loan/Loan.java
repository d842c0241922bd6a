package loan;

// A loan, known by its principal.
public interface Loan {
	public int getPrincipal();
	public void setPrincipal(int newValue);
}
