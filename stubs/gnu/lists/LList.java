// Replacement of Kawa's gnu.lists.LList (stubs/): a Scheme list, either Empty or a chain of Pairs.
package gnu.lists;

public class LList {
  public static final LList Empty = new LList();

  public static Pair list1(Object a) {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b) {
    return new Pair(a, new Pair(b, Empty));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, new Pair(b, new Pair(c, new Pair(d, Empty))));
  }

  /** Appends four elements after the last pair r, and returns the new last pair. */
  public static Pair chain4(Pair r, Object a, Object b, Object c, Object d) {
    Pair last = new Pair(d, Empty);
    r.cdr = new Pair(a, new Pair(b, new Pair(c, last)));
    return last;
  }

  /** The list of args from index start on; a null array is the empty list. */
  public static LList makeList(Object[] args, int start) {
    LList result = Empty;
    for (int i = args == null ? start : args.length; --i >= start; ) {
      result = new Pair(args[i], result);
    }
    return result;
  }

  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list != Empty) {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  @Override
  public String toString() {
    StringBuilder out = new StringBuilder("(");
    for (Object rest = this; rest instanceof Pair; rest = ((Pair) rest).cdr) {
      // An improper tail is not printed here; Kawa prints it after a dot.
      out.append(out.length() > 1 ? " " : "").append(((Pair) rest).car);
    }
    return out.append(")").toString();
  }
}
