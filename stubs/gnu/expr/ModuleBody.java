// Replacement of Kawa's gnu.expr.ModuleBody (stubs/): the frame that ModuleMethods are matched and applied in.
// A frame overrides matchK/applyK for its selectors; the defaults here report no match.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** A matchK result: no selector of this frame takes the call. */
  public static final int NO_MATCH = -1;

  public int match0(ModuleMethod proc, CallContext ctx) { return NO_MATCH; }
  public int match1(ModuleMethod proc, Object a, CallContext ctx) { return NO_MATCH; }
  public int match2(ModuleMethod proc, Object a, Object b, CallContext ctx) { return NO_MATCH; }
  public int match4(ModuleMethod proc, Object a, Object b, Object c, Object d, CallContext ctx) { return NO_MATCH; }
  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) { return NO_MATCH; }

  public Object apply0(ModuleMethod proc) throws Throwable { throw badSelector(proc); }
  public Object apply1(ModuleMethod proc, Object a) throws Throwable { throw badSelector(proc); }
  public Object apply2(ModuleMethod proc, Object a, Object b) throws Throwable { throw badSelector(proc); }
  public Object apply4(ModuleMethod proc, Object a, Object b, Object c, Object d) throws Throwable { throw badSelector(proc); }
  public Object applyN(ModuleMethod proc, Object[] args) throws Throwable { throw badSelector(proc); }

  private static IllegalStateException badSelector(ModuleMethod proc) {
    return new IllegalStateException("no method for selector " + proc.selector + " (" + proc + ")");
  }

  /** Ends a module body run: gives the saved consumer back and rethrows what the body threw. */
  public static void runCleanup(CallContext ctx, Throwable failure, Consumer saved) {
    ctx.consumer = saved;
    if (failure instanceof RuntimeException) {
      throw (RuntimeException) failure;
    }
    if (failure instanceof Error) {
      throw (Error) failure;
    }
    if (failure != null) {
      // A checked throwable is wrapped in a plain RuntimeException here, where Kawa wraps it in
      // its WrappedException.
      throw new RuntimeException(failure);
    }
  }
}
