/*
 * Checks how two WeatherStats readings merge and how WeatherEditor treats a typed value. stats
 * builds a reading from one number: precipitation and condition take it and temperature twice it,
 * so merged values can be predicted, and precip merges two readings that differ only in
 * precipitation.
 */
package weather;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import org.junit.jupiter.api.Test;

class WeatherStatsTest {
  static WeatherStats stats(int precip, boolean hail) {
    WeatherStats s = new WeatherStats();
    s.setPrecip(precip);
    s.setHail(hail);
    s.setTemperature(precip * 2);
    s.setCondition(precip);
    return s;
  }

  static int precip(int a, int b) {
    return WeatherStats.mergeData(stats(a, false), stats(b, false)).getPrecip();
  }

  @Test
  void mergeAveragesAndCombinesFlags() {
    // Temperatures 6 and 8 average to 7.0, conditions 3 and 4 give 3, hail set on either reading
    // carries over, and tornado stays false.
    WeatherStats m = WeatherStats.mergeData(stats(3, true), stats(4, false));
    assertEquals(7.0f, m.getTemperature());
    assertEquals(3, m.getCondition());
    assertTrue(m.getHail());
    assertFalse(m.getTornado());
  }

  @Test
  void precipitationRules() {
    // The expected results are listed case by case and are not a plain average; for example 9 and
    // 1 give 7.
    assertEquals(3, precip(3, 0));
    assertEquals(4, precip(4, 4));
    assertEquals(9, precip(0, 9));
    assertEquals(2, precip(7, 2));
    assertEquals(3, precip(2, 5));
    assertEquals(8, precip(9, 8));
    assertEquals(7, precip(2, 9));
    assertEquals(7, precip(9, 1));
    assertEquals(7, precip(6, 2));
    assertEquals(7, precip(3, 6));
    assertEquals(7, precip(6, 7));
  }

  @Test
  void aRejectedValueGivesWayToTheStoredOne() {
    WeatherStats s = stats(3, false);
    Component[] parts = new WeatherEditor(s).getComponents();
    TextField field = null;
    for (int i = 0; i < parts.length; i++)
      if (parts[i] instanceof Label && ((Label) parts[i]).getText().equals("temperature")) field = (TextField) parts[i + 1];
    field.setText("abc");
    // Text that does not parse as a number is rejected: the stored 6.0 stays and the field is
    // reset to show it.
    field.getActionListeners()[0].actionPerformed(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, "abc"));
    assertEquals(6.0f, s.getTemperature());
    assertEquals("6.0", field.getText());
    field.setText("12.5");
    field.getActionListeners()[0].actionPerformed(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, "12.5"));
    assertEquals(12.5f, s.getTemperature());
  }
}
