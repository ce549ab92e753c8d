// Replacement of App Inventor's YAIL runtime module (stubs/): the calls that generated screens make to set
// properties, call component methods and primitives, open screens and raise errors, on the current form.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kawa.standard.Scheme;

public class runtime {
  public static final runtime $instance = new runtime();
  /** True only in the live-testing companion; a built app defines its screens by queueing. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  private static final Object NOT_COERCED = new Object();

  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object apply1(Object screenName) {
      Form form = (Form) $Stthis$Mnform$St;
      Class<?> screen;
      try {
        screen = Class.forName(form.getClass().getPackage().getName() + "." + screenName);
      } catch (ClassNotFoundException e) {
        throw new YailRuntimeError("Screen not found: " + screenName, "Screen not found");
      }
      form.startActivity(new Intent(form, screen));
      return Values.empty;
    }
  };

  /** YAIL's =: numbers by value, anything else by equal?. */
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object apply2(Object x, Object y) {
      // Text that reads as a number is compared as text, so "5" and 5 differ; App Inventor's
      // yail-equal? compares them as numbers.
      boolean equal = x instanceof Number && y instanceof Number
          ? ((Number) x).doubleValue() == ((Number) y).doubleValue() : IsEqual.apply(x, y);
      return equal ? Boolean.TRUE : Boolean.FALSE;
    }
  };

  /** The module body: its definitions are the static fields above, so nothing is left to run. */
  public void run() {
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  private static Form form() {
    return (Form) $Stthis$Mnform$St;
  }

  private static Object lookupComponent(Object name) {
    Object component = name instanceof Symbol ? form().lookupInFormEnvironment((Symbol) name, Boolean.FALSE) : name;
    if (component == Boolean.FALSE) {
      throw new YailRuntimeError("Component not found: " + name, "Component not found");
    }
    return component;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
      throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCED) {
      throw new YailRuntimeError("Property setter " + property + " was expecting a " + type + " but got "
          + getDisplayRepresentation(value), "Property Setter");
    }
    return invoke(lookupComponent(component), property.toString(), new Object[] { coerced });
  }

  public static Object callComponentMethod(Object component, Object method, Object args, Object types)
      throws Throwable {
    Object[] coerced = coerceAll(args, types);
    if (coerced == null) {
      throw new YailRuntimeError("The method " + method + " cannot accept the arguments: " + args, "Method call");
    }
    Object result = invoke(lookupComponent(component), method.toString(), coerced);
    if (result instanceof Boolean) {
      return (Boolean) result ? Boolean.TRUE : Boolean.FALSE;
    }
    return result;
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
    Object[] coerced = coerceAll(args, types);
    if (coerced == null) {
      throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + args,
          "Bad arguments to " + name);
    }
    return ((Procedure) primitive).applyN(coerced);
  }

  /** The arguments coerced by the type at the same place, or null when one cannot be. */
  private static Object[] coerceAll(Object args, Object types) {
    List<Object> coerced = new ArrayList<>();
    for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
      Object value = coerce(((Pair) arg).getCar(), ((Pair) type).getCar());
      if (value == NOT_COERCED) {
        return null;
      }
      coerced.add(value);
    }
    return coerced.toArray();
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          return value instanceof CharSequence ? (Object) Double.valueOf(value.toString().trim()) : NOT_COERCED;
        } catch (NumberFormatException e) {
          return NOT_COERCED;
        }
      case "text":
        // A number takes Java's toString, so 5.0 gives "5.0"; App Inventor writes a whole number
        // without the decimal part.
        return value == null ? NOT_COERCED : value instanceof Symbol ? ((Symbol) value).getName() : value.toString();
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCED;
      default:
        return value;
    }
  }

  /** Calls target's public method of that name and arity, converting numbers to its parameter types. */
  private static Object invoke(Object target, String name, Object[] args) throws Throwable {
    for (Method method : target.getClass().getMethods()) {
      if (!method.getName().equals(name) || method.getParameterCount() != args.length) {
        continue;
      }
      Class<?>[] types = method.getParameterTypes();
      for (int i = 0; i < args.length; i++) {
        if (args[i] instanceof Number) {
          Number number = (Number) args[i];
          args[i] = types[i] == int.class ? (Object) number.intValue()
              : types[i] == float.class ? (Object) number.floatValue() : number;
        }
      }
      try {
        Object result = method.invoke(target, args);
        return method.getReturnType() == void.class ? Values.empty : result;
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    }
    throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + name, "Method call");
  }

  public static Object sanitizeComponentData(Object data) {
    // Only text is changed; App Inventor's runtime also turns Java lists and arrays into YAIL
    // lists.
    return data instanceof CharSequence ? data.toString() : data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object value) {
    return value instanceof Symbol ? ((Symbol) value).getName() : String.valueOf(value);
  }

  /** In the companion, a component is created in the running form at once, as $define would. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
      throws Throwable {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form(), name, component);
    form().addToFormEnvironment((Symbol) name, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    form().callInitialize(component);
    return component;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    form().addToFormEnvironment(name, value);
  }
}
