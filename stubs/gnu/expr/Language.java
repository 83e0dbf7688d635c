// Stub: stand-in for Kawa's gnu.expr.Language, written for this app (only the members it calls).
package gnu.expr;

/** A language; setDefaults makes one the current language. */
public class Language {
    private static Language current;

    public static void setDefaults(Language language) {
        current = language;
    }
}
