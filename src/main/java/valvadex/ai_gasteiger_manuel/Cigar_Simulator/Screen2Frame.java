/*
 * Routes calls on Screen2's ModuleMethods back to the form by the selector number fixed in the
 * Screen2 constructor. For each arity, matchN checks argument types, stores the arguments in the
 * CallContext and returns 0, or returns a negative code for the first bad argument. applyN casts
 * the arguments, turns a failed cast into WrongType, and calls the static or instance method.
 * Selectors this class does not handle fall through to the ModuleBody implementation.
 */
package valvadex.ai_gasteiger_manuel.Cigar_Simulator;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen2Frame extends ModuleBody
{
  /**
   * Set by the Screen2 constructor; every instance-method case goes through it.
   */
  Screen2 form;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable
  {
    Object result;
    // Zero-argument selectors are the thunks, $define and the two event handlers.
    switch (method.selector)
    {
    case 15:
      result = Screen2.theNullValue();
      break;
    case 16:
      // $define returns nothing, so the result is Values.empty.
      this.form.$define();
      result = Values.empty;
      break;
    case 17:
      result = Screen2.timerStartValue();
      break;
    case 18:
      result = Screen2.screen2Properties();
      break;
    case 19:
      result = this.form.Screen2$Initialize();
      break;
    case 20:
      result = Screen2.image1ReplProperties();
      break;
    case 21:
      result = Screen2.image1Properties();
      break;
    case 22:
      result = Screen2.adMob1ReplProperties();
      break;
    case 23:
      result = Screen2.adMob1Properties();
      break;
    case 24:
      result = Screen2.clock1ReplProperties();
      break;
    case 25:
      result = Screen2.clock1Properties();
      break;
    case 26:
      // Ticks reach the form here after dispatchEvent applies the handler found under
      // Clock1$Timer.
      result = this.form.Clock1$Timer();
      break;
    default:
      result = super.apply0(method);
    }

    return result;
  }

  @Override
  public int match0(ModuleMethod method, CallContext context)
  {
    // With no arguments there is nothing to type-check, so selectors 15–26 are always accepted.
    int i;
    switch (method.selector)
    {
    case 15:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
      // Records the method and sets pc to the argument count, 0 here.
      context.proc = method;
      context.pc = 0;
      i = 0;
      break;
    default:
      i = super.match0(method, context);
    }

    return i;
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg)
  {
    try
    {
      Object result;
      switch (method.selector)
      {
      case 1:
        this.form.androidLogForm(arg);
        result = Values.empty;

        break;
      // One-argument lookup; the default becomes Boolean.FALSE.
      case 3:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          // The WrongType names the procedure and argument position 1.
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        result = this.form.lookupInFormEnvironment(symbol);
        break;
      }
      case 5:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // Boxes the boolean as a Scheme truth value.
        result = this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
      case 10:
        this.form.addToFormDoAfterCreation(arg);
        result = Values.empty;

        break;
      case 11:
        this.form.sendError(arg);
        result = Values.empty;

        break;
      case 12:
        this.form.processException(arg);
        result = Values.empty;

        break;
      default:
        result = super.apply1(method, arg);
      }

      return result;
    }
    catch (Throwable undeclared)
    {
      // Failures from the form methods are rethrown unchecked.
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    // Only selectors 3 and 5 require a Symbol and 12 a Throwable; 1, 10 and 11 accept any object.
    int i;
    switch (method.selector)
    {
    case 1:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      i = 0;

      break;
    case 3:
      if ((arg instanceof Symbol))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        i = 0;
      }
      else
      {
        // Negative result rejecting the call for a bad first argument; the code rises by one per
        // later position.
        i = -786431;
      }

      break;
    case 5:
      if ((arg instanceof Symbol))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        i = 0;
      }
      else
      {
        i = -786431;
      }

      break;
    case 10:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      i = 0;

      break;
    case 11:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      i = 0;

      break;
    case 12:
      if ((arg instanceof Throwable))
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        i = 0;
      }
      else
      {
        i = -786431;
      }

      break;
    default:
      i = super.match1(method, arg, context);
    }

    return i;
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      Object result;
      switch (method.selector)
      {
      case 2:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.form.addToFormEnvironment(symbol, arg2);
        result = Values.empty;
        break;
      }
      case 3:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        // Two-argument lookup; the caller supplies the default.
        result = this.form.lookupInFormEnvironment(symbol, arg2);
        break;
      }
      case 6:
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.form.addToGlobalVarEnvironment(symbol, arg2);
        result = Values.empty;
        break;
      }
      case 7:
        this.form.addToEvents(arg1, arg2);
        result = Values.empty;

        break;
      case 9:
        this.form.addToGlobalVars(arg1, arg2);
        result = Values.empty;

        break;
      case 14:
        // Returns the stored handler, or Boolean.FALSE when none is bound.
        result = this.form.lookupHandler(arg1, arg2);

        break;
      default:
        result = super.apply2(method, arg1, arg2);
      }

      return result;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    int i;
    switch (method.selector)
    {
    case 2:
      // Selectors 2, 3 and 6 require a Symbol as the first argument; 7, 9 and 14 accept any pair.
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        i = 0;
      }
      else
      {
        i = -786431;
      }

      break;
    case 3:
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        i = 0;
      }
      else
      {
        i = -786431;
      }

      break;
    case 6:
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        i = 0;
      }
      else
      {
        i = -786431;
      }

      break;
    case 7:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      i = 0;

      break;
    case 9:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      i = 0;

      break;
    case 14:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      i = 0;

      break;
    default:
      i = super.match2(method, arg1, arg2, context);
    }

    return i;
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      Object result;
      switch (method.selector)
      {
      case 8:
        // No casts: the descriptor parts are stored as given.
        this.form.addToComponents(arg1, arg2, arg3, arg4);
        result = Values.empty;

        break;
      case 13:
      {
        // Each argument is cast in turn. The WrongType reports positions 1 to 4 for component,
        // component name, event name and argument array.
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          componentName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The boolean result is boxed as a Scheme truth value.
        result = this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        break;
      }
      default:
        result = super.apply4(method, arg1, arg2, arg3, arg4);
      }

      return result;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    int i;
    // Selector 13 checks its arguments in order and stops at the first mismatch. The codes -786431
    // to -786428 mark positions 1 to 4, so a Component, String, Integer and array yield -786429.
    switch (method.selector)
    {
    case 8:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      i = 0;

      break;
    case 13:
      if ((arg1 instanceof Component))
      {
        context.value1 = arg1;
        if ((arg2 instanceof String))
        {
          context.value2 = arg2;
          if ((arg3 instanceof String))
          {
            context.value3 = arg3;
            if ((arg4 instanceof Object[]))
            {
              context.value4 = arg4;
              context.proc = method;
              context.pc = 4;
              i = 0;
            }
            else
            {
              i = -786428;
            }
          }
          else
          {
            i = -786429;
          }
        }
        else
        {
          i = -786430;
        }
      }
      else
      {
        i = -786431;
      }

      break;
    default:
      i = super.match4(method, arg1, arg2, arg3, arg4, context);
    }

    return i;
  }

  /**
   * Same unchecked rethrow helper as in Screen2, used by the applyN catch blocks.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T
  {
    throw (T) x;
  }
}
