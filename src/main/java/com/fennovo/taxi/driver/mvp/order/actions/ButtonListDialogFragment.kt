/*
 * A dialog fragment that lists the actions for one order. It reads the order from its arguments
 * and attaches the presenter with a Model built from the order's id. Each tapped action is routed
 * to a presenter call. The presenter drives the list back through showButtons and updateButton,
 * and opens confirmations, route editing and removal reasons through the other View methods. The
 * dialog closes itself whenever the order is missing, the route editor opens, or a removal reason
 * is confirmed.
 */
package com.fennovo.taxi.driver.mvp.order.actions

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentDialogFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.ProgressEvent
import org.greenrobot.eventbus.EventBus
import com.fennovo.taxi.driver.modules.localization.TaxiLocaleProvider
import com.fennovo.taxi.driver.mvp.order.actions.ActionButtonPresenter.AlertButtonModel
import com.fennovo.taxi.driver.mvp.order.editRoute.EditRouteActivity
import com.fennovo.taxi.driver.mvp.order.reamovalreason.RemovalReasonActivity
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.sound.NotificationSound
import com.fennovo.taxi.driver.services.sound.SoundService
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.removeorder.RemoveReason

/**
 * The order's action list. The order comes in the arguments under "key_extra_order"; each action
 * goes to the presenter, which posts the outcome as a DriverActionEvent.
 */
class ButtonListDialogFragment : BaseComponentDialogFragment(), ActionsDialogContract.View, ActionAdapter.ItemClickCallback {

    /**
     * This must be set before onViewCreated, because reading an unset lateinit throws.
     */
    lateinit var presenter: ActionButtonPresenter

    /**
     * The adapter lives as long as the fragment and gets this fragment as its click callback.
     */
    private val adapter = ActionAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            RecyclerView(inflater.context).apply {
                layoutManager = LinearLayoutManager(inflater.context)
                adapter = this@ButtonListDialogFragment.adapter
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or one of another type, yields null, and then the dialog closes
        // without attaching the presenter.
        val order = arguments?.getSerializable(KEY_EXTRA_ORDER) as? Order
        if (order == null) {
            dismissAllowingStateLoss()
            return
        }
        presenter.attach(this, ActionButtonModel(order.id))
        presenter.observeSettings()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onActionClicked(model: AlertButtonModel) {
        // Actions not listed here do nothing when tapped.
        when (model.action) {
            OrdersService.DriverAction.CANCEL -> presenter.cancelOrder()
            OrdersService.DriverAction.POKE -> presenter.pokeCustomer()
            OrdersService.DriverAction.NOTIFY -> presenter.notifyCarArrived()
            OrdersService.DriverAction.PICK_UP -> presenter.requestHardUpdate()
            OrdersService.DriverAction.FINISH -> presenter.observeOrderDisplay()
            OrdersService.DriverAction.RECALCULATE -> presenter.observeOrderForPrice()
            OrdersService.DriverAction.REMOVE_FROM_ORDER -> presenter.loadRemovalReasons()
            else -> {
            }
        }
    }

    override fun showButtons(buttons: List<AlertButtonModel>) {
        // The held list is emptied before the new buttons are added, so each call replaces the
        // list rather than appending to it.
        adapter.getActions().clear()
        adapter.addActions(buttons)
    }

    override fun updateButton(action: OrdersService.DriverAction, timerText: String, elapsedSeconds: Float, enabled: Boolean) {
        val index = adapter.getActions().indexOfFirst { it.action == action }
        // An update for an action that is not on the list is dropped.
        if (index == -1) return
        adapter.getActions()[index].apply {
            this.timerText = timerText
            this.elapsedSeconds = elapsedSeconds
            this.enabled = enabled
        }
        // Only the changed row is rebound.
        adapter.notifyItemChanged(index)
    }

    override fun hideDialog() {
        // The dialog can be closed even after the state is saved, without an exception.
        dismissAllowingStateLoss()
    }

    /** Closed with no action taken (back, a touch outside): the order screen's actions come back. */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        EventBus.getDefault().post(ProgressEvent(false))
    }

    override fun playSound(sound: NotificationSound) {
        // Without an activity no sound is played.
        activity?.let { SoundService.startNotificationSound(sound, it) }
    }

    /**
     * Finishing is asked once more before the request goes out.
     */
    override fun showConfirmDialog(order: Order) {
        val context = context ?: return
        AlertDialog.Builder(context)
                .setMessage(DriverModuleImpl.getString(R.string.driver_action_finish))
                .setPositiveButton(DriverModuleImpl.getString(R.string.ok)) { _, _ -> presenter.finishOrder() }
                .setNegativeButton(DriverModuleImpl.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun openEditRoute() {
        val context = context ?: return
        // The dialog closes once the route editor has started.
        startActivity(Intent(context, EditRouteActivity::class.java))
        dismissAllowingStateLoss()
    }

    /**
     * A reason that takes a driver's explanation is saved and asked for on RemovalReasonActivity;
     * any other removes the driver from the order at once.
     */
    override fun showRemovalReasons(reasons: List<RemoveReason>) {
        val context = context ?: return
        // The "uk" locale reads the ua translation, and any language other than "uk" or "en" falls
        // back to ru. A missing translation falls back to the title, then to an empty string.
        val language = TaxiLocaleProvider().language
        val titles = reasons.map {
            when (language) {
                "uk" -> it.titleTranslations?.ua
                "en" -> it.titleTranslations?.en
                else -> it.titleTranslations?.ru
            } ?: it.title.orEmpty()
        }.toTypedArray()
        // Titles keep the order of reasons, so the tapped index picks the matching reason.
        AlertDialog.Builder(context)
                .setTitle(DriverModuleImpl.getString(R.string.driver_action_remove_from_order))
                .setItems(titles) { _, which ->
                    val reason = reasons[which]
                    if (reason.isAllowAddText) presenter.saveRemovalReason(reason) else presenter.removeOrder(reason)
                }
                .show()
    }

    override fun onRemovalReasonSaved() {
        val context = context ?: return
        // The answer comes back in onActivityResult under REQUEST_REMOVAL_REASON.
        startActivityForResult(Intent(context, RemovalReasonActivity::class.java), REQUEST_REMOVAL_REASON)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this request ends the order and closes the dialog. A cancelled
        // explanation leaves the list open.
        if (requestCode == REQUEST_REMOVAL_REASON && resultCode == Activity.RESULT_OK) {
            presenter.onOrderCancelled()
            dismissAllowingStateLoss()
        }
    }

    override fun showMessage(messageId: Int) {
        val context = context ?: return
        // The id is a string resource resolved through DriverModuleImpl.
        Toast.makeText(context, DriverModuleImpl.getString(messageId), Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Callers must store the order under this key, because any other key makes the dialog
         * close at once.
         */
        private const val KEY_EXTRA_ORDER = "key_extra_order"
        private const val REQUEST_REMOVAL_REASON = 301
    }
}
