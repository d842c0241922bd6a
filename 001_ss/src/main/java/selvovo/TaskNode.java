package selvovo;

import bus.uigen.AListenableVector;
import bus.uigen.ObjectEditor;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;
import java.util.Enumeration;

/**
 * A node in a task tree. Children live in taskList, and every parent lookup searches down from
 * root. Changes to a child only ever widen a parent's date range. Nothing here narrows it
 * automatically.
 */
public class TaskNode implements Serializable, TimelineObject {
	private String sTitle;	// Title of the current task node
	private String sOwner;	// Owner (name of user) of the current task node
	private SyncPMDate startDate;	// Starting date of the current task node
	private SyncPMDate endDate;	// Ending date of the current task node

	/**
	 * Text forms of startDate and endDate. The setters assign them only after the matching
	 * SyncPMDate update has been accepted.
	 */
	private String sDate;	// String form of the start date (day/month/year)
	private String eDate;	// String form of the end date (day/month/year)
	
	// Vector containing the children of this node.
	private AListenableVector taskList = new AListenableVector();	
	/**
	 * Serialization does not write this field, so a deserialized node has a null root until one is
	 * assigned.
	 */
	protected transient TaskNode root;		// Reference to root node
	
	/**
	 * Created by init(). Every setter fires through it, so it must exist before any setter runs.
	 */
	PropertyChangeSupport propertyChange;

	public void addPropertyChangeListener(PropertyChangeListener l) {
		propertyChange.addPropertyChangeListener(l);
	}

	/**
	 * This method is for instantiating the PropertyChangeSupport object that deals with adding
	 * and removing PropertyChange listeners
	 */
	public void init(){
		// Both constructors call this last, after the other fields are set.
		propertyChange = new PropertyChangeSupport(this);
	}


	/**
	 * Constructor creating a root node if no variables are passed.
	 */
	public TaskNode () {	// Root node without name, owner, etc. specified
		sTitle = "Project 1";
		sOwner = "User";
		startDate = new SyncPMDate(1, 1, 2004);
		endDate = new SyncPMDate(1, 1, 2004);
		sDate = "1/1/2004";
		eDate = "1/1/2004";
		// Fields start null, so this is always true here, and a default-constructed node is its
		// own root.
		if (root == null)
			root = this;
		init();
	}


	/**
	 * Constructor for the task node.  It is the regular constructor used by the 
	 * application to create task nodes.
	 * 
	 * @param sTitle
	 * @param sOwner
	 * @param rootTemp
	 */
	public TaskNode(String sTitle, String sOwner, TaskNode rootTemp) {
		root = (rootTemp == null) ? this : rootTemp;		// Point the task node to the root; a null root makes it its own root
		TaskNode parent = findParent(root, null);	// Find the parent of the current task
		this.sTitle = sTitle;
		this.sOwner = sOwner;
		if (parent == null){	// If it is the root object, you set the dates manually
			startDate = new SyncPMDate(1, 1, 2004);
			endDate = new SyncPMDate(1, 1, 2004);
			sDate = "1/1/2004";
			eDate = "1/1/2004";
		} else {			// If it is not the root object, copy parent date
			startDate = new SyncPMDate(parent.startDate);
			endDate = new SyncPMDate(parent.endDate);
			sDate = parent.sDate;
			eDate = parent.eDate;
		}
		init();
	}
	
	
	/**
	 * Returns a Timeline object
	 * 
	 * @return
	 */
	public Timeline showTimeline(){
		Timeline timeline = new Timeline();
		// Draws from root rather than this node, so the chart shows the whole project whichever
		// node it is called on.
		timeline.drawTimeline(root);
		return timeline;
	}


	/**
	 * Returns the title of the task
	 * 
	 * @return
	 */
	public String returnTitle() {
		return sTitle;
	}


	/**
	 * Getter method for sTitle
	 * 
	 * @return
	 */
	public String getName() {
		return sTitle;
	}


	/**
	 * Setter method for sTitle
	 * 
	 * @param newTitle
	 */
	public void setName(String newTitle) {
		sTitle = newTitle;
		// With a null old value, PropertyChangeSupport fires even when the name is unchanged.
		propertyChange.firePropertyChange("name", null, newTitle);
	}


	/**
	 * Getter method for sOwner
	 * 
	 * @return
	 */
	public String getOwner() {
		return sOwner;
	}


