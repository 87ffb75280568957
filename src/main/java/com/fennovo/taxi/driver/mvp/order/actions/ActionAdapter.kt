/*
 * Lists order action buttons in a RecyclerView. Each row shows a title, an optional timer label
 * and a progress bar sized by action type. Rows are appended with addActions, looked up again by
 * position when clicked, and the click is passed to the ItemClickCallback.
 */
package com.fennovo.taxi.driver.mvp.order.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.mvp.order.actions.ActionButtonPresenter.AlertButtonModel
import com.fennovo.taxi.driver.services.orders.OrdersService
import kotlinx.android.synthetic.main.alert_action_dialog_cell.view.*

class ActionAdapter(private val eventListener: ItemClickCallback) : RecyclerView.Adapter<ActionAdapter.ActionsViewHolder>() {

    private var items = mutableListOf<AlertButtonModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.alert_action_dialog_cell, parent, false)
        return ActionsViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    // Appends without clearing, so calling it twice repeats the rows.
    fun addActions(actions: List<AlertButtonModel>) {
        items.addAll(actions)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ActionsViewHolder, position: Int) {
        if (position != items.size) {
            val model = items[position]
            with(holder.itemView) {
                alertActionTitle.text = model.title
                isEnabled = model.enabled
                // Disabled rows use gray_dark and enabled rows use white. Color.GRAY is used when
                // no context or resources are available.
                alertActionTitle.setTextColor(if (!model.enabled) context?.resources?.getColor(R.color.gray_dark) ?: android.graphics.Color.GRAY
                else context?.resources?.getColor(R.color.white) ?: android.graphics.Color.GRAY)

                val timer = model.timerText
                if (timer != null) {
                    alertActionTimer.text = timer
                    // The timer label is hidden only for an enabled action other than CANCEL. A
                    // row without timer text keeps the label from its previous binding.
                    alertActionTimer.visibility= if (model.enabled && model.action != OrdersService.DriverAction.CANCEL) View.GONE else View.VISIBLE
                }
                // Resets a full bar left from an earlier binding before the new max is set. For
                // example, progress 60 of max 60 goes back to 0.
                if ((alertActionProgressbar?.progress ?: 0) >= (alertActionProgressbar?.max ?: 0)) {
                    alertActionProgressbar?.progress = 0
                }
                // REMOVE_FROM_ORDER uses the model's total seconds, which is 0 when absent. Any
                // other action outside these three gets max 0.
                alertActionProgressbar?.max = when (model.action) {
                    OrdersService.DriverAction.REMOVE_FROM_ORDER -> model.totalSeconds?.toInt() ?: 0
                    OrdersService.DriverAction.POKE -> 300
                    OrdersService.DriverAction.CANCEL -> 60
                    else -> 0
                }
                if (timer != null) {
                    alertActionProgressbar?.let {
                        // Without a progress value the bar keeps its current progress
                        model.elapsedSeconds?.let { seconds -> it.progress = seconds.toInt() }
                    }
                }
                // The position bound here is captured. Every action except REMOVE_FROM_ORDER
                // disables its row after one click.
                setOnClickListener {
                    if (getActions()[position].action != OrdersService.DriverAction.REMOVE_FROM_ORDER) {
                        isEnabled = false
                    }
                    eventListener.onActionClicked(getActions()[position])
                }
            }
        }
    }

    fun getActions() = items

    interface ItemClickCallback {

        fun onActionClicked(model: AlertButtonModel)
    }

    inner class ActionsViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
