// Replacement of Kawa's gnu.mapping.WrongType (stubs/): an argument of the wrong type, with its procedure and position.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
  public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
    super("Argument " + (number > 0 ? "#" + number + " " : "") + "'" + argValue + "' to '" + procname
        + "' has wrong type", cause);
  }

  public WrongType(Procedure proc, int number, Object argValue) {
    this(null, String.valueOf(proc), number, argValue);
  }
}
