/*
 * Sets out the MVP contract for the support chat screen. The screen Presenter drives message
 * loading, sending, saved drafts, gallery uploads and voice recording, and pushes results to its
 * View. A second pair, AdapterPresenter and AdapterView, serves the message list: date markers,
 * video thumbnails and audio playback. Most of these calls carry a list position, so each result
 * goes back to the row that asked for it.
 */
package com.fennovo.taxi.driver.mvp.supportchat.detail

import android.graphics.Bitmap
import android.media.MediaPlayer
import com.fennovo.taxi.driver.base.BasePresenter
import com.fennovo.taxi.driver.base.BaseView
import com.dorrolor.domainmodule.model.Driver
import com.dorrolor.domainmodule.model.supportchat.SupportMessage
import androidx.lifecycle.LifecycleOwner

interface SupportChatContract {
    /**
     * The view type is nullable, so an implementation may hold no view and must check for one
     * before using it.
     */
    interface Presenter: BasePresenter<View?> {
        fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner)
        fun getSavedMessage(): String
        fun getMessageText(): String
        fun setMessageText(value: String)
        fun updateGalleryImages()
        fun releaseRecording()
        fun startRecording()
        fun stopRecording()
        fun cancelRecording()
        fun startAnimationTimer()
        fun stopAnimationTimer()
        fun sendMessageOrImage(message: String)
        fun uploadNextGalleryImage()
        fun uploadFile(file: String, messageType: String, isTempFile: Boolean)
        fun loadMessages(messageCount: Int)
        fun loadMessageById(messageId: String)
        fun subscribeToConnectionState()
        fun sendSavedMessages()
        fun loadSavedDriverMessage()
        fun subscribeToSupportMessages()
        fun sendMessage(text: String)
        fun saveDriverMessage(message: String)
    }

    /**
     * Callbacks the presenter uses to change the screen: input and send-button state, loading,
     * retry and empty states, appended messages, scrolling and upload progress.
     */
    interface View: BaseView {
        fun clearInput()
        fun showConversation(driver: Driver, list: List<SupportMessage>)
        fun hideLoading()
        fun showRetry()
        fun showEmptyState()
        fun addMessage(message: SupportMessage)
        fun enableSendButton()
        fun showPicker()
        fun hideKeyboard()
        fun disableSendButton()
        fun scrollToBottom()
        fun updateProgress(progress: Int)
    }

    /**
     * Presenter behind the message list; position arguments are indexes into the list returned by
     * getMessages.
     */
    interface AdapterPresenter: BasePresenter<AdapterView> {
        /**
         * Entries are typed Any? because the list mixes message objects with the markers added
         * between them.
         */
        fun getMessages(): MutableList<Any?>
        /**
         * Sends the marked-up list to AdapterView.showMessages instead of returning it.
         */
        fun addDayAndMonthMarkers(messages: MutableList<Any?>)
        fun loadVideoThumbnail(videoUrl: String,position: Int)
        /**
         * The answer arrives later through AdapterView.onAudioReady for the same position.
         */
        fun loadAudioPlayer(audioUrl: String, position: Int)
        fun playAudio(player: MediaPlayer,position: Int, audioFilePath: String)
        fun pauseAudio(player: MediaPlayer,position: Int)
        fun resetPlayback()
    }

    interface AdapterView {
        fun showMessages(messages: MutableList<Any?>)
        fun showVideoThumbnail(bitmap: Bitmap,position: Int)
        fun showPlaybackStarted()
        fun updatePlaybackProgress(progress: Long,position: Int)
        fun setPlaying(isPlaying: Boolean,position: Int)
        /**
         * The shown adapter presenter passes null when the audio failed to load or reported no
         * positive duration.
         */
        fun onAudioReady(mediaPlayer: MediaPlayer?,position: Int)
    }
}
