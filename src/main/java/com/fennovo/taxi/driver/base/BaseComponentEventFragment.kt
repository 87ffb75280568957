/*
 * Base fragment that reacts to sticky AutoAccept events from EventBus. A START event for a new
 * order id shows a non-cancelable dialog, plays the accepted sound through SocketMessageHandler,
 * and starts a countdown kept on AutosnapService that later stops the sound and closes the dialog.
 * It then always posts an order refetch. An ENDED event stops the sound and dismisses the dialog,
 * and the fragment also unmutes the music stream on every resume.
 */
package com.fennovo.taxi.driver.base

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.fennovo.datamodule.event.OnFetchOrdersEvent
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.helper.AutoAcceptAction
import com.fennovo.taxi.driver.services.autosnap.AutosnapService
import com.fennovo.taxi.driver.services.orders.events.AutoAccept
import com.fennovo.taxi.driver.services.sound.SoundService
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.socket.SocketMessageHandler
import dagger.android.support.DaggerFragment
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Registers with EventBus in onViewCreated and onStart and unregisters in onStop. The isRegistered checks stop
 * a second register call from throwing.
 */
abstract class BaseComponentEventFragment : DaggerFragment() {

    private val items = LinkedHashMap<Any, Any?>()
    /**
     * Holds only the latest autosnap dialog; showing a new one dismisses the old one before the
     * reference is replaced.
     */
    private var alertDialog: AlertDialog? = null
    private var mediaPlayer: MediaPlayer? = null

    companion object {
        /**
         * Kept static with the fragment passed in explicitly; it stores the current epoch millis
         * as the phone date, stops the sound and closes the dialog.
         */
        private fun onAlertOkClicked(baseComponentEventFragment: BaseComponentEventFragment, v: View) {
            UserService.getInstance().phoneDate = Date().time
            SocketMessageHandler.stopMediaPlayer()
            baseComponentEventFragment.alertDialog?.dismiss()
        }
    }

    override fun onResume() {
        val audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The music stream is unmuted on every resume, before super.onResume runs.
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun dismissAlertDialog() {
        alertDialog?.dismiss()
    }

    private fun showAutosnapDialog(message: String) {

        activity?.let { activity ->
            AlertDialog.Builder(activity).apply {
                setCancelable(false)

                val view1 = LayoutInflater.from(activity).inflate(R.layout.alert_fragment_auto_autosnap, null)
                setView(view1)
                // The previous dialog is dismissed before create overwrites the reference, so it
                // cannot be left on screen without a handle.
                alertDialog?.dismiss()
                alertDialog = create()
                // The layout must contain btnOk, or the !! throws.
                view1.findViewById<Button>(R.id.btnOk)!!.setOnClickListener { view: View ->
                    onAlertOkClicked(
                        this@BaseComponentEventFragment,
                        view
                    )
                }
            }

            alertDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            alertDialog?.show()

            // The timeout is used in milliseconds as the countdown length, with one-second ticks.
            val timeMillis = AutosnapService.getRestartTimeout()
            // The timer object is stored on AutosnapService, cancelling and replacing the previous one.
            // When it finishes, it stops the sound and closes the dialog. onTick does nothing.
            AutosnapService.timer?.cancel()
            AutosnapService.timer = object : CountDownTimer(timeMillis, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    SocketMessageHandler.stopMediaPlayer()

                    try {
                        // The timer can finish after the host is gone; an IllegalStateException
                        // from dismiss is printed rather than rethrown.
                        alertDialog?.dismiss()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }

                }
            }
            AutosnapService.timer?.start()

            // create ran inside apply above, so this is non-null whenever an activity was
            // attached.
            if (alertDialog != null) {
                // Any sound already playing is stopped before a new player is created, so only one
                // plays at a time.
                SocketMessageHandler.stopMediaPlayer()

                activity?.let {
                    mediaPlayer = MediaPlayer.create(it, SoundService.getResourceUri(R.raw.accepted)).apply {
                        SocketMessageHandler.setMediaPlayer(this)
                        // The stored order id lets onEvent ignore a repeated START for the same
                        // order.
                        SocketMessageHandler.setAutoAcceptOrderId(message)
                        SocketMessageHandler.startMediaPlayer()
                    }
                }
            }
        }
    }

    open fun clearItems() {
        items.clear()
    }

    fun showToast(message: Any?) {

        // A toast shows only while a context is attached, the app is in the foreground and the
        // message is non-null. An Int is read as a string resource id and localized, a blank
        // String is skipped, and any other type shows nothing.
        if (context?.let { TaxiApplication.isAppInForeground(it) } == true && message != null)
            when (message) {
                is Int -> Toast.makeText(
                    requireActivity(),
                    DriverModuleImpl.localize(getString(message)),
                    Toast.LENGTH_SHORT
                ).show()

                is String -> if (message.isNotBlank()) Toast.makeText(
                    requireActivity(), message, Toast.LENGTH_SHORT
                ).show()
            }
    }

    /**
     * Being sticky, the event still reaches a fragment that registers after it was posted.
     * Removing it at once makes it handled only once and not redelivered when onStart registers
     * again.
     */
    @Subscribe(sticky = true)
    fun onEvent(autoAccept: AutoAccept) {
        EventBus.getDefault().removeStickyEvent(autoAccept)

        when (autoAccept.action) {
            AutoAcceptAction.START -> {
                // If the stored id is "42" and the event message is "42", no second dialog is
                // shown, but the refetch below is still posted.
                if (SocketMessageHandler.getAutoAcceptOrderId() != autoAccept.message) {
                    showAutosnapDialog(autoAccept.message)
                }

                // The refetch is posted for every START, including repeated ones, with an empty
                // string.
                EventBus.getDefault().post(OnFetchOrdersEvent(""))
            }

            AutoAcceptAction.ENDED -> {
                // ENDED stops the sound and closes the dialog but leaves the countdown running;
                // when it finishes, it only repeats the same stop and dismiss.
                SocketMessageHandler.stopMediaPlayer()

                dismissAlertDialog()
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearItems()
    }
}
