package selvovo;

import java.beans.BeanDescriptor;
import java.beans.MethodDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * This class is used to describe the behavior of a JavaBean.
 */
public class SyncPMDateBeanInfo extends SimpleBeanInfo
{
    /**
     * Describes SyncPMDate as the bean class with no customizer.
     */
    public BeanDescriptor getBeanDescriptor()
    {
        try {
            Class clazz = SyncPMDate.class;

            BeanDescriptor bd;
            bd = new BeanDescriptor(clazz);
            return bd;
        } catch (Exception ex) {
            // Returning null indicates that default behaviour
            // should be used (for example, reflection-based
            // interface analysis).
            return null;
        }
    }

    /**
     * An empty array, unlike null, states that the bean exposes no methods, so the Introspector
     * skips reflection-based method discovery.
     */
    public MethodDescriptor[] getMethodDescriptors()
    {
        try {
            Class clazz = SyncPMDate.class;

            MethodDescriptor[] array = new MethodDescriptor[]
            {

            };

            return array;
        } catch(Exception ex) {
            // Returning null indicates that information on
            // this aspect of the JavaBean is not available.
            // Default behaviour will be used (for example, reflection
            // -based interface analysis).
            return null;
        }
    }
}
