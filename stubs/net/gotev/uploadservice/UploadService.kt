// Stand-in for Android Upload Service 4's UploadService (not served): runs uploads in the background and tells the registered observers.
package net.gotev.uploadservice

import android.os.Handler
import android.os.Looper
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserver
import okhttp3.Call
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Each upload runs on a shared thread pool in the app process, with no Android service and no
 * notification, unlike the library, which uploads from a foreground service.
 */
object UploadService {

    private val executor = Executors.newCachedThreadPool()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val observers = CopyOnWriteArrayList<RequestObserver>()
    private val runningCalls = ConcurrentHashMap<String, Call>()
    private val cancelled = ConcurrentHashMap.newKeySet<String>()

    @Volatile
    private var completedWhileNotObserving = false

    /** Cancels every upload in flight; each one ends with onError. */
    @JvmStatic
    fun stopAllUploads() {
        for ((uploadId, call) in runningCalls) {
            cancelled.add(uploadId)
            call.cancel()
        }
    }

    internal fun start(uploadId: String, task: () -> Unit) {
        executor.execute(task)
    }

    internal fun isCancelled(uploadId: String) = uploadId in cancelled

    internal fun running(uploadId: String, call: Call?) {
        if (call == null) runningCalls.remove(uploadId) else runningCalls[uploadId] = call
    }

    internal fun addObserver(observer: RequestObserver) {
        observers.addIfAbsent(observer)
        if (completedWhileNotObserving) {
            completedWhileNotObserving = false
            mainHandler.post { observer.delegate.onCompletedWhileNotObserving() }
        }
    }

    internal fun removeObserver(observer: RequestObserver) {
        observers.remove(observer)
    }

    internal fun progress(info: UploadInfo) = dispatch { it.delegate.onProgress(it.context, info) }

    internal fun success(info: UploadInfo, response: ServerResponse) = finish(info) {
        it.delegate.onSuccess(it.context, info, response)
    }

    internal fun error(info: UploadInfo, exception: Throwable) = finish(info) {
        it.delegate.onError(it.context, info, exception)
    }

    private fun finish(info: UploadInfo, outcome: (RequestObserver) -> Unit) {
        cancelled.remove(info.uploadId)
        if (observers.isEmpty()) completedWhileNotObserving = true
        dispatch {
            outcome(it)
            it.delegate.onCompleted(it.context, info)
        }
    }

    private fun dispatch(event: (RequestObserver) -> Unit) {
        mainHandler.post { observers.forEach(event) }
    }
}
