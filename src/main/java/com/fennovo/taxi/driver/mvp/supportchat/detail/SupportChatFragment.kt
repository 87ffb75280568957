/*
 * Shows the driver's support chat and lets the driver send text, media and voice messages in it. A
 * presenter is attached in onViewCreated and calls back through the view methods, and the fragment
 * passes messages to an injected adapter that drives a RecyclerView. The input bar switches
 * between record mode (record button and container) and send mode (send button), depending on
 * whether the text field holds text, a draft is restored or recording is running. Views are looked
 * up through findChildView and cached until onDestroyView clears the cache. Sticky EventBus events
 * for new, delivered and read messages reach the presenter or adapter and are removed once
 * handled.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.devlomi.record_view.OnRecordListener
import com.fennovo.datamodule.datastore.AppPermissionsProvider
import com.fennovo.datamodule.event.OnMessageDeliveredEvent
import com.fennovo.datamodule.event.OnMessageReadEvent
import com.fennovo.datamodule.event.OnNewMessageEvent
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.analytics.Analytics
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.mediaviewer.MediaActivity
import com.fennovo.taxi.driver.mvp.mediaviewer.exoviewer.ExoVideoViewActivity
import com.fennovo.taxi.driver.mvp.supportchat.detail.adapter.ChatAdapterInterface
import com.fennovo.taxi.driver.mvp.supportchat.detail.adapter.SupportChatAdapter
import com.fennovo.taxi.driver.mvp.supportchat.media.MediaSupportFragment
import com.fennovo.taxi.driver.view.TextViewCustom
import com.fennovo.taxi.driver.view.TopBar
import com.fennovo.taxi.driver.view.recordview.RecordButton
import com.fennovo.taxi.driver.view.recordview.RecordView
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import com.tbruyelle.rxpermissions2.Permission
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves three roles: the presenter's view, the adapter's paging listener through onLoadMore, and
 * the adapter's click callback for files, videos and links.
 */
