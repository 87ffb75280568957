/*
 * Shows the support chat as a RecyclerView built entirely in code. Each item is a LinearLayout
 * bubble whose child views are made by the view holder chosen in getItemViewType. The list keeps
 * `messages` and the presenter's getMessages() aligned by index, with one MediaCache per message,
 * so any method that adds, clears or replaces messages must do the same to the other list. The
 * presenter fills in thumbnails, audio players and playback progress through the AdapterView
 * callbacks, and each callback rebinds its row. Binding the top row while more messages are
 * expected starts loading the next page.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.mvp.supportchat.detail.SupportChatContract
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.supportchat.MediaCache
import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import io.github.ponnamkarthik.richlinkpreview.RichPreview
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The support chat list, oldest message first. Each driver message is shown by its content (text,
 * image, video, audio or a link with its preview); support messages as text or a link. Reaching
 * the top asks the callback for the next page. Audio state lives in the presenter's list, one
 * MediaCache per item.
 */
class SupportChatAdapter(
    private val presenter: SupportChatContract.AdapterPresenter,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SupportChatContract.AdapterView {

    /**
     * Chat items in display order. It is filled by showMessages, addMessage and reloadMessages.
     * Each index matches the MediaCache at the same index in presenter.getMessages().
     */
    val messages = mutableListOf<Any?>()
    /**
     * Last page requested. Only binding the top row raises it, and only reloadMessages sets it
     * back to 1.
     */
    var page = 1
        private set

    /**
     * Whether binding row 0 should ask for another page. It is set false before each request, so
     * rebinding the top row does not send a second request while the page is loading.
     */
    private var moreMessages = false
    private var driver: Driver? = null
    private var itemClickCallback: ItemClickCallback? = null
    private var listener: ChatAdapterInterface? = null
    /**
     * Only the hour and minute of createdAt are shown on every bubble.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    init {
        // Registers this adapter as the presenter's view as soon as it is built, so the presenter
        // can call back before any data is set.
        presenter.attach(this)
    }

    /**
     * Implemented by the screen. Media and link clicks pass the URL taken from the message, which
     * can be empty when the message has no such media.
     */
    interface ItemClickCallback {
        fun onLoadMore(page: Int)
        fun onFileClick(imageUrl: String)
        fun onVideoClick(videoUrl: String)
        fun onLinkClick(link: String)
    }

    fun setItemClickCallback(callback: ItemClickCallback) {
        itemClickCallback = callback
    }

    fun setListener(listener: ChatAdapterInterface) {
        this.listener = listener
    }

    fun setMoreMessages(moreMessages: Boolean) {
        this.moreMessages = moreMessages
    }

    fun setDriver(driver: Driver) {
        this.driver = driver
    }

    /**
     * Each page brings the newest messages up to that page, so the list is replaced. A page that
     * adds nothing means there is nothing more to load.
     */
    fun setMessages(list: List<SupportMessage>) {
        // Compares the new page with the items now shown. For example, 20 shown and 40 received
        // means more may follow, while 20 received means the history is complete.
        moreMessages = list.size > messages.size
        // Passes a new mutable copy of the page to the presenter to add day and month markers.
        presenter.addDayAndMonthMarkers(list.toMutableList<Any?>())
    }

    fun addMessage(message: SupportMessage) {
        // The message and its MediaCache are added in the same step, so their indexes stay
        // aligned.
        messages.add(message)
        presenter.getMessages().add(MediaCache())
        notifyItemInserted(messages.size - 1)
        // Tells the listener after the insert has been notified.
        listener?.refresh()
    }

    /**
     * Forgets the shown pages and stops playback, so the next screen starts again from page 1.
     */
    fun reloadMessages() {
        page = 1
        moreMessages = false
        // Playback is stopped before the caches are cleared, while the player objects are still
        // reachable from them.
        presenter.resetPlayback()
        messages.clear()
        presenter.getMessages().clear()
        notifyDataSetChanged()
    }

    fun updateMessageStatus(messageId: String, isRead: Boolean, wasDelivered: Boolean) {
        // Looks up the message by id. Markers and other non-message items give null and never
        // match. An unknown id changes nothing.
        val index = messages.indexOfFirst { (it as? SupportMessage)?.id == messageId }
        if (index == -1) return
        val message = messages[index] as SupportMessage
        // Both flags can only turn on here. A false argument leaves the current value unchanged.
        if (isRead) message.isRead = true
        if (wasDelivered) message.wasDelivered = true
        notifyItemChanged(index)
    }

    /**
     * Any context that is not an Activity counts as alive. It is checked before each Glide load.
     */
    fun isContextAlive(context: Context): Boolean =
        !(context is Activity && (context.isFinishing || context.isDestroyed))

    override fun showMessages(messages: MutableList<Any?>) {
        this.messages.clear()
        this.messages.addAll(messages)
        presenter.getMessages().clear()
        // Builds one fresh MediaCache per item, so thumbnails, players and progress from the old
        // list are dropped.
        presenter.getMessages().addAll(messages.map { MediaCache() })
        notifyDataSetChanged()
    }

    override fun showVideoThumbnail(bitmap: Bitmap, position: Int) {
        // Stores the bitmap so the rebind draws it instead of requesting it again.
        cacheAt(position)?.backGround = bitmap
        notifyItemChanged(position)
    }

    override fun showPlaybackStarted() {
        // Any row may have changed play state, so all rows are redrawn.
        notifyDataSetChanged()
    }

    override fun updatePlaybackProgress(progress: Long, position: Int) {
        val cache = cacheAt(position) ?: return
        cache.progress = progress
        // The end of the track stops the ticker and rewinds the item.
        if (cache.maxValue > 0 && progress >= cache.maxValue) {
            presenter.resetPlayback()
            cache.progress = 0L
            cache.isPlaying = false
        }
        notifyItemChanged(position)
    }

    override fun setPlaying(isPlaying: Boolean, position: Int) {
        cacheAt(position)?.isPlaying = isPlaying
        notifyItemChanged(position)
    }

    override fun onAudioReady(mediaPlayer: MediaPlayer?, position: Int) {
        val cache = cacheAt(position) ?: return
        cache.player = mediaPlayer
        // A null player leaves the duration at 0.0, so the seek bar has no range.
        cache.maxValue = mediaPlayer?.duration?.toDouble() ?: 0.0
        notifyItemChanged(position)
    }

    /**
     * Returns null for an out-of-range position or a non-MediaCache entry, so late presenter
     * callbacks for removed rows do nothing.
     */
    private fun cacheAt(position: Int): MediaCache? = presenter.getMessages().getOrNull(position) as? MediaCache

    override fun getItemCount(): Int = messages.size

    /**
     * Only the first media item is checked, with audio first, then video, image, link and text. A
     * message with an image and a URL is TYPE_IMAGE. Media types do not depend on the sender;
     * links and text do.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position] as SupportMessage
        val media = message.mediaContentArr?.firstOrNull()
        val driverSide = message.autorType == SupportMessage.Sender.DRIVER
        return when {
            media?.audioFileUrl != null -> TYPE_AUDIO
            media?.videoFileUrl != null -> TYPE_VIDEO
            media?.imgFileUrl != null -> TYPE_IMAGE
            findLink(message.message) != null -> if (driverSide) TYPE_DRIVER_WEBSITE else TYPE_SUPPORT_WEBSITE
            else -> if (driverSide) TYPE_DRIVER_TEXT else TYPE_SUPPORT_TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bubble = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The padding is 8 dp horizontally and half that vertically. At density 2.0 this is 16
            // px and 8 px.
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        // TYPE_DRIVER_TEXT and TYPE_SUPPORT_TEXT both fall to the else branch and share
        // DriverMessageViewHolder. Side alignment is applied during binding.
        return when (viewType) {
            TYPE_AUDIO -> DriverAudioMessageViewHolder(bubble)
            TYPE_VIDEO -> DriverVideoMessageViewHolder(bubble)
            TYPE_IMAGE -> DriverImageMessageViewHolder(bubble)
            TYPE_DRIVER_WEBSITE -> DriverWebsiteMessageViewHolder(bubble)
            TYPE_SUPPORT_WEBSITE -> SupportWebsiteMessageViewHolder(bubble)
            else -> DriverMessageViewHolder(bubble)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Gravity is reset on every bind because holders are reused across senders.
        val message = messages[position] as SupportMessage
        (holder.itemView as LinearLayout).gravity =
            if (message.autorType == SupportMessage.Sender.DRIVER) Gravity.END else Gravity.START
        val media = message.mediaContentArr?.firstOrNull()
        val time = timeFormat.format(message.createdAt)
        when (holder) {
            is DriverMessageViewHolder -> {
                holder.messageText.text = message.message
                holder.timeText.text = time
                loadStatusIcon(message, DriverMessageTimeTarget(holder))
            }
            is DriverImageMessageViewHolder -> {
                // The time is written twice. The icon target chosen below decides which time gets
                // the status icon: the one under the text when there is text, otherwise the one
                // under the image.
                val url = media?.imgFileUrl.orEmpty()
                holder.timeText.text = time
                holder.messageText.text = message.message
                holder.messageTime.text = time
                val hasText = message.message.isNotBlank()
                holder.messageText.visibility = if (hasText) View.VISIBLE else View.GONE
                holder.messageTime.visibility = if (hasText) View.VISIBLE else View.GONE
                if (isContextAlive(context)) {
                    Glide.with(context).load(url).placeholder(R.drawable.default_avatar).into(holder.image)
                }
                holder.image.setOnClickListener { itemClickCallback?.onFileClick(url) }
                loadStatusIcon(message, if (hasText) DriverImageMessageTimeTarget(holder) else DriverImageTimeTarget(holder))
            }
            is DriverVideoMessageViewHolder -> {
                val url = media?.videoFileUrl.orEmpty()
                holder.timeText.text = time
                // Without a cached thumbnail, the placeholder is shown and the presenter is asked
                // for the thumbnail. showVideoThumbnail stores it and rebinds this row.
                val thumbnail = cacheAt(position)?.backGround
                if (thumbnail != null) {
                    holder.thumbnail.setImageBitmap(thumbnail)
                } else {
                    holder.thumbnail.setImageResource(R.drawable.default_avatar)
                    presenter.loadVideoThumbnail(url, position)
                }
                holder.thumbnail.contentDescription = message.message
                holder.thumbnail.setOnClickListener { itemClickCallback?.onVideoClick(url) }
                loadStatusIcon(message, DriverVideoTimeTarget(holder))
            }
            is DriverAudioMessageViewHolder -> {
                val url = media?.audioFileUrl.orEmpty()
                holder.timeText.text = time
                val cache = cacheAt(position)
                holder.seekBar.setMaxVal(cache?.maxValue ?: 0.0)
                holder.seekBar.setProgress(cache?.progress ?: 0L)
                holder.playButton.setImageResource(
                    if (cache?.isPlaying == true) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
                // The player is requested once per cache. After onAudioReady stores it, later
                // binds skip the request.
                if (cache != null && cache.player == null) {
                    presenter.loadAudioPlayer(url, position)
                }
                holder.playButton.setOnClickListener {
                    // Reads the position when the click happens, not when the row was bound,
                    // because rows can shift after inserts. A click before the player is ready
                    // does nothing.
                    val item = cacheAt(holder.adapterPosition) ?: return@setOnClickListener
                    val player = item.player ?: return@setOnClickListener
                    if (item.isPlaying) {
                        presenter.pauseAudio(player, holder.adapterPosition)
                    } else {
                        // Marked as playing before the call, so the next rebind shows the pause
                        // icon.
                        item.isPlaying = true
                        presenter.playAudio(player, holder.adapterPosition, url)
                    }
                }
                loadStatusIcon(message, DriverAudioTimeTarget(holder))
            }
            is DriverWebsiteMessageViewHolder -> {
                val link = findLink(message.message).orEmpty()
                holder.messageText.text = message.message
                holder.timeText.text = time
                holder.itemView.setOnClickListener { itemClickCallback?.onLinkClick(link) }
                // A preview fetch starts on every bind of this row.
                RichPreview(DriverWebsitePreviewListener(holder, this)).getPreview(link)
                loadStatusIcon(message, DriverWebsiteTimeTarget(holder))
            }
            is SupportWebsiteMessageViewHolder -> {
                val link = findLink(message.message).orEmpty()
                holder.messageText.text = message.message
                holder.timeText.text = time
                // The preview block starts hidden on each bind, so a reused holder does not show
                // the previous link's preview. The listener receives the holder.
                holder.rootView.visibility = View.GONE
                holder.itemView.setOnClickListener { itemClickCallback?.onLinkClick(link) }
                RichPreview(SupportWebsitePreviewListener(holder, this)).getPreview(link)
            }
        }
        // Paging is triggered by binding the oldest row, which means the user has scrolled to the
        // top.
        if (position == 0 && moreMessages) {
            moreMessages = false
            page++
            itemClickCallback?.onLoadMore(page)
        }
    }

    /**
     * Only the driver's own messages carry a status: read, else delivered, else sent.
     */
    private fun loadStatusIcon(message: SupportMessage, target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>) {
        // Messages from support, and contexts whose activity is finishing or destroyed, get no
        // icon.
        if (message.autorType != SupportMessage.Sender.DRIVER || !isContextAlive(context)) return
        val iconId = when {
            message.isRead -> R.drawable.ic_read_message
            message.wasDelivered -> R.drawable.ic_delivered_message
            else -> R.drawable.ic_sended_message
        }
        // The caller picks the Glide target, which decides where the icon is drawn.
        Glide.with(context).load(iconId).into(target)
    }

    private fun findLink(text: String): String? {
        val matcher = Patterns.WEB_URL.matcher(text)
        if (!matcher.find()) return null
        val link = matcher.group()
        return if (link.startsWith("http://") || link.startsWith("https://")) link else "http://$link"
    }

    /**
     * Views are added to the bubble in field declaration order, which is their order on screen.
     */
    class DriverMessageViewHolder(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        val messageText = TextView(view.context).also { view.addView(it) }
        val timeText = TextView(view.context).also { view.addView(it) }
    }

    class DriverImageMessageViewHolder(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        val image = ImageView(view.context).also { view.addView(it, mediaSize(view), mediaSize(view)) }
        val timeText = TextView(view.context).also { view.addView(it) }
        val messageText = TextView(view.context).also { view.addView(it) }
        val messageTime = TextView(view.context).also { view.addView(it) }
    }

    class DriverVideoMessageViewHolder(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        val thumbnail = ImageView(view.context).also { view.addView(it, mediaSize(view), mediaSize(view)) }
        val timeText = TextView(view.context).also { view.addView(it) }
    }

    class DriverAudioMessageViewHolder(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        val playButton = ImageView(view.context).also { view.addView(it) }
        /**
         * The seek bar is as wide as other media, 200 dp, and 4 dp tall.
         */
        val seekBar = FillSeekBar(view.context, null).also {
            view.addView(it, mediaSize(view), (4 * view.resources.displayMetrics.density).toInt())
        }
        val timeText = TextView(view.context).also { view.addView(it) }
    }

    class DriverWebsiteMessageViewHolder(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        val messageText = TextView(view.context).also { view.addView(it) }
        /**
         * The preview image is half as tall as it is wide: 200 by 100 dp.
         */
        val websiteImage = ImageView(view.context).also { view.addView(it, mediaSize(view), mediaSize(view) / 2) }
        val title = TextView(view.context).also { view.addView(it) }
        val url = TextView(view.context).also { view.addView(it) }
        val timeText = TextView(view.context).also { view.addView(it) }
    }

    class SupportWebsiteMessageViewHolder(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        val messageText = TextView(view.context).also { view.addView(it) }
        /**
         * The image, title and URL sit inside rootView, so a single visibility change hides or
         * shows the whole preview. The time stays outside it.
         */
        val rootView = LinearLayout(view.context).also {
            it.orientation = LinearLayout.VERTICAL
            view.addView(it)
        }
        val websiteImage = ImageView(view.context).also { rootView.addView(it, mediaSize(view), mediaSize(view) / 2) }
        val title = TextView(view.context).also { rootView.addView(it) }
        val url = TextView(view.context).also { rootView.addView(it) }
        val timeText = TextView(view.context).also { view.addView(it) }
    }

    /**
     * The view types are private and are only compared inside this adapter.
     */
    companion object {
        private const val TYPE_DRIVER_TEXT = 0
        private const val TYPE_SUPPORT_TEXT = 1
        private const val TYPE_IMAGE = 2
        private const val TYPE_VIDEO = 3
        private const val TYPE_AUDIO = 4
        private const val TYPE_DRIVER_WEBSITE = 5
        private const val TYPE_SUPPORT_WEBSITE = 6

        /**
         * 200 dp in pixels. At density 3.0 this is 600 px.
         */
        private fun mediaSize(view: View): Int = (200 * view.resources.displayMetrics.density).toInt()
    }
}
