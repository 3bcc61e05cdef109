// Stand-in for the Kawa runtime's ModuleMethod: one procedure of a module. A call checks the
// argument count, asks the module's matchN, and only then runs its applyN.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  // matchN answers this plus the position of an argument of the wrong type.
  static final int NO_MATCH_BAD_TYPE = -786432;
  public final ModuleBody module;
  public final int selector;
  final Object name;
  // The allowed argument counts, packed as max<<12 | min.
  final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (args.length < (numArgs & 0xfff) || args.length > numArgs >> 12)
      throw new IllegalArgumentException("call to '" + name + "' with " + args.length + " arguments");
    CallContext context = CallContext.getInstance();
    int code;
    switch (args.length) {
    case 0:
      code = module.match0(this, context);
      break;
    case 1:
      code = module.match1(this, args[0], context);
      break;
    case 2:
      code = module.match2(this, args[0], args[1], context);
      break;
    // Three arguments, or more than four, go to match4 here, unlike Kawa, which has match3 and
    // matchN for them.
    default:
      code = module.match4(this, args[0], args[1], args[2], args[3], context);
    }
    int position = code - NO_MATCH_BAD_TYPE;
    if (position >= 1 && position <= args.length)
      throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
    if (code != 0)
      throw ModuleBody.refused(this);
    switch (args.length) {
    case 0:
      return module.apply0(this);
    case 1:
      return module.apply1(this, args[0]);
    case 2:
      return module.apply2(this, args[0], args[1]);
    default:
      return module.apply4(this, args[0], args[1], args[2], args[3]);
    }
  }
}
