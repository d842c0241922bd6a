// Stand-in for the generated-UI library: an object that tells vector listeners of its changes.
package bus.uigen;

public interface VectorListenable {
  void addVectorListener(VectorListener listener);
  void removeVectorListener(VectorListener listener);
  void addVectorMethodsListener(VectorMethodsListener listener);
  void removeVectorMethodsListener(VectorMethodsListener listener);
}
