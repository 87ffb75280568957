package com.fennovo.taxi.driver.mvp.ui.info.news

import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.ActionEvent
import com.fennovo.taxi.driver.helper.Action
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.network.response.NewsListResponse
import com.fennovo.taxi.driver.network.response.UnreadNewsResponse
import com.dorrolor.domainmodule.driver.model.News
import java.util.Deque
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class NewsPresenter : NewsContract.Presenter {

    lateinit var view: NewsContract.View
    lateinit var model: NewsContract.Model
    private var subscriptions: CompositeSubscription? = null
    private var pageNumber = 1

    override fun unsubscribe() {
        RxUtils.unsubscribe(subscriptions)
    }

    override fun register() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(actionEvent: ActionEvent) {
        if (actionEvent.action === Action.NEWS) {
            refreshNews(true)
        }
    }

    override fun refreshNews(clear: Boolean) {
        subscriptions?.clear()
        subscriptions?.add(NewWebService.getInstance().webService
                .getUnreadNews()
                .subscribeOn(Schedulers.io())
                .subscribe({ response -> handleUnreadResponse(this, clear, response) }, { it.printStackTrace() }))
    }

    override fun attachView(view: NewsContract.View, model: NewsContract.Model) {
        this.view = view
        this.model = model
        this.subscriptions = RxUtils.renew(this.subscriptions)
    }

    private fun loadNews(clear: Boolean) {
        if (clear) {
            pageNumber = 1
        }
        subscriptions?.clear()
        subscriptions?.add(model.loadNews(pageNumber, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> handleNewsResponse(this, clear, response) }, { it.printStackTrace() }))
    }

    // True when the news id is among the stored unread ids
    private fun isReadNews(unreadDeque: Deque<String>, news: News): Boolean {
        val result = unreadDeque.filter { it == news.id }
        return result.isNotEmpty()
    }

    private fun handleUnreadResponse(presenter: NewsPresenter, clear: Boolean,
                                     response: Response<*>) {
        val unreadResponse = response.body() as UnreadNewsResponse?

        if (unreadResponse != null) {
            if (unreadResponse.code == 0) {
                val deque = unreadResponse.unreadNewsId
                DriverModuleImpl.saveNews(deque)
                presenter.loadNews(clear)
            }
        }
    }

    private fun handleNewsResponse(presenter: NewsPresenter, clear: Boolean,
                                   response: Response<*>) {

        val newsResponse = response.body() as NewsListResponse?

        if (newsResponse != null) {
            if (newsResponse.code == 0) {
                if (newsResponse.newsList.size < 10) {
                    presenter.view.hideLoadMore()
                    presenter.view.hideEmptyView()
                } else {
                    presenter.view.showLoadMore()
                    presenter.pageNumber++
                }

                val unreadNewsDeque = DriverModuleImpl.unreadNews
                newsResponse.newsList.forEachIndexed { index, news ->
                    when (presenter.isReadNews(unreadNewsDeque, news)) {
                        true -> news.unread = true
                        else -> {}
                    }
                }
                presenter.view.showNews(newsResponse.newsList, clear)
            } else {
                presenter.view.showMessage(newsResponse.message)
            }
        }
    }
}
