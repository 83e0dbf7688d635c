// Stub: stand-in for the component runtime's HandlesEventDispatching, written for this app (only what it uses).
package com.google.appinventor.components.runtime;

/** A screen that runs the event handlers of the components registered with it. */
public interface HandlesEventDispatching {
    /** True when a handler ran for the event. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
