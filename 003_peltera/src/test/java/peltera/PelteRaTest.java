/*
 * Checks that PelteRa reports font settings as property changes and text edits as vector events,
 * in call order.
 */
package peltera;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class PelteRaTest {
  @Test
  void textAndFontEvents() {
    PelteRa p = new PelteRa();
    List<String> seen = new ArrayList<>();
    p.addPropertyChangeListener(e -> seen.add(e.getPropertyName() + "=" + e.getNewValue()));
    p.addVectorListener((s, change, e, i) -> seen.add(change + i));
    p.setSize(12);
    p.setFont("Serif");
    p.setStyle(3);
    // setString reports one changed event at index 0; removeElementAt(0, 2) drops the first two
    // characters of hello!, leaving llo!.
    p.setString("hello");
    p.insertElementAt('!', 5);
    p.removeElementAt(0, 2);
    assertEquals("llo!", p.toString());
    assertEquals(12, p.getSize());
    assertEquals(List.of("Size=12", "Font=Serif", "Style=3", "changed0", "inserted5", "removed0"), seen);
  }
}
