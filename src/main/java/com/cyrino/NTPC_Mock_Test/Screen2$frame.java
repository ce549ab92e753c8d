/*
 * Connects Kawa procedure calls to the Screen2 form in two steps. matchN checks the argument types
 * for its arity and saves the arguments, the ModuleMethod and an argument count into the
 * CallContext. applyN with the same arity then unpacks them and calls Screen2. Calls that need the
 * live form, such as $define, Initialize, BackPressed and every $Click handler, go through $main,
 * while the property setters and the null-value thunk are static. The numbering is shared with
 * Screen2's constructor, so renumbering only one side would send calls to the wrong method.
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
 * Dispatch table for the ModuleMethods created in the Screen2 constructor. Each matchN checks N
 * arguments and stores them in the CallContext, and each applyN performs the call by selector.
 * Selectors not listed in a switch go to ModuleBody.
 */
public class Screen2$frame extends ModuleBody {
  /**
   * The Screen2 instance behind every non-static selector. It is read without a null check, so it
   * has to be assigned before the frame is used.
   */
  Screen2 $main;

  /**
   * Selectors 18 to 60 take no arguments: the value and property thunks, $define, and the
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
      case 44:
      case 45:
      case 46:
      case 47:
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
      case 58:
      case 59:
      case 60:
        // Zero-argument calls store only the procedure, and pc 0 marks the arity for the later
        // apply0.
        context.proc = proc;
        context.pc = 0;
        return 0;
      default:
        return super.match0(proc, context);
    }
  }

  /**
   * Four selectors (1, 3, 12, 13) accept any argument. onCreate (2) requires a Bundle,
   * process-exception (14) a Throwable, and the form-environment lookup and bound test (5, 7) a
   * Symbol. On success the argument lands in value1 and the method returns 0; on failure nothing
   * is stored.
   */
  public int match1(ModuleMethod proc, Object arg, CallContext context) {
    switch (proc.selector) {
      case 2:
        if (!(arg instanceof Bundle)) {
          return -786431;
        }
        break;
      case 14:
        // processException itself takes an Object, so this check is the only place the Throwable
        // type is enforced for selector 14.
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
   * Only add-to-form-environment, lookup-in-form-environment and add-to-global-var-environment (4,
   * 5, 8) check arg1, which must be a Symbol; the second argument, the value or default, is never
   * checked. Selector 5 also appears in match1 because the lookup takes an optional default.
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
        // Checks run in argument order and stop at the first failure, and the code names the
        // position. For example, a Component paired with a null event name fails at arg2 with
        // -786430, because null is not an instance of String.
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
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
   * Selectors 23 to 60 follow one layout per component: a ...ReplProperties setter, then a
   * ...Properties setter, then that component's $Click handler if it has one. For example, test1
   * uses 27, 28 and 29, while HorizontalArrangement1 (23, 24), Label13 (25, 26) and
   * ActivityStarter1 (59, 60) have no handler.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 18:
        return Screen2.nullValue();
      case 19:
        // $define returns void, so the Scheme caller receives Values.empty.
        this.$main.$define();
        return Values.empty;
      case 20:
        return Screen2.setFormProperties();
      case 21:
        return this.$main.Screen2$Initialize();
      case 22:
        return this.$main.Screen2$BackPressed();
      case 23:
        return Screen2.setHorizontalArrangement1ReplProperties();
      case 24:
        return Screen2.setHorizontalArrangement1Properties();
      case 25:
        return Screen2.setLabel13ReplProperties();
      case 26:
        return Screen2.setLabel13Properties();
      case 27:
        return Screen2.setTest1ReplProperties();
      case 28:
        return Screen2.setTest1Properties();
      case 29:
        return this.$main.test1$Click();
      case 30:
        return Screen2.setTest2ReplProperties();
      case 31:
        return Screen2.setTest2Properties();
      case 32:
        return this.$main.test2$Click();
      case 33:
        return Screen2.setTest3ReplProperties();
      case 34:
        return Screen2.setTest3Properties();
      case 35:
        return this.$main.test3$Click();
      case 36:
        return Screen2.setTest4ReplProperties();
      case 37:
        return Screen2.setTest4Properties();
      case 38:
        return this.$main.test4$Click();
      case 39:
        return Screen2.setTest5ReplProperties();
      case 40:
        return Screen2.setTest5Properties();
      case 41:
        return this.$main.test5$Click();
      case 42:
        return Screen2.setAdMobBanner1ReplProperties();
      case 43:
        return Screen2.setAdMobBanner1Properties();
      case 44:
        return Screen2.setTest6ReplProperties();
      case 45:
        return Screen2.setTest6Properties();
      case 46:
        return this.$main.test6$Click();
      case 47:
        return Screen2.setTest7ReplProperties();
      case 48:
        return Screen2.setTest7Properties();
      case 49:
        return this.$main.test7$Click();
      case 50:
        return Screen2.setTest8ReplProperties();
      case 51:
        return Screen2.setTest8Properties();
      case 52:
        return this.$main.test8$Click();
      case 53:
        return Screen2.setTest9ReplProperties();
      case 54:
        return Screen2.setTest9Properties();
      case 55:
        return this.$main.test9$Click();
      case 56:
        return Screen2.setButton1ReplProperties();
      case 57:
        return Screen2.setButton1Properties();
      case 58:
        return this.$main.Button1$Click();
      case 59:
        return Screen2.setActivityStarter1ReplProperties();
      case 60:
        return Screen2.setActivityStarter1Properties();
      default:
        return super.apply0(method);
    }
  }

  /**
   * Only onCreate, the lookup and the bound test cast their argument. Each cast is wrapped so that
   * a ClassCastException becomes a WrongType carrying the Scheme name and argument index 1; the
   * other selectors hand the Object through unchanged.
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
          // The primitive result is mapped to Boolean.TRUE or Boolean.FALSE so that Scheme truth
          // tests see the canonical objects.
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
   * All cases share one try. Because arg1 is the only value cast, reporting argument 1 always
   * points at the cast that failed, and method.toString() supplies the procedure name.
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
   * dispatchEvent's boolean is boxed for Scheme, while add-to-components (10) and
   * dispatchGenericEvent (16) return Values.empty. The casts for 15 and 16 rely on the types
   * match4 checked.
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
