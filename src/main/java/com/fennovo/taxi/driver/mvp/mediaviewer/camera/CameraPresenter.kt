/*
 * Subscribes to a timer use case on an IO thread, formats each emitted second count as minutes and
 * seconds on the main thread and passes it to the attached view, and sends errors to the view's
 * render. The subscription is registered with ReactiveUtils under this presenter, and both detach
 * and resetTimer dispose what is registered for it, so a restart needs another startTimer call.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.camera

import com.fennovo.taxi.driver.ReactiveUtils
import com.dorrolor.domainmodule.usecases.media.GetPhotoFromByteArrayUseCase
import com.dorrolor.domainmodule.usecases.media.StartCameraTimerUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CameraPresenter(
    private val getFileFromByteArrayUseCase: GetPhotoFromByteArrayUseCase,
    private val startCameraTimerUseCase: StartCameraTimerUseCase
) : CameraContract.Presenter {

    /**
     * Every view call goes through a safe call, so updates arriving before attach, or after
     * attach(null), are dropped.
     */
    var view: CameraContract.View? = null

    override fun attach(view: CameraContract.View?) {
        this.view = view
    }

    var isPaused = false
    var isActive = false

    override fun detach() {
        ReactiveUtils.disposeFor(this)
    }

    fun startTimer() {
        val disposable: Disposable = startCameraTimerUseCase.buildUseCaseFlowable(StartCameraTimerUseCase.Params())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateTimer(it) },
                { showTimerError(it) })
        ReactiveUtils.addDisposable(this, disposable)
    }

    fun resetTimer() {
        view?.showTimer("00:00")
        ReactiveUtils.disposeFor(this)
    }

    /**
     * Minutes are not capped at 59: 125 gives "02:05" (2 minutes, 125 - 120 = 5 seconds), and 3700
     * gives "61:40".
     */
    private fun updateTimer(duration: Long) {
        val time = String.format(
            "%02d:%02d",
            TimeUnit.SECONDS.toMinutes(duration),
            TimeUnit.SECONDS.toSeconds(duration) - TimeUnit.MINUTES
                .toSeconds(TimeUnit.SECONDS.toMinutes(duration))
        )
        view?.showTimer(time)
    }

    private fun showTimerError(throwable: Throwable) {
        view?.render(throwable.message)
    }
}
