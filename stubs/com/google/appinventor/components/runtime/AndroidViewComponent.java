// Stub: stand-in for the component runtime's AndroidViewComponent, written for this app (only what it uses).
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/** A component shown by an Android view, placed in its container when it is made. */
public abstract class AndroidViewComponent implements Component {
    /** Width or Height -2: fill the parent; -1: automatic; other values are pixels. */
    static final int LENGTH_FILL_PARENT = -2;
    static final int LENGTH_PREFERRED = -1;

    protected final ComponentContainer container;
    private final View view;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        this.container = container;
        this.view = view;
        container.$add(this);
    }

    public View getView() {
        return view;
    }

    public void Width(int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = toAndroidLength(width);
        view.setLayoutParams(params);
    }

    public void Height(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = toAndroidLength(height);
        view.setLayoutParams(params);
    }

    private static int toAndroidLength(int length) {
        switch (length) {
            case LENGTH_FILL_PARENT:
                return ViewGroup.LayoutParams.MATCH_PARENT;
            case LENGTH_PREFERRED:
                return ViewGroup.LayoutParams.WRAP_CONTENT;
            default:
                // Values of -1000 and below pass through here as pixel sizes, whereas App Inventor
                // reads them as percentages of the screen.
                return length;
        }
    }
}
