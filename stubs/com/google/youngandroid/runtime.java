// Stand-in for the YAIL runtime module: the current form and its environments, setting a
// component's property with its value coerced, and applying a primitive to coerced arguments.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public class runtime implements Runnable {
  // Boolean.FALSE unless a live-development companion turns it on.
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  // What coerce answers for a value it can't coerce.
  private static final Object notCoercible = new Object();

  // Numbers are equal by value, other values by equals.
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      boolean equal = args[0] instanceof Number && args[1] instanceof Number
          ? ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue()
          : Objects.equals(args[0], args[1]);
      return equal ? Boolean.TRUE : Boolean.FALSE;
    }
  };

  // The module's body: its definitions are the static fields above.
  @Override
  public void run() {
  }

  // The active form becomes the current one.
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    currentFormEnvironment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    Environment globals = currentFormEnvironment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    currentFormEnvironment("form$Mnenvironment").put(name, value);
  }

  // component is the component or its name in the current form; type is 'number, 'text or
  // 'boolean.
  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) {
    if (component instanceof Symbol) {
      Environment components = currentFormEnvironment("form$Mnenvironment");
      if (!components.isBound((Symbol) component))
        throw new YailRuntimeError("There is no component named " + component + " to set its " + property, "Setting a property");
      component = components.get((Symbol) component);
    }
    Object coerced = coerce(value, type);
    // A value that can't be coerced skips the setter search and ends in the error below.
    if (coerced != notCoercible)
      for (Method setter : component.getClass().getMethods())
        if (setter.getName().equals(property.toString()) && setter.getParameterCount() == 1) {
          try {
            return setter.invoke(component, setter.getParameterTypes()[0] == int.class ? ((Number) coerced).intValue() : coerced);
          } catch (ReflectiveOperationException e) {
            throw rethrow(e);
          }
        }
    throw new YailRuntimeError("The property " + property + " can't be set to " + value, "Setting a property");
  }

  // types holds one type for each argument; name is the primitive's name in the blocks.
  public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String name) throws Throwable {
    ArrayList<Object> coerced = new ArrayList<Object>();
    // The loop stops at the end of args, so types must be at least as long.
    for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
      Object value = coerce(((Pair) arg).getCar(), (Symbol) ((Pair) type).getCar());
      if (value == notCoercible)
        throw new YailRuntimeError("The operation " + name + " cannot accept the argument " + ((Pair) arg).getCar(), "Bad arguments to " + name);
      coerced.add(value);
    }
    return primitive.applyN(coerced.toArray());
  }

  // Makes the component in the named container of the current form, binds it under its name and
  // in its field, then sets its properties.
  public static Object addComponentWithinRepl(Symbol containerName, Object className, Symbol componentName, Procedure initThunk) {
    try {
      Environment components = currentFormEnvironment("form$Mnenvironment");
      Object component = Invoke.make.apply2(className, components.get(containerName));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
      components.put(componentName, component);
      return initThunk.apply0();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  private static Object coerce(Object value, Symbol type) {
    switch (type.toString()) {
    case "number":
      if (value instanceof Number)
        return value;
      try {
        return value instanceof CharSequence ? Double.valueOf(value.toString()) : notCoercible;
      } catch (NumberFormatException e) {
        return notCoercible;
      }
    case "text":
      return value == null ? notCoercible : value.toString();
    case "boolean":
      return value instanceof Boolean ? value : notCoercible;
    default:
      return value;
    }
  }

  // The current form's form$Mnenvironment or global$Mnvar$Mnenvironment.
  private static Environment currentFormEnvironment(String fieldName) {
    try {
      return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, fieldName);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  private static RuntimeException rethrow(Throwable failure) {
    if (failure instanceof InvocationTargetException)
      failure = failure.getCause();
    return failure instanceof RuntimeException ? (RuntimeException) failure : new RuntimeException(failure);
  }
}
