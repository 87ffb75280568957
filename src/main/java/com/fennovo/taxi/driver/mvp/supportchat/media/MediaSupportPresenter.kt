/*
 * Drives media uploads for the support chat by running use cases on the io scheduler and handling
 * their results on the main thread. handleVideoFile picks a path by file size: compress then
 * upload, upload directly, or show a size error. uploadFile streams progress values, and on
 * completion it may delete the file, send a message naming it, and dispose the upload.
 * Subscriptions are tracked by ReactiveUtils under two keys, the presenter itself and progressTag,
 * so an upload can be disposed apart from the other work. initialize must run before uploadFile
 * because lifecycleOwner is lateinit.
 */
package com.fennovo.taxi.driver.mvp.supportchat.media

import android.net.Uri
import androidx.lifecycle.LifecycleOwner

import com.fennovo.datamodule.DataException
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.services.system.SystemSettingsDataSource
import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import com.dorrolor.domainmodule.usecases.media.CancelCompressingTaskUseCase
import com.dorrolor.domainmodule.usecases.media.CompressVideoUseCase
import com.dorrolor.domainmodule.usecases.supportchat.SendSupportMessageUseCase
import com.dorrolor.domainmodule.usecases.supportchat.StopUploadTaskUseCase
import com.dorrolor.domainmodule.usecases.supportchat.UpdateGalleryImagesUriUseCase
import com.dorrolor.domainmodule.usecases.supportchat.UpdateGalleryImagesUseCase
import com.dorrolor.domainmodule.usecases.supportchat.UploadFileToBufferUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

