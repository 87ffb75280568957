/*
 * View callbacks for retry, error and progress states and hiding action buttons.
 */
package com.fennovo.taxi.driver.mvp.order.actions

interface ActionButtonView {

    fun showRetry()

    fun showError()

    fun showProgress()

    fun hideActions()
}
