// Replacement of Kawa's gnu.mapping.Values (stubs/): multiple values; empty is the no-value result.
package gnu.mapping;

import gnu.lists.Consumer;
import java.util.ArrayList;
import java.util.List;

public class Values implements Consumer {
  public static final Values empty = new Values();
  final List<Object> values = new ArrayList<>();

  public void writeObject(Object value) {
    if (this != empty) {
      values.add(value);
    }
  }

  /** Writes value to out, spreading a Values into its parts; writing nothing for empty. */
  public static void writeValues(Object value, Consumer out) {
    if (value instanceof Values) {
      for (Object part : ((Values) value).values) {
        out.writeObject(part);
      }
    } else {
      out.writeObject(value);
    }
  }
}
