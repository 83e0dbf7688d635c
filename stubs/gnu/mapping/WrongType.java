// Stub: stand-in for Kawa's gnu.mapping.WrongType, written for this app (only the members it calls).
package gnu.mapping;

/** An argument of the wrong type: which procedure, which argument (from 1) and its value. */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
        super("Argument #" + number + " (" + argValue + ") to '" + procname + "' has the wrong type", cause);
    }
}
