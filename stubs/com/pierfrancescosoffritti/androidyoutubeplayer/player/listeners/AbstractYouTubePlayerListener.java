// Stand-in for Android-YouTube-Player's (old "player" API) AbstractYouTubePlayerListener.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void onReady() {
    }
}
