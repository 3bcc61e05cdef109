// Stand-in for the Kawa runtime's Format: Scheme's format, with the directive ~A (display the
// next argument).
package gnu.kawa.functions;

public class Format {
  // args holds the format string, then its arguments.
  public static String formatToString(int flags, Object[] args) {
    String[] parts = args[0].toString().split("~A", -1);
    StringBuilder text = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++)
      text.append(args[i]).append(parts[i]);
    return text.toString();
  }
}
