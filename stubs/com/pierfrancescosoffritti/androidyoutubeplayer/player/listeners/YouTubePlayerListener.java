// Stand-in for Android-YouTube-Player's (old "player" API) YouTubePlayerListener.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

public interface YouTubePlayerListener {
    void onReady();
}
