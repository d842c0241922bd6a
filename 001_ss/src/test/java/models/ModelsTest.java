/*
 * Checks that several listenable models store their changes and tell listeners, in the order and
 * with the values expected.
 */
package models;

import static org.junit.jupiter.api.Assertions.*;

import bus.uigen.AListenableString;
import bus.uigen.HashtableListener;
import bus.uigen.VectorMethodsListener;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import nano.NanoControls;
import nano.NanoQuestions;
import org.junit.jupiter.api.Test;
import outline.AnOutline;
import peltera.PelteRa;
import shapes.RectangleModel;
import square.ASquareWithText;
import table.ATable;

class ModelsTest {
  @Test
  void outlineNestsAndTellsListeners() {
    AnOutline o = new AnOutline();
    List<String> seen = new ArrayList<>();
    // Each vector event is recorded as its change name followed by its index.
    o.addVectorMethodsListener((VectorMethodsListener) (s, change, e, i) -> seen.add(change + i));
    o.addString();
    o.addOutline();
    o.setElementAt("x", 0);
    // Both adds report index -1, and setting element 0 reports "changed0".
    assertEquals(List.of("added-1", "added-1", "changed0"), seen);
    List<Object> items = Collections.list(o.elements());
    assertEquals("x", items.get(0));
    assertTrue(items.get(1) instanceof AnOutline);
    // An index past the end throws, and no further event is recorded.
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> o.setElementAt("y", 5));
    assertEquals(3, seen.size());
  }

  @Test
  void tableStoresBeforeTellingListeners() {
    ATable t = new ATable();
    List<String> seen = new ArrayList<>();
    t.addHashtableListener(new HashtableListener() {
      // The put listener reads the table's elements, so "[v]" shows the value is stored before
      // listeners are told.
      public void keyPut(Object s, Object k, Object v) { seen.add("put " + k + "=" + Collections.list(t.elements())); }
      public void keyRemoved(Object s, Object k) { seen.add("removed " + k); }
    });
    t.put("k", "v");
    assertEquals("v", t.remove("k"));
    assertNull(t.remove("none"));
    // Removing a missing key returns null yet still tells listeners.
    assertEquals(List.of("put k=[v]", "removed k", "removed none"), seen);
  }

  @Test
  void squareCentresItsTextOnANewRectangle() {
    ASquareWithText s = new ASquareWithText();
    assertEquals(new Point(60, 60), s.getTextModel().getCenter());
    List<String> seen = new ArrayList<>();
    s.addPropertyChangeListener(e -> seen.add(e.getPropertyName() + " " + s.getTextModel().getCenter()));
    s.setRectangleModel(new RectangleModel(0, 0, 40, 20));
    // One event, and by then the text centre is at (0 + 40/2, 0 + 20/2), that is (20,10).
    assertEquals(List.of("rectangleModel " + new Point(20, 10)), seen);
  }

  @Test
  void nanoModelsFireAndHoldAnswers() {
    NanoControls c = new NanoControls();
    List<String> seen = new ArrayList<>();
    c.addPropertyChangeListener(e -> seen.add(e.getPropertyName() + "=" + e.getNewValue()));
    c.setGridSpacing(5);
    c.setGridSpacing(5);
    c.setRulerGridEnabled(true);
    // Setting the same spacing twice fires twice.
    assertEquals(List.of("gridSpacing=5", "gridSpacing=5", "rulerGridEnabled=true"), seen);
    NanoQuestions q = new NanoQuestions();
    // Each question starts as an empty listenable string that holds the answer set later.
    assertEquals("", q.getQuestions().get("What did you like?").toString());
    ((AListenableString) q.getQuestions().get("What did you like?")).setString("all");
    assertEquals("all", q.getQuestions().get("What did you like?").toString());
    java.util.Hashtable<String, Object> fresh = new java.util.Hashtable<>();
    q.addPropertyChangeListener(e -> seen.add("questions " + (q.getQuestions() == fresh)));
    q.setQuestions(fresh);
    // Index 3 follows the three control events; true shows the getter already returns the new
    // table while listeners run.
    assertEquals("questions true", seen.get(3));
  }

  @Test
  void pelteRaTextAndFontEvents() {
    PelteRa p = new PelteRa();
    // Defaults are TimesRoman font, style 1 and size 14.
    assertEquals("TimesRoman", p.getFont());
    assertEquals(1, p.getStyle());
    assertEquals(14, p.getSize());
    List<String> seen = new ArrayList<>();
    p.addPropertyChangeListener(e -> seen.add(e.getPropertyName()));
    p.addVectorListener((s, change, e, i) -> seen.add(change + i));
    p.setSize(20);
    p.setStyle(2);
    p.setFont("Serif");
    p.insertElementAt('b', 0);
    p.insertElementAt('a', 0);
    p.insertElementAt('c', 2);
    // Inserting b at 0, then a at 0, then c at 2 gives "abc".
    assertEquals("abc", p.toString());
    p.removeElementAt(1, 1);
    assertEquals("ac", p.toString());
    // Property events use capitalised names and are recorded in call order along with the vector
    // events.
    assertEquals(List.of("Size", "Style", "Font", "inserted0", "inserted0", "inserted2", "removed1"), seen);
  }
}
