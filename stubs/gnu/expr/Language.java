// Stub: stand-in for Kawa's gnu.expr.Language, written for this app (only the members it calls).
package gnu.expr;

/** A language. Only Scheme is used here, so choosing the default keeps nothing. */
public class Language {
    public static void setDefaults(Language language) {
    }
}
