// Stub: stand-in for Kawa's kawa.lang.Promise, written for this app (only the members it calls).
package kawa.lang;

import kawa.standard.Scheme;

/** A delayed value: the thunk runs the first time the promise is forced, and its value is kept. */
public class Promise {
    private Object thunk;
    private Object value;

    public Promise(Object thunk) {
        this.thunk = thunk;
    }

    public Object force() throws Throwable {
        if (thunk != null) {
            value = Scheme.applyToArgs.apply1(thunk);
            thunk = null;
        }
        return value;
    }
}
