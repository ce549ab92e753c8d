// Replacement of Kawa's gnu.kawa.functions.IsEqual (stubs/): Scheme's equal?, strings compared by content.
package gnu.kawa.functions;

import java.util.Objects;

public class IsEqual {
  public static boolean apply(Object x, Object y) {
    if (x instanceof CharSequence && y instanceof CharSequence) {
      return x.toString().equals(y.toString());
    }
    // Lists compare by identity here, unlike Kawa.
    return Objects.equals(x, y);
  }
}
