package com.fennovo.taxi.driver.mvp.order.actions

/**
 * Callbacks the action buttons use to show loading, error and retry states or hide the actions.
 */
interface ActionButtonView {

    fun showProgress()

    fun showError()

    fun showRetry()

    fun hideActions()
}
