/*
 * MVP contract for the statistics screen; its view only has to show the period panels.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.statistics

interface StatisticsContract {

    interface Model

    interface View {

        fun showPeriodStats()
    }

    interface Presenter
}
