// Stub: stand-in for the component runtime's ComponentContainer, written for this app (only what it uses).
package com.google.appinventor.components.runtime;

/** What holds components: the screen, or an arrangement on it. */
public interface ComponentContainer {
    /** The screen this container is on. */
    Form $form();

    /** Places a newly made component's view in this container. */
    void $add(AndroidViewComponent component);
}
