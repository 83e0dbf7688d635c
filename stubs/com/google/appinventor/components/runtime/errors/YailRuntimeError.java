// Stub: stand-in for the component runtime's YailRuntimeError, written for this app (only what it uses).
package com.google.appinventor.components.runtime.errors;

/** An error in a screen's blocks, with the kind of error that titles its alert. */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
