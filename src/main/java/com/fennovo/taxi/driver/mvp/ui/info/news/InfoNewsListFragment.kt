/*
 * Shows a paged news list in a ListView, driven by a presenter that is created in onCreate with a
 * NewsModel. Marking the fragment visible asks the presenter for a fresh first page, and the
 * adapter's pagination callback asks for later pages. Results arrive through showNews, which posts
 * the list update to the main thread. updateNewsList edits newsList, which was handed to the
 * adapter, and then notifies the adapter. Presenter register and unregister follow onStart and
 * onStop, and unsubscribe runs in onDestroy.
 */
package com.fennovo.taxi.driver.mvp.ui.info.news

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.fragment.BaseFragment
import com.fennovo.taxi.driver.mvp.ui.info.news.detail.NewsDetailsActivity
import com.dorrolor.domainmodule.driver.model.News

class InfoNewsListFragment : BaseFragment(), NewsContract.View,
    NewsListAdapter.ItemClickCallback {
    var presenter: NewsContract.Presenter? = null
    private var emptyView: TextView? = null
    private var listView: ListView? = null
    private var adapter: NewsListAdapter? = null
    private val newsList: MutableList<News> = ArrayList()

    /**
     * Passes false, so the next page is appended to the current list rather than replacing it.
     */
    private val paginationCallback = object : NewsContract.Pagination {
        override fun loadNextPage() {
            presenter?.refreshNews(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = NewsPresenter()
        presenter?.attachView(this, NewsModel())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(
            if (TaxiApplication.isTabletMode()) R.layout.fragment_info_news else R.layout.fragment_phone_info_news,
            null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the presenter being created and attached in onCreate.
        presenter?.unsubscribe()
    }

    override fun onDestroyView() {
        // Passing false only updates the hint; it starts no refresh while the view is being torn
        // down.
        setUserVisibleHint(false)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter?.register()
    }

    override fun onStop() {
        // Unregisters before super.onStop, mirroring onStart, which registers after super.onStart.
        presenter?.unregister()
        super.onStop()
    }

    /**
     * With clear set, the list is emptied before the new items are added, so a first-page load
     * replaces the old content instead of adding to it.
     */
    private fun updateNewsList(clear: Boolean, fragment: InfoNewsListFragment, news: List<News>) {
        if (clear) {
            fragment.newsList.clear()
            adapter?.notifyDataSetChanged()
        }

        fragment.newsList.addAll(news)
        adapter?.notifyDataSetChanged()
    }

    private fun openNewsDetails(news: News) {
        val newsDetailsIntent = Intent(activity, NewsDetailsActivity::class.java)
        newsDetailsIntent.putExtra("key_extra_news_details", news)
        startActivity(newsDetailsIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emptyView = view.findViewById<TextView>(R.id.fragment_info_news_textview_to_items)
        listView = view.findViewById<ListView>(R.id.fragment_info_news_listview)
        adapter = NewsListAdapter(context, newsList, paginationCallback, this)
        listView?.adapter = adapter

        // Runs after the adapter is set, so the first-page request goes out once there is a list
        // ready to show it.
        setUserVisibleHint(true)
    }

    override fun onItemClick(position: Int) {
        // Only view type 0 counts as a news row; rows of any other type, and positions with no
        // news, open nothing.
        val isNotLoadingPosition = adapter?.getItemViewType(position) == 0
        if (isNotLoadingPosition && adapter?.getNews(position) != null) {
            val news = adapter?.getNews(position)
            openNewsDetails(news!!)
        }
    }

    override fun showMessage(message: String) {
        // Empty or null-like blank messages are dropped, so no empty toast appears.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun hideEmptyView() {
        emptyView?.visibility = View.GONE
    }

    override fun hideLoadMore() {
        adapter?.showLoading = false
    }

    override fun showLoadMore() {
        adapter?.showLoading = true
    }

    /**
     * Only true triggers a refresh, and that refresh clears the list and reloads the first page.
     */
    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        if (visible) {
            presenter?.refreshNews(true)
        }
    }

    override fun showNews(news: List<News>, clear: Boolean) {
        val fragment = this
        // Callers may run off the main thread, since NewsModel subscribes on the io scheduler;
        // posting keeps all edits to the list and the adapter on the main thread.
        Handler(Looper.getMainLooper()).post {
            updateNewsList(clear, fragment, news)
        }
    }
}
