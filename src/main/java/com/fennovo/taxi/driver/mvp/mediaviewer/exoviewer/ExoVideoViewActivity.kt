/*
 * Full-screen video player that hides the action bar, adds a top bar whose back button acts like
 * system back, and passes the intent's video_url to AndExoPlayerView.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.exoviewer

import android.os.Bundle
import com.potyvideo.library.AndExoPlayerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.view.TopBar

class ExoVideoViewActivity : AuthorizedComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exo_video_view)
        supportActionBar?.hide()
        TopBar(
            findViewById(android.R.id.content),
            R.id.top_bar_frame,
            this,
            DriverModuleImpl.getString(R.string.fragment_support_chat_title)
        ).setBackClickListener { onBackPressed() }

        // getString with a default returns an empty string when the key is missing, so setSource
        // is skipped only when the intent or its extras are absent; an empty URL is still passed
        // on.
        val url = intent?.extras?.getString("video_url", "")
        if (url != null) {
            val source = findViewById<AndExoPlayerView>(R.id.andExoPlayerView)
            source.setSource(url)
        }
    }
}
