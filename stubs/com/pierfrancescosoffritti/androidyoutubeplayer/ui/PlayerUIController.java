// Stand-in for Android-YouTube-Player's (old "player" API) PlayerUIController: the player's own controls, kept as switches.
package com.pierfrancescosoffritti.androidyoutubeplayer.ui;

public class PlayerUIController {
    private boolean fullscreenButtonShown = true;

    public PlayerUIController showFullscreenButton(boolean show) {
        fullscreenButtonShown = show;
        return this;
    }

    public boolean isFullscreenButtonShown() {
        return fullscreenButtonShown;
    }
}
