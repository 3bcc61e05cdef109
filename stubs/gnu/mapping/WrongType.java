// Stand-in for the Kawa runtime's WrongType: an argument of the wrong type, named by procedure
// and position (from 1).
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int position, Object arg) {
    super("Argument #" + position + " (" + arg + ") to '" + procedure + "' has the wrong type", cause);
  }
}
