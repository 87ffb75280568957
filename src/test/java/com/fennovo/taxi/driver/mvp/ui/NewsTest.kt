package com.fennovo.taxi.driver.mvp.ui

import com.fennovo.taxi.driver.mvp.signInOnStandIn
import com.fennovo.taxi.driver.mvp.until
import android.content.Intent
import com.dorrolor.domainmodule.driver.model.News
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.ui.info.news.NewsContract
import com.fennovo.taxi.driver.mvp.ui.info.news.NewsModel
import com.fennovo.taxi.driver.mvp.ui.info.news.NewsPresenter
import com.fennovo.taxi.driver.mvp.ui.info.news.detail.NewsDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** News against the server stand-in in this JVM, for driver d3, who has read none of the 12 news. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {

    private val shown = mutableListOf<News>()
    /**
     * Stays null until the presenter first calls showLoadMore or hideLoadMore.
     */
    private var more: Boolean? = null

    private val newsView = object : NewsContract.View {
        override fun hideLoadMore() { more = false }
        override fun showLoadMore() { more = true }
        override fun hideEmptyView() {}
        override fun showMessage(message: String) {}
        override fun showNews(news: List<News>, clear: Boolean) { shown += news }
    }

    @Test
    fun openedNewsIsMarkedReadAndTheListComesByPagesWithTheUnreadMarked() {
        signInOnStandIn("d3")

        val opened = News().apply { id = "n11"; title = "New airport rates" }
        // The News passed to the details screen carries only an id and a title.
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity::class.java).putExtra("key_extra_news_details", opened)
        Robolectric.buildActivity(NewsDetailsActivity::class.java, intent).setup()
        // Of 12 unread news, opening n11 leaves 11 in DriverModuleImpl.unreadNews.
        until { DriverModuleImpl.unreadNews.size == 11 }
        assertTrue("n11" !in DriverModuleImpl.unreadNews)

        val presenter = NewsPresenter().apply { attachView(newsView, NewsModel()) }
        // true starts from the first page, giving 10 items with more available. false appends the
        // next page, the remaining 2 of 12, after which load more is hidden.
        presenter.refreshNews(true)
        until { shown.size == 10 }
        assertEquals(true, more)
        presenter.refreshNews(false)
        until { shown.size == 12 }
        assertEquals(false, more)
        assertEquals(listOf("n11"), shown.filter { !it.unread }.map { it.id })
    }
}
