/*
 * Turns captured camera bytes into a photo file and drives a seconds counter shown as MM:SS text.
 * Each stream runs on the io scheduler and delivers on the main thread. Each one is registered
 * with ReactiveUtils under this presenter, so detach or resetTimer disposes them together. Results
 * and errors go to the view set by attach, and while that view is null they are dropped.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.photocamera

import com.fennovo.taxi.driver.ReactiveUtils
import com.dorrolor.domainmodule.usecases.media.GetPhotoFromByteArrayUseCase
import com.dorrolor.domainmodule.usecases.media.StartCameraTimerUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PhotoCameraPresenter constructor(private val getFileFromByteArrayUseCase: GetPhotoFromByteArrayUseCase,
                                       private val startCameraTimerUseCase: StartCameraTimerUseCase) : PhotoCameraContract.Presenter {

    private var view: PhotoCameraContract.View? = null
    var timerRunning = false
    var capturing = false


    /**
     * Only releases subscriptions; the view reference is cleared separately with attach(null).
     */
    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    fun takePhoto(image: ByteArray) {
        ReactiveUtils.addDisposable(this, getFileFromByteArrayUseCase.buildUseCaseSingle(GetPhotoFromByteArrayUseCase.Params(image))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file -> view?.showPhoto(file.path) },
                        { error -> view?.render(error.message) }))
    }

    override fun attach(view: PhotoCameraContract.View?) {
        this.view = view
    }

    fun startTimer() {
        ReactiveUtils.addDisposable(this, startCameraTimerUseCase.buildUseCaseFlowable(StartCameraTimerUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The counter value is in seconds. For 125 that is 2 minutes and 125 - 120 = 5
                    // seconds, shown as 02:05. Past 99 minutes the minute field simply grows
                    // wider.
                    val text = String.format("%02d:%02d", TimeUnit.SECONDS.toMinutes(it), TimeUnit.SECONDS.toSeconds(it) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(it)))
                    view?.showTimer(text)
                }, { error ->
                    view?.render(error.message)
                }))
    }

    /**
     * Disposing by presenter also cancels a photo conversion that is still running, not only the
     * timer.
     */
    fun resetTimer() {
        view?.showTimer("00:00")
        ReactiveUtils.disposeFor(this)
    }
}
