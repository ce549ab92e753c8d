/*
 * Routes calls on the screen's ModuleMethod objects to Java methods of the TEST8 screen held in
 * form. The target is chosen by the selector number that the TEST8 constructor gave each
 * ModuleMethod. Each arity has a match method and an apply method. A matchN method checks argument
 * types, stores the arguments, the procedure and the argument count in the CallContext, and
 * returns 0; otherwise it returns a nonzero code. An applyN method casts the arguments, calls the
 * screen method and returns its result, or Values.empty for void methods. A failed cast becomes a
 * WrongType error that names the Scheme procedure and the argument position.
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

public class TEST8$frame extends ModuleBody {
  /**
   * Screen that every instance selector targets. The TEST8 constructor sets it right after
   * creating this frame, before building any ModuleMethod. The static thunks in apply0 (selectors
   * 18, 20, 22, 23, 25, 26) do not read it.
   */
  TEST8 form;

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    Object result;
    // Selector numbers match the ones passed to new ModuleMethod in the TEST8 constructor; for
    // example, 1 is get-simple-name and 24 is Notifier1$AfterChoosing. Renumbering there needs the
    // same change in every apply and match switch here.
    switch (method.selector) {
      case 1:
        result = form.getSimpleName(arg1);
        break;
      case 2:
        {
          TEST8 screen = form;
          Bundle bundle;
          try {
            // A non-Bundle argument is reported as WrongType for argument 1 of onCreate instead of
            // escaping as a raw ClassCastException; a null arg1 passes the cast.
            bundle = (Bundle) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "onCreate", 1, arg1);
          }
          screen.onCreate(bundle);
          result = Values.empty;
          break;
        }
      case 3:
        form.androidLogForm(arg1);
        result = Values.empty;
        break;
      case 5:
        {
          TEST8 screen = form;
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          // One-argument form of lookup-in-form-environment; the screen supplies Boolean.FALSE as
          // the default, so an unbound symbol yields #f.
          result = screen.lookupInFormEnvironment(symbol);
          break;
        }
      case 7:
        {
          TEST8 screen = form;
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
          }
          // The Java boolean is boxed to the shared Boolean constants, because callers in the
          // screen test results against Boolean.FALSE by identity.
          result = screen.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
      case 12:
        form.addToFormDoAfterCreation(arg1);
        result = Values.empty;
        break;
      case 13:
        form.sendError(arg1);
        result = Values.empty;
        break;
      case 14:
        form.processException(arg1);
        result = Values.empty;
        break;
      case 24:
        result = form.Notifier1$AfterChoosing(arg1);
        break;
      default:
        // Selectors not listed above go to ModuleBody's own handling.
        result = super.apply1(method, arg1);
        break;
    }
    return result;
  }

  @Override
  public int match1(ModuleMethod proc, Object value1, CallContext context) {
    // 0 signals a match. Each accepted case records the argument, the procedure and pc = 1 (the
    // argument count) in the context.
    int result = 0;
    switch (proc.selector) {
      case 1:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 2:
        // These checks mirror the casts in apply1: Bundle for 2 and Symbol for 5 and 7. Selector
        // 14 also requires a Throwable. A mismatch returns a nonzero code before any context field
        // is written.
        if (!(value1 instanceof Bundle)) {
          result = -786431;
          break;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 3:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 5:
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 7:
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 12:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 13:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 14:
        if (!(value1 instanceof Throwable)) {
          result = -786431;
          break;
        }
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      case 24:
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        break;
      default:
        result = super.match1(proc, value1, context);
        break;
    }
    return result;
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    Object result;
    // Two-argument calls. Selector 5 is the same lookup-in-form-environment procedure as in
    // apply1, but arg2 is the explicit default returned when the symbol is unbound.
    switch (method.selector) {
      case 4:
        {
          TEST8 screen = form;
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          // Only the key is type-checked; the bound value arg2 may be any object, including null.
          screen.addToFormEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
      case 5:
        {
          TEST8 screen = form;
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          result = screen.lookupInFormEnvironment(symbol, arg2);
          break;
        }
      case 8:
        {
          TEST8 screen = form;
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          screen.addToGlobalVarEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
      case 9:
        // add-to-events and add-to-global-vars take untyped arguments because the screen only
        // conses them onto its queue lists.
        form.addToEvents(arg1, arg2);
        result = Values.empty;
        break;
      case 11:
        form.addToGlobalVars(arg1, arg2);
        result = Values.empty;
        break;
      case 17:
        result = form.lookupHandler(arg1, arg2);
        break;
      default:
        result = super.apply2(method, arg1, arg2);
        break;
    }
    return result;
  }

  @Override
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
    // Unlike match1, pc is 2 here. value2 is never type-checked by any case.
    int result = 0;
    switch (proc.selector) {
      case 4:
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 5:
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 8:
        if (!(value1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 11:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      case 17:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        break;
      default:
        result = super.match2(proc, value1, value2, context);
        break;
    }
    return result;
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    // Scheme truth for the third argument of dispatchGenericEvent; only selector 16 changes it.
    boolean notAlreadyHandled = true;
    Object result;
    switch (method.selector) {
      case 10:
        // No casts here, because addToComponents stores the four values as a descriptor list that
        // $define reads later.
        form.addToComponents(arg1, arg2, arg3, arg4);
        result = Values.empty;
        break;
      case 15:
        {
          TEST8 screen = form;
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
          }
          String componentName;
          try {
            componentName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
          }
          String eventName;
          try {
            eventName = (String) arg3;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
          }
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
          }
          result = screen.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
      case 16:
        {
          TEST8 screen = form;
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
          }
          String eventName;
          try {
            eventName = (String) arg2;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
          }
          // Only the exact Boolean.FALSE instance means false. A null or any other object counts
          // as true, including a Boolean false that is not that instance.
          if (arg3 == Boolean.FALSE) {
            notAlreadyHandled = false;
          }
          Object[] args;
          try {
            args = (Object[]) arg4;
          } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
          }
          screen.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
          result = Values.empty;
          break;
        }
      default:
        result = super.apply4(method, arg1, arg2, arg3, arg4);
        break;
    }
    return result;
  }

  @Override
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
      CallContext context) {
    // Starts as a rejection code, so selector 15 or 16 with a non-Component first argument returns
    // it unchanged. The other codes are returned when the second, third or fourth argument fails
    // its check.
    int result = -786431;
    switch (proc.selector) {
      case 10:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = proc;
        context.pc = 4;
        result = 0;
        break;
      case 15:
        if (value1 instanceof Component) {
          // Context fields are written one by one as checks pass, so a rejected call can leave
          // earlier values in the context. proc and pc are set only after every check passes.
          context.value1 = value1;
          if (!(value2 instanceof String)) {
            result = -786430;
            break;
          }
          context.value2 = value2;
          if (!(value3 instanceof String)) {
            result = -786429;
            break;
          }
          context.value3 = value3;
          if (!(value4 instanceof Object[])) {
            result = -786428;
            break;
          }
          context.value4 = value4;
          context.proc = proc;
          context.pc = 4;
          result = 0;
        }
        break;
      case 16:
        if (value1 instanceof Component) {
          context.value1 = value1;
          if (!(value2 instanceof String)) {
            result = -786430;
            break;
          }
          context.value2 = value2;
          if (!(value4 instanceof Object[])) {
            result = -786428;
            break;
          }
          // value3 is stored without a type check because apply4 accepts any value for
          // notAlreadyHandled.
          context.value3 = value3;
          context.value4 = value4;
          context.proc = proc;
          context.pc = 4;
          result = 0;
        }
        break;
      default:
        result = super.match4(proc, value1, value2, value3, value4, context);
        break;
    }
    return result;
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    Object result;
    switch (method.selector) {
      case 18:
        // Thunk behind *the-null-value*, which $define adds to the global variables; it always
        // produces null.
        result = TEST8.nullValue();
        break;
      case 19:
        form.$define();
        result = Values.empty;
        break;
      case 20:
        result = TEST8.setFormProperties();
        break;
      case 21:
        result = form.TEST8$BackPressed();
        break;
      case 22:
        result = TEST8.initWebViewerInRepl();
        break;
      case 23:
        result = TEST8.initWebViewer();
        break;
      case 25:
        result = TEST8.initClockInRepl();
        break;
      case 26:
        result = TEST8.initClock();
        break;
      default:
        result = super.apply0(method);
        break;
    }
    return result;
  }

  @Override
  public int match0(ModuleMethod proc, CallContext context) {
    // Every listed selector accepts unconditionally, recording only proc and pc = 0 since there
    // are no arguments.
    int result = 0;
    switch (proc.selector) {
      case 18:
        context.proc = proc;
        context.pc = 0;
        break;
      case 19:
        context.proc = proc;
        context.pc = 0;
        break;
      case 20:
        context.proc = proc;
        context.pc = 0;
        break;
      case 21:
        context.proc = proc;
        context.pc = 0;
        break;
      case 22:
        context.proc = proc;
        context.pc = 0;
        break;
      case 23:
        context.proc = proc;
        context.pc = 0;
        break;
      case 25:
        context.proc = proc;
        context.pc = 0;
        break;
      case 26:
        context.proc = proc;
        context.pc = 0;
        break;
      default:
        result = super.match0(proc, context);
        break;
    }
    return result;
  }
}
