/*
 * Routes calls made through the form's ModuleMethod objects to the matching TEST6 instance or
 * static methods, keyed by each method's selector number. A caller first uses a matchN method,
 * which checks the argument count and types for the selector, stores the arguments in the
 * CallContext and sets pc to the number stored. It then uses the applyN method with the same
 * arity, which casts the arguments and invokes the target through the shared form field. Each
 * selector number here must equal the one the TEST6 constructor gives the ModuleMethod, and any
 * unknown selector is handed to ModuleBody.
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
 * Holds no state but the owning form, so a single frame serves every ModuleMethod that TEST6
 * creates.
 */
public class TEST6$frame extends ModuleBody {
  /**
   * Assigned by the TEST6 constructor right after the frame is built; every instance-method branch
   * of the applyN methods dereferences it, so it must be set before any call.
   */
  TEST6 form;

  /**
   * Accepts every zero-argument selector (18 to 23, 25 and 26) without checks, because a thunk
   * takes no arguments; pc 0 records that nothing was stored in the context.
   */
  public int match0(ModuleMethod proc, CallContext context) {
    switch (proc.selector) {
      case 18:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 19:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 20:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 21:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 22:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 23:
        context.proc = proc;
        context.pc = 0;
        return 0;
      // Selectors 25 and 26 leave the switch and reach the shared tail, which does the same as the
      // cases above.
      case 25:
        break;
      case 26:
        break;
      default:
        return super.match0(proc, context);
    } 
    context.proc = proc;
    context.pc = 0;
    return 0;
  }

  /**
   * Only selectors 2, 5, 7 and 14 check their argument type. On a mismatch they return a negative
   * code instead of throwing, so the caller learns the call does not match before apply1 casts the
   * argument.
   */
  public int match1(ModuleMethod proc, Object arg, CallContext context) {
    switch (proc.selector) {
      case 3:
        context.value1 = arg;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 1:
        context.value1 = arg;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 2:
        if (!(arg instanceof Bundle)) {
          return -786431;
        } 
        context.value1 = arg;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 5:
        if (!(arg instanceof Symbol)) {
          return -786431;
        } 
        context.value1 = arg;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 7:
        if (!(arg instanceof Symbol)) {
          return -786431;
        } 
        context.value1 = arg;
        context.proc = proc;
        context.pc = 1;
        return 0;
      // Selectors 12 and 13 accept any argument and fall through to the shared tail below.
      case 12:
        break;
      case 13:
        break;
      case 14:
        if (!(arg instanceof Throwable)) {
          return -786431;
        } 
        context.value1 = arg;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 24:
        context.value1 = arg;
        context.proc = proc;
        context.pc = 1;
        return 0;
      default:
        return super.match1(proc, arg, context);
    } 
    context.value1 = arg;
    context.proc = proc;
    context.pc = 1;
    return 0;
  }

