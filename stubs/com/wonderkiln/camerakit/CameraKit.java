// Stand-in for CameraKit's constants.
package com.wonderkiln.camerakit;

/**
 * Keeps only the facing and flash constants of CameraKit's set.
 */
public final class CameraKit {
    private CameraKit() {
    }

    public static final class Constants {
        public static final int FACING_BACK = 0;
        public static final int FACING_FRONT = 1;

        public static final int FLASH_OFF = 0;
        public static final int FLASH_ON = 1;
        public static final int FLASH_AUTO = 2;

        private Constants() {
        }
    }
}
