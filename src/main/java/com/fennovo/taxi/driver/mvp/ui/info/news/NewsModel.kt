/*
 * Fetches one page of news by page number and size from the shared web service singleton,
 * subscribing on RxJava's io scheduler so the request runs off the main thread.
 */
package com.fennovo.taxi.driver.mvp.ui.info.news

import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.response.NewsListResponse
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers

class NewsModel : NewsContract.Model {
    override fun loadNews(pageNumber: Int, pageSize: Int): Observable<Response<NewsListResponse>> {
        return NewWebService.getInstance().webService.getNewsList(pageNumber, pageSize).subscribeOn(Schedulers.io())
    }

}
