// Stub: stand-in for the component runtime's Component, written for this app (only what it uses).
package com.google.appinventor.components.runtime;

/** Something placed on a screen that can raise events. */
public interface Component {
}
