/*
 * Singleton PublishSubject of actions: subscribers receive only items pushed after they subscribe,
 * with subscription moved onto the io scheduler.
 */
package com.fennovo.taxi.driver.mvp.actions.datasource

import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

object ActionsRemoteDataSource {

    val actionsSubject: PublishSubject<Any> = PublishSubject.create()

    fun observeActions(): Observable<*> {
        return actionsSubject.subscribeOn(Schedulers.io())
    }


}
