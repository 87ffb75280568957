/*
 * Finds the fragment's player view on each read, throwing when there is no view or no such id.
 */
package kotlinx.android.synthetic.main.fragment_video

import androidx.fragment.app.Fragment
import com.fennovo.taxi.driver.R
import com.potyvideo.library.AndExoPlayerView

val Fragment.andExoPlayerView: AndExoPlayerView
    get() = view!!.findViewById<AndExoPlayerView>(R.id.andExoPlayerView)!!
