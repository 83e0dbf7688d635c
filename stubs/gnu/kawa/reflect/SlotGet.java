// Stub: stand-in for Kawa's gnu.kawa.reflect.SlotGet, written for this app (only the members it calls).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * Only public fields; Kawa also tries getters.
 */
public class SlotGet {
    /** (field obj name): the value of obj's public field of that name. */
    public static final Procedure field = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Exception {
            return args[0].getClass().getField(args[1].toString()).get(args[0]);
        }
    };
}
