// Stand-in for the generated-UI library: told of each vector method that changed a vector.
package bus.uigen;

public interface VectorMethodsListener {
  void vectorMethodCalled(Object source, String change, Object element, int index);
}
