/*
 * Plays a video whose URL comes from the hosting activity's intent, under a top bar whose back
 * button finishes the activity. The injected presenter is attached once the view exists and
 * released before the view is torn down. Anything passed to render is shown as a toast.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.view.TopBar
import kotlinx.android.synthetic.main.fragment_video.*
import javax.inject.Inject

class VideoFragment : BaseComponentFragment(), VideoContract.View {

    @Inject
    lateinit var presenter: VideoPresenter

    override fun render(data: Any?) {
        showToast(data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_video, container, false)

    /**
     * Subscriptions are disposed before the view reference is cleared. Both happen before super,
     * so nothing reaches a destroyed layout.
     */
    override fun onDestroyView() {
        presenter.detach()
        presenter.attach(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        TopBar(
                getView(),
                R.id.top_bar_frame,
                activity,
                DriverModuleImpl.getString(R.string.fragment_support_chat_title)
        )
                .setBackClickListener { closeScreen() }

        // A missing extra yields the empty default, so url is null only when the activity, intent
        // or extras are absent.
        val url = activity?.intent?.extras?.getString("video_url", "")

        if (url != null) {
            andExoPlayerView.setSource(url)
        }
    }

    fun closeScreen() {
        activity?.finish()
    }

    companion object {

        fun newInstance(): VideoFragment = VideoFragment()
    }
}
