// Stand-in for the Kawa runtime's Consumer: where a procedure's results are written.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
