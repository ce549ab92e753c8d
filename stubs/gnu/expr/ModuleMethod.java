// Replacement of Kawa's gnu.expr.ModuleMethod (stubs/): a procedure that its frame matches by selector
// (matchK fills the CallContext, or rejects an argument) and then applies.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
  /** matchK's result for a rejected argument is this plus the argument's position. */
  static final int NO_MATCH_BAD_TYPE = -786432;

  final ModuleBody module;
  public final int selector;
  final Object name;
  /** Minimum argument count in the low 12 bits, maximum above them; a negative value takes any count. */
  final int numArgs;
  private Map<String, Object> properties;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value) {
    if (properties == null) {
      properties = new HashMap<>();
    }
    properties.put(key, value);
  }

  private void check(int result, Object... args) {
    if (result == 0) {
      return;
    }
    int position = result - NO_MATCH_BAD_TYPE;
    if (position > 0 && position <= args.length) {
      throw new WrongType(this, position, args[position - 1]);
    }
    // Any other nonzero result, NO_MATCH included, is reported here as a wrong argument count
    // through IllegalArgumentException, where Kawa throws its WrongArguments.
    throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + this);
  }

  @Override
  public Object apply0() throws Throwable {
    if (numArgs < 0) return applyN(new Object[0]);
    CallContext ctx = CallContext.getInstance();
    check(module.match0(this, ctx));
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object a) throws Throwable {
    if (numArgs < 0) return applyN(new Object[] { a });
    CallContext ctx = CallContext.getInstance();
    check(module.match1(this, a, ctx), a);
    return module.apply1(this, ctx.value1);
  }

  @Override
  public Object apply2(Object a, Object b) throws Throwable {
    if (numArgs < 0) return applyN(new Object[] { a, b });
    CallContext ctx = CallContext.getInstance();
    check(module.match2(this, a, b, ctx), a, b);
    return module.apply2(this, ctx.value1, ctx.value2);
  }

  @Override
  public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
    if (numArgs < 0) return applyN(new Object[] { a, b, c, d });
    CallContext ctx = CallContext.getInstance();
    check(module.match4(this, a, b, c, d, ctx), a, b, c, d);
    return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (numArgs >= 0) {
      return super.applyN(args);
    }
    CallContext ctx = CallContext.getInstance();
    check(module.matchN(this, args, ctx), args);
    return module.applyN(this, ctx.values);
  }

  @Override
  public String toString() {
    return name != null ? name.toString()
        : "#<procedure " + selector + (properties != null ? " at " + properties.get("source-location") : "") + ">";
  }
}
