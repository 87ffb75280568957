/*
 * Renders a chat's messages in a RecyclerView, using one of three row layouts per message: driver
 * text, client text, or anything else as an order-status row. getItemViewType classifies each
 * message, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a driver or
 * client holder with day and month markers, text, time and a Glide-loaded avatar, picking
 * night-mode drawables when UserService reports night mode. Binding a client row asks
 * ChatAdapterPresenter to send a read receipt. ChatListUtilsCallback compares old and new message
 * lists by id so updates can be dispatched through DiffUtil.
 */
package com.fennovo.taxi.driver.mvp.chat

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.DimensionUtils
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.model.ChatMessage
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Driver

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Customer, driver and messages are held in mutable properties that callers can replace; assigning
 * them does not notify the adapter, so the caller must dispatch the matching notifications itself.
 */
class ChatAdapter(customer: Customer, driver: Driver, orderId: String, storeMessages: List<ChatMessage>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var customer = customer
    var messages = storeMessages
    /**
     * Built once per adapter from the constructor's order id; it sends read receipts for client
     * messages as they are bound.
     */
    val presenter: ChatAdapterPresenter
    var driver = driver
    /**
     * Starts empty and is written only in the driver branch of binding, holding the day marker of
     * the last driver row that showed a day header.
     */
    var lastDayMarker = ""

    init {
        presenter = ChatAdapterPresenter(ChatAdapterModel(orderId))
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * A message counts as driver or client text only when its text is non-null; a null text, or
     * any other sender, falls through to the order-status type. For example, a CLIENT message with
     * null text gets type 2.
     */
    override fun getItemViewType(position: Int): Int {
        if (messages[position].source == ChatMessage.Sender.DRIVER && messages[position].text != null) {
            return TYPE_DRIVER_MESSAGE
        } else if (messages[position].source == ChatMessage.Sender.CLIENT && messages[position].text != null) {
            return TYPE_CLIENT_MESSAGE
        } else {
            return TYPE_ORDER_STATUS_MESSAGE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A new formatter is built on every bind; times show as 24-hour hours and minutes in the
        // device locale, e.g. 14:05.
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val message = messages[position]
        // The literals 0 and 1 equal TYPE_DRIVER_MESSAGE and TYPE_CLIENT_MESSAGE; order-status
        // rows (type 2) reach the empty branch and get no data bound.
        when (holder.itemViewType) {
            0 -> {
                val driverMessageViewHolder = holder as DriverMessageViewHolder
                // Backgrounds are set again on every bind, so a recycled row follows the current
                // night-mode setting and not the one it had when first bound.
                driverMessageViewHolder.messageContainer
                        .background = ContextCompat.getDrawable(driverMessageViewHolder.dayContainer.context, if (UserService.getInstance().isNightMode) R.drawable.chat_message_background_night else R.drawable.chat_message_background)
                driverMessageViewHolder.monthMarkerView.background = ContextCompat.getDrawable(driverMessageViewHolder.dayContainer.context, if (UserService.getInstance().isNightMode) R.drawable.month_marker_background_night else R.drawable.month_marker_background)
                // Padding is 20dp horizontally and 8dp vertically, converted to pixels for the
                // density of the container's own context.
                driverMessageViewHolder.messageContainer.context.let { driverMessageViewHolder.messageContainer.setPadding(DimensionUtils.dpToPx(20, it), DimensionUtils.dpToPx(8, it), DimensionUtils.dpToPx(20, it), DimensionUtils.dpToPx(8, it)) }
                if (!message.dayMarker.isNullOrBlank()) {
                    // A day header shows only on the first message of a run that shares a marker:
                    // for markers Mon, Mon, Tue, headers appear at positions 0 and 2. Only the
                    // immediately preceding message is compared, whatever its type. Every branch
                    // sets visibility because a recycled row keeps its previous state.
                    if (position == 0 || message.dayMarker != messages[position - 1].dayMarker) {
                        driverMessageViewHolder.dayMarkerView.text = message.dayMarker
                        lastDayMarker = message.dayMarker ?: ""
                        driverMessageViewHolder.dayContainer.visibility = View.VISIBLE
                    } else {
                        driverMessageViewHolder.dayContainer.visibility = View.GONE
                    }
                } else {
                    driverMessageViewHolder.dayContainer.visibility = View.GONE
                }
                // Unlike the day header, the month marker shows on every message that has a
                // non-blank one, with no comparison to its neighbour.
                if (!message.monthMarker.isNullOrBlank()) {
                    driverMessageViewHolder.monthMarkerView.text = message.monthMarker
                    driverMessageViewHolder.monthMarkerView.visibility = View.VISIBLE
                } else {
                    driverMessageViewHolder.monthMarkerView.visibility = View.GONE
                }
                driverMessageViewHolder.messageView.text = message.text
                driverMessageViewHolder.timeView.text = timeFormat.format(message.time)
                // lineCount is only reliable after the TextView has laid out the new text, so the
                // check is posted. A single line puts the text and time side by side; anything
                // longer stacks them vertically.
                driverMessageViewHolder.messageView.post { driverMessageViewHolder.messageContainer.setOrientation(if (driverMessageViewHolder.messageView.lineCount == 1) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL) }
                // The error marker stays visible for as long as sent is false.
                driverMessageViewHolder.errorMarkerView.visibility = if (message.sent) View.GONE else View.VISIBLE
                // Read outranks delivered, and delivered outranks plain sent: a read message gets
                // the read icon even when wasDelivered is false.
                val messageIconId = if (message.isRead)
                    R.drawable.ic_read_message
                else if (message.wasDelivered)
                    R.drawable.ic_delivered_message
                else
                    R.drawable.ic_sended_message
                // The status icon goes into a custom target instead of an ImageView so it can be
                // attached as the time view's right-hand compound drawable once Glide delivers it.
                Glide.with(driverMessageViewHolder.timeView.context)
                        .load(messageIconId)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_sended_message))
                        .into(object : SimpleTarget<Drawable>() {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                driverMessageViewHolder.timeView.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
                            }

                        })
                // A driver avatar whose URL ends with the default-avatar file name is not fetched;
                // an empty string is passed instead, and the day or night placeholder is set on
                // the request.
                Glide.with(driverMessageViewHolder.timeView.context)
                        .load(if (driver.avatar.endsWith("driver_default_avatar.png")) "" else driver.avatar)
                        .apply(RequestOptions.placeholderOf(if (UserService.getInstance().isNightMode) R.drawable.ic_default_driver else R.drawable.ic_defauld_driver_day))
                        .into(driverMessageViewHolder.avatarView)
            }
            // In client rows only the month marker is themed here; padding and message background
            // come from the layout.
            1 -> {
                val clientMessageViewHolder = holder as ClientMessageViewHolder
                clientMessageViewHolder.monthMarkerView.background = ContextCompat.getDrawable(clientMessageViewHolder.dayContainer.context, if (UserService.getInstance().isNightMode) R.drawable.month_marker_background_night else R.drawable.month_marker_background)
                if (!message.dayMarker.isNullOrBlank()) {
                    if (position == 0 || message.dayMarker != messages[position - 1].dayMarker) {
                        clientMessageViewHolder.dayMarkerView.text = message.dayMarker
                        clientMessageViewHolder.dayContainer.visibility = View.VISIBLE
                    } else {
                        clientMessageViewHolder.dayContainer.visibility = View.GONE
                    }
                } else {
                    clientMessageViewHolder.dayContainer.visibility = View.GONE
                }
                if (!message.monthMarker.isNullOrBlank()) {
                    clientMessageViewHolder.monthMarkerView.text = message.monthMarker
                    clientMessageViewHolder.monthMarkerView.visibility = View.VISIBLE
                } else {
                    clientMessageViewHolder.monthMarkerView.visibility = View.GONE
                }
                clientMessageViewHolder.messageView.text = message.text
                clientMessageViewHolder.timeView.text = timeFormat.format(message.time)
                clientMessageViewHolder.messageView.post { clientMessageViewHolder.messageContainer.setOrientation(if (clientMessageViewHolder.messageView.lineCount == 1) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL) }
                // The default-avatar check uses a safe call, so a null customer avatar reaches
                // Glide unchanged; the placeholder is the same in day and night mode.
                Glide.with(clientMessageViewHolder.timeView.context)
                        .load(if (customer.avatar?.endsWith("driver_default_avatar.png") == true) "" else customer.avatar)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_default_client))
                        .into(clientMessageViewHolder.avatarView)
                // Runs on every bind of a client row. The presenter skips messages already flagged
                // read, but until a request succeeds, each rebind starts another one.
                presenter.markMessageAsRead(message)
            }
            else -> {
            }
        }
    }

    /**
     * Each of the three types maps to its own layout; any other view type throws, and
     * getItemViewType never returns one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CLIENT_MESSAGE -> {
                val clientMessageView = LayoutInflater.from(parent.context).inflate(R.layout.cell_client_message, parent, false)
                ClientMessageViewHolder(clientMessageView)
            }
            TYPE_DRIVER_MESSAGE -> {
                val driverMessageView = LayoutInflater.from(parent.context).inflate(R.layout.cell_driver_message, parent, false)
                DriverMessageViewHolder(driverMessageView)
            }
            TYPE_ORDER_STATUS_MESSAGE -> {
                val orderStatusMessageView = LayoutInflater.from(parent.context).inflate(R.layout.cell_order_status_message, parent, false)
                OrderStatusMessageViewHolder(orderStatusMessageView)
            }
            else -> throw RuntimeException("Adapter ViewType == null")
        }
    }

    /**
     * Looks up the driver row's child views once, at creation, so binding does not search the
     * hierarchy again; each id must exist in cell_driver_message.
     */
    class DriverMessageViewHolder : RecyclerView.ViewHolder {

        val avatarView: CircleImageView
        val messageView: TextView
        val timeView: TextView
        val errorMarkerView: ImageView
        val messageContainer: LinearLayout
        val dayMarkerView: TextView
        val monthMarkerView: TextView
        val dayContainer: LinearLayout

        constructor(itemView: View) : super(itemView) {
            avatarView = itemView.findViewById<CircleImageView>(R.id.chat_driver_avatar)
            messageView = itemView.findViewById<TextView>(R.id.chat_driver_message)
            timeView = itemView.findViewById<TextView>(R.id.chat_driver_message_time)
            errorMarkerView = itemView.findViewById(R.id.chat_driver_send_error_marker)
            messageContainer = itemView.findViewById(R.id.ll_chat_driver_message)
            dayMarkerView = itemView.findViewById(R.id.dayMarker)
            monthMarkerView = itemView.findViewById(R.id.monthMarker)
            dayContainer = itemView.findViewById(R.id.llDayContainer)
        }
    }

    /**
     * Caches the client row's views the same way; it has no error marker, and its message
     * container is found by the same id as the driver row's.
     */
    class ClientMessageViewHolder : RecyclerView.ViewHolder {

        val avatarView: CircleImageView
        val messageView: TextView
        val timeView: TextView
        val messageContainer: LinearLayout
        val dayMarkerView: TextView
        val monthMarkerView: TextView
        val dayContainer: LinearLayout

        constructor(itemView: View) : super(itemView) {
            avatarView = itemView.findViewById<CircleImageView>(R.id.chat_client_avatar)
            messageView = itemView.findViewById<TextView>(R.id.chat_client_message)
            timeView = itemView.findViewById<TextView>(R.id.chat_client_message_time)
            messageContainer = itemView.findViewById(R.id.ll_chat_driver_message)
            dayMarkerView = itemView.findViewById(R.id.dayMarker)
            monthMarkerView = itemView.findViewById(R.id.monthMarker)
            dayContainer = itemView.findViewById(R.id.llDayContainer)
        }
    }

    /**
     * Keeps no view references, since nothing is bound into order-status rows.
     */
    class OrderStatusMessageViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)
    }

    /**
     * Holds the two lists for a DiffUtil diff; neither may change while the diff runs, because
     * positions index straight into them.
     */
    class ChatListUtilsCallback : DiffUtil.Callback {

        val oldList: List<ChatMessage>
        val newList: List<ChatMessage>

        constructor(oldList: List<ChatMessage>, newList: List<ChatMessage>) {
            this.oldList = oldList
            this.newList = newList
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Messages match by id; two messages with null ids also match, since Kotlin == is true for
         * two nulls.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        /**
         * Contents are always reported as unchanged, so DiffUtil sends no change notification for
         * a matching id, and a row already on screen keeps its old text, icon and markers until it
         * is rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }
    }

    /**
     * Returned by getItemViewType and used in onCreateViewHolder to pick a layout.
     */
    companion object {
        const val TYPE_DRIVER_MESSAGE = 0
        const val TYPE_CLIENT_MESSAGE = 1
        const val TYPE_ORDER_STATUS_MESSAGE = 2
    }
}
