// Stand-in for the Kawa runtime's ModuleBody: a module's procedures, told apart by selector. A
// subclass accepts its selectors in matchN and runs them in applyN; these refuse the rest.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  // What a matchN answers for a selector it does not know.
  static final int NO_MATCH = -1;

  static IllegalArgumentException refused(ModuleMethod method) {
    return new IllegalArgumentException("no procedure '" + method.name + "' (selector " + method.selector + ") in " + method.module.getClass().getName());
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw refused(method);
  }

  public Object apply1(ModuleMethod method, Object arg) {
    throw refused(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    throw refused(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
    throw refused(method);
  }

  public int match0(ModuleMethod method, CallContext context) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return NO_MATCH;
  }

  // Ends a module's run: the saved consumer comes back, and a failure goes on to the caller.
  public static void runCleanup(CallContext context, Throwable failure, Consumer savedConsumer) {
    context.consumer = savedConsumer;
    if (failure instanceof RuntimeException)
      throw (RuntimeException) failure;
    if (failure instanceof Error)
      throw (Error) failure;
    if (failure != null)
      throw new RuntimeException(failure);
  }
}
