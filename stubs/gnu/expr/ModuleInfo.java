// Stub: stand-in for Kawa's gnu.expr.ModuleInfo, written for this app (only the members it calls).
package gnu.expr;

/** Module registry: nothing in this app looks a module up, so registering keeps nothing. */
public class ModuleInfo {
    public static void register(Object module) {
    }
}
