// Replacement of Kawa's gnu.lists.VoidConsumer (stubs/): a consumer that drops what is written.
package gnu.lists;

public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  public void writeObject(Object value) {
  }
}
