/*
 * Groups Rx disposables under caller-chosen tags in a shared map so everything registered for a
 * tag can be disposed in one call. addDisposable creates the tag's container on first use;
 * disposeFor disposes it and drops the tag, so a later add under that tag starts a fresh
 * container.
 */
package com.fennovo.taxi.driver

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object ReactiveUtils {

    class SpecificCompositeDisposable {
        val compositeDisposable = CompositeDisposable()
        val attachments = HashMap<Any, Any>()

        fun add(disposable: Disposable) = compositeDisposable.add(disposable)
        fun disposeAll() = compositeDisposable.dispose()
    }


    private val disposables = HashMap<Any, SpecificCompositeDisposable>()

    fun addDisposable(
        tag: Any,
        subscription: Disposable
    ) {
        var disposable = disposables[tag]

        if (disposable == null) {
            disposable = SpecificCompositeDisposable()
            disposables[tag] = disposable
        }

        disposable.add(subscription)
    }

    fun disposeFor(tag: Any) {
        val disposable = disposables[tag]
        if (disposable != null) {
            disposable.disposeAll()
            disposables.remove(tag)
        }
    }
}
