/*
 * Runs a support-chat screen. It sends text, image and audio messages through use cases and pushes
 * the results back to an attached view. attach must run before subscribeToConnectionState, because
 * it creates the subscription container, and bindLifecycleOwner must run before any upload, which
 * reads the owner. Gallery images wait in galleryList and upload one at a time: a finished upload
 * removes the head and sends a message, and that send's success starts the next upload. isReady
 * records a dropped connection so saved messages are flushed when it returns, and releaseRecording
 * (via detach) tears down all tracked work.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail

import android.annotation.SuppressLint
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.fennovo.datamodule.DataException
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.system.SystemSettingsDataSource
import com.dorrolor.domainmodule.usecases.media.CancelMediaRecordingUseCase
import com.dorrolor.domainmodule.usecases.media.ReleaselMediaRecordingUseCase
import com.dorrolor.domainmodule.usecases.media.StartMediaRecordingUseCase
import com.dorrolor.domainmodule.usecases.media.StopMediaRecordingUseCase
import com.dorrolor.domainmodule.usecases.supportchat.GetSavedDriverMessageUseCase
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportMessageByIdUseCase
import com.dorrolor.domainmodule.usecases.supportchat.GetSupportMessagesUseCase
import com.dorrolor.domainmodule.usecases.supportchat.SaveDriverMessageUseCase
import com.dorrolor.domainmodule.usecases.supportchat.SendSavedSupportMessageUseCase
import com.dorrolor.domainmodule.usecases.supportchat.SendSupportMessageUseCase
import com.dorrolor.domainmodule.usecases.supportchat.SubscribeToGalleryImagesUseCase
import com.dorrolor.domainmodule.usecases.supportchat.SubscribeToSupportMessagesUseCase
import com.dorrolor.domainmodule.usecases.supportchat.UpdateGalleryImagesUseCase
import com.dorrolor.domainmodule.usecases.supportchat.UploadFileToBufferUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsListUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import rx.subscriptions.CompositeSubscription

class SupportChatPresenter(
private val getSupportMessagesUseCase: GetSupportMessagesUseCase,
private val sendSupportMessageUseCase: SendSupportMessageUseCase,
private val sendSavedSupportMessageUseCase: SendSavedSupportMessageUseCase,
private val subscribeToSupportMessagesUseCase: SubscribeToSupportMessagesUseCase,
private val getSupportMessageByIdUseCase: GetSupportMessageByIdUseCase,
private val uploadFileToBufferUseCase: UploadFileToBufferUseCase,
private val startMediaRecordingUseCase: StartMediaRecordingUseCase,
private val stopMediaRecordingUseCase: StopMediaRecordingUseCase,
private val cancelMediaRecordingUseCase: CancelMediaRecordingUseCase,
private val releaselMediaRecordingUseCase: ReleaselMediaRecordingUseCase,
private val subscribeToGalleryImagesUseCase: SubscribeToGalleryImagesUseCase,
private val updateGalleryImagesUseCase: UpdateGalleryImagesUseCase,
private val getZoneSettingsListUseCase: GetZoneSettingsListUseCase,
private val getDriverSavedMessage: GetSavedDriverMessageUseCase,
private val saveDriverMessage: SaveDriverMessageUseCase) : SupportChatContract.Presenter {
    /**
     * Assigned only by bindLifecycleOwner; uploadFile reads it, so an upload before binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    private var view: SupportChatContract.View? = null
    /**
     * Holds only the connection-state stream; attach renews it and releaseRecording unsubscribes
     * it.
     */
    private var subscriptions: CompositeSubscription? = null
    /**
     * Turns false when the connection reports false or a sent message comes back unsent; a later
     * true connection event flushes saved messages only while this is false.
     */
    private var isReady = true
    /**
     * Upload work is kept under its own key so a finished upload can dispose it without touching
     * work registered under the presenter.
     */
    private val updateProgressTag = "update_progress"
    /**
     * Name of the file being uploaded; a finished audio upload sends it as the message text, then
     * it is cleared.
     */
    private var fileName : String? = null
    /**
     * Stays null until updateGalleryImages delivers a list; the head element is always the image
     * being uploaded or next to upload.
     */
    private var galleryList : MutableList<String>? = null

    /**
     * Nullable, but getMessageText maps null to an empty string.
     */
    private var messageText: String? = ""
    private val animationTimerKey = "animationTimer"

    private var savedMessage = ""

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the presenter
     * must be built on a looper thread such as the main thread.
     */
    private val handler = Handler()
    /**
     * A single shared instance, so removeCallbacks can cancel a pending scroll.
     */
    private val timerTask = Runnable {
        view?.scrollToBottom()
    }

    override fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun getSavedMessage(): String {
        return savedMessage
    }

    override fun getMessageText(): String {
        return messageText ?: ""
    }

    override fun setMessageText(value: String) {
        messageText = value
    }

    @SuppressLint("CheckResult")
    override fun updateGalleryImages() {
        // First clears the stored selection (empty list, false), then follows the gallery stream.
        // Each emission is a pair of image paths and a flag.
        val disposable = updateGalleryImagesUseCase
                .buildUseCaseCompletable(UpdateGalleryImagesUseCase.Params(ArrayList(), false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(subscribeToGalleryImagesUseCase.buildUseCaseObservable(SubscribeToGalleryImagesUseCase.Params()))
                .subscribe({ result ->
                    galleryList = result.first.toMutableList()
                    // A true flag starts uploading the head image at once; otherwise a non-empty
                    // list offers a retry and an empty one shows the empty state.
                    if(result.second){
                        uploadNextGalleryImage()
                    } else {
                        if (result.first.isNotEmpty()) {
                            view?.showRetry()
                        } else {
                            view?.showEmptyState()
                        }
                    }
                }, {
                    view?.render(it.message)
                }
                )

         // Registered under the presenter, so releaseRecording disposes it.
         ReactiveUtils.addDisposable(this, disposable)
    }

    override fun releaseRecording() {
        val disposable = releaselMediaRecordingUseCase
                .buildUseCaseCompletable(ReleaselMediaRecordingUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorComplete()
                .subscribe({
                    // Teardown runs when the release completes or fails.
                    RxUtils.unsubscribe(subscriptions)
                    // Disposes everything registered under the presenter, including this release
                    // subscription itself.
                    ReactiveUtils.disposeFor(this)
                    // Also cancels any upload in progress.
                    ReactiveUtils.disposeFor(updateProgressTag)
                    ReactiveUtils.disposeFor(animationTimerKey)
                }, {
                })
        // Added before completion, so the teardown above finds and disposes it too.
        ReactiveUtils.addDisposable(this, disposable)
    }

    @SuppressLint("CheckResult")
    override fun startRecording() {
        // Both success and failure are ignored, so the view gets no signal either way.
        val disposable = startMediaRecordingUseCase
                .buildUseCaseCompletable(StartMediaRecordingUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                })
        ReactiveUtils.addDisposable(this, disposable)
    }

    @SuppressLint("CheckResult")
    override fun stopRecording() {
        val disposable = stopMediaRecordingUseCase
                .buildUseCaseSingle(StopMediaRecordingUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null or blank path means nothing was recorded, and nothing is uploaded.
                    if (!it.isNullOrBlank()) {
                        val file = File(it)
                        // Integer division truncates: a 20.9 MB file gives 20 and passes, while a
                        // 21 MB file gives 21 and is rejected.
                        if (file.length() / 1024/1024 <= 20L) {
                            // Passed as a temp file, so the recording is deleted once its upload
                            // finishes.
                            uploadFile(it, "audio", true)
                        } else {
                            view?.render(DriverModuleImpl.getString(R.string.audio_max_size_error)
                            )
                        }
                    }
                }, {
                })

        ReactiveUtils.addDisposable(this, disposable)
    }

    @SuppressLint("CheckResult")
    override fun cancelRecording() {
        val disposable = cancelMediaRecordingUseCase
                .buildUseCaseCompletable(CancelMediaRecordingUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                })
        ReactiveUtils.addDisposable(this, disposable)
    }

    override fun startAnimationTimer() {
        // Removing first means repeated calls push the scroll back to 3 seconds after the latest
        // call instead of stacking scrolls.
        handler.removeCallbacks(timerTask)
        handler.postDelayed(timerTask, 3000)
    }

    override fun stopAnimationTimer() {
        handler.removeCallbacks(timerTask)
    }

    override fun detach() {
        // Teardown runs asynchronously after the release finishes, while the pending scroll is
        // cancelled at once.
        releaseRecording()
        handler.removeCallbacks(timerTask)
    }

    override fun sendMessageOrImage(message: String) {
        // Pending gallery images take priority; in that branch the typed text is not sent. Blank
        // text with no images does nothing.
        if (galleryList?.isNotEmpty() == true) {
            uploadNextGalleryImage()
        } else if (!message.isBlank()) {
            sendMessage(message)
        }
    }

    override fun uploadNextGalleryImage() {
        // Only the head is uploaded; it stays in the list until its upload finishes or it is
        // skipped as oversized.
        if (galleryList?.isNotEmpty() == true) {
            galleryList?.get(0)?.let {
                uploadFile(it, "image", false)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun uploadFile(file: String, messageType: String, isTempFile: Boolean) {
        // Takes the text after the last slash, so "/a/b/c.jpg" gives "c.jpg"; a path with no slash
        // gives lastIndexOf -1 + 1 = 0 and keeps the whole string.
        val name = file.substring(file.lastIndexOf("/")+1, file.length)
        fileName = name
        // Images over 20 MB are skipped; audio size is checked before recording is uploaded
        if ((galleryList?.isEmpty() != true && File(file).length() / 1024/1024 <= 20L)
                || messageType == "audio") {
            // When galleryList is null, `isEmpty() != true` holds, so only the size check decides
            // for non-audio files.
            val disposable = uploadFileToBufferUseCase.buildUseCaseFlowable(UploadFileToBufferUseCase.Params(file, messageType, lifecycleOwner))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Values below 100 are passed to updateProgress. A value of exactly 100
                        // is ignored here.
                        if (it < 100) {
                            view?.updateProgress(it)
                        } else if (it == 101) {
                            // 101 marks a finished upload
                            view?.hideLoading()
                            view?.enableSendButton()
                            // Drops the uploaded head; on a null list the safe call makes the
                            // removal a no-op.
                            if (galleryList?.isEmpty() != true)
                            {
                                galleryList?.removeAt(0)
                            }
                            // Audio sends its file name as text and images send empty text;
                            // sendMessage's success then starts the next gallery image.
                            sendMessage(if (messageType == "audio") fileName ?: "" else "")
                            if(isTempFile)
                            {
                                File(file).delete()
                            }
                            fileName = null
                            // Disposes this upload's own progress subscription now that it is
                            // done.
                            ReactiveUtils.disposeFor(updateProgressTag)
                            view?.showPicker()
                        }
                    },
                        {
                            val message = it.message
                            // A DataException's message is localized; any other error, or one with
                            // no message, shows the generic no-connection text. The failed image
                            // stays at the head, so the next send retries it.
                            if(it is DataException && message != null)
                            {
                                view?.render(DriverModuleImpl.localize(message))
                            } else {
                                view?.render(DriverModuleImpl.getString(R.string.network_not_connected))
                            }
                            view?.hideLoading()
                            view?.enableSendButton()
                        })
            ReactiveUtils.addDisposable(updateProgressTag, disposable)
        } else {
            if(galleryList?.isEmpty() != true)
            {
                // If the oversized image is the last one, the picker is shown before it is
                // removed.
                if(galleryList?.size == 1)
                {
                    view?.showPicker()
                }
                galleryList?.removeAt(0)
                view?.enableSendButton()
                if(galleryList != null)
                {
                    // Recurses to the new head, so a run of oversized images is skipped until the
                    // list empties or an upload starts; the error below is rendered once per
                    // skipped image, after the next upload has been started.
                    uploadNextGalleryImage()
                }
                view?.render(DriverModuleImpl.getString(R.string.image_max_size_error)
                )
            }
        }
    }


    @SuppressLint("CheckResult")
    override fun loadMessages(messageCount: Int) {
        // Each emission of the driver stream starts a fresh fetch; a null driver id is sent as an
        // empty string.
        DriverModuleImpl.driver
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ driver ->
                    val disposable = getSupportMessagesUseCase.buildUseCaseSingle(GetSupportMessagesUseCase.Params(driver.id
                            ?: "", messageCount, true))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Receives the driver along with the messages.
                                view?.showConversation(driver, it)
                            }, {
                                view?.render(DriverModuleImpl.getString(R.string.network_not_connected))
                            })
                    ReactiveUtils.addDisposable(this, disposable)
                }, {
                    it.printStackTrace()
                })
    }

    @SuppressLint("CheckResult")
    override fun loadMessageById(messageId: String) {
        // Success triggers no view call; only failures are rendered.
        val disposable = getSupportMessageByIdUseCase.buildUseCaseCompletable(
                GetSupportMessageByIdUseCase.Params(messageId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    view?.render(it.message)
                })
        ReactiveUtils.addDisposable(this, disposable)
    }

    override fun attach(view: SupportChatContract.View?) {
        this.view = view
        // Must run before subscribeToConnectionState; otherwise `subscriptions?.add` drops the
        // connection stream silently.
        this.subscriptions = RxUtils.renew(subscriptions)
    }

    override fun subscribeToConnectionState() {
        subscriptions?.add(SystemSettingsDataSource.observeConnection()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
            when (it) {
                true -> {
                    // A true event flushes saved messages only after a drop; while already ready
                    // it does nothing.
                    if(!isReady) sendSavedMessages()
                }
                false -> {
                    isReady = false
                }
                else -> {

                }
            }
        }, Throwable::printStackTrace))
    }

    override fun sendSavedMessages(){
        // Set before the flush so further true events don't start a second flush.
        isReady = true
        view?.disableSendButton()
        val disposable = sendSavedSupportMessageUseCase.buildUseCaseCompletable(SendSavedSupportMessageUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reloads only the latest message after the saved ones are sent.
                    loadMessages(1)
                    view?.enableSendButton()
                }, {
                    view?.enableSendButton()
                    view?.render(it.message)
                })
        ReactiveUtils.addDisposable(this, disposable)
    }

    override fun loadSavedDriverMessage() {
        // Until this succeeds, getSavedMessage returns an empty string.
        val disposable = getDriverSavedMessage.buildUseCaseSingle(GetSavedDriverMessageUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    savedMessage = it
                    view?.hideKeyboard()
                }, {
                    view?.render(it.message)
                })
        ReactiveUtils.addDisposable(this, disposable)
    }

    @SuppressLint("CheckResult")
    override fun subscribeToSupportMessages() {
        // No schedulers are set, so the callbacks run on whatever thread the use case emits on.
        val disposable = subscribeToSupportMessagesUseCase.buildUseCaseObservable(
                SubscribeToSupportMessagesUseCase.Params())
                .subscribe({
                    view?.addMessage(it)
                }, {
                    view?.render(it.message)
                })
        ReactiveUtils.addDisposable(this, disposable)
    }

    @SuppressLint("CheckResult")
    override fun sendMessage(text: String) {
        // Optimistically ready; an unsent result below flips it back. For example, a send while
        // offline returns unsent, which sets isReady to false, and the next true connection event
        // then calls sendSavedMessages.
        isReady = true
        val disposable = sendSupportMessageUseCase.buildUseCaseSingle(
                SendSupportMessageUseCase.Params(text))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if ((galleryList?.isNotEmpty() == true)) {
                        Log.d("APP_TAG", "galleryList ${galleryList!!.size}")
                        // Chains the next gallery image once the message for the previous one is
                        // accepted.
                        uploadNextGalleryImage()
                    }
                    view?.enableSendButton()
                    if(!it.isSent)
                    {
                        // Marks the system unavailable alongside the local flag.
                        SystemSettingsDataSource.setAvailable(false)
                        isReady = false
                    }
                }, {
                    view?.enableSendButton()
                })
        ReactiveUtils.addDisposable(this, disposable)
        // The input is cleared at once, before the send result arrives.
        view?.clearInput()
    }

    @SuppressLint("CheckResult")
    override fun saveDriverMessage(message: String) {
        // Success is silent; only errors reach the view.
        val disposable = saveDriverMessage.buildUseCaseCompletable(SaveDriverMessageUseCase.Params(message))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                },{
                    view?.render(it.message)
                })
        ReactiveUtils.addDisposable(this, disposable)
    }


    companion object


}
