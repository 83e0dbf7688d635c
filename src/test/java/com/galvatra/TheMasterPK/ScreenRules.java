/*
 * Holds assertions shared by the Express and English tests. The first checks, selector by
 * selector, how many arguments a form's frame accepts and of which types. It does this by calling
 * the frame's match methods with bare ModuleMethods and comparing the return codes. The second
 * checks that a delegated event whose component name is unbound is dropped on dispatch, and runs
 * only once it is registered again. symbol() supplies interned symbols so they compare identical
 * to the frame's own.
 */
package com.galvatra.TheMasterPK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

import java.util.function.BiConsumer;

/** The rules that Express's and English's frames and event dispatch share. */
final class ScreenRules {
    private ScreenRules() {
    }

    static SimpleSymbol symbol(String name) {
        // readResolve swaps the new symbol for the interned one of the same name, so the result
        // can be compared with assertSame.
        return (SimpleSymbol) new SimpleSymbol(name).readResolve();
    }

    /** Each selector's arity and argument types, for a frame whose thunks run from 15 to lastThunk. */
    static void assertFrameMatchRules(ModuleBody frame, Component form, int lastThunk) {
        CallContext ctx = CallContext.getInstance();
        SimpleSymbol name = symbol("name");
        // Zero means the match succeeded; selectors 1, 10 and 11 take a single argument of any
        // type.
        for (int selector : new int[] {1, 10, 11}) {
            assertEquals(0, frame.match1(method(frame, selector), "any", ctx));
        }
        for (int selector : new int[] {3, 5}) {
            assertEquals(0, frame.match1(method(frame, selector), name, ctx));
            // Selectors 3 and 5 take only a symbol, so the plain string of the same name is
            // rejected with the first-argument code.
            assertEquals(-786431, frame.match1(method(frame, selector), "name", ctx));
        }
        // Selector 12 takes a throwable and rejects anything else, such as the form.
        assertEquals(0, frame.match1(method(frame, 12), new RuntimeException(), ctx));
        assertEquals(-786431, frame.match1(method(frame, 12), form, ctx));
        for (int selector : new int[] {2, 3, 6}) {
            assertEquals(0, frame.match2(method(frame, selector), name, "any", ctx));
            assertEquals(-786431, frame.match2(method(frame, selector), "name", "any", ctx));
        }
        for (int selector : new int[] {7, 9, 14}) {
            assertEquals(0, frame.match2(method(frame, selector), "any", "any", ctx));
        }
        assertEquals(0, frame.match4(method(frame, 8), "a", "b", "c", "d", ctx));
        // Selector 13 is dispatch: the form, the component name string, the event name string and
        // the argument array. Each wrong argument gives a code one higher than the position before
        // it, from -786431 for the first to -786428 for the fourth, so the asserts pin which
        // position was rejected.
        ModuleMethod dispatch = method(frame, 13);
        Object[] args = new Object[0];
        assertEquals(0, frame.match4(dispatch, form, "Screen", "Initialize", args, ctx));
        assertEquals(-786431, frame.match4(dispatch, "form", "Screen", "Initialize", args, ctx));
        assertEquals(-786430, frame.match4(dispatch, form, name, "Initialize", args, ctx));
        assertEquals(-786429, frame.match4(dispatch, form, "Screen", name, args, ctx));
        assertEquals(-786428, frame.match4(dispatch, form, "Screen", "Initialize", "args", ctx));
        for (int selector = 15; selector <= lastThunk; selector++) {
            assertEquals(0, frame.match0(method(frame, selector), ctx));
        }
        // Another selector or arity than a case states is rejected.
        assertTrue(frame.match0(method(frame, lastThunk + 1), ctx) < 0);
        // Selector 1 takes exactly one argument, so both zero and two are refused.
        assertTrue(frame.match0(method(frame, 1), ctx) < 0);
        assertTrue(frame.match2(method(frame, 1), "a", "b", ctx) < 0);
    }

    private static ModuleMethod method(ModuleBody frame, int selector) {
        // The name is null and the arity is zero; the asserts here rely only on the selector
        // handed to the frame.
        return new ModuleMethod(frame, selector, null, 0);
    }

    /**
     * A registration under a name the form doesn't bind is dropped when its event comes: once the
     * name and a handler are bound, the event still runs nothing until it is registered again.
     */
    static void assertUnboundNameIsUnregistered(HandlesEventDispatching form, BiConsumer<Symbol, Object> bind) {
        // A one-element array lets the anonymous handler count its runs, since a plain local can't
        // be changed from inside it.
        int[] runs = {0};
        EventDispatcher.registerEventForDelegation(form, "Ghost", "Tick");
        // Ghost is unbound, so nothing runs, and under the rule being tested the registration is
        // dropped.
        assertFalse(EventDispatcher.dispatchEvent((Component) form, "Tick"));
        bind.accept(symbol("Ghost"), form);
        bind.accept(symbol("Ghost$Tick"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                return ++runs[0];
            }
        });
        // Dispatch is still false with the name and the Ghost$Tick handler bound, and runs stays
        // 0. This proves the earlier registration was dropped rather than kept waiting.
        assertFalse(EventDispatcher.dispatchEvent((Component) form, "Tick"));
        assertEquals(0, runs[0]);
        EventDispatcher.registerEventForDelegation(form, "Ghost", "Tick");
        // After registering again, the handler runs exactly once.
        assertTrue(EventDispatcher.dispatchEvent((Component) form, "Tick"));
        assertEquals(1, runs[0]);
    }
}
