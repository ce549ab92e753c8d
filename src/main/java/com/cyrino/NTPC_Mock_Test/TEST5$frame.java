/*
 * Dispatches calls to the form's procedures using the integer selector on each ModuleMethod, in
 * two stages for zero, one, two and four arguments. First, the matchN methods check argument types
 * and store the method, its arguments and the argument count (as pc) in the CallContext, returning
 * 0. If an argument fails its check, they return a negative code for it instead. Then the applyN
 * methods cast the arguments and call either the matching method on the shared $main form or a
 * static TEST5 lambda. Selectors a method does not list go to the ModuleBody superclass, so any
 * new selector must be added to both the match and apply methods of its arity.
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
 * Routes calls of the form's module procedures, identified by their selector,
 * to the matching methods of the form.
 */
public class TEST5$frame extends ModuleBody {
  /**
   * Form instance that every instance-method selector is forwarded to. The apply methods
   * dereference it with no null check, so it must be set before any such selector is applied.
   */
  TEST5 $main;
  
  /**
   * Accepts selectors 18 to 24 and 26 to 28, which take no arguments. Each records the method and
   * pc 0 and yields 0. Selector 25 is missing because it takes one argument and is matched in
   * match1.
   */
  public int match0(ModuleMethod method, CallContext context) {
    switch (method.selector) {
      case 27:
        context.proc = method;
        context.pc = 0;
        break;
      case 26:
        context.proc = method;
        context.pc = 0;
        break;
      case 28:
        context.proc = method;
        context.pc = 0;
        break;
      case 24:
        context.proc = method;
        context.pc = 0;
        break;
      case 23:
        context.proc = method;
        context.pc = 0;
        break;
      case 22:
        context.proc = method;
        context.pc = 0;
        break;
      case 21:
        context.proc = method;
        context.pc = 0;
        break;
      case 20:
        context.proc = method;
        context.pc = 0;
        break;
      case 19:
        context.proc = method;
        context.pc = 0;
        break;
      case 18:
        context.proc = method;
        context.pc = 0;
        break;
      // Unlisted selectors leave the context untouched here and return whatever the superclass
      // answers.
      default:
        return super.match0(method, context);
    } 
    return 0;
  }
  
  /**
   * Only selectors 14 (Throwable), 7 and 5 (Symbol) and 2 (Bundle) check their argument; the
   * others store any value, including null. Null fails every instanceof check, so it is rejected
   * for those four.
   */
  public int match1(ModuleMethod method, Object value, CallContext context) {
    switch (method.selector) {
      case 14:
        // A failed check returns before the context is written, so value1, proc and pc keep
        // whatever an earlier match left there.
        if (!(value instanceof Throwable))
          return -786431; 
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 13:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 12:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 7:
        if (!(value instanceof Symbol))
          return -786431; 
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      // Selector 5 is also matched in match2, so the same selector serves a one-argument and a
      // two-argument lookup depending on which match method the call comes through.
      case 5:
        if (!(value instanceof Symbol))
          return -786431; 
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 3:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 2:
        if (!(value instanceof Bundle))
          return -786431; 
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 1:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
      // Unchecked like selectors 13, 12, 3 and 1; apply1 sends it to Notifier1$AfterChoosing.
      case 25:
        context.value1 = value;
        context.proc = method;
        context.pc = 1;
        return 0;
    } 
    return super.match1(method, value, context);
  }
  
