// Stand-in for the Kawa runtime's AddOp: Scheme's + on numbers. Exact integers give an exact
// sum; any other number makes it inexact.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp {
  public static final Procedure $Pl = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      double sum = 0;
      boolean exact = true;
      for (Object arg : args) {
        sum += ((Number) arg).doubleValue();
        exact &= arg instanceof IntNum;
      }
      // Exact sums pass through double and int here, so they stop at int's range, unlike Kawa,
      // whose exact integers are unbounded.
      return exact ? (Object) IntNum.make((int) sum) : Double.valueOf(sum);
    }
  };
}
