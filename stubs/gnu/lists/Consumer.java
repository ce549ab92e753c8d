// Replacement of Kawa's gnu.lists.Consumer (stubs/): where a computation writes its values.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