	/**
	 * Setter method for sOwner
	 * 
	 * @param newOwner
	 */
	public void setOwner(String newOwner) {
		sOwner = newOwner;
		propertyChange.firePropertyChange("owner", null, newOwner);
	}


	/**
	 * Getter method for taskList
	 * 
	 * @return
	 */
	public AListenableVector getTaskList() {
		return taskList;
	}


	/**
	 * Setter method for taskList
	 * 
	 * @param newTaskList
	 */
	public void setTaskList(AListenableVector newTaskList) {
		taskList = newTaskList;
		propertyChange.firePropertyChange("taskList", null, newTaskList);
	}


	/**
	 * Getter method for sDate
	 * 
	 * @return
	 */
	public String getStartDate() {
		return sDate;
	}


	/**
	 * Setter method for sDate
	 * 
	 * @param newSdate
	 */
	public void setStartDate(String newSdate) {
		// Parses "day/month/year", e.g. "12/3/2004" gives day 12, month 3, year 2004. Without two
		// slashes this throws StringIndexOutOfBoundsException, and a non-numeric part throws
		// NumberFormatException, before anything changes.
		int pos1 = 0, pos2 = 0;
		String tmp = "";
		pos2 = newSdate.indexOf("/");
		tmp = newSdate.substring(pos1, pos2);
		int tmpDay = Integer.parseInt(tmp);
		pos1 = pos2 + 1;
		pos2 = newSdate.indexOf("/", pos1);
		tmp = newSdate.substring(pos1, pos2);
		int tmpMonth = Integer.parseInt(tmp);
		pos1 = pos2 + 1;
		tmp = newSdate.substring(pos1, newSdate.length());
		int tmpYear = Integer.parseInt(tmp);
		// The text and the event change only when the range checks accept the date. The string is
		// kept as given, so "05/03/2004" keeps its zeros. Ancestors are updated inside
		// updateStartDate, so their events fire before this one.
		if (updateStartDate(tmpDay, tmpMonth, tmpYear)) {
			sDate = newSdate;
			propertyChange.firePropertyChange("startDate", null, sDate);
		}
	}


	/**
	 * Setter method for setting the Start Date of the current TaskNode
	 * 
	 * @param day
	 * @param month
	 * @param year
	 */
	public void setStartDate(int day, int month, int year) {
		// Builds the unpadded text form, e.g. 5, 3, 2004 gives "5/3/2004". This way every
		// start-date path goes through the same checks.
		setStartDate(day + "/" + month + "/" + year);
	}


	/**
	 * All dates in my application can be represented by a SyncPMDate.  This method
	 * facilitates the setting of dates using SyncPMDates rather than having to use 
	 * Strings all the time.
	 * 
	 * @param newStartDate
	 */
	public void setStartDate(SyncPMDate newStartDate) {
		setStartDate(newStartDate.day(), newStartDate.month(), newStartDate.year());
	}


	/**
	 * Getter method for eDate
	 * 
	 * @return
	 */
	public String getEndDate() {
		return eDate;
	}


	/**
	 * Setter method for eDate
	 * 
	 * @param newEdate
	 */
	public void setEndDate(String newEdate) {
		// Same parsing and failure cases as setStartDate(String).
		int pos1 = 0, pos2 = 0;
		String tmp = "";
		pos2 = newEdate.indexOf("/");
		tmp = newEdate.substring(pos1, pos2);
		int tmpDay = Integer.parseInt(tmp);
		pos1 = pos2 + 1;
		pos2 = newEdate.indexOf("/", pos1);
		tmp = newEdate.substring(pos1, pos2);
		int tmpMonth = Integer.parseInt(tmp);
		pos1 = pos2 + 1;
		tmp = newEdate.substring(pos1, newEdate.length());
		int tmpYear = Integer.parseInt(tmp);
		// A rejected date leaves eDate and endDate unchanged and fires no event.
		if (updateEndDate(tmpDay, tmpMonth, tmpYear)) {
			eDate = newEdate;
			propertyChange.firePropertyChange("endDate", null, eDate);
		}
	}


	/**
	 * Setter method for setting the End Date of the current TaskNode
	 * 
	 * @param day
	 * @param month
	 * @param year
	 */
	public void setEndDate(int day, int month, int year) {
		setEndDate(day + "/" + month + "/" + year);
		System.out.println(day + "/" + month + "/" + year);
	}


