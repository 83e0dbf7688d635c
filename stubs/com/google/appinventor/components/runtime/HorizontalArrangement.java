// Stub: stand-in for the component runtime's HorizontalArrangement, written for this app (only what it uses).
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/** A container that lays its components out side by side. */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
    public HorizontalArrangement(ComponentContainer container) {
        super(container, new LinearLayout(container.$form()));
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public void $add(AndroidViewComponent component) {
        ((LinearLayout) getView()).addView(component.getView());
    }
}
