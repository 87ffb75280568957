/*
 * Defines how the news screen's parts talk to each other. The view shows news and load-more state,
 * and the presenter loads pages with a clear flag and follows the fragment's lifecycle. The model
 * fetches a page by number and size as an observable HTTP response, and Pagination lets the list
 * ask for the next page.
 */
package com.fennovo.taxi.driver.mvp.ui.info.news

import com.fennovo.taxi.driver.network.response.NewsListResponse
import com.dorrolor.domainmodule.driver.model.News
import retrofit2.Response
import rx.Observable

interface NewsContract {

    interface Pagination {
        fun loadNextPage()
    }

    interface Presenter {
        fun unsubscribe()
        fun register()
        fun unregister()
        /**
         * The fragment passes true for a fresh first page that replaces the list, and false to
         * append the next page.
         */
        fun refreshNews(clear: Boolean)
        fun attachView(view: View, model: Model)
    }

    interface Model {
        fun loadNews(pageNumber: Int, pageSize: Int): Observable<Response<NewsListResponse>>
    }

    interface View {
        fun hideLoadMore()
        fun showLoadMore()
        fun hideEmptyView()
        fun showMessage(message: String)
        fun showNews(news: List<News>, clear: Boolean)
    }
}