class MediaSupportPresenter(
        private val sendSupportMessageUseCase: SendSupportMessageUseCase,
        private val uploadFileToBufferUseCase: UploadFileToBufferUseCase,
        private val compressVideoUseCase: CompressVideoUseCase,
        private val cancelCompressingTaskUseCase: CancelCompressingTaskUseCase,
        private val updateGalleryImagesUseCase: UpdateGalleryImagesUseCase,
        private val updateGalleryImagesUriUseCase: UpdateGalleryImagesUriUseCase,
        private val stopUploadTaskUseCase: StopUploadTaskUseCase
) : MediaSupportContract.Presenter {

    /**
     * Replaced by attach or setView, and every callback uses a safe call, so updates are dropped
     * while it is null.
     */
    private var view: MediaSupportContract.View? = null

    override fun attach(view: MediaSupportContract.View?) {
        this.view = view
    }
    /**
     * Reset to true by each sendMessage and set to false when a returned message is not marked
     * sent.
     */
    private var canSend = true
    /**
     * Passed into the upload params, so reading it before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Last path segment of the file being uploaded; a new uploadFile overwrites it, and completion
     * clears it.
     */
    private var currentFileName: String? = null
    /**
     * Key for upload subscriptions, kept apart from the presenter key so completion can dispose
     * only the upload.
     */
    private val progressTag = "update_progress"

    fun initialize(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun setView(baseView: MediaSupportContract.View?) {
        view = baseView
    }

    fun stopUpload() {
        ReactiveUtils.addDisposable(this,
                stopUploadTaskUseCase.buildUseCaseCompletable(StopUploadTaskUseCase.Params())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { onStopUploadSuccess() },
                                { onStopUploadError(it) }
                        ))
    }

    fun cancelCompressing() {
        ReactiveUtils.addDisposable(this,
                cancelCompressingTaskUseCase.buildUseCaseCompletable(CancelCompressingTaskUseCase.Params())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { onCancelSuccess() },
                                { onCancelError(it) }
                        ))
    }

    /**
     * toList hands the use case a new list, so later changes to the caller's list do not reach it.
     */
    fun updateGalleryImages(imagesList: MutableList<Uri>, uploadFlag: Boolean) {
        ReactiveUtils.addDisposable(this,
                updateGalleryImagesUriUseCase.buildUseCaseCompletable(
                        UpdateGalleryImagesUriUseCase.Params(imagesList.toList(), uploadFlag))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { onGalleryUpdateSuccess() },
                                { onGalleryUpdateError(it) }
                        ))
    }


    fun uploadFile(filePath: String, title: String, deleteFile: Boolean) {
        // For example "/sdcard/Movies/clip.mp4" gives "clip.mp4"; a path without a slash gives -1
        // + 1 = 0, so the whole path is kept.
        currentFileName = filePath.substring(filePath.lastIndexOf("/") + 1)
        // Each emitted Int is a progress value routed to onUploadProgress together with the
        // original arguments.
        ReactiveUtils.addDisposable(progressTag,
                uploadFileToBufferUseCase.buildUseCaseFlowable(
                        UploadFileToBufferUseCase.Params(filePath, title, lifecycleOwner))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { onUploadProgress(deleteFile, filePath, title, it) },
                                { onUploadError(it) }
                        ))
    }

    /**
     * Disposes both subscription groups, the presenter-keyed ones and the upload under
     * progressTag, then sends cancel and stop requests.
     */
    override fun detach() {
        // Inside run the receiver is ReactiveUtils, so the presenter must be named through
        // this@MediaSupportPresenter.
        ReactiveUtils.run {
            disposeFor(this@MediaSupportPresenter)
            disposeFor(progressTag)
        }
        // These start after the disposal above, so their own subscriptions are not disposed by it.
        cancelCompressing()
        stopUpload()
    }

    fun sendMessage(message: String) {
        canSend = true
        ReactiveUtils.addDisposable(this,
                sendSupportMessageUseCase.buildUseCaseSingle(SendSupportMessageUseCase.Params(message))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { onSupportMessageSent(it) },
                                { onSendError(it) }
                        ))
    }


    private fun onSupportMessageSent(supportMessage: SupportMessage) {
        // When the returned message is not marked sent, system settings are marked unavailable and
        // sending is flagged off.
        if (!supportMessage.isSent) {
            SystemSettingsDataSource.setAvailable(false)
            canSend = false
        }
    }

    private fun onSendError(throwable: Throwable) {
    }

    private fun onStopUploadSuccess() {

    }

    private fun onStopUploadError(throwable: Throwable) {

    }

    private fun onCancelSuccess() {

    }

    private fun onCancelError(throwable: Throwable) {

    }

    private fun onGalleryUpdateSuccess() {

    }

    private fun onGalleryUpdateError(throwable: Throwable) {

    }

    fun handleVideoFile(videoFilePath: String) {
        val videoFile = File(videoFilePath)
        // Integer division gives whole megabytes: 52,428,800 bytes becomes 51,200 KB, which is 50
        // MB, while 52,428,799 bytes becomes 49 MB and takes the direct-upload branch.
        val videoFileSizeInMb = (videoFile.length() / 1024) / 1024
        // The range is inclusive, so exactly 50 MB and exactly 500 MB both go through compression.
        if (videoFileSizeInMb in 50..500) {
            view?.onCompressionStarted()
            ReactiveUtils.addDisposable(this,
                    compressVideoUseCase.buildUseCaseSingle(CompressVideoUseCase.Params(videoFilePath))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { onVideoCompressed(it) },
                                    { onVideoCompressError(videoFilePath, it) }
                            ))
            return
        } else if (videoFileSizeInMb < 50) {
            uploadFile(videoFilePath, "video", false)
        } else {
            // Files above 500 MB get a localized size-limit message, and nothing is uploaded.
            view?.render(DriverModuleImpl.getString(R.string.max_uploading_video_file_size))
        }
    }

    /**
     * Traced by value: 99 calls updateProgress(99); 100 and any value other than 101 at or above
     * 100 do nothing; 101 runs completion.
     */
    private fun onUploadProgress(deleteFile: Boolean, filePath: String, title: String, progress: Int) {
        if (progress < 100) {
            view?.updateProgress(progress)
        } else if (progress == 101) {
            view?.hideLoading()
            if (deleteFile) {
                File(filePath).delete()
            }
            val fileName = currentFileName ?: ""
            // Only the titles "audio" and "video" send the file name; any other title, or a null
            // name, sends an empty message.
            val filePathToSend = if (title == "audio" || title == "video") fileName else ""
            sendMessage(filePathToSend)
            currentFileName = null
            // Disposing the upload group after completion drops any further emissions from this
            // upload.
            ReactiveUtils.disposeFor(progressTag)
        }
    }

    private fun onUploadError(throwable: Throwable) {
        val message = throwable.message
        // A DataException with a message is shown localized; any other error shows the network
        // message. Loading is hidden in both cases.
        if (throwable is DataException && message != null) {
            view?.render(
                    DriverModuleImpl.localize(message)
            )
        } else {
            view?.render(DriverModuleImpl.getString(R.string.network_not_connected))
        }
        view?.hideLoading()
    }

    private fun onVideoCompressed(videoFile: String) {
        // The compressed output is uploaded with deleteFile true, so it is removed after
        // completion; onVideoReady fires as the upload starts, not when it ends.
        uploadFile(videoFile, "video", true)
        view?.onVideoReady()
    }

    private fun onVideoCompressError(videoFilePath: String, throwable: Throwable) {
        // If compression fails, the original file is uploaded with deleteFile false, so the source
        // is kept.
        uploadFile(videoFilePath, "video", false)
        view?.onVideoReady()
    }
}
