/*
 * Checks AnAccount's derived interest values and what its interest setters do to the balance, and
 * that ListenableVector notifies listeners after each change.
 */
package budget;

import static org.junit.jupiter.api.Assertions.*;

import bus.uigen.VectorListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class BudgetTest {
  @Test
  void accountInterestAndDeluxeRules() {
    AnAccount a = new AnAccount("x", 1000);
    // Worked numbers: a balance of 1000 gives yearly 270 and monthly 22; setting an interest value
    // rewrites the balance, so yearly 100 gives a balance of 370.
    assertEquals(270, a.getYearlyInterest());
    assertEquals(22, a.getMonthlyInterest());
    assertFalse(a.isDeluxe());
    a.setYearlyInterest(100);
    assertEquals(370, a.getCurrentBalance());
    assertEquals(99, a.getYearlyInterest());
    a.setMonthlyInterest(100);
    assertEquals(4444, a.getCurrentBalance());
    assertTrue(a.isDeluxe());
  }

  @Test
  void listenableVectorTellsListenersAfterTheChange() {
    ListenableVector v = new ListenableVector();
    List<String> seen = new ArrayList<>();
    // Recording the size at notification shows each change is already applied when listeners hear
    // of it.
    v.addVectorListener((VectorListener) (source, change, element, index) ->
        seen.add(change + " " + element + " " + index + " size " + v.size()));
    v.addElement("a");
    v.insertElementAt("b", 0);
    v.setElementAt("c", 1);
    v.removeElementAt(0);
    // An append reports index -1, and a removal reports a null element.
    assertEquals(List.of("added a -1 size 1", "inserted b 0 size 2", "changed c 1 size 2",
        "removed null 0 size 1"), seen);
    // A bad index throws before any listener is told.
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> v.removeElementAt(5));
    assertEquals(4, seen.size());
  }
}
