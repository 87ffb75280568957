/*
 * Defines how the notification settings screen, its presenter and its model talk to each other.
 * The model reads and writes a sound level and seven flags: sound, autosnap, ether, vibration,
 * accept, speech and chat speech. The view gets every value in one showSettings call. Changes flow
 * back to the presenter as string keys, and the presenter matches each key to one model setter.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.notification

interface NotificationContract {

    interface Presenter {}

    interface Model {

        fun getSoundValue(): Int

        fun setSoundValue(soundValue: Int)

        fun isSound(): Boolean

        fun setSound(isSound: Boolean)

        fun isAutosnap(): Boolean

        fun setAutosnap(isAutosnap: Boolean)

        fun isEther(): Boolean

        fun setEther(isEther: Boolean)

        fun isVibro(): Boolean

        fun setVibro(isVibro: Boolean)

        fun isAccept(): Boolean

        fun setAccept(isAccept: Boolean)

        fun isSpeech(): Boolean

        fun setSpeech(isSpeech: Boolean)

        fun isChatSpeech(): Boolean

        fun setChatSpeech(isSpeech: Boolean)
    }

    interface View {

        /**
         * The parameters come in the same order in which the presenter reads them from the model,
         * and the fragment applies soundValue as the seek bar progress.
         */
        fun showSettings(
            isSound: Boolean,
            isAutosnap: Boolean,
            isEther: Boolean,
            isVibro: Boolean,
            isAccept: Boolean,
            isSpeech: Boolean,
            isChatSpeech: Boolean,
            soundValue: Int
        )
    }

    companion object {

        /**
         * This key is accepted only by updateSoundValue, while every key below goes to
         * updateSoundSetting.
         */
        internal const val UPDATE_SOUND_VALUE = "update_sound_value"

        internal const val UPDATE_SOUND_INFO = "update_sound_info"
        internal const val UPDATE_AUTOSNAP_SOUND_INFO = "update_autosnap_sound_info"
        internal const val UPDATE_ETHER_SOUND_INFO = "update_ether_sound_info"

        internal const val UPDATE_VIBRO_INFO = "update_vibro_info"
        internal const val UPDATE_ACCEPT_INFO = "update_accept_info"

        internal const val UPDATE_SPEECH_INFO = "update_speech_info"
        internal const val UPDATE_CHAT_SPEECH_INFO = "update_chat_speech_info"
    }
}