class SupportChatFragment : BaseComponentFragment(),
    SupportChatContract.View, ChatAdapterInterface,
    SupportChatAdapter.ItemClickCallback {
    /**
     * Attached in onViewCreated before any load call, because the presenter answers through this
     * fragment's view methods; onDestroyView detaches it and attaches null.
     */
    @Inject
    lateinit var presenter: SupportChatPresenter

    @Inject
    lateinit var chatAdapter: SupportChatAdapter

    /**
     * Built in onCreate from the host activity; initClickListeners reads it from onViewCreated, so
     * onCreate must have run first.
     */
    lateinit var addPermissionsProvider: AppPermissionsProvider

    /**
     * Maps a view id to the view found for it in the current hierarchy; clearItems empties it
     * after the view is destroyed, so a recreated view never gets views of the old one.
     */
    private val childViews: MutableMap<Int, View> = LinkedHashMap()

    /**
     * One instance lives as long as the fragment and is added to or removed from the media
     * container each time the media button toggles.
     */
    private val mediaFragment: MediaSupportFragment = MediaSupportFragment.newInstance()
    /**
     * Non-null while an upload dialog exists; updateProgress checks it to choose between creating
     * the dialog and moving its bar.
     */
    private var uploadDialog: AlertDialog? = null
    private var uploadProgressBar: ProgressBar? = null

    /**
     * Clearing the reference makes the next updateProgress build a fresh dialog, not update a
     * dismissed one.
     */
    override fun hideLoading() {
        if (uploadDialog != null) {
            uploadDialog!!.dismiss()
        }

        uploadDialog = null
    }

    /**
     * Hides the date plashka with a slide transition
     */
    override fun scrollToBottom() {
        // beginDelayedTransition has to run before the visibility change below so that the change
        // is animated, here over 600 ms.
        val transition = Slide(Gravity.TOP)
        transition.setDuration(600)
        transition.addTarget(R.id.chatList)

        TransitionManager.beginDelayedTransition(findChildView(R.id.rootView) as FrameLayout, transition)
        (findChildView(R.id.plashka) as TextViewCustom).visibility = View.GONE
    }

    /**
     * With a saved draft from the presenter, after a 20 ms post it focuses the field, shows the
     * soft keyboard, puts the draft back with the cursor at its end and switches to send mode;
     * with no draft it sets the hint and shows the record controls.
     */
    override fun hideKeyboard() {
        val st = presenter.getSavedMessage()

        if (st.isNotEmpty()) {
            (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView)
                .postDelayed({
                    // The posted block can run after the fragment has left its activity; returning
                    // then keeps showKeyboard from getting a null activity.
                    val activity = activity ?: return@postDelayed
                    showKeyboard(activity, findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView)
                    (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView).setText(st)
                    (findChildView(R.id.recordButton) as? AppCompatImageView)?.visibility = View.GONE
                    (findChildView(R.id.recordBtnContainer) as FrameLayout).visibility = View.GONE
                    findChildView(R.id.llRecordButton)!!.visibility = View.GONE
                    (findChildView(R.id.recordView) as RecordView).visibility = View.GONE
                    (findChildView(R.id.llBtnChatSendButton) as LinearLayout).visibility = View.VISIBLE
                    // Needed because the send click disables the button and only enableSendButton
                    // turns it back on.
                    enableSendButton()
                    (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView).setSelection(st.length)
                }, 20L)
        } else {
            (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView).hint =
                DriverModuleImpl.getString(R.string.fragment_support_chat_hint_input)
            (findChildView(R.id.recordButton) as? AppCompatImageView)?.visibility = View.VISIBLE
            (findChildView(R.id.recordBtnContainer) as FrameLayout).visibility = View.VISIBLE
            (findChildView(R.id.recordView) as RecordView).visibility = View.GONE
            (findChildView(R.id.llBtnChatSendButton) as LinearLayout).visibility = View.GONE
        }
    }

    @Subscribe
    fun onEvent(event: OnNewMessageEvent) {
        // Hands the event's message to the presenter to load; removing the sticky event afterwards
        // keeps a later registration from receiving it again.
        presenter.loadMessageById(event.message)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe
    fun onEvent(event: OnMessageDeliveredEvent) {
        // The delivered handler passes false as the first flag where the read handler passes true;
        // both pass true as the second.
        chatAdapter.updateMessageStatus(event.messageID, false, true)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe
    fun onEvent(event: OnMessageReadEvent) {
        chatAdapter.updateMessageStatus(event.messageID, true, true)
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Order matters: register for events, attach the presenter, set the top bar, then start
     * loading and connection and gallery work, wire the input bar, and last bind the presenter to
     * this lifecycle owner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // EventBus throws if a subscriber registers twice, so a view recreated without
        // unregistering is guarded here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        Analytics.logScreen("screen_help_chat")

        presenter.attach(this)
        // The back action hides the keyboard before finishing the host activity.
        TopBar(view, R.id.top_bar_frame, activity, DriverModuleImpl.getString(R.string.fragment_support_chat_title)).setBackClickListener {
            hideKeyboardInsets()
            finishActivity()
        }

        (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView).hint =
            DriverModuleImpl.getString(R.string.fragment_support_chat_hint_input)
        // The first request asks for one page of PAGE_SIZE messages; the list itself is set up
        // later, in showConversation, once the adapter reports page 1.
        presenter.loadMessages(PAGE_SIZE)
        presenter.subscribeToConnectionState()
        presenter.updateGalleryImages()
        initClickListeners()
        presenter.bindLifecycleOwner(this)
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    fun finishActivity() {
        if (activity != null) {
            activity!!.finish()
        }
    }

    /**
     * Wires the adapter callbacks, anchors the list at its end, links scrolling to the date
     * plashka and installs the adapter, then calls refresh to scroll when needed.
     */
    fun setupChatList() {
        chatAdapter.setItemClickCallback(this)
        chatAdapter.setListener(this)
        chatAdapter.setMoreMessages(false)

        (findChildView(R.id.rvChatList) as RecyclerView?)?.let {
            val linearLayoutManager = LinearLayoutManager(
                it.context
            )
            (it.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            // Stacking from the end keeps the newest messages at the bottom in view when the list
            // first fills.
            linearLayoutManager.setStackFromEnd(true)
            it.layoutManager = linearLayoutManager
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Idle restarts the presenter's animation timer; dragging stops it and slides
                    // the plashka in, but only when a marker text is known.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> presenter.startAnimationTimer()
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            if (presenter.getMessageText().isNotEmpty()) {
                                presenter.stopAnimationTimer()
                                showPlashkaAnimated(findChildView(R.id.plashka) as TextViewCustom)
                            }
                        }
                    }
                }

                // Takes the first visible message and uses its dateMarker, or its monthMarker when
                // dateMarker is null or empty; for example dateMarker "" and monthMarker "March"
                // give "March", and the plashka text changes only when this differs from the
                // stored text.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lm = linearLayoutManager
                    try {
                        if (lm.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION) {
                            val message = chatAdapter.messages[lm.findFirstVisibleItemPosition()] as SupportMessage

                            val monthMarker = if (message.dateMarker.isNullOrEmpty()) {
                                message.monthMarker
                            } else {
                                message.dateMarker
                            }
                            if (monthMarker != presenter.getMessageText()) {
                                // A null marker is stored as an empty string, which then stops the
                                // dragging branch from showing the plashka.
                                presenter.setMessageText(monthMarker ?: "")
                                (findChildView(R.id.plashka) as TextViewCustom).text = presenter.getMessageText()
                            }
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        // Position may be out of the loaded messages; the marker is simply not updated
                    }
                }
            })

            it.adapter = chatAdapter
        }
        refresh()
    }

    /**
     * Checks the cache first and falls back to searching the fragment view; only found views are
     * cached, so a missing id is searched again on every call, and null comes back while no view
     * exists.
     */
    fun findChildView(id: Int): View? {
        val v = childViews[id] ?: view?.findViewById(id)

        if (v != null) {
            childViews[id] = v
        }

        return v
    }

    /**
     * Only the view cache is emptied; the adapter and presenter are left as they are.
     */
    override fun clearItems() {
        childViews.clear()
    }

    /**
     * An Int is taken as a string resource id and localized before showing; a String is shown only
     * when not blank; null and any other type show nothing.
     */
    override fun render(o: Any?) {
        if (o == null) {
            return
        }

        if (o is Int) {
            Toast.makeText(requireActivity(), DriverModuleImpl.localize(getString(o)), Toast.LENGTH_SHORT).show()
        } else if (o is String && o.isNotBlank()) {
            Toast.makeText(requireActivity(), o, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Resets the bar to record mode and then asks the presenter for the saved draft.
     */
    override fun showEmptyState() {
        (findChildView(R.id.recordButton) as? AppCompatImageView)?.visibility = View.VISIBLE
        (findChildView(R.id.recordBtnContainer) as FrameLayout).visibility = View.VISIBLE
        (findChildView(R.id.recordView) as RecordView).visibility = View.GONE
        (findChildView(R.id.llBtnChatSendButton) as LinearLayout).visibility = View.GONE

        presenter.loadSavedDriverMessage()
    }

    /**
     * Show keyboard for [EditText] input
     *
     * @param activity [FragmentActivity]
     * @param editText [EditText]
     */
    fun showKeyboard(activity: FragmentActivity, editText: EditText) {
        // Focus is requested first because the input method shows only for the focused view.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        editText.requestFocus()
        imm.showSoftInput(editText, 0)
    }

    /**
     * Animate visibility for plashka
     */
    fun showPlashkaAnimated(view: View) {
        // Animates the given view for 300 ms, then makes the plashka visible with wrap_content
        // width so its size follows the marker text; the cast requires a FrameLayout parent.
        val transition = Slide(Gravity.TOP)
        transition.setDuration(300)
        transition.addTarget(view)

        TransitionManager.beginDelayedTransition((findChildView(R.id.rootView) as? FrameLayout)!!, transition)
        (findChildView(R.id.plashka) as TextViewCustom).visibility = View.VISIBLE
        val params = (findChildView(R.id.plashka) as TextViewCustom).layoutParams as FrameLayout.LayoutParams
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT
        (findChildView(R.id.plashka) as TextViewCustom).layoutParams = params
    }

    /**
     * Also hides the record view, so re-enabling sending never leaves the recording strip shown.
     */
    override fun enableSendButton() {
        (findChildView(R.id.imgBtnChatSendButton) as AppCompatImageButton).isEnabled = true
        (findChildView(R.id.recordView) as RecordView?)?.visibility = View.GONE
    }

    /**
     * Disables the send button. The send click calls this before sending, and enableSendButton
     * enables the button again.
     */
    override fun disableSendButton() {
        (findChildView(R.id.imgBtnChatSendButton) as AppCompatImageButton).isEnabled = false
    }

    /**
     * Asks again from the start for all pages up to the given one, for example page 3 requests 60
     * messages.
     */
    override fun onLoadMore(page: Int) {
        presenter.loadMessages(page * PAGE_SIZE)
    }

    /**
     * Opens the media viewer with "media" set to "images" and the URL under "photo_url".
     */
    override fun onFileClick(imageUrl: String) {
        val intent = Intent(activity, MediaActivity::class.java)

        intent.putExtra("media", "images")
        intent.putExtra("photo_url", imageUrl)
        activity?.startActivity(intent)
    }

    /**
     * Opens the video player with "media" set to "video" and the URL under "video_url".
     */
    override fun onVideoClick(videoUrl: String) {
        val intent = Intent(activity, ExoVideoViewActivity::class.java)

        intent.putExtra("media", "video")
        intent.putExtra("video_url", videoUrl)
        activity?.startActivity(intent)
    }

    /**
     * Any link goes to ACTION_VIEW; when no app handles it the exception is caught and only
     * printed.
     */
    override fun onLinkClick(link: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * The driver is set on every call, but list setup and the support message subscription run
     * only while the adapter reports page 1, so later pages just hand over their messages.
     */
    override fun showConversation(driver: Driver, messages: List<SupportMessage>) {
        chatAdapter.setDriver(driver)

        if (chatAdapter.page == 1) {
            setupChatList()
            presenter.subscribeToSupportMessages()
        }

        chatAdapter.setMessages(messages)
    }

    override fun addMessage(message: SupportMessage) {
        chatAdapter.addMessage(message)
    }

    /**
     * The first call only creates the dialog with its bar at 0 and drops that call's value; later
     * calls set the bar, whose max is 100, so 45 fills 45 of 100.
     */
    override fun updateProgress(progress: Int) {
        if (uploadDialog == null) {
            showUploadDialog()
        } else {
            uploadProgressBar?.let { it.progress = progress }
        }
    }

    /**
     * Returns with no dialog when detached; otherwise inflates the progress layout into a modal
     * dialog and stores both dialog and bar for updateProgress and hideLoading.
     */
    fun showUploadDialog() {
        val activity = activity ?: return
        val dialogBuilder = AlertDialog.Builder(activity)
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.fragment_uploading_progress, null)

        dialogBuilder.setView(view)
        // Cancelling shows the same dialog again.
        dialogBuilder.setOnCancelListener { dialog: DialogInterface? -> uploadDialog?.show() }
        // Returning true for Back consumes that key; every other key passes on.
        dialogBuilder.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? -> keyCode == KeyEvent.KEYCODE_BACK }
        uploadDialog = dialogBuilder.create()

        val btnCancel: Button = view.findViewById(R.id.btnCancelUploading)

        uploadProgressBar = view.findViewById(R.id.alertUploadingProgressbar)
        uploadProgressBar?.progress = 0
        uploadProgressBar?.max = 100

        // Cancel only dismisses; the reference stays set until hideLoading, so later
        // updateProgress calls move the bar without creating a dialog.
        btnCancel.setOnClickListener {
            uploadDialog?.dismiss()
        }

        uploadDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Together with the key and cancel listeners, touching outside does not close the dialog.
        uploadDialog?.setCanceledOnTouchOutside(false)
        uploadDialog?.show()
    }

    /**
     * Switches to send mode with every record control hidden, leaving the send button's enabled
     * state untouched.
     */
    override fun showRetry() {
        (findChildView(R.id.recordButton) as? AppCompatImageView)?.visibility = View.GONE
        (findChildView(R.id.recordBtnContainer) as FrameLayout).visibility = View.GONE
        findChildView(R.id.llRecordButton)!!.visibility = View.GONE
        (findChildView(R.id.recordView) as RecordView).visibility = View.GONE
        (findChildView(R.id.llBtnChatSendButton) as LinearLayout).visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs after attach, so the activity cast has an activity to work with.
        addPermissionsProvider = AppPermissionsProvider(activity as Activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_support_chat, container, false)
    }

    /**
     * The draft is read from the field first, while the views still exist; the presenter is then
     * detached, the adapter reloaded and the view nulled, and the cache is cleared only after
     * super.
     */
    override fun onDestroyView() {
        presenter.saveDriverMessage((findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView).text.toString())
        presenter.detach()
        chatAdapter.reloadMessages()
        presenter.attach(null)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        clearItems()
    }

    override fun clearInput() {
        (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView).setText("")
    }

    /**
     * Sets the permission button, record button, media toggle, send click, text watcher and focus
     * listener; runs once per created view from onViewCreated.
     */
    fun initClickListeners() {
        findChildView(R.id.llRecordButton)?.setOnClickListener { requestRecordPermission() }

        // With audio permission already granted the permission button stays hidden; otherwise it
        // shows so a tap can request it.
        if (addPermissionsProvider.isPermissionGranted("android.permission.RECORD_AUDIO")) {
            findChildView(R.id.llRecordButton)?.visibility = View.GONE
        } else {
            findChildView(R.id.llRecordButton)?.visibility = View.VISIBLE
        }

        setupRecordButton()
        (findChildView(R.id.imgBtnMediaChatButton) as AppCompatImageButton).isSelected = true
        (findChildView(R.id.imgBtnMediaChatButton) as AppCompatImageButton)?.setOnClickListener {
            // Selected means the media panel is closed: opening clears selection, shows the
            // container, puts mediaFragment in it, hides the keyboard and makes a click on the
            // input close the panel; the other branch removes the fragment and hides the
            // container.
            if ((findChildView(R.id.imgBtnMediaChatButton) as AppCompatImageButton).isSelected) {
                (findChildView(R.id.imgBtnMediaChatButton) as AppCompatImageButton).isSelected = false
                (findChildView(R.id.mediaContainer) as RelativeLayout).visibility = View.VISIBLE
                (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView).clearFocus()
                // Plain commit is used here, while showPicker removes the fragment with
                // commitAllowingStateLoss.
                activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.lfragment_support_chat_layout, mediaFragment, "MediaSupportFragment")?.commit()
                hideKeyboardInsets()

                (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView)?.setOnClickListener {
                    showPicker()
                }
            } else if (!(findChildView(R.id.imgBtnMediaChatButton) as AppCompatImageButton).isSelected) {
                (findChildView(R.id.imgBtnMediaChatButton) as AppCompatImageButton).isSelected = true
                activity?.supportFragmentManager?.beginTransaction()?.remove(mediaFragment)?.commit()
                (findChildView(R.id.mediaContainer) as RelativeLayout).visibility = View.GONE
            }
        }

        (findChildView(R.id.imgBtnChatSendButton) as AppCompatImageButton)?.setOnClickListener {
            // Disabling first stops repeated taps from sending the same text twice before
            // enableSendButton runs again.
            val text: String = (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView).text.toString()

            disableSendButton()
            presenter.sendMessageOrImage(text)
        }

        (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView).filters =
            (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView).filters

        (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Non-empty text switches to send mode with the button enabled; empty text switches
            // back to record mode.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    (findChildView(R.id.recordButton) as? AppCompatImageView)?.visibility = View.GONE
                    (findChildView(R.id.recordBtnContainer) as FrameLayout).visibility = View.GONE
                    findChildView(R.id.llRecordButton)!!.visibility = View.GONE
                    (findChildView(R.id.recordView) as RecordView).visibility = View.GONE
                    (findChildView(R.id.llBtnChatSendButton) as LinearLayout).visibility = View.VISIBLE
                    enableSendButton()
                } else {
                    (findChildView(R.id.recordButton) as? AppCompatImageView)?.visibility = View.VISIBLE
                    (findChildView(R.id.recordBtnContainer) as FrameLayout).visibility = View.VISIBLE
                    (findChildView(R.id.recordView) as RecordView).visibility = View.GONE
                    (findChildView(R.id.llBtnChatSendButton) as LinearLayout).visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView)
            ?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
                if (hasFocus) {
                    // Focusing the input closes the media panel through showPicker.
                    showPicker()
                }
            }
    }

    /**
     * Scrolls only when the last visible item is the second to last one; with 10 items and
     * position 8 it scrolls to 10, while a driver reading older messages stays where they are.
     */
    override fun refresh() {
        val manager = (findChildView(R.id.rvChatList) as RecyclerView).layoutManager as LinearLayoutManager?
        val position = manager!!.findLastVisibleItemPosition()
        val adapter = (findChildView(R.id.rvChatList) as RecyclerView).adapter

        // Returns before any scroll while no adapter is installed yet.
        if (adapter == null) {
            return
        }

        if (position == adapter.itemCount - 2) {
            (findChildView(R.id.rvChatList) as RecyclerView)?.smoothScrollToPosition(adapter.itemCount)
        }
    }

    /**
     * Closes the media panel and shows record mode; commitAllowingStateLoss lets the removal run
     * even after state has been saved.
     */
    override fun showPicker() {
        (findChildView(R.id.imgBtnMediaChatButton) as AppCompatImageButton).isSelected = true
        activity?.supportFragmentManager?.beginTransaction()?.remove(mediaFragment)?.commitAllowingStateLoss()
        (findChildView(R.id.mediaContainer) as RelativeLayout).visibility = View.GONE
        (findChildView(R.id.recordButton) as? AppCompatImageView)?.visibility = View.VISIBLE
        (findChildView(R.id.recordBtnContainer) as FrameLayout).visibility = View.VISIBLE
        (findChildView(R.id.recordView) as? RelativeLayout)?.visibility = View.GONE
    }

    /**
     * Hides window insets through the insets controller of the fragment view
     */
    fun hideKeyboardInsets() {
        // requireView throws if the view is gone, so this is called only from view handlers.
        ViewCompat.getWindowInsetsController(
            requireView()
        )?.hide(WindowInsetsCompat.Type.ime())
    }

    fun requestRecordPermission() {
        // Asks for audio recording plus an audio-reading permission that depends on API level:
        // READ_MEDIA_AUDIO from API 33, READ_EXTERNAL_STORAGE below; each result shown hides or
        // shows the permission button.
        addPermissionsProvider.requestPermissions(
            "android.permission.RECORD_AUDIO",
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                "android.permission.READ_MEDIA_AUDIO"
            else
                "android.permission.READ_EXTERNAL_STORAGE"
        ).subscribe({ result: Permission ->
            if (result.granted) {
                findChildView(R.id.llRecordButton)?.visibility = View.GONE
            } else {
                findChildView(R.id.llRecordButton)?.visibility = View.VISIBLE
                // A denied result keeps the button and explains with a toast.
                showToast(DriverModuleImpl.getString(R.string.support_chat_check_permissions))
            }
        }, {
            // Errors of the permission request are ignored
        })
    }

    /**
     * Links the record button to the record view and configures how recording looks and reports;
     * the record view is hidden in a post so it starts hidden after layout.
     */
    fun setupRecordButton() {
        (findChildView(R.id.recordView) as RecordView?)?.post { (findChildView(R.id.recordView) as RecordView?)?.visibility = View.GONE }
        (findChildView(R.id.recordButton) as RecordButton?)?.setRecordView(findChildView(R.id.recordView) as RecordView)
        (findChildView(R.id.recordButton) as RecordButton).setListenForRecord(true)
        (findChildView(R.id.recordButton) as RecordButton).setOnRecordClickListener { _ ->
            Log.d("RecordButton", "RECORD BUTTON CLICKED")
        }

        (findChildView(R.id.recordView) as RecordView).setCancelBounds(if (TaxiApplication.isTabletMode()) 600F else 110F)
        // Detached means the color, cancel text and listeners below are never set.
        val activity = activity ?: return
        (findChildView(R.id.recordView) as RecordView).setSmallMicColor(ContextCompat.getColor(activity, R.color.yellow_alert))
        (findChildView(R.id.recordView) as RecordView).setLessThanSecondAllowed(false)
        (findChildView(R.id.recordView) as RecordView)?.setSlideToCancelText(DriverModuleImpl.getString(R.string.slide_to_cancel))
        (findChildView(R.id.recordView) as RecordView)?.setOnBasketAnimationEndListener {
            Log.d("RecordView", "Basket Animation Finished")
        }
        (findChildView(R.id.recordView) as RecordView).setOnRecordListener(object: OnRecordListener {
            // Recording started
            override fun onStart() {
                // The recording UI locks the media button and input before the presenter starts;
                // when the media panel is open, a mask of the panel's current height covers it.
                showRecordingUi()
                presenter.startRecording()

                if ((findChildView(R.id.mediaContainer) as RelativeLayout).visibility == View.VISIBLE) {
                    (findChildView(R.id.maskContainer) as RelativeLayout).visibility = View.VISIBLE
                    (findChildView(R.id.maskContainer) as RelativeLayout).layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (findChildView(R.id.mediaContainer) as RelativeLayout).height)
                }
            }

            // Cancelling restores the UI, drops the recording and removes the mask.
            override fun onCancel() {
                hideRecordingUi()
                presenter.cancelRecording()
                (findChildView(R.id.maskContainer) as RelativeLayout).visibility = View.GONE
            }

            override fun onFinish(recordTime: Long) {
                // The formatted duration is computed but not used; the presenter stops the
                // recording before the UI is restored.
                formatDuration(recordTime)
                presenter.stopRecording()
                hideRecordingUi()
                (findChildView(R.id.maskContainer) as RelativeLayout).visibility = View.GONE
            }

            // Recording ended too early and is dropped
            override fun onLessThanSecond() {
                // With less-than-a-second recordings disallowed, a short press lands here and is
                // handled like a cancel.
                hideRecordingUi()
                presenter.cancelRecording()
                (findChildView(R.id.maskContainer) as RelativeLayout).visibility = View.GONE
            }
        })
    }

    /**
     * Mirrors hideRecordingUi; each lookup is null-safe, so a missing view is skipped.
     */
    private fun showRecordingUi() {
        (findChildView(R.id.recordView) as RecordView?)?.visibility = View.VISIBLE
        (findChildView(R.id.imgBtnMediaChatButton) as AppCompatImageButton?)?.isEnabled = false
        (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView?)?.isEnabled = false
    }

    private fun hideRecordingUi() {
        (findChildView(R.id.recordView) as RecordView?)?.visibility = View.GONE
        (findChildView(R.id.imgBtnMediaChatButton) as AppCompatImageButton?)?.isEnabled = true
        (findChildView(R.id.actvChatEditText) as AppCompatAutoCompleteTextView?)?.isEnabled = true
    }

    /**
     * Whole minutes and remaining seconds, zero padded; 125000 ms gives 2 minutes and 125 - 120 =
     * 5 seconds, "02:05", and from 100 minutes on the minutes field grows past two digits.
     */
    fun formatDuration(durationMs: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(durationMs),
            TimeUnit.MILLISECONDS.toSeconds(durationMs)
                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMs))
        )
    }

    companion object {
        /**
         * Messages per page; page n asks for the newest n pages at once.
         */
        private const val PAGE_SIZE = 20

        /**
         * Builds a fragment with no arguments; every setup happens in the lifecycle methods.
         */
        fun newInstance(): SupportChatFragment {
            return SupportChatFragment()
        }
    }
}
