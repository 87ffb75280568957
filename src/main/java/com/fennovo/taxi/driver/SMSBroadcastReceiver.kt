package com.fennovo.taxi.driver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Receives the SMS that SmsRetriever hands over and passes the code in it (the first run of 4 to
 * 6 digits) to the listener; a message without a code goes to onOtpError.
 */
class SMSBroadcastReceiver : BroadcastReceiver() {

    interface OTPReceiveListener {
        fun onOtpReceived(otp: String) {}

        fun onOtpError(msg: String) {}
    }

    private var otpListener: OTPReceiveListener? = null

    fun setOtpListener(listener: OTPReceiveListener?) {
        otpListener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        val code = Regex("\\d{4,6}").find(message)?.value
        if (code != null) otpListener?.onOtpReceived(code) else otpListener?.onOtpError(message)
    }

    /** Exported, as Play services sends from its own process, and only to a sender holding its permission. */
    fun register(context: Context?, filter: IntentFilter) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(this, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            context?.registerReceiver(this, filter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    fun unregister(context: Context?) {
        try {
            context?.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            // not registered
        }
    }
}
