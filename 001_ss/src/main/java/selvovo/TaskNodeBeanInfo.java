/*
 * Describes TaskNode to JavaBeans introspection: a bean descriptor for the class and nine method
 * descriptors for the tree-editing, date-setting and timeline operations, each with a display name
 * and two extra named values. Each descriptor wraps a public method looked up by its exact
 * parameter types, so the listed methods must keep those signatures.
 */
package selvovo;

import java.beans.BeanDescriptor;
import java.beans.MethodDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class TaskNodeBeanInfo extends SimpleBeanInfo {

	/** Bean Descriptor
	 */
	public BeanDescriptor getBeanDescriptor() {
	try {
		Class beanClass = TaskNode.class;
		BeanDescriptor bd = new BeanDescriptor(beanClass);
		return bd;
	}
	catch(Exception e) {}
		return null;
	}

	/** Method Descriptors 
	 */
	public MethodDescriptor[] getMethodDescriptors() {
	try {
		Class beanClass = TaskNode.class;
		// The length 9 must equal the number of slots filled below, indices 0 through 8, so a new
		// entry needs a larger array.
		MethodDescriptor[] array = new MethodDescriptor[9];
		MethodDescriptor md;
		Method m;
		Class[] params;
		
		params = new Class[] {
			TaskNode.class
		};
		m = beanClass.getMethod("addTask", params);
		md = new MethodDescriptor(m);
		md.setDisplayName("Add Task");
		// Every descriptor gets rightMenu set to true and the same menuName string, so all nine
		// share one menu name.
		md.setValue("rightMenu",new Boolean(true));
		md.setValue("menuName","Task Node");
		array[0] = md;

		params = new Class[] {
		};
		m = beanClass.getMethod("promoteTask", params);
		md = new MethodDescriptor(m);
		md.setDisplayName("Promote Task");
		md.setValue("rightMenu",new Boolean(true));
		md.setValue("menuName","Task Node");
		array[1] = md;

		params = new Class[] {
		};
		m = beanClass.getMethod("demoteTask", params);
		md = new MethodDescriptor(m);
		md.setDisplayName("Demote Task");
		md.setValue("rightMenu",new Boolean(true));
		md.setValue("menuName","Task Node");
		array[2] = md;

		params = new Class[] {
		};
		m = beanClass.getMethod("moveTaskUp", params);
		md = new MethodDescriptor(m);
		md.setDisplayName("Move Task Up");
		md.setValue("rightMenu",new Boolean(true));
		md.setValue("menuName","Task Node");
		array[3] = md;

		params = new Class[] {
		};
		m = beanClass.getMethod("moveTaskDown", params);
		md = new MethodDescriptor(m);
		md.setDisplayName("Move Task Down");
		md.setValue("rightMenu",new Boolean(true));
		md.setValue("menuName","Task Node");
		array[4] = md;

		params = new Class[] {
		};
		m = beanClass.getMethod("removeTask", params);
		md = new MethodDescriptor(m);
		md.setDisplayName("Remove Task");
		md.setValue("rightMenu",new Boolean(true));
		md.setValue("menuName","Task Node");
		array[5] = md;

		params = new Class[] {
			SyncPMDate.class
		};
		// The SyncPMDate parameter type selects that one of the three setStartDate overloads; the
		// String and int versions are not exposed here.
		m = beanClass.getMethod("setStartDate", params);
		md = new MethodDescriptor(m);
		md.setDisplayName("Set Start Date");
		md.setValue("rightMenu",new Boolean(true));
		md.setValue("menuName","Task Node");
		array[6] = md;

		params = new Class[] {
			SyncPMDate.class
		};
		m = beanClass.getMethod("setEndDate", params);
		md = new MethodDescriptor(m);
		md.setDisplayName("Set End Date");
		md.setValue("rightMenu",new Boolean(true));
		md.setValue("menuName","Task Node");
		array[7] = md;

		params = new Class[] {
		};
		m = beanClass.getMethod("showTimeline", params);
		md = new MethodDescriptor(m);
		md.setDisplayName("Show Timeline");
		md.setValue("rightMenu",new Boolean(true));
		md.setValue("menuName","Task Node");
		array[8] = md;

		return array;
	}
	catch(Exception e) {}
		// If getMethod finds no matching public method, it throws NoSuchMethodException, which
		// lands in the catch, so the caller gets null instead of a partial array.
		return null;
	}
}