  /**
   * Selector 5 is handled both here and in match1, so lookup-in-form-environment can be called
   * with a name alone or with a name and a default value.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context) {
    switch (proc.selector) {
      case 17:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 11:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 8:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        } 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      // Selector 9 takes any two values and completes in the shared tail.
      case 9:
        break;
      case 5:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        } 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 4:
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        } 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = proc;
        context.pc = 2;
        return 0;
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
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = proc;
        context.pc = 4;
        return 0;
      case 15:
        // Arguments are checked left to right and each failing position returns its own code, so
        // only the first bad argument is reported; value1 is stored before arg2 is checked, but no
        // pc is set on failure.
        if (arg1 instanceof Component) {
          context.value1 = arg1;
          if (!(arg2 instanceof String)) {
            return -786430;
          } 
          context.value2 = arg2;
          if (!(arg3 instanceof String)) {
            return -786429;
          } 
          context.value3 = arg3;
          if (!(arg4 instanceof Object[])) {
            return -786428;
          } 
          context.value4 = arg4;
          context.proc = proc;
          context.pc = 4;
          return 0;
        } 
        return -786431;
      case 16:
        if (arg1 instanceof Component) {
          context.value1 = arg1;
          if (!(arg2 instanceof String)) {
            return -786430;
          } 
          context.value2 = arg2;
          // arg3 is stored without a type check because apply4 turns any value into a boolean
          // flag.
          if (!(arg4 instanceof Object[])) {
            return -786428;
          } 
          context.value3 = arg3;
          context.value4 = arg4;
          context.proc = proc;
          context.pc = 4;
          return 0;
        } 
        return -786431;
    } 
    // Selectors other than 10, 15 and 16 are left to the superclass.
    return super.match4(proc, arg1, arg2, arg3, arg4, context);
  }

  /**
   * Selector 19 runs the form's full setup through $define and returns Values.empty; selector 26
   * leaves the switch and reaches the final return, so both clock thunks set the same interval.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 18:
        return TEST6.nullValue();
      case 19:
        this.form.$define();
        return Values.empty;
      case 20:
        return TEST6.setupForm();
      case 21:
        return this.form.TEST6$BackPressed();
      case 22:
        return TEST6.setHomeUrl();
      case 23:
        return TEST6.setHomeUrl2();
      case 25:
        return TEST6.setClockInterval();
      case 26:
        break;
      default:
        return super.apply0(method);
    } 
    return TEST6.setClockInterval2();
  }

  /**
   * Each cast repeats a check from match1 so that a direct apply1 call with a wrong type still
   * raises WrongType, naming the procedure and argument position 1.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    Symbol symbol;
    Bundle bundle;
    switch (method.selector) {
      case 1:
        return this.form.getSimpleName(arg);
      case 3:
        this.form.androidLogForm(arg);
        return Values.empty;
      case 7:
        try {
          symbol = (Symbol)arg;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg);
        } 
        // The primitive boolean is boxed as Boolean.TRUE or Boolean.FALSE, the values callers
        // compare against.
        return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      case 5:
        try {
          symbol = (Symbol)arg;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg);
        } 
        return this.form.lookupInFormEnvironment(symbol);
      case 13:
        this.form.sendError(arg);
        return Values.empty;
      case 12:
        this.form.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 14:
        this.form.processException(arg);
        return Values.empty;
      case 24:
        return this.form.Notifier1$AfterChoosing(arg);
      case 2:
        try {
          bundle = (Bundle)arg;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "onCreate", 1, arg);
        } 
        this.form.onCreate(bundle);
        return Values.empty;
      default:
        return super.apply1(method, arg);
    } 
  }

  /**
   * Dispatches two-argument selectors; the Symbol casts for selectors 4, 5 and 8 report a failure
   * as WrongType with position 1, and the remaining selectors pass both values unchanged.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    Symbol symbol;
    switch (method.selector) {
      case 4:
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
        } 
        this.form.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      case 11:
        this.form.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 17:
        return this.form.lookupHandler(arg1, arg2);
      case 5:
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
        } 
        return this.form.lookupInFormEnvironment(symbol, arg2);
      case 8:
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
        } 
        this.form.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      case 9:
        this.form.addToEvents(arg1, arg2);
        return Values.empty;
      default:
        return super.apply2(method, arg1, arg2);
    } 
  }

  /**
   * Converts the four loosely typed arguments into the types that the form's event methods
   * require, reporting the position of any argument that fails its cast.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    boolean notAlreadyHandled;
    Object[] args;
    String componentName;
    String eventName;
    Component component;
    switch (method.selector) {
      case 16:
        try {
          component = (Component)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchGenericEvent", 1, arg1);
        } 
        try {
          eventName = (String)arg2;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchGenericEvent", 2, arg2);
        }  
        // Any value other than Boolean.FALSE, including null, gives true; for example arg3 = null
        // yields notAlreadyHandled = true.
        notAlreadyHandled = arg3 != Boolean.FALSE;
        try {
          args = (Object[])arg4;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchGenericEvent", 4, arg4);
        } 
        this.form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      case 15:
        try {
          component = (Component)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
        } 
        try {
          componentName = (String)arg2;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
        } 
        try {
          eventName = (String)arg3;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
        } 
        try {
          args = (Object[])arg4;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
        } 
        // The boolean from dispatchEvent is boxed so Scheme callers receive Boolean.TRUE or
        // Boolean.FALSE.
        return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        this.form.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
    } 
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }
}
