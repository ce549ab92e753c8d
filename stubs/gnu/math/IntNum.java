// Replacement of Kawa's gnu.math.IntNum (stubs/): an exact integer, made from an int or from 32-bit words,
// least significant first (here at most two words).
package gnu.math;

public class IntNum extends Number {
  final long value;

  IntNum(long value) {
    this.value = value;
  }

  public static IntNum make(int value) {
    return new IntNum(value);
  }

  public static IntNum make(int[] words) {
    long value = words.length == 0 ? 0 : words[0];
    // Words past the second are ignored here; Kawa's IntNum has no such size limit.
    if (words.length > 1) {
      value = (value & 0xffffffffL) | ((long) words[1] << 32);
    }
    return new IntNum(value);
  }

  public int intValue() { return (int) value; }
  public long longValue() { return value; }
  public float floatValue() { return value; }
  public double doubleValue() { return value; }

  @Override
  public String toString() {
    return Long.toString(value);
  }
}
