/*
 * Shows the finance layout and, while started, listens on the default EventBus for
 * OnAccountReplenishEvent, showing a non-empty message in a dialog. Registering in onStart and
 * unregistering in onStop means events posted while the activity is stopped are not handled here.
 */
package com.fennovo.taxi.driver.mvp.finance

import android.os.Bundle
import android.text.TextUtils
import com.fennovo.datamodule.event.OnAccountReplenishEvent
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FinanceActivity : AuthorizedComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        setContentView(R.layout.activity_finance)
    }

    override fun onStart() {
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onStart()
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    @Subscribe
    fun onEvent(event: OnAccountReplenishEvent) {
        if (!TextUtils.isEmpty(event.message)) {
            AlertDialogHelper.instance.showFragmentMessage(supportFragmentManager, this, event.message)
        }
        // The event is removed from the sticky cache even when its message is empty, so it is not
        // replayed to later sticky subscribers.
        EventBus.getDefault().removeStickyEvent(event)
    }
}
