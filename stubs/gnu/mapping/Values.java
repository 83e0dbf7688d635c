// Stub: stand-in for Kawa's gnu.mapping.Values, written for this app (only the members it calls).
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple results; empty is the result of procedures that return nothing. */
public final class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
