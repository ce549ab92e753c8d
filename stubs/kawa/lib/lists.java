// Replacement of Kawa's kawa.lib.lists (stubs/): cons, reverse and the car/cdr accessors.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = accessor("a");
  public static final Procedure cdr = accessor("d");
  public static final Procedure cadr = accessor("da");
  public static final Procedure caddr = accessor("dda");
  public static final Procedure cadddr = accessor("ddda");

  /** The c...r accessor that takes, in order, cdr for each 'd' and car for each 'a' of path. */
  private static Procedure accessor(String path) {
    return new Procedure() {
      @Override
      public Object apply1(Object list) {
        Object value = list;
        for (int i = 0; i < path.length(); i++) {
          // A non-pair fails with ClassCastException here, where Kawa reports a WrongType error.
          value = path.charAt(i) == 'd' ? ((Pair) value).getCdr() : ((Pair) value).getCar();
        }
        return value;
      }
    };
  }

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list) {
    LList result = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      result = new Pair(((Pair) rest).getCar(), result);
    }
    return result;
  }
}
