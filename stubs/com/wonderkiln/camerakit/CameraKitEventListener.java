// Stand-in for CameraKit's CameraKitEventListener. The callers override it under two sets of names
// (onImage/onVideo/onError/onEvent and a/b/c/d), so both are declared, the first passing on to the second.
package com.wonderkiln.camerakit;

public interface CameraKitEventListener {
    default void onEvent(CameraKitEvent event) {
        d(event);
    }

    default void onError(CameraKitError error) {
        c(error);
    }

    default void onImage(CameraKitImage image) {
        a(image);
    }

    default void onVideo(CameraKitVideo video) {
        b(video);
    }

    default void a(CameraKitImage image) {
    }

    default void b(CameraKitVideo video) {
    }

    default void c(CameraKitError error) {
    }

    default void d(CameraKitEvent event) {
    }
}
