// Stub: stand-in for Kawa's kawa.standard.Scheme, written for this app (only the members it calls).
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Scheme language and its calling procedures. */
public class Scheme extends Language {
    private static final Scheme INSTANCE = new Scheme();

    /** (f arg ...): calls its first argument with the rest. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            // Procedures only; Kawa also calls strings, lists and arrays by index.
            return procedure(args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    /** (apply f list): calls f with the list's elements. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            List<Object> values = new ArrayList<>();
            // Only (apply f list); Kawa also takes leading arguments.
            for (Object o = args[1]; o != LList.Empty; o = ((Pair) o).getCdr()) {
                values.add(((Pair) o).getCar());
            }
            return procedure(args[0]).applyN(values.toArray());
        }
    };

    public static Scheme getInstance() {
        return INSTANCE;
    }

    private static Procedure procedure(Object value) {
        try {
            return (Procedure) value;
        } catch (ClassCastException e) {
            throw new WrongType(e, "apply", 1, value);
        }
    }
}
