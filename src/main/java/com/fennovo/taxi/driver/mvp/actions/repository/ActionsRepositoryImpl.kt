/*
 * Singleton repository that hands out ActionsRemoteDataSource's action stream unchanged, with no
 * caching or transformation.
 */
package com.fennovo.taxi.driver.mvp.actions.repository

import com.fennovo.taxi.driver.mvp.actions.datasource.ActionsRemoteDataSource
import rx.Observable

object ActionsRepositoryImpl {

    val remoteDataSource = ActionsRemoteDataSource

    fun getActions(): Observable<*> = remoteDataSource.observeActions()
}
