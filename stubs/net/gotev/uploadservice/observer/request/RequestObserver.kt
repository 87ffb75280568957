// Stand-in for Android Upload Service 4's RequestObserver and RequestObserverDelegate (not served).
package net.gotev.uploadservice.observer.request

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse

/**
 * Observers join the in-process list of UploadService directly, rather than receiving broadcasts
 * as the library's RequestObserver does.
 */
interface RequestObserverDelegate {
    fun onProgress(context: Context, uploadInfo: UploadInfo)
    fun onSuccess(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse)
    fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable)
    fun onCompleted(context: Context, uploadInfo: UploadInfo)
    fun onCompletedWhileNotObserving()
}

/** Registered until unregister() or until its lifecycle owner is destroyed. */
class RequestObserver(
    internal val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    internal val delegate: RequestObserverDelegate
) {
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) unregister()
    }

    fun register() {
        UploadService.addObserver(this)
        // A Lifecycle takes observers on the main thread only
        if (Looper.myLooper() == Looper.getMainLooper()) {
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        } else {
            Handler(Looper.getMainLooper()).post { lifecycleOwner.lifecycle.addObserver(lifecycleObserver) }
        }
    }

    fun unregister() {
        UploadService.removeObserver(this)
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}
