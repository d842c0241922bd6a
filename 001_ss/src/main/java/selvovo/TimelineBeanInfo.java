/*
 * Describes Timeline for JavaBeans introspection with a plain bean descriptor and no method
 * descriptors.
 */
package selvovo;

import java.beans.BeanDescriptor;
import java.beans.MethodDescriptor;
import java.beans.SimpleBeanInfo;

public class TimelineBeanInfo extends SimpleBeanInfo {

	/** Bean Descriptor
	 */
	public BeanDescriptor getBeanDescriptor() {
	try {
		Class beanClass = Timeline.class;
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
		Class beanClass = Timeline.class;
		// A zero-length array, unlike null, tells the Introspector the bean exposes no methods.
		MethodDescriptor[] array = new MethodDescriptor[0];
		return array;
	}
	catch(Exception e) {}
		return null;
	}
}
