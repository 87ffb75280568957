/*
 * Shows one news item passed in through the fragment arguments and reports it to the server as
 * read. Once the activity is created, it removes the item from the locally stored unread list,
 * fills the picture, title and description views found in onViewCreated, and adds an embedded
 * YouTube player when the item has a video link. It then sends markNewsRead, and when that reply
 * arrives it requests the unread list again and stores its ids. The subscriptions container is
 * renewed in onStart and unsubscribed in onStop, so the mark-read request added to it is dropped
 * when the fragment stops.
 */
package com.fennovo.taxi.driver.mvp.ui.info.news.detail

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener
import com.fennovo.taxi.driver.FullScreenHelper
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.YouTubeHelper
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.BaseFragment
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.UnreadNewsResponse
import com.fennovo.taxi.driver.view.TopBar
import com.dorrolor.domainmodule.driver.model.News
import retrofit2.Response
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class NewsDetailsFragment : BaseFragment() {

    private var pictureView: ImageView? = null
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var youTubePlayerView: YouTubePlayerView? = null

    /**
     * Set in onCreate from the "key_extra_news_details" argument written by newInstance; while it
     * is null, onActivityCreated shows nothing and sends nothing.
     */
    private var news: News? = null

    private var fullScreenHelper: FullScreenHelper? = null

    /**
     * Only the failure callback acts: it hides the picture view so a broken image leaves no empty
     * space.
     */
    private val imageLoadingListener: ImageLoadingListener

    /**
     * Renewed through RxUtils.renew in onStart and passed to RxUtils.unsubscribe in onStop.
     */
    var subscriptions: CompositeSubscription = CompositeSubscription()

    init {

        imageLoadingListener = object : ImageLoadingListener {

            override fun onLoadingStarted(imageUri: String, view: View) {}

            override fun onLoadingFailed(imageUri: String, view: View, failReason: FailReason) {
                pictureView?.visibility = View.GONE
            }

            override fun onLoadingComplete(imageUri: String, view: View, loadedImage: Bitmap) {}

            override fun onLoadingCancelled(imageUri: String, view: View) {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The cast to the non-null News type throws if the bundle holds no News under this
            // key, so the arguments need to be built by newInstance.
            news = arguments!!.getSerializable("key_extra_news_details") as News
        }
    }

    override fun onCreateView(inflaterInc: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = if (TaxiApplication.isTabletMode()) R.layout.fragment_news_details else R.layout.fragment_news_details
        return inflaterInc.inflate(layoutId, null)
    }

    override fun onStart() {
        super.onStart()
        subscriptions = RxUtils.renew(subscriptions)
    }

    override fun onStop() {
        RxUtils.unsubscribe(subscriptions)
        super.onStop()
    }

    override fun onViewCreated(parentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(parentView, savedInstanceState)
        TopBar(parentView, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.fragment_news_detail_title))

        pictureView = parentView.findViewById(R.id.fragment_news_details_picture)
        titleView = parentView.findViewById(R.id.fragment_news_details_title)
        descriptionView = parentView.findViewById(R.id.fragment_news_details_description)
    }

    /**
     * Runs once the mark-read reply arrives and fetches the server's unread list on the io
     * scheduler; no observeOn is applied, and errors are only printed.
     */
    private fun fetchUnreadNews(response: Response<*>) {
        NewWebService.getInstance().webService.getUnreadNews().subscribeOn(Schedulers.io())
            .subscribe({ newsResponse -> handleUnreadNewsResponse(newsResponse) }, { e: Throwable -> e.printStackTrace() })

    }

    private fun handleUnreadNewsResponse(response: Response<*>) {
        // A null body is skipped. A code of 0 counts as success and replaces the stored unread
        // ids, and any other code leaves them unchanged.
        val unreadNews = response.body() as UnreadNewsResponse?
        if (unreadNews != null) {
            if (unreadNews.code == 0) {
                DriverModuleImpl.saveNews(unreadNews.unreadNewsId)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (news != null) {
            // Drop the opened news item from the locally stored unread list
            val unreadNewsList = DriverModuleImpl.unreadNewsList
            // Matches by id and removes only the first match. For example, if the list holds ids
            // "a", "b", "b" and this item is "b", the list saved afterwards is "a", "b".
            val newsItemToRemove = unreadNewsList.filter { it.id == this.news!!.id }.firstOrNull()

            if (newsItemToRemove != null) {
                unreadNewsList.remove(newsItemToRemove)
                DriverModuleImpl.saveUnreadNews(unreadNewsList)
            }

            // A null or empty URL hides the picture at once; otherwise the picture is hidden later
            // only if loading fails.
            if (news!!.imageUrl != null && news!!.imageUrl != "") {
                ImageLoader.getInstance().displayImage(news!!.imageUrl, pictureView, imageLoadingListener)
            } else {
                pictureView?.visibility = View.GONE
            }
            titleView?.text = news!!.title
            descriptionView?.text = news!!.description
            // TextUtils.isEmpty also returns true for null, so the non-null assertion on the next
            // line only runs on a real URL.
            if (!TextUtils.isEmpty(news!!.youtubeUrl)) {
                initYouTubePlayer(news!!.youtubeUrl!!)
            }
            // A null id is sent as an empty string.
            subscriptions.add(NewWebService.getInstance().webService.markNewsRead(news!!.id ?: "").subscribeOn(Schedulers.io())
                .subscribe({ response -> fetchUnreadNews(response) }, { e: Throwable -> e.printStackTrace() }))
        }
    }

    private fun initYouTubePlayer(url: String) {

        youTubePlayerView = YouTubePlayerView(context)

        if (youTubePlayerView!!.parent == null) {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val container = view?.findViewById<LinearLayout>(R.id.fragment_news_details_news_container)
            // Index 1 places the player directly after the first child of the news container.
            container?.addView(youTubePlayerView, 1, params)
        }

        // The player observes the activity's lifecycle, not the fragment's.
        activity?.lifecycle?.addObserver(youTubePlayerView ?: return)

        fullScreenHelper = FullScreenHelper(activity, youTubePlayerView!!)

        val videoId = YouTubeHelper.extractVideoId(url)

        // The player reports readiness asynchronously, so the video is only cued from the onReady
        // callback that this listener registers.
        val listener = YouTubePlayerInitListener { cueVideoWhenReady(videoId, it) }
        youTubePlayerView?.playerUIController?.showFullscreenButton(false)

        youTubePlayerView?.initialize(listener, true)
    }

    private fun cueVideoWhenReady(videoId: String?, youTubePlayer: YouTubePlayer) {
        youTubePlayer.addListener(object : AbstractYouTubePlayerListener() {

            override fun onReady() {
                super.onReady()
                // cueVideo loads the video at 0 seconds without starting playback; a null id from
                // extractVideoId skips cueing.
                youTubePlayer.cueVideo(videoId ?: return, 0f)
            }
        })
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    companion object {

        /**
         * Stores the news under the same key that onCreate reads.
         */
        fun newInstance(news: News): NewsDetailsFragment {
            val args = Bundle()
            args.putSerializable("key_extra_news_details", news)
            val fragment = NewsDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
