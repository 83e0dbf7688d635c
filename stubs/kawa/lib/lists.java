// Stub: stand-in for Kawa's kawa.lib.lists, written for this app (only the members it calls).
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static final Procedure car = cxr("a");
    public static final Procedure cdr = cxr("d");
    public static final Procedure cadr = cxr("ad");
    public static final Procedure caddr = cxr("add");
    public static final Procedure cadddr = cxr("addd");

    public static Pair cons(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    /** A new list with the elements in the other order. */
    public static LList reverse(Object list) {
        LList reversed = LList.Empty;
        for (Object o = list; o != LList.Empty; o = ((Pair) o).getCdr()) {
            reversed = new Pair(((Pair) o).getCar(), reversed);
        }
        return reversed;
    }

    /** c[ad]+r: the path's letters are applied from the last, a for car, d for cdr. */
    private static Procedure cxr(String path) {
        return new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                Object o = args[0];
                for (int i = path.length(); --i >= 0;) {
                    // A non-pair gives ClassCastException here; Kawa reports WrongType.
                    o = path.charAt(i) == 'a' ? ((Pair) o).getCar() : ((Pair) o).getCdr();
                }
                return o;
            }
        };
    }
}