	/**
	 * All dates in my application can be represented by a SyncPMDate.  This method
	 * facilitates the setting of dates using SyncPMDates rather than having to use 
	 * Strings all the time.
	 * 
	 * @param newEndDate
	 */
	public void setEndDate(SyncPMDate newEndDate) {
		setEndDate(newEndDate.day(), newEndDate.month(), newEndDate.year());
	}
	
	
	/**
	 * Returns the startDate of the current task
	 * 
	 * @return
	 */
	public SyncPMDate returnStartDate() {
		return startDate;
	}


	/**
	 * Updates the start date of the current task and those of its parents only 
	 * if the new start date does not exceed the current end date or the start 
	 * dates of the children.
	 * 
	 * @param day
	 * @param month
	 * @param year
	 */
	public boolean updateStartDate(int day, int month, int year) {
		// Rule: the start must not be after this node's end or after the earliest child start.
		// E.g. with end 10/3/2004 and a child starting 4/3/2004, 6/3/2004 is rejected and 2/3/2004
		// is accepted.
		SyncPMDate tmp = new SyncPMDate(day, month, year);
		if (tmp.compareTo(endDate) > 0)	// If startDate > endDate, don't update
			return false;	// Return a value to indicate whether the method worked or not.
		SyncPMDate earliestChildStartDate = getEarliestChildStartDate();
		if ((earliestChildStartDate != null) && (tmp.compareTo(earliestChildStartDate) > 0))
			return false;	// If a child has an earlier start date, don't update
		// Changes the date through the existing object, so references returned earlier by
		// returnStartDate see it.
		startDate.setDate(day, month, year);
		// Ancestors are adjusted only after this node changes, because they recompute from their
		// children's current dates.
		updateParentStartDate();
		return true;
	}
	
	
	/**
	 * Returns the endDate of the current task
	 * 
	 * @return
	 */
	public SyncPMDate returnEndDate() {
		return endDate;
	}


	/**
	 * Updates the end date of the current task and those of its parents only 
	 * if the new end date does not precede the current start date or the end 
	 * dates of the children.
	 * 
	 * @param day
	 * @param month
	 * @param year
	 */
	public boolean updateEndDate(int day, int month, int year) {
		SyncPMDate tmp = new SyncPMDate(day, month, year);
		// Mirror rule: the end must not precede this node's start or the latest child end.
		if (tmp.compareTo(startDate) < 0)
			return false;
		SyncPMDate latestChildEndDate = getLatestChildEndDate();
		if ((latestChildEndDate != null) && (tmp.compareTo(latestChildEndDate) < 0))
			return false;	// if a child has a later end date, don't update
		endDate.setDate(day, month, year);
		updateParentEndDate();
		return true;
	}
	
	
	/**
	 * Returns an enumeration of the current task's children
	 * 
	 * @return
	 */
	public Enumeration returnChildren() {
		return taskList.elements();
	}

	
	/**
	 * Helper method returning the earliest start date among the children,
	 * or null if there are no children
	 * 
	 * @return
	 */
	private SyncPMDate getEarliestChildStartDate() {
		// Returns a child's own date object, not a copy. Callers only compare it.
		SyncPMDate earliestStartDate = null;
		SyncPMDate curDate = null;
		Enumeration e = taskList.elements();
		while (e.hasMoreElements()) {
			curDate = ((TaskNode)e.nextElement()).returnStartDate();
			if (earliestStartDate == null)
				earliestStartDate = curDate;
			else if (earliestStartDate.compareTo(curDate) > 0)
				earliestStartDate = curDate;
		}
		return earliestStartDate;
	}


	/**
	 * Helper method returning the latest end date among the children,
	 * or null if there are no children
	 * 
	 * @return
	 */
	private SyncPMDate getLatestChildEndDate() {
		SyncPMDate latestEndDate = null;
		SyncPMDate curDate = null;
		Enumeration e = taskList.elements();
		while (e.hasMoreElements()) {
			curDate = ((TaskNode)e.nextElement()).returnEndDate();
			if (latestEndDate == null)
				latestEndDate = curDate;
			else if (latestEndDate.compareTo(curDate) < 0)
				latestEndDate = curDate;
		}
		return latestEndDate;
	}
	
	
	/**
	 * Returns the parent of the current task node.
	 * 
	 * Recursively iterates through the task nodes until it can find the child
	 * (on which findParent() was called upon) in the taskList of a node.  If it 
	 * finds it, it returns the parent node.  Returns a null if it cannot find
	 * the child (meaning it is the root node).
	 * 
	 * @param curNode
	 * @param prevNode
	 * @return
	 */
	private TaskNode findParent(TaskNode curNode, TaskNode prevNode) {
		TaskNode parent = null;	// Node containing the current child as a member of its taskList
		// Depth-first search from curNode. prevNode carries the node one level up, so a match
		// returns its parent. A match at the top call, or no match at all, returns null. Each call
		// walks the tree from root.
		if (curNode == this)	// Found the node on which findParent was called
			return prevNode;

		// Go through the children of the current node and call findParent on them
		Enumeration elems = curNode.getTaskList().elements();
		while (elems.hasMoreElements()) {
			parent = findParent((TaskNode)elems.nextElement(), curNode);
			if (parent != null)	// Found its parent
				break;
		}
		return parent;
	}
	

