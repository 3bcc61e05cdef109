// Stand-in for the Kawa runtime's GetNamedPart: object:name, here the procedure that calls the
// object's no-argument method of that name.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      final Object object = args[0];
      final String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] noArgs) throws Throwable {
          return object.getClass().getMethod(name).invoke(object);
        }
      };
    }
  };
}