  /**
   * Selectors 8, 5 and 4 require a Symbol first argument and return the same negative code as
   * match1 uses for argument 1. The second argument is never checked.
   */
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context) {
    switch (method.selector) {
      case 17:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 11:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 9:
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 8:
        if (!(value1 instanceof Symbol))
          return -786431; 
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 5:
        if (!(value1 instanceof Symbol))
          return -786431; 
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 4:
        if (!(value1 instanceof Symbol))
          return -786431; 
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
    } 
    return super.match2(method, value1, value2, context);
  }
  
  /**
   * Checks run in argument order, and each position has its own failure code: -786431 through
   * -786428 for positions 1 to 4. For example, with selector 15 and a non-String third argument,
   * value1 and value2 are already stored when -786429 is returned.
   */
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context) {
    switch (method.selector) {
      case 16:
        if (!(value1 instanceof Component))
          return -786431; 
        context.value1 = value1;
        if (!(value2 instanceof String))
          return -786430; 
        context.value2 = value2;
        // value4 is checked before value3 is stored, so a rejected array leaves any earlier value3
        // in the context.
        if (!(value4 instanceof Object[]))
          return -786428; 
        // value3 is stored without a check for this selector.
        context.value3 = value3;
        context.value4 = value4;
        context.proc = method;
        context.pc = 4;
        return 0;
      case 15:
        if (!(value1 instanceof Component))
          return -786431; 
        context.value1 = value1;
        if (!(value2 instanceof String))
          return -786430; 
        context.value2 = value2;
        if (!(value3 instanceof String))
          return -786429; 
        context.value3 = value3;
        if (!(value4 instanceof Object[]))
          return -786428; 
        context.value4 = value4;
        context.proc = method;
        context.pc = 4;
        return 0;
      // All four values are stored untyped, and addToComponents receives them as plain Objects.
      case 10:
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        context.proc = method;
        context.pc = 4;
        return 0;
    } 
    return super.match4(method, value1, value2, value3, value4, context);
  }
  
  /**
   * Instance handlers on $main and the static TEST5 lambdas return their own results. Selector 19
   * discards any result of $define and answers Values.empty.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 28:
        return this.$main.Clock1$Timer();
      case 27:
        return TEST5.lambda7();
      case 26:
        return TEST5.lambda6();
      case 24:
        return TEST5.lambda5();
      case 23:
        return TEST5.lambda4();
      case 22:
        return this.$main.TEST5$Initialize();
      case 21:
        return this.$main.TEST5$BackPressed();
      case 20:
        return TEST5.lambda3();
      case 19:
        this.$main.$define();
        return Values.empty;
      case 18:
        return TEST5.lambda2();
    } 
    return super.apply0(method);
  }
  
  /**
   * Calls with no useful result report Values.empty. The boolean from selector 7 is boxed to the
   * shared Boolean.TRUE or Boolean.FALSE, and selectors 5, 1 and 25 return the form's result
   * unchanged.
   */
  public Object apply1(ModuleMethod method, Object value) throws Throwable {
    switch (method.selector) {
      case 14:
        this.$main.processException(value);
        return Values.empty;
      case 13:
        this.$main.sendError(value);
        return Values.empty;
      case 12:
        this.$main.addToFormDoAfterCreation(value);
        return Values.empty;
      case 7: {
        Symbol symbol;
        try {
          // Once match1 has accepted the value, this cast succeeds. Otherwise WrongType is thrown,
          // naming is-bound-in-form-environment and argument 1, with the ClassCastException kept
          // as its cause.
          symbol = (Symbol)value;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "is-bound-in-form-environment", 1, value);
        } 
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol)value;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, value);
        } 
        // Single-argument lookup; the two-argument form of selector 5 is handled in apply2.
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 3:
        this.$main.androidLogForm(value);
        return Values.empty;
      case 2: {
        Bundle bundle;
        try {
          bundle = (Bundle)value;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "onCreate", 1, value);
        } 
        // The Bundle cast above mirrors the instanceof Bundle check in match1; a null value passes
        // the cast and reaches onCreate as null.
        this.$main.onCreate(bundle);
        return Values.empty;
      }
      case 1:
        return this.$main.getSimpleName(value);
      case 25:
        return this.$main.Notifier1$AfterChoosing(value);
    } 
    return super.apply1(method, value);
  }
  
  /**
   * Selector 17 returns the lookup result as is. Selectors 11 and 9 return Values.empty after
   * their call, and selectors 8, 5 and 4 first cast value1 to Symbol, throwing WrongType at
   * position 1 if it is not one.
   */
  public Object apply2(ModuleMethod method, Object value1, Object value2) throws Throwable {
    switch (method.selector) {
      case 17:
        return this.$main.lookupHandler(value1, value2);
      case 11:
        this.$main.addToGlobalVars(value1, value2);
        return Values.empty;
      case 9:
        this.$main.addToEvents(value1, value2);
        return Values.empty;
      case 8: {
        Symbol symbol;
        try {
          symbol = (Symbol)value1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-global-var-environment", 1, value1);
        } 
        this.$main.addToGlobalVarEnvironment(symbol, value2);
        return Values.empty;
      }
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol)value1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, value1);
        } 
        // value2 is passed untyped alongside the symbol, since match2 never checks it.
        return this.$main.lookupInFormEnvironment(symbol, value2);
      }
      case 4: {
        Symbol symbol;
        try {
          symbol = (Symbol)value1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-form-environment", 1, value1);
        } 
        this.$main.addToFormEnvironment(symbol, value2);
        return Values.empty;
      }
    } 
    return super.apply2(method, value1, value2);
  }
  
  /**
   * Selectors 16 and 15 cast each argument in order and report the first failing position in
   * WrongType. Selector 10 forwards all four values without casting.
   */
  public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4) throws Throwable {
    switch (method.selector) {
      case 16: {
        Component component;
        try {
          component = (Component)value1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchGenericEvent", 1, value1);
        } 
        String eventName;
        try {
          eventName = (String)value2;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchGenericEvent", 2, value2);
        } 
        boolean notAlreadyHandled;
        // The comparison is by identity, so only the Boolean.FALSE instance gives false. Null,
        // Boolean.TRUE or any other object, such as a String, gives true.
        if (value3 == Boolean.FALSE) {
          notAlreadyHandled = false;
        } else {
          notAlreadyHandled = true;
        } 
        Object[] args;
        try {
          args = (Object[])value4;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchGenericEvent", 4, value4);
        } 
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      case 15: {
        Component component;
        try {
          component = (Component)value1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 1, value1);
        } 
        String componentName;
        try {
          componentName = (String)value2;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 2, value2);
        } 
        String eventName;
        try {
          eventName = (String)value3;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 3, value3);
        } 
        Object[] args;
        try {
          args = (Object[])value4;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 4, value4);
        } 
        // The primitive result is boxed to the shared Boolean constants so callers can compare by
        // identity.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 10:
        // No casts are made here, matching the unchecked selector 10 in match4.
        this.$main.addToComponents(value1, value2, value3, value4);
        return Values.empty;
    } 
    return super.apply4(method, value1, value2, value3, value4);
  }
}