	/**
	 * Removes the current task node from the parent and all its 
	 * children.
	 */
	public void removeTask() {
		TaskNode parent = findParent(root, null);
		if (parent == null)
			return;	// It is the root object
		// Children sit inside this node's taskList, so they leave the tree with it. The parent's
		// dates are left as they were.
		parent.taskList.removeElement(this);	// This removes all its children
	}


	/**
	 * Adds a task to the current task node
	 * 
	 * @param taskToAdd
	 */
	public void addTask(TaskNode taskToAdd) {
		addElement(taskToAdd);
	}


	/**
	 * Adds a task node as a child of the current node and 
	 * updates the parent's dates accordingly.
	 * 
	 * @param element
	 */
	public void addElement(Object element) {
		TaskNode curNode = (TaskNode)element;
		// Must be set before the updates below, because they find the parent by searching from
		// root.
		curNode.root = root;	// Set the new node's root to this root
		taskList.addElement(element);	// Add the new TaskNode as a child to the current one
		// This node must already be in taskList, or that search would not find its parent.
		curNode.updateParentStartDate();	// Update parents' start dates
		curNode.updateParentEndDate();	// Update parents' end dates
	}


	/**
	 * Promotes the current node by making it a sibling of its parent.  
	 * The current node is added as a child to its grandparent (the parent 
	 * of the current node's parent) so that it becomes a sibling to its 
	 * current parent.  Child nodes move with the promoted child node.
	 * 
	 * The dates of its parent are updated accordingly.
	 */
	public void promoteTask() {
		TaskNode parent = findParent(root, null);	// Find current node's parent
		TaskNode parentParent = null;
		if (parent != null)
			parentParent = parent.findParent(root, null);
		// Children of the root have no grandparent, so they cannot be promoted. The root stops
		// here too.
		if (parentParent == null)	// Parent is root node
			return;
			
		// The two indexes come from different lists, so the insert does not shift taskPos. E.g. a
		// parent at index 2 puts this node at index 3.
		int taskPos = parent.taskList.indexOf(this);	// Position of this node in parent's child list
		int parentPos = parentParent.taskList.indexOf(parent);	// Position of parent in grandparent's child list
		// Add this node as a child of its grandparent, right after its parent
		parentParent.taskList.insertElementAt(this, parentPos+1);	
		// Remove the current task node as a child of its current parent
		parent.taskList.removeElementAt(taskPos);	
			
		// Only the new parent chain is widened. The old parent keeps its range.
		updateParentStartDate();	// This updates the start dates of the parents
		updateParentEndDate();	// This updates the end dates of the parents
	}
	

