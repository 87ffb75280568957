/*
 * MVP contract for one statistics panel: the model returns the raw HTTP response for a Period, and
 * the view receives the parsed UserStats and a title.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.statistics

import com.fennovo.taxi.driver.network.response.StatisticsResponse
import com.dorrolor.domainmodule.driver.model.UserStats

import retrofit2.Response

import rx.Observable

interface StatisticsDetailsContract {

    interface Model {

        fun loadStats(period: Period): Observable<Response<StatisticsResponse>>
    }

    interface View {

        fun showStats(stats: UserStats)

        fun setTitle(title: String)
    }

    interface Presenter
}
