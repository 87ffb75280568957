/*
 * Connects the notification settings view to its model. updateView reads all eight stored values
 * and pushes them to the view in one call. The update methods each match a string key to one model
 * setter, and some of them also log an analytics event. attach must run before any other method,
 * because both fields are lateinit and reading them before assignment throws.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.notification

import android.content.Context

import com.fennovo.taxi.driver.analytics.Analytics

class NotificationPresenter : NotificationContract.Presenter {

    lateinit var view: NotificationContract.View

    lateinit var model: NotificationContract.Model

    fun attach(view: NotificationContract.View, model: NotificationContract.Model) {
        this.view = view
        this.model = model
    }

    fun detach() {

    }

    fun updateView() {
        val model = this.model
        view.showSettings(
                model.isSound(),
                model.isAutosnap(),
                model.isEther(),
                model.isVibro(),
                model.isAccept(),
                model.isSpeech(),
                model.isChatSpeech(),
                model.getSoundValue()
        )
    }

    fun updateSoundSetting(context: Context, typeUpdate: String, isActive: Boolean) {
        when (typeUpdate) {
            NotificationContract.UPDATE_SOUND_INFO -> {
                model.setSound(isActive)
            }

            // Turning autosnap on also turns the master sound flag on, while turning it off leaves
            // the master flag unchanged. For example, with sound off, enabling autosnap stores
            // sound=true and autosnap=true. Disabling autosnap afterwards stores only
            // autosnap=false.
            NotificationContract.UPDATE_AUTOSNAP_SOUND_INFO -> {
                if (isActive) {
                    model.setSound(isActive)
                }
                model.setAutosnap(isActive)
            }

            // Ether follows the same rule as autosnap: enabling it also sets the master flag, and
            // disabling it leaves the master flag as it was.
            NotificationContract.UPDATE_ETHER_SOUND_INFO -> {
                if (isActive) {
                    model.setSound(isActive)
                }
                model.setEther(isActive)
            }

            NotificationContract.UPDATE_VIBRO_INFO -> {
                model.setVibro(isActive)
                Analytics.logEvent("Set_Accept_Sound_On")
            }

            NotificationContract.UPDATE_ACCEPT_INFO -> {
                model.setAccept(isActive)
                Analytics.logEvent("Set_Sound_On")
            }

            NotificationContract.UPDATE_SPEECH_INFO -> {
                model.setSpeech(isActive)
                Analytics.logEvent("Set_Speech_Sound_On")
            }

            NotificationContract.UPDATE_CHAT_SPEECH_INFO -> {
                model.setChatSpeech(isActive)
                Analytics.logEvent("Set_Chat_Speech_Sound_On")
            }

            else -> throw Exception("IncorrectData")
        }

    }

    /**
     * Only UPDATE_SOUND_VALUE is accepted and any other key throws. The level is passed to the
     * model as given, with no range check in this method.
     */
    fun updateSoundValue(context: Context, typeUpdate: String, soundValue: Int) {
        when (typeUpdate) {
            NotificationContract.UPDATE_SOUND_VALUE -> {
                model.setSoundValue(soundValue)
            }
            else -> {
                throw Exception("IncorrectData")
            }
        }
    }

    fun trackSoundValueSet(context: Context, soundType: String, soundIndex: String) {
        val properties = mapOf<String, String>(
                "sound_type" to soundType, "value" to soundIndex
        )
        Analytics.logEvent("Set_Sound_Value")
    }

}
