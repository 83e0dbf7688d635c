// Stub: stand-in for Kawa's gnu.kawa.functions.Format, written for this app (only the members it calls).
package gnu.kawa.functions;

public class Format {
    /** args[start] is the format; each ~A in it takes the text of the next argument. */
    public static String formatToString(int start, Object... args) {
        // Only ~A is read, and other Kawa directives stay literal.
        String[] pieces = args[start].toString().split("~A", -1);
        StringBuilder text = new StringBuilder(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            text.append(args[start + i]).append(pieces[i]);
        }
        return text.toString();
    }
}
