/*
 * Checks that an ALoanPair's total equals car plus house principal, starting at 1000 and following
 * a changed loan or a replaced car loan.
 */
package loan;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ALoanPairTest {
  @Test
  void totalFollowsTheLoans() {
    ALoanPair pair = new ALoanPair();
    assertEquals(1000, pair.getTotalLoan().getPrincipal());
    pair.getHouseLoan().setPrincipal(5000);
    assertEquals(6000, pair.getTotalLoan().getPrincipal());
    pair.setCarLoan(new ALoan(250));
    assertEquals(5250, pair.getTotalLoan().getPrincipal());
    assertEquals(10, new ALoanPair(new ALoan(3), new ALoan(7)).getTotalLoan().getPrincipal());
  }
}
