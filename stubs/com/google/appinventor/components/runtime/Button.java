// Stub: stand-in for the component runtime's Button, written for this app (only what it uses).
package com.google.appinventor.components.runtime;

/** A button showing its text; a tap raises its Click event. */
public class Button extends AndroidViewComponent {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void Text(String text) {
        ((android.widget.Button) getView()).setText(text);
    }
}
