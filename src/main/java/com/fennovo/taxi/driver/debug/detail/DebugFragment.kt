/*
 * Debug screen that shows the socket and FCM status and the device location, lets the user switch
 * the socket or the FCM flag, and records a test exception. The presenter is attached in onCreate
 * and starts its status subscriptions from onViewCreated, then drives the screen through the View
 * methods. Button taps change state on the shared web socket service, and that change comes back
 * as a new status value that relabels the buttons.
 */
package com.fennovo.taxi.driver.debug.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.view.TopBar
import kotlinx.android.synthetic.main.fragment_window_debug.*

class DebugFragment : BaseComponentFragment(), DebugContract.View {

    // Last status the presenter reported, read by the button handlers to decide which way to
    // switch; true until the first value arrives.
    private var socketEnabled = true
    private var fcmEnabled = true

    // Must be assigned before onCreate, or reading this lateinit property throws.
    lateinit var presenter: DebugPresenter

    // The system clipboard keeps one primary clip, so this replaces whatever was copied before.
    private fun copyToClipboard(text: String) {
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
        showMessage4("Text copied to clipboard")
    }

    // Labels the button with the action a tap will take, so an enabled FCM shows the close string.
    override fun setFcmStatus(enabled: Boolean) {
        fcmEnabled = enabled
        if (enabled) {
            btnFCM.text = getString(R.string.close_fcm)
        } else {
            btnFCM.text = getString(R.string.open_fcm)
        }
    }

    // Same pattern as setFcmStatus: enabled shows the close string, because the next tap
    // disconnects.
    override fun setSocketStatus(enabled: Boolean) {
        socketEnabled = enabled
        if (enabled) {
            btnSocket.text = getString(R.string.close_socket)
        } else {
            btnSocket.text = getString(R.string.open_socket)
        }
    }

    // Attaching here makes the presenter start its location request before the view exists, so its
    // callbacks must tolerate missing views.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null root means the view is not attached here; the fragment manager adds it to the
        // container.
        return inflater
            .inflate(
                R.layout.fragment_window_debug,
                null
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val topBar = TopBar(view, R.id.top_bar_frame, activity, getString(R.string.debug_string))
        topBar
            .setBackClickListener {
                activity?.onBackPressed()
            }
        // The handler only starts the change; the label updates when observeConnectionState emits
        // the new state.
        btnSocket.setOnClickListener {
            if (!socketEnabled) {
                // onErrorComplete drops a failed connect, so no error reaches the subscriber.
                TaxiApplication.webSocketService.connect().onErrorComplete().subscribe()
            } else {
                TaxiApplication.webSocketService.disconnect()
            }
        }
        // Pushes the opposite of the current flag into the service subject; the presenter observes
        // that same subject and calls setFcmStatus back.
        btnFCM.setOnClickListener {
            if (fcmEnabled) {
                TaxiApplication.webSocketService.fcmStatusSubject.onNext(false)
            } else {
                TaxiApplication.webSocketService.fcmStatusSubject.onNext(true)
            }
        }
        btnBoom.setOnClickListener {
            // Deliberately raises an exception to test non-fatal crash reporting
            try {
                val array = arrayListOf<Int>()
                array[2].toInt()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Called here rather than in onCreate because the status callbacks write to the buttons,
        // which exist only after the view is created.
        presenter.observeSocketStatus()
        presenter.observeFcmStatus()
    }

    override fun setCurrentLocation(location: String) {
        // Safe calls because the synthetic views are null when the view is gone, for example if
        // the location arrives late.
        tvCurrentLocation?.text = location
        // Each call replaces the listener, so a long press copies the latest value passed in.
        llCurrentLocation?.setOnLongClickListener {
            copyToClipboard(location)
            true
        }
    }

    override fun render(message: Any?) {
        showToast(message)
    }

    override fun setLastSentLocation(location: String) {
        tvLastSentLocation?.text = location
        llLastSentLocation?.setOnLongClickListener {
            copyToClipboard(location)
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
