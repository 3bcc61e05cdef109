// Stand-in for the Kawa runtime's Invoke: make builds an object of the named class from the
// arguments that follow the name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.util.Arrays;

public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      Class<?> type = Class.forName(args[0].toString());
      Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : type.getConstructors())
        if (constructor.getParameterCount() == constructorArgs.length)
          return constructor.newInstance(constructorArgs);
      throw new NoSuchMethodException(type.getName() + " has no constructor for " + constructorArgs.length + " arguments");
    }
  };
}
