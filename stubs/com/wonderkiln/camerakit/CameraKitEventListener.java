// Stand-in for CameraKit's CameraKitEventListener; callers override onImage/onVideo/onError/onEvent or a/b/c/d, so both sets exist, the first calling the second.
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
