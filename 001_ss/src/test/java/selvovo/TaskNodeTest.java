/*
 * Builds small TaskNode trees under a root and checks how the tree commands reorder children,
 * comparing whole sibling orders as lists of names. It then checks how child dates widen the
 * parent's range, how the timeline is laid out, and that main runs. Each test builds its own tree,
 * so no state carries from one to the next.
 */
package selvovo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;
import shapes.RectangleModel;
import shapes.TextModel;

class TaskNodeTest {
  /**
   * Turns the node's children enumeration into their names in order, so one List.of assertion
   * checks a whole sibling order; the cast assumes every child is a TaskNode.
   */
  static List<String> names(TaskNode n) {
    List<String> out = new ArrayList<>();
    for (Object o : Collections.list(n.returnChildren())) out.add(((TaskNode) o).getName());
    return out;
  }

  @Test
  void treeCommandsMoveTasks() {
    TaskNode root = new TaskNode("R", "o", null);
    // Each child names root as its parent and is also attached with addTask before the order is
    // checked.
    TaskNode a = new TaskNode("A", "o", root), b = new TaskNode("B", "o", root), c = new TaskNode("C", "o", root);
    root.addTask(a);
    root.addTask(b);
    root.addTask(c);
    // The root has no siblings; the next assertion shows these two calls leave its children as A,
    // B, C.
    root.moveTaskUp();
    root.moveTaskDown();
    // C swaps with the sibling before it: A, B, C becomes A, C, B.
    c.moveTaskUp();
    assertEquals(List.of("A", "C", "B"), names(root));
    // A swaps with the sibling after it, giving C, A, B.
    a.moveTaskDown();
    assertEquals(List.of("C", "A", "B"), names(root));
    // Demoting A moves it under the sibling before it, C, so it leaves the root's list.
    a.demoteTask();
    assertEquals(List.of("C", "B"), names(root));
    assertEquals(List.of("A"), names(c));
    // Promoting A returns it to the root, placed right after its former parent C.
    a.promoteTask();
    assertEquals(List.of("C", "A", "B"), names(root));
    // C has no earlier sibling to go under and the root no parent to rise into, so the order stays
    // C, A, B.
    c.demoteTask();
    c.promoteTask();
    assertEquals(List.of("C", "A", "B"), names(root));
    b.removeTask();
    // Removing the root, which has no parent, changes nothing; only B's removal shows.
    root.removeTask();
    assertEquals(List.of("C", "A"), names(root));
  }

  @Test
  void childDatesWidenTheParentAndBadStartsAreRefused() {
    TaskNode root = new TaskNode("R", "o", null);
    TaskNode child = new TaskNode("C", "o", root);
    root.addTask(child);
    // A later end on the child pushes the root's end out to the same date.
    child.setEndDate("10/1/2004");
    assertEquals("10/1/2004", root.getEndDate());
    child.setStartDate(3, 1, 2004);
    assertEquals("3/1/2004", child.getStartDate());
    assertEquals("1/1/2004", root.getStartDate());
    // A start after the child's own end is refused and the old start kept.
    child.setStartDate("11/1/2004");
    assertEquals("3/1/2004", child.getStartDate());
    // The root cannot be narrowed inside its child's span: a later start or an earlier end is
    // ignored.
    root.setStartDate("5/1/2004");
    assertEquals("1/1/2004", root.getStartDate());
    root.setEndDate("9/1/2004");
    assertEquals("10/1/2004", root.getEndDate());
    // A node only constructed with a parent still takes its start date from that parent.
    TaskNode copy = new TaskNode("D", "o", root);
    assertEquals("1/1/2004", copy.getStartDate());
    // An out-of-range first or second field falls back to 1/1/2004.
    assertEquals("1/1/2004", new SyncPMDate(5, 0, 2004).getDate());
    assertEquals("1/1/2004", new SyncPMDate(0, 3, 2004).getDate());
    assertEquals(732, new SyncPMDate(1, 1, 2006).dayDiff(new SyncPMDate(1, 1, 2004)));
  }

  @Test
  void timelineHasAHeaderCellPerDayAndARowPerTask() {
    TaskNode root = new TaskNode("R", "o", null);
    TaskNode child = new TaskNode("C", "o", root);
    root.addTask(child);
    child.setEndDate("3/1/2004");
    Timeline t = root.showTimeline();
    // The root's span in days sets how many date header cells the timeline holds.
    int days = root.returnEndDate().dayDiff(root.returnStartDate());
    List<String> texts = new ArrayList<>();
    int rects = 0;
    for (int i = 0; i < t.size(); i++) {
      if (t.elementAt(i) instanceof TextModel) texts.add(((TextModel) t.elementAt(i)).getText());
      if (t.elementAt(i) instanceof RectangleModel) rects++;
    }
    // Expected layout: days date texts starting with the root's start, then one label per task, R
    // before C; rectangles number one more than the date texts plus one per task.
    assertEquals(days + 2, texts.size());
    assertEquals("1/1/2004", texts.get(0));
    assertEquals(List.of("R", "C"), texts.subList(days, days + 2));
    assertEquals(days + 1 + 2, rects);
  }

  @Test
  void mainBuildsItsTree() {
    // main opens windows; disposing every frame keeps them from outliving the test.
    TaskNode.main(new String[0]);
    for (Frame f : Frame.getFrames()) f.dispose();
  }
}
