/*
 * Loads six Roboto typefaces from the app's assets when the class is first initialised and hands
 * out the shared instances.
 */
package com.fennovo.taxi.driver.helper;

import android.graphics.Typeface;

import com.fennovo.taxi.driver.TaxiApplication;

public class FontHelper {
    /**
     * These loads run during class initialisation. The app context must already exist, and each
     * font file must be present in assets. A failure leaves FontHelper unusable for the rest of
     * the process.
     */
    public static Typeface light = Typeface.createFromAsset(TaxiApplication.getAppContext().getAssets(), "Roboto-Light.ttf");
    public static Typeface lightItalic = Typeface.createFromAsset(TaxiApplication.getAppContext().getAssets(), "Roboto-LightItalic.ttf");
    public static Typeface medium = Typeface.createFromAsset(TaxiApplication.getAppContext().getAssets(), "Roboto-Medium.ttf");
    public static Typeface bold = Typeface.createFromAsset(TaxiApplication.getAppContext().getAssets(), "Roboto-Bold.ttf");
    public static Typeface black = Typeface.createFromAsset(TaxiApplication.getAppContext().getAssets(), "Roboto-Black.ttf");
    public static Typeface regular = Typeface.createFromAsset(TaxiApplication.getAppContext().getAssets(), "Roboto-Regular.ttf");

    /**
     * Names the same six faces. Nothing in this class maps these values to the loaded typefaces.
     */
    public enum FONT {
        ROBOTO_LIGHT,
        ROBOTO_MEDIUM,
        ROBOTO_BOLD,
        ROBOTO_LIGHT_ITALIC,
        ROBOTO_REGULAR,
        ROBOTO_BLACK
    }

    public static Typeface getLight() {
        return light;
    }

    public static Typeface getLightItalic() {
        return lightItalic;
    }

    public static Typeface getMedium() {
        return medium;
    }

    public static Typeface getBold() {
        return bold;
    }

    /**
     * Getters exist for five faces. black is reachable only through its public field.
     */
    public static Typeface getRegular() {
        return regular;
    }
}
