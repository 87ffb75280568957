/*
 * Declares storage for countries and car classes on top of IRoomModule; getCountry delivers the
 * selected country as an RxJava 1 Observable.
 */
package com.fennovo.taxi.driver.database

import com.fennovo.datamodule.database.IRoomModule
import com.dorrolor.domainmodule.model.CarClass
import com.dorrolor.domainmodule.model.Country
import rx.Observable

interface DriverModule : IRoomModule {

    fun saveCountry(country: Country)

    fun saveCountryList(countriesList: List<Country>)

    fun saveCarClasses(listCarClasses: List<CarClass>)

    val countryList: List<Country>

    fun getCountry(): Observable<Country>
}
