/*
 * Implements the settings model by passing every read and write straight to SoundService. Because
 * it keeps no state of its own, separate instances always see the same values.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.notification

import com.fennovo.taxi.driver.services.sound.SoundService

class NotificationModel : NotificationContract.Model {

    /**
     * Nothing is cached here, so each getter queries SoundService again on every call.
     */
    override fun getSoundValue(): Int = SoundService.getSoundValue()

    override fun setSoundValue(soundValue: Int) = SoundService.setSoundValue(soundValue)

    override fun isSound(): Boolean = SoundService.isSoundEnabled()

    override fun setSound(isSound: Boolean) = SoundService.setSoundEnabled(isSound)

    override fun isAutosnap(): Boolean = SoundService.isAutosnapSoundEnabled()

    override fun setAutosnap(isAutosnap: Boolean) = SoundService.setAutosnapSoundEnabled(isAutosnap)

    override fun isEther(): Boolean = SoundService.isEtherSoundEnabled()

    override fun setEther(isEther: Boolean) = SoundService.setEtherSoundEnabled(isEther)

    override fun isVibro(): Boolean = SoundService.isVibroEnabled()

    override fun setVibro(isVibro: Boolean) = SoundService.setVibroEnabled(isVibro)

    override fun isAccept(): Boolean = SoundService.isAcceptEnabled()

    override fun setAccept(isAccept: Boolean) = SoundService.setAcceptEnabled(isAccept)

    override fun isSpeech(): Boolean = SoundService.isSpeechEnabled()

    override fun setSpeech(isSpeech: Boolean) = SoundService.setSpeechEnabled(isSpeech)

    override fun isChatSpeech(): Boolean = SoundService.isChatSpeechEnabled()

    override fun setChatSpeech(isSpeech: Boolean) = SoundService.setChatSpeechEnabled(isSpeech)
}
