// Stand-in for CameraKit's CameraKitError.
package com.wonderkiln.camerakit;

public class CameraKitError extends CameraKitEvent {
    private final Exception exception;

    public CameraKitError(Exception exception) {
        super(TYPE_ERROR);
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
