// Stub: stand-in for Kawa's gnu.mapping.SimpleSymbol, written for this app (only the members it calls).
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** A symbol that is interned: readResolve gives the one symbol of its name. */
public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    public Object readResolve() {
        SimpleSymbol interned = TABLE.putIfAbsent(getName(), this);
        return interned == null ? this : interned;
    }
}
