// Stand-in for the generated-UI library: marks a vector whose elements may be changed.
package bus.uigen;

public interface ChangeableVector {
}
