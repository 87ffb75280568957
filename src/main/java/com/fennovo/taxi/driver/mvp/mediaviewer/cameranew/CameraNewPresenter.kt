/*
 * Drives a camera screen by saving captured bytes as a photo file and running an elapsed-seconds
 * timer whose ticks are formatted for the view. Both streams run on the io scheduler and deliver
 * on the main thread. Each subscription is registered with ReactiveUtils under this presenter, so
 * detach and resetTimer cancel them together. Errors from either stream reach the view's render as
 * their message.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.cameranew

import com.fennovo.taxi.driver.ReactiveUtils
import com.dorrolor.domainmodule.usecases.media.GetPhotoFromByteArrayUseCase
import com.dorrolor.domainmodule.usecases.media.StartCameraTimerUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CameraNewPresenter(
    private val getPhotoUseCase: GetPhotoFromByteArrayUseCase,
    private val startTimerUseCase: StartCameraTimerUseCase
) : CameraNewContract.Presenter {
    /**
     * Set by attach; every callback uses ?. so a null view simply drops results.
     */
    var view: CameraNewContract.View? = null

    override fun attach(view: CameraNewContract.View?) {
        this.view = view
    }
    var captureInProgress = false
    var timerActive = false


    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    /**
     * Only file.path reaches the view; a failing use case calls render with the exception message,
     * which can be null.
     */
    fun savePhoto(image: ByteArray) {
        ReactiveUtils.addDisposable(this,
            getPhotoUseCase.buildUseCaseSingle(GetPhotoFromByteArrayUseCase.Params(image))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { file ->
                        view?.showPhotoPath(file.path)
                    },
                    { error ->
                        view?.render(error.message)
                    }
                )
        )
    }

    fun startTimer() {
        ReactiveUtils.addDisposable(this,
            startTimerUseCase.buildUseCaseFlowable(StartCameraTimerUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // elapsed seconds shown as mm:ss
                        val timeString =
                            "%02d:%02d".format(
                                TimeUnit.SECONDS.toMinutes(it),
                                TimeUnit.SECONDS.toSeconds(it) - TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.SECONDS.toMinutes(it)
                                )
                            )
                        // Example: 125 seconds gives 2 minutes and 125 - 120 = 5 seconds, so
                        // "02:05"; minutes are not capped, so 3725 seconds shows "62:05".
                        view?.showTimerText(
                            timeString
                        )
                    },
                    { error ->
                        view?.render(error.message)
                    }
                )
        )
    }

    /**
     * Shows zero at once, then disposes everything registered for this presenter, which cancels
     * any photo save still in progress as well as the timer.
     */
    fun resetTimer() {
        view?.showTimerText("00:00")
        ReactiveUtils.disposeFor(this)
    }
}
