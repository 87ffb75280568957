/*
 * Adapter-side presenter for the support chat list. It runs domain use cases on the io scheduler
 * and hands results to the attached AdapterView on the main thread, keyed by list position. It
 * owns one current MediaPlayer and a counter of milliseconds played. playAudio stops any earlier
 * playback, reconfigures the list of media items, starts the player and advances the counter on a
 * 20 ms timer. Ordinary subscriptions are stored in ReactiveUtils under this presenter, and the
 * timer is stored under progressTag so it can be stopped alone. detach releases the player and
 * disposes both groups.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail.adapter

import android.media.MediaPlayer
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.mvp.supportchat.detail.SupportChatContract
import com.dorrolor.domainmodule.model.supportchat.MediaCache
import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import com.dorrolor.domainmodule.usecases.media.ConfigureMediaPlayerListUseCase
import com.dorrolor.domainmodule.usecases.media.GetBitmapFromUrlUseCase
import com.dorrolor.domainmodule.usecases.media.GetMediaPlayerUseCase
import com.dorrolor.domainmodule.usecases.supportchat.AddDayAndMonthMarkersUseCase
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SupportChatAdapterPresenter (
    private val getBitmapFromUrlUseCase : GetBitmapFromUrlUseCase,
    private val getMediaPlayerUseCase: GetMediaPlayerUseCase,
    private val configureMediaPlayerListUseCase: ConfigureMediaPlayerListUseCase,
    private val addDayAndMonthMarkersUseCase: AddDayAndMonthMarkersUseCase
) : SupportChatContract.AdapterPresenter{

    /**
     * Set by attach; callbacks reach it through safe calls, so results that arrive while it is
     * null are dropped.
     */
    private var view: SupportChatContract.AdapterView? = null
    /**
     * Starts as a fresh MediaPlayer and is replaced by the player given to playAudio or
     * pauseAudio, or by a newly loaded one. detach releases it and sets it to null.
     */
    private var mediaPlayer: MediaPlayer? = MediaPlayer()
    /**
     * ReactiveUtils key for the progress timer alone, kept apart from this presenter's key so that
     * resetPlayback and pauseAudio stop only the timer.
     */
    private val progressTag = "update_progress"
    /**
     * Filled by callers through getMessages, which returns this same list. playAudio casts every
     * entry to MediaCache, so a non-MediaCache entry makes it throw.
     */
    private val messages = mutableListOf<Any?>()
    /**
     * Milliseconds shown as played; set from the configure use case's second value, then raised 20
     * per tick, so a start of 1500 becomes 1700 after ten ticks.
     */
    private var playbackPosition: Long = 0L

    override fun attach(view: SupportChatContract.AdapterView) {
        this.view = view
    }

    /**
     * Only SupportMessage entries reach the use case; other entries are dropped before markers are
     * added. The result goes to showMessages and never into the messages field.
     */
    override fun addDayAndMonthMarkers(messages: MutableList<Any?>) {
        val disposable = addDayAndMonthMarkersUseCase.buildUseCaseSingle(AddDayAndMonthMarkersUseCase.Params(messages.filterIsInstance<SupportMessage>()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An error in this chain is ignored and leaves the view unchanged.
                view?.showMessages(it.toMutableList<Any?>())
            },{

            })
        // Stored under this presenter so detach disposes it.
        ReactiveUtils.addDisposable(this,disposable)
    }

    /**
     * Stops playback without releasing the player: the counter goes to zero, the current player
     * pauses and rewinds, and the progress timer is disposed.
     */
    override fun resetPlayback() {
        playbackPosition = 0L
        mediaPlayer?.pause()
        mediaPlayer?.seekTo(0)
        ReactiveUtils.disposeFor(progressTag)
    }

    /**
     * The bitmap is made off the main thread. The position is passed through so the thumbnail
     * lands on the right row, and a failure is ignored.
     */
    override fun loadVideoThumbnail(videoUrl: String,position: Int) {
        val disposable = getBitmapFromUrlUseCase.buildUseCaseSingle(GetBitmapFromUrlUseCase.Params(videoUrl))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view?.showVideoThumbnail(it,position)
            },{

            })
        ReactiveUtils.addDisposable(this,disposable)
    }

    override fun loadAudioPlayer(audioUrl: String,position: Int) {
        val disposable = getMediaPlayerUseCase.buildUseCaseSingle(GetMediaPlayerUseCase.Params(audioUrl))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A player that reports zero or negative duration is released and reported as
                // null, just like a failed load, so the view gets either a usable player or null.
                if (it.duration <= 0) {
                    it.release()
                    view?.onAudioReady(null,position)
                } else {
                    view?.onAudioReady(it,position)
                }
            },{
                view?.onAudioReady(null,position)
            })
        ReactiveUtils.addDisposable(this,disposable)

    }

    /**
     * Any earlier playback is stopped before the given player is adopted. An item whose progress
     * is 0 gets a new player built from audioFilePath, while an item with progress reuses the
     * given player.
     */
    override fun playAudio(player: MediaPlayer,position: Int, audioFilePath: String) {
        resetPlayback()
        this.mediaPlayer = player
        // Throws if position is out of range or the item there is not a MediaCache.
        val media = messages[position] as MediaCache
        if (media.progress == 0L) {
            // The player is loaded first, and the list is configured inside flatMap only once it
            // exists.
            val disposable = getMediaPlayerUseCase.buildUseCaseSingle(GetMediaPlayerUseCase.Params(audioFilePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // Resets and releases the earlier player, then keeps the new one both here and on the item,
                    // so later taps pass it back.
                    resetPlayback()
                    // The identity check keeps the player being adopted from being released when
                    // the use case hands back the instance already held.
                    mediaPlayer?.takeIf { old -> old !== it }?.release()
                    this.mediaPlayer = it
                    (messages[position] as MediaCache).player = it
                    // The result pair holds the updated list first and the starting playback
                    // position second, as the subscriber below reads them.
                    configureMediaPlayerListUseCase.buildUseCaseSingle(ConfigureMediaPlayerListUseCase.Params(
                        mediaCacheList = messages.map { it as MediaCache },
                        currentProgress = position
                    )).subscribeOn(Schedulers.io())

                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The list is replaced in place, so the list handed out by getMessages stays
                    // the same object.
                    messages.clear()
                    messages.addAll(it.first)
                    playbackPosition = it.second
                    view?.showPlaybackStarted()
                    // The player starts only after the view has been told that playback began.
                    mediaPlayer?.start()

                    // Advances the shown playback progress every 20 ms
                    val disposable = Flowable.interval(20L,TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The counter advances by a fixed 20 per tick and does not read the
                            // player's real position, so 50 ticks add 1000.
                            playbackPosition += 20L
                            view?.updatePlaybackProgress(playbackPosition,position)
                        },{
                            view?.toString()
                        })
                    // Stored under progressTag, which the resetPlayback at the start of the next
                    // playAudio disposes.
                    ReactiveUtils.addDisposable(progressTag, disposable)
                },{
                    // A failure in loading the player or configuring the list marks the row as not
                    // playing.
                    view?.setPlaying(false,position)
                })
            ReactiveUtils.addDisposable(this,disposable)
        } else {
            // Keeps the player passed in and only reconfigures the list; a failure here is ignored
            // and the view is not told.
            val disposable = configureMediaPlayerListUseCase.buildUseCaseSingle(ConfigureMediaPlayerListUseCase.Params(
                    mediaCacheList = messages.map { it as MediaCache },
                    currentProgress = position
                ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    messages.clear()
                    messages.addAll(it.first)
                    playbackPosition = it.second
                    view?.showPlaybackStarted()
                    mediaPlayer?.start()

                    val disposable = Flowable.interval(20L,TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            playbackPosition += 20L
                            view?.updatePlaybackProgress(playbackPosition,position)
                        },{
                        })
                    ReactiveUtils.addDisposable(progressTag, disposable)
                },{
                })
            ReactiveUtils.addDisposable(this,disposable)
        }
    }

    /**
     * Pauses the given player and stops the timer, then tells the view this row is not playing.
     * The counter is left as it is.
     */
    override fun pauseAudio(player: MediaPlayer, position: Int) {
        this.mediaPlayer = player
        this.mediaPlayer?.pause()
        ReactiveUtils.disposeFor(progressTag)
        view?.setPlaying(false,position)
    }

    /**
     * Returns the live list, not a copy, so edits made by callers change what playAudio reads.
     */
    override fun getMessages(): MutableList<Any?> = messages

    /**
     * The player is released before its reference is dropped, and both subscription groups are
     * disposed so no timer tick reaches the view afterwards.
     */
    override fun detach() {
        mediaPlayer?.release()
        mediaPlayer = null
        messages.clear()
        ReactiveUtils.disposeFor(this)
        ReactiveUtils.disposeFor(progressTag)
    }
}
