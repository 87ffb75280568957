/*
 * Presenter contract: attach takes a view of contravariant type T, and detach takes none.
 */
package com.fennovo.taxi.driver.base

interface BasePresenter<in T> {

    fun attach(view: T)

    fun detach()
}
