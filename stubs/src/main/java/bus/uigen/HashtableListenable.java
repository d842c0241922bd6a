// Stand-in for the generated-UI library: an object that tells hashtable listeners of its changes.
package bus.uigen;

public interface HashtableListenable {
  void addHashtableListener(HashtableListener listener);
  void removeHashtableListener(HashtableListener listener);
}
