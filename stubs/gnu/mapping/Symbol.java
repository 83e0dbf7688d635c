// Stub: stand-in for Kawa's gnu.mapping.Symbol, written for this app (only the members it calls).
package gnu.mapping;

/** A name; its text is what it prints as. */
public class Symbol {
    private final String name;

    public Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