	/**
	 * Demotes the current node by making it the first child of its sibling 
	 * which is above it in the list of that parent's children.
	 * 
	 * The dates of its parent are updated accordingly.
	 */
	public void demoteTask() {
		TaskNode parent = findParent(root, null);
		// A size of 1 means this node is the only child, so there is no sibling above it.
		if ((parent == null) || (parent.taskList.size() == 1))
			return;
		int taskPos = parent.taskList.indexOf(this);
		if (taskPos == 0)
			return;	// Make sure the node is not the first child and that it has 
					// at least one sibling that should be immediately above it.

		// Add the current task node as the zero-th child of the sibling immediately above it.
		parent.taskList.removeElementAt(taskPos);
		// Removing at taskPos leaves index taskPos-1 unchanged, so it is still the sibling just
		// above. E.g. a node at 3 moves into the child at 2.
		TaskNode newParent = (TaskNode)parent.taskList.elementAt(taskPos-1);
		newParent.taskList.insertElementAt(this, 0);

		// The sibling is now the parent and widens to cover this node.
		updateParentStartDate();	// This updates the start dates of the parents
		updateParentEndDate();	// This updates the end dates of the parents
	}
	
	
	/**
	 * Moves the current node (and all its child nodes) up in the list one position 
	 * in the list of parent's children.  If this node is first on the list, no 
	 * operation is performed.
	 */
	public void moveTaskUp() {
		TaskNode parent = findParent(root, null);
		if (parent == null)
			return;	// It is the root object
		int taskPos = parent.taskList.indexOf(this);
		if (taskPos == 0)	// Make sure the node is not the first child and that it has 
					// at least one sibling that should be immediately above it.
			return;
		// Same parent before and after, so no dates change. E.g. index 3 becomes 2.
		parent.taskList.removeElementAt(taskPos);
		parent.taskList.insertElementAt(this, taskPos-1);
	}
	
	
	/**
	 * Moves the current node (and all its child nodes) down in the list one position 
	 * in the list of parent's children.  If this node is last on the list, no 
	 * operation is performed.
	 */
	public void moveTaskDown() {
		TaskNode parent = findParent(root, null);
		if (parent == null)
			return;	// It is the root object
		int taskPos = parent.taskList.indexOf(this);
		if (taskPos == (parent.taskList.size() - 1))
			return;
		// After removal the next sibling sits at taskPos, so inserting at taskPos+1 places this
		// node after it. E.g. index 1 becomes 2.
		parent.taskList.removeElementAt(taskPos);
		parent.taskList.insertElementAt(this, taskPos+1);
	}
	

	/**
	 * Updates the start dates of the parents of the current node.
	 */
	private void updateParentStartDate() {
		// Scans all of the parent's children, not just this one. The parent's start then goes
		// through setStartDate, which also updates its text, fires its event and recurses upward
		// until the root.
		TaskNode parent = findParent(root, null);
		if (parent == null)	// Root node
			return;
		// The parent's start only moves earlier here. E.g. children starting 5/3/2004 and 2/3/2004
		// move a parent starting 4/3/2004 to 2/3/2004.
		SyncPMDate origStartDate = parent.startDate;
		// A sentinel later than any real start, so the first child always replaces it.
		SyncPMDate newStartDate = new SyncPMDate(1, 1, 9999);
		TaskNode temp = null;
		// Go through the children of the parent to find which one 
		// has the earliest starting date.
		for (int i=0; i < parent.taskList.size(); i++) {
			temp = (TaskNode)parent.taskList.elementAt(i);
			if (newStartDate.compareTo(temp.startDate) > 0)
				newStartDate = SyncPMDate.clone(temp.startDate);
		}
		// If the oldest starting date of the children is 
		// older than the parent node's current start date
		// then set the new date to the start date otherwise
		// keep the same starting date.
		if (origStartDate.compareTo(newStartDate) > 0)	
			parent.setStartDate(newStartDate.day(), newStartDate.month(), newStartDate.year());
	}
	
	
	/**
	 * Updates the end dates of the parents of the current node.
	 */
	private void updateParentEndDate() {
		TaskNode parent = findParent(root, null);
		if (parent == null)
			return;
		SyncPMDate origEndDate = parent.endDate;
		// A sentinel earlier than any real end, so the first child always replaces it.
		SyncPMDate newEndDate = new SyncPMDate(31, 12, 1900);
		TaskNode temp = null;
		
		// Go through the children of the parent to find which one 
		// has the latest ending date.
		for (int i=0; i < parent.taskList.size(); i++) {
			temp = (TaskNode)parent.taskList.elementAt(i);
			if (newEndDate.compareTo(temp.endDate) < 0)
				newEndDate = temp.endDate;
		}
		
		// The parent's end only moves later, and the change recurses upward as for start dates.
		if (origEndDate.compareTo(newEndDate) < 0)
			parent.setEndDate(newEndDate.day(), newEndDate.month(), newEndDate.year());
	}


	/**
	 * Test/demo stub!
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		// Constructing a node does not attach it. The addElement calls below build the tree and
		// set each child's root.
		TaskNode root = new TaskNode("My Task", "Alex", null);
		TaskNode child1 = new TaskNode("Child 1", "Alex 1", root);
		TaskNode child2 = new TaskNode("Child 2", "Alex 2", root);
		TaskNode child11 = new TaskNode("Child 1.1", "Alex 1.1", child1);
		
		root.addElement(child1);
		root.addElement(child2);
		child1.addElement(child11);
		
		ObjectEditor.edit(root);
	}
}
