// Stub: stand-in for Kawa's gnu.kawa.reflect.SlotSet, written for this app (only the members it calls).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

/**
 * Only public fields; Kawa also tries setters.
 */
public class SlotSet {
    /** (set-field! obj name value): sets obj's public field of that name. */
    public static final Procedure set$Mnfield$Ex = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Exception {
            args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
            return Values.empty;
        }
    };
}
