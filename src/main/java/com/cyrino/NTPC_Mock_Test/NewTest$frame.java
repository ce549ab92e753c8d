/*
 * Connects Kawa procedure calls to the NewTest form in two steps. First, the matchN for the call's
 * argument count type-checks the arguments and parks them, the ModuleMethod and a count in the
 * CallContext. Then the applyN with the same count casts the arguments back and calls the form.
 * The only shared state is $main: every event handler, $define and the environment and list
 * helpers run through it, while the value thunks are static calls on NewTest. Each selector number
 * here must equal the one the form gives its ModuleMethod, or a call reaches the wrong method.
 */
package com.cyrino.NTPC_Mock_Test;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatch table for the ModuleMethods created in the NewTest constructor. Each matchN checks N
 * arguments and stores them in the CallContext, and each applyN performs the call by selector.
 * Selectors not listed in a switch go to ModuleBody.
 */
public class NewTest$frame extends ModuleBody {
  /**
   * Form instance that the instance-method selectors call into. apply0, apply1, apply2 and apply4
   * read it without a check, so it must be assigned before any such selector is applied.
   */
  NewTest $main;

  /**
   * Selectors 18 to 43 take no arguments: the value and property thunks, $define, and the
   * event handlers.
   */
  public int match0(ModuleMethod proc, CallContext context) {
    switch (proc.selector) {
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
      case 43:
        // pc records how many arguments were saved, 0 here, just as match1, match2 and match4
        // record 1, 2 and 4.
        context.proc = proc;
        context.pc = 0;
        return 0;
      default:
        return super.match0(proc, context);
    }
  }

  /**
   * Accepts the one-argument selectors. onCreate (2) needs a Bundle, process-exception (14) a
   * Throwable, and the two environment queries (5, 7) a Symbol, while 1, 3, 12 and 13 take
   * anything. A failed check returns a nonzero code without touching the context; success stores
   * the argument and returns 0.
   */
  public int match1(ModuleMethod proc, Object arg, CallContext context) {
    switch (proc.selector) {
      case 2:
        if (!(arg instanceof Bundle)) {
          return -786431;
        }
        break;
      case 14:
        if (!(arg instanceof Throwable)) {
          return -786431;
        }
        break;
      case 5:
      case 7:
        if (!(arg instanceof Symbol)) {
          return -786431;
        }
        break;
      case 1:
      case 3:
      case 12:
      case 13:
        break;
      default:
        return super.match1(proc, arg, context);
    }
    context.value1 = arg;
    context.proc = proc;
    context.pc = 1;
    return 0;
  }

  /**
   * Selector 5 is listed here as well as in match1, so lookup-in-form-environment can be called
   * with one or two arguments. In both cases only the first argument, the Symbol, is type-checked.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context) {
    switch (proc.selector) {
      case 4:
      case 5:
      case 8:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        break;
      case 9:
      case 11:
      case 17:
        break;
      default:
        return super.match2(proc, arg1, arg2, context);
    }
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = proc;
    context.pc = 2;
    return 0;
  }

  /**
   * dispatchEvent (15) checks all four argument types, while dispatchGenericEvent (16) leaves the
   * third, its flag, unchecked.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    switch (proc.selector) {
      case 10:
        break;
      case 15:
      case 16:
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        // Each later check returns a code one higher than the one before, so the caller can tell
        // which argument was wrong: arg1 gives -786431 and arg4 gives -786428.
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        if (proc.selector == 15 && !(arg3 instanceof String)) {
          return -786429;
        }
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        break;
      default:
        return super.match4(proc, arg1, arg2, arg3, arg4, context);
    }
    context.value1 = arg1;
    context.value2 = arg2;
    context.value3 = arg3;
    context.value4 = arg4;
    context.proc = proc;
    context.pc = 4;
    return 0;
  }

  /**
   * Static value thunks are called on NewTest directly. $define, Initialize, BackPressed and the
   * five TESTn$Click handlers (27, 30, 33, 36, 39) need the form instance and go through $main.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 18:
        return NewTest.emptyThunk();
      case 19:
        // $define returns nothing, so this call yields Values.empty.
        this.$main.$define();
        return Values.empty;
      case 20:
        return NewTest.formProperties();
      case 21:
        return this.$main.NewTest$Initialize();
      case 22:
        return this.$main.NewTest$BackPressed();
      case 23:
        return NewTest.Label1();
      case 24:
        return NewTest.Label1Deferred();
      case 25:
        return NewTest.Test1();
      case 26:
        return NewTest.Test1Deferred();
      case 27:
        return this.$main.TEST1$Click();
      case 28:
        return NewTest.Test2();
      case 29:
        return NewTest.Test2Deferred();
      case 30:
        return this.$main.TEST2$Click();
      case 31:
        return NewTest.Test3();
      case 32:
        return NewTest.Test3Deferred();
      case 33:
        return this.$main.TEST3$Click();
      case 34:
        return NewTest.Test4();
      case 35:
        return NewTest.Test4Deferred();
      case 36:
        return this.$main.TEST4$Click();
      case 37:
        return NewTest.Test5();
      case 38:
        return NewTest.Test5Deferred();
      case 39:
        return this.$main.TEST5$Click();
      case 40:
        return NewTest.Label7();
      case 41:
        return NewTest.Label7Deferred();
      case 42:
        return NewTest.AdMobBanner();
      case 43:
        return NewTest.AdMobBannerDeferred();
      default:
        return super.apply0(method);
    }
  }

  /**
   * Casts happen here, not in match1, so each cast sits in a try that turns a ClassCastException
   * into a WrongType naming the Scheme procedure and argument 1. Selectors without a cast pass the
   * argument straight through.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    switch (method.selector) {
      case 1:
        return this.$main.getSimpleName(arg);
      case 2:
        try {
          this.$main.onCreate((Bundle) arg);
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "onCreate", 1, arg);
        }
        return Values.empty;
      case 3:
        this.$main.androidLogForm(arg);
        return Values.empty;
      case 5:
        try {
          return this.$main.lookupInFormEnvironment((Symbol) arg);
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg);
        }
      case 7:
        try {
          // The primitive boolean is boxed to the canonical Boolean constants for the Scheme side.
          return this.$main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg);
        }
      case 12:
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 13:
        this.$main.sendError(arg);
        return Values.empty;
      case 14:
        this.$main.processException(arg);
        return Values.empty;
      default:
        return super.apply1(method, arg);
    }
  }

  /**
   * One try covers every case. Since only arg1 is ever cast, the WrongType always blames argument
   * 1 and uses the ModuleMethod's own string as the procedure name.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    try {
      switch (method.selector) {
        case 4:
          this.$main.addToFormEnvironment((Symbol) arg1, arg2);
          return Values.empty;
        case 5:
          return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
        case 8:
          this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
          return Values.empty;
        case 9:
          this.$main.addToEvents(arg1, arg2);
          return Values.empty;
        case 11:
          this.$main.addToGlobalVars(arg1, arg2);
          return Values.empty;
        case 17:
          return this.$main.lookupHandler(arg1, arg2);
        default:
          return super.apply2(method, arg1, arg2);
      }
    } catch (ClassCastException classCastException) {
      throw new WrongType(classCastException, method.toString(), 1, arg1);
    }
  }

  /**
   * Selector 10 passes its four arguments on unconverted; 15 and 16 cast to the types match4 has
   * already checked.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 10:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 15:
        return this.$main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
      case 16:
        // Scheme truth: only Boolean.FALSE counts as false.
        this.$main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
        return Values.empty;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
