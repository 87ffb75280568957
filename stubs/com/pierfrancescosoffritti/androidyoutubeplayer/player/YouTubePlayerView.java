// Stand-in for Android-YouTube-Player's (old "player" API) YouTubePlayerView: a WebView showing YouTube's embed page.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.ui.PlayerUIController;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements LifecycleEventObserver {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlayerUIController playerUIController = new PlayerUIController();
    private WebView webView;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerUIController getPlayerUIController() {
        return playerUIController;
    }

    /**
     * handleNetworkEvents is ignored here; in the library it makes the player recover when the
     * network comes back.
     */
    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        if (webView != null) {
            throw new IllegalStateException("This YouTubePlayerView has already been initialized.");
        }
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Player player = new Player(webView);
        handler.post(() -> {
            initListener.onInitSuccess(player);
            // onReady fires right after onInitSuccess without waiting for a page load; the library
            // waits for the IFrame player to report ready.
            handler.post(player::ready);
        });
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (webView == null) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            webView.onPause();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            webView.onResume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    private static final class Player implements YouTubePlayer {
        private final WebView webView;
        private final List<YouTubePlayerListener> listeners = new ArrayList<>();

        Player(WebView webView) {
            this.webView = webView;
        }

        void ready() {
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onReady();
            }
        }

        @Override
        public void cueVideo(String videoId, float startSeconds) {
            // Loads the embed URL directly, dropping any fraction of startSeconds.
            webView.loadUrl("https://www.youtube.com/embed/" + videoId + "?start=" + (int) startSeconds);
        }

        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            return listeners.add(listener);
        }
    }
}
