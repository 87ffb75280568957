/*
 * Uploads a chat media file to the support buffer endpoint as a multipart POST and reports its
 * progress through an RxJava processor. uploadFileToBuffer checks the size and creates a
 * RequestObserver tied to the lifecycle owner, with this class as its delegate. On subscription it
 * registers that observer and queues the upload. The upload library then calls the delegate
 * methods, which push percentages, a completion value of 101 or an error into progressProcessor,
 * and callers read it through getProgress.
 */
package com.fennovo.datamodule.datastore.supportchat

import android.content.Context
import android.util.Log

import androidx.lifecycle.LifecycleOwner

import com.fennovo.datamodule.FileSizeDataException
import com.fennovo.datamodule.R
import com.fennovo.datamodule.UploadingErrorDataException

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

import java.io.File

import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserver
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.okhttp.OkHttpStack
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest

import okhttp3.OkHttpClient

class RemoteSupportBufferDataStore(
    private val context: Context,
    private val okHttpClient: OkHttpClient
) : SupportBufferDataStore, RequestObserverDelegate {

    /**
     * Replaced by a new instance after each error, so the Flowable returned by getProgress only
     * serves until the next failure.
     */
    private var progressProcessor: PublishProcessor<Int> = PublishProcessor.create()
    /**
     * Reassigned on every uploadFileToBuffer call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestObserver: RequestObserver

    fun getProgress(): Flowable<Int> = progressProcessor

    /**
     * Stops every upload in the service, not only those started here, and only once subscribed.
     */
    fun cancelAllUploads(): Completable {
        return Completable.fromAction { UploadService.stopAllUploads() }
    }

    fun uploadFileToBuffer(
        filePath: String,
        title: String,
        lifecycleOwner: LifecycleOwner
    ): Completable {
        val file = File(filePath)
        // Integer division floors to whole megabytes: 209,715,199 bytes gives 199 and is accepted,
        // while 209,715,200 bytes gives 200 and is rejected.
        val sizeMb = file.length() / 1024 / 1024

        requestObserver = RequestObserver(context, lifecycleOwner, this)
        // Both lambda parameters are ignored, and UploadServiceConfig.defaultNotificationChannel
        // must already be set or the !! throws; error and cancel notifications clear themselves,
        // while progress and success ones stay.
        val uploadStatusNotificationConfig = { _: Context, _: String ->
            UploadNotificationConfig(
                notificationChannelId = UploadServiceConfig.defaultNotificationChannel!!,
                isRingToneEnabled = false,
                progress = UploadNotificationStatusConfig(
                    title = context.getString(R.string.upload_notification_title),
                    message = context.getString(R.string.upload_notification_progress_message),
                    autoClear = false
                ),
                success = UploadNotificationStatusConfig(
                    title = context.getString(R.string.upload_notification_title),
                    message = context.getString(R.string.upload_notification_success_message),
                    autoClear = false
                ),
                error = UploadNotificationStatusConfig(
                    title = context.getString(R.string.upload_notification_title),
                    message = context.getString(R.string.upload_notification_error_message),
                    autoClear = true
                ),
                cancelled = UploadNotificationStatusConfig(
                    title = context.getString(R.string.upload_notification_title),
                    message = context.getString(R.string.upload_notification_cancelled_message),
                    autoClear = true
                )
            )
        }

        // Files of 200 MB or more are rejected without uploading
        return if (sizeMb < 200L) {
            // Nothing is registered or queued until subscription, and the Completable completes
            // once startUpload returns, not when the upload ends.
            Completable.fromAction {
                requestObserver.register()

                // Sets the library-wide HTTP stack, so later uploads in the process use this
                // OkHttp client.
                UploadServiceConfig.httpStack = OkHttpStack(okHttpClient)
                MultipartUploadRequest(context, "https://backend.example/api/v4/drv/chat_with_drv/upload_in_buffers")
                    .setMethod("POST")
                    .addFileToUpload(filePath, "media_data")
                    .setNotificationConfig(uploadStatusNotificationConfig)
                    .startUpload()
            }
        } else {
            return Completable.error(FileSizeDataException())
        }
    }

    /**
     * 101 is above any percentage from onProgress, so subscribers can tell completion apart from
     * 100%.
     */
    override fun onCompleted(context: Context, uploadInfo: UploadInfo) {
        // 101 signals that the upload has finished
        progressProcessor.onNext(101)
    }

    override fun onCompletedWhileNotObserving() {
        Log.d("APP_TAG", "onCompletedWhileNotObserving")
    }

    override fun onError(context: Context, uploadInfo: UploadInfo, exception: Throwable) {
        progressProcessor.onError(UploadingErrorDataException())
        // onError has already terminated the old processor, so it cannot emit again and a fresh
        // one is needed for the next upload.
        progressProcessor = PublishProcessor.create()
    }

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
        progressProcessor.onNext(uploadInfo.progressPercent)
    }

    override fun onSuccess(
        context: Context,
        uploadInfo: UploadInfo,
        serverResponse: ServerResponse
    ) {
        Log.d("APP_TAG", "onSuccess ${uploadInfo.uploadId}")
    }
}
