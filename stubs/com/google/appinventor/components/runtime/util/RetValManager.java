// Stub: stand-in for the component runtime's RetValManager, the channel to the live-development
// companion. No companion is part of this app, so errors meant for it go to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
