// Stub: stand-in for Kawa's gnu.expr.ModuleMethod, written for this app (only the members it calls).
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * A procedure bound to a frame and a selector. A call with N arguments asks the frame's matchN:
 * 0 accepts and the frame's applyN runs; -786431 to -786428 reject the first to the fourth
 * argument's type; any other code rejects the call.
 */
public class ModuleMethod extends Procedure {
    private static final int BAD_TYPE = -786432;

    public final int selector;
    private final ModuleBody module;
    private final Object name;
    /** (most arguments << 12) | fewest arguments; a negative count takes any number. */
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    private void accept(int code, Object... args) {
        int argument = code - BAD_TYPE;
        if (argument >= 1 && argument <= args.length) {
            throw new WrongType(null, String.valueOf(name), argument, args[argument - 1]);
        }
        if (code != 0) {
            throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + this);
        }
    }

    @Override
    public Object apply0() throws Throwable {
        accept(module.match0(this, CallContext.getInstance()));
        return module.apply0(this);
    }

    @Override
    public Object apply1(Object arg1) throws Throwable {
        accept(module.match1(this, arg1, CallContext.getInstance()), arg1);
        return module.apply1(this, arg1);
    }

    @Override
    public Object apply2(Object arg1, Object arg2) throws Throwable {
        accept(module.match2(this, arg1, arg2, CallContext.getInstance()), arg1, arg2);
        return module.apply2(this, arg1, arg2);
    }

    @Override
    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        accept(module.match4(this, arg1, arg2, arg3, arg4, CallContext.getInstance()), arg1, arg2, arg3, arg4);
        return module.apply4(this, arg1, arg2, arg3, arg4);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        if (numArgs < 0) {
            return module.applyN(this, args);
        }
        switch (args.length) {
            case 0:
                return apply0();
            case 1:
                return apply1(args[0]);
            case 2:
                return apply2(args[0], args[1]);
            case 4:
                return apply4(args[0], args[1], args[2], args[3]);
            // Calls with three arguments, or five or more, always fail here when numArgs is not
            // negative, whereas Kawa's ModuleMethod also dispatches them through match3 and
            // apply3, or matchN and applyN.
            default:
                accept(ModuleBody.NO_MATCH, args);
                return null;
        }
    }

    @Override
    public String toString() {
        return "#<procedure " + name + ">";
    }
}
