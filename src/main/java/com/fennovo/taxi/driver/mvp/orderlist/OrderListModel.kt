/*
 * Model for the order list that hands both calls to DriverModuleImpl: its driver stream as is, and
 * the not-enough-gold string resource looked up through it.
 */
package com.fennovo.taxi.driver.mvp.orderlist

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.dorrolor.domainmodule.model.Driver

import rx.Observable

class OrderListModel : OrderListContract.Model {

    override fun observeDriver(): Observable<Driver> {
        return DriverModuleImpl.driver
    }


    override fun getNotEnoughGoldMessage(): String {
        return DriverModuleImpl.getString(R.string.error_not_enough_gold)

    }

}
