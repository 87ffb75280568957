package com.fennovo.datamodule.helper;

/**
 * One instance for the whole app, shared by the photo capture screens.
 */
public class PhotoHelper {

    private static PhotoHelper instance;

    public static synchronized PhotoHelper getInstance() {
        if (instance == null) {
            instance = new PhotoHelper();
        }
        return instance;
    }

    /**
     * The server hands out photo paths as full addresses, so they are loaded as they are.
     */
    public String getPhotoUrl(String path) {
        return path;
    }

    public String getUri(String path) {
        return getPhotoUrl(path);
    }
}
