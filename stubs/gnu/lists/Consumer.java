// Stub: stand-in for Kawa's gnu.lists.Consumer, written for this app (only the members it calls).
package gnu.lists;

/** Where results are written. */
public interface Consumer {
    void writeObject(Object value);
}
