// Stub: stand-in for the screens' language runtime (com.google.youngandroid.runtime), written for
// this app (only what it uses). No live-development companion is part of this app: the REPL flag
// stays FALSE unless something sets it.
package com.google.youngandroid;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import kawa.lib.misc;
import kawa.standard.Scheme;

import java.util.ArrayList;
import java.util.List;

/** The runtime the screens call: the current form, its environments, property coercion and the screen primitives. */
public class runtime implements Runnable {
    public static final runtime $instance = new runtime();
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;

    /** Ends the current screen. */
    public static final Procedure close$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Form) $Stthis$Mnform$St).finish();
            return Values.empty;
        }
    };

    /** Starts the screen of that name, an activity in the current screen's package. */
    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Form form = (Form) $Stthis$Mnform$St;
            form.startActivity(new Intent().setClassName(form, form.getClass().getPackage().getName() + "." + args[0]));
            return Values.empty;
        }
    };

    private static final Object NOT_COERCED = new Object();
    private boolean initialized;

    @Override
    public synchronized void run() {
        if (!initialized) {
            initialized = true;
            $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Environment currentFormEnvironment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        currentFormEnvironment("form$Mnenvironment").put(name, value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = currentFormEnvironment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    /** A component named by a symbol is looked up in the current form; anything else is itself. */
    private static Object component(Object component) throws Throwable {
        return component instanceof Symbol ? currentFormEnvironment("form$Mnenvironment").get((Symbol) component) : component;
    }

    /** Coerces the value to the property's type, then calls the component's setter of that name. */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        Object coerced = coerce(value, type);
        if (coerced == NOT_COERCED) {
            throw new YailRuntimeError("The " + property + " property cannot be set to " + value + ": it needs a " + type,
                    "Bad property value");
        }
        return Scheme.applyToArgs.apply2(GetNamedPart.getNamedPart.apply2(component(component), property), coerced);
    }

    /** Makes a component in a container of the current form, binds it, sets its field and runs its thunk. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object thunk)
            throws Throwable {
        Object component = Invoke.make.apply2(type, component(containerName));
        addToCurrentFormEnvironment((Symbol) name, component);
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        return thunk == Boolean.FALSE ? Values.empty : Scheme.applyToArgs.apply1(thunk);
    }

    /** Coerces each argument to its type and calls the procedure with them. */
    public static Object callYailPrimitive(Object procedure, Object args, Object argTypes, Object name) throws Throwable {
        List<Object> coerced = new ArrayList<>();
        Object types = argTypes;
        for (Object o = args; o != LList.Empty; o = ((Pair) o).getCdr()) {
            Object value = coerce(((Pair) o).getCar(), types instanceof Pair ? ((Pair) types).getCar() : null);
            if (value == NOT_COERCED) {
                throw new YailRuntimeError("The operation " + name + " cannot take the arguments " + args,
                        "Bad arguments to " + name);
            }
            coerced.add(value);
            types = types instanceof Pair ? ((Pair) types).getCdr() : types;
        }
        return ((Procedure) procedure).applyN(coerced.toArray());
    }

    /** 'number, 'text and 'boolean values; NOT_COERCED where the value can't be one. Other types take any value. */
    private static Object coerce(Object value, Object type) {
        String typeName = type instanceof Symbol ? misc.symbol$To$String((Symbol) type) : "any";
        switch (typeName) {
            case "number":
                try {
                    double number = value instanceof Number ? ((Number) value).doubleValue()
                            : Double.parseDouble(String.valueOf(value));
                    return number == Math.rint(number) ? (Object) (int) number : (Object) number;
                } catch (NumberFormatException e) {
                    return NOT_COERCED;
                }
            case "text":
                return value == null ? NOT_COERCED : value.toString();
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCED;
            default:
                // Types such as 'list or 'component pass the value through unchanged here, whereas
                // the YAIL runtime converts such values or rejects them.
                return value;
        }
    }
}
