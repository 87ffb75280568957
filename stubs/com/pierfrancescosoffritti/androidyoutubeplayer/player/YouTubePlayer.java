// Stand-in for Android-YouTube-Player's (old "player" API) YouTubePlayer.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener;

public interface YouTubePlayer {
    void cueVideo(String videoId, float startSeconds);

    boolean addListener(YouTubePlayerListener listener);
}
