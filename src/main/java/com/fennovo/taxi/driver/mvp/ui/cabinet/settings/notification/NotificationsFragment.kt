/*
 * Shows and edits the notification settings. When the view is created, it asks the presenter to
 * fill the toggles and seek bar from the stored values, then wires click handlers. Each handler
 * flips one toggle's selected state and sends the new state to the presenter by key. The master
 * sound toggle and the volume seek bar are kept in step with the autosnap and ether toggles, so
 * the master shows as on whenever either of them is on. The fragment also builds one row per
 * NotificationSound, each with a spinner whose choice is saved to SoundService, played and
 * tracked.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.settings.notification

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.adapter.SoundNotificationAdapter
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.helper.setOnSpinnerItemSelected
import com.fennovo.taxi.driver.services.sound.NotificationSound
import com.fennovo.taxi.driver.services.sound.Sound
import com.fennovo.taxi.driver.services.sound.SoundModel
import com.fennovo.taxi.driver.services.sound.SoundService

import kotlinx.android.synthetic.main.fragment_notifications.*
import kotlinx.android.synthetic.main.view_sound_notification.view.*

//notifications (settings)
@SuppressLint("NewApi")
class NotificationsFragment : BaseComponentFragment(), NotificationContract.View {

    // This must be assigned before onCreate, because onCreate calls attach on it and the fragment
    // never creates it itself.
    lateinit var presenter: NotificationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new model is passed on each creation; since NotificationModel keeps no state, the
        // presenter still reads SoundService's current values.
        presenter.attach(this, NotificationModel())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_notifications, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before the listeners below are registered. As a result, the setProgress call
        // inside showSettings does not reach soundSeekBarListener and does not write the value
        // back.
        presenter.updateView()

        fragment_notifications_toggle_sound?.setOnClickListener { onSoundToggleClick(view) }
        notificationsToggleAutosnap?.setOnClickListener { onAutosnapToggleClick(view) }
        notificationsToggleEther?.setOnClickListener { onEtherToggleClick(view) }
        fragment_notifications_toggle_vibro?.setOnClickListener { onVibroToggleClick(view) }
        fragment_notifications_toggle_accept?.setOnClickListener { onAcceptToggleClick(view) }
        fragment_notifications_toggle_speech?.setOnClickListener { onSpeechToggleClick(view) }
        fragment_notifications_toggle_chat_speech?.setOnClickListener { onChatSpeechToggleClick(view) }
        soundSeekBar?.setOnSeekBarChangeListener(soundSeekBarListener)

        fillSoundsConfigurationView()
    }

    private fun onSoundToggleClick(view: View) {
        fragment_notifications_toggle_sound?.let { toggle ->
            toggle.isSelected = !toggle.isSelected
            // Turning the master off disables the seek bar and clears both sub-toggles, while
            // turning it on enables the seek bar and selects both.
            soundSeekBar?.isEnabled = toggle.isSelected
            notificationsToggleAutosnap?.isSelected = toggle.isSelected
            notificationsToggleEther?.isSelected = toggle.isSelected
            // The master key is written first, followed by both sub-keys with the same value. When
            // the value is on, the presenter sets the master flag again, so it stays true. When it
            // is off, all three stored flags become false.
            presenter.updateSoundSetting(toggle.context, NotificationContract.UPDATE_SOUND_INFO, toggle.isSelected)
            presenter.updateSoundSetting(toggle.context, NotificationContract.UPDATE_AUTOSNAP_SOUND_INFO, toggle.isSelected)
            presenter.updateSoundSetting(toggle.context, NotificationContract.UPDATE_ETHER_SOUND_INFO, toggle.isSelected)
        }

    }

    private fun onAutosnapToggleClick(view: View) {
        notificationsToggleAutosnap?.let { toggle ->
            toggle.isSelected = !toggle.isSelected
            // The master toggle and the seek bar follow autosnap OR ether. For example, if ether
            // is on and autosnap is switched off, both stay enabled; if both are off, they are
            // disabled.
            val isEtherEnable: Boolean = notificationsToggleEther?.isSelected == true
            soundSeekBar?.isEnabled = toggle.isSelected || isEtherEnable
            fragment_notifications_toggle_sound?.isSelected = toggle.isSelected || isEtherEnable
            // Only the autosnap key is written here. The presenter raises the stored master flag
            // when autosnap turns on but does not clear it, while showSettings derives the master
            // toggle from all three flags.
            presenter.updateSoundSetting(toggle.context, NotificationContract.UPDATE_AUTOSNAP_SOUND_INFO, toggle.isSelected)
        }
    }

    private fun onEtherToggleClick(view: View) {
        notificationsToggleEther?.let { toggle ->
            toggle.isSelected = !toggle.isSelected
            val isAutosnapEnable: Boolean = notificationsToggleAutosnap?.isSelected == true
            // This mirrors the autosnap handler with the two sub-toggles swapped.
            soundSeekBar?.isEnabled = toggle.isSelected || isAutosnapEnable
            fragment_notifications_toggle_sound?.isSelected = toggle.isSelected || isAutosnapEnable
            presenter.updateSoundSetting(toggle.context, NotificationContract.UPDATE_ETHER_SOUND_INFO, toggle.isSelected)
        }
    }

    private fun onVibroToggleClick(view: View) {
        fragment_notifications_toggle_vibro?.let { toggle ->
            toggle.isSelected = !toggle.isSelected
            presenter.updateSoundSetting(toggle.context, NotificationContract.UPDATE_VIBRO_INFO, toggle.isSelected)
        }
    }

    private fun onAcceptToggleClick(view: View) {
        fragment_notifications_toggle_accept?.let { toggle ->
            toggle.isSelected = !toggle.isSelected
            presenter.updateSoundSetting(toggle.context, NotificationContract.UPDATE_ACCEPT_INFO, toggle.isSelected)
        }
    }

    private fun onSpeechToggleClick(view: View) {
        fragment_notifications_toggle_speech?.let { toggle ->
            toggle.isSelected = !toggle.isSelected
            presenter.updateSoundSetting(toggle.context, NotificationContract.UPDATE_SPEECH_INFO, toggle.isSelected)
        }
    }

    private fun onChatSpeechToggleClick(view: View) {
        fragment_notifications_toggle_chat_speech?.let { toggle ->
            toggle.isSelected = !toggle.isSelected
            presenter.updateSoundSetting(toggle.context, NotificationContract.UPDATE_CHAT_SPEECH_INFO, toggle.isSelected)
        }
    }

    // Every progress change is stored, whether it comes from the user or from setProgress, because
    // fromUser is not checked.
    private val soundSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            soundSeekBar?.let { it ->
                presenter.updateSoundValue(it.context, NotificationContract.UPDATE_SOUND_VALUE, progress)
            }
        }
    }

    private fun fillSoundsConfigurationView() {
        // Clearing the container first keeps repeated calls from stacking duplicate rows.
        fragment_notifications_layout_sounds_content?.removeAllViews()

        // One row is added per NotificationSound constant, in the enum's declaration order.
        NotificationSound.values().forEach { notificationSound ->
            val activeSound: Sound? = SoundService.getSoundForType(notificationSound)

            val soundNotificationItemView = activity?.layoutInflater?.inflate(R.layout.view_sound_notification, null)
            if (soundNotificationItemView != null) {
                soundNotificationItemView.view_sound_notification_title.text = notificationSound.notificationName

                val soundNotificationAdapter = SoundNotificationAdapter(activity, notificationSound.sounds)

                soundNotificationItemView.view_sound_notification_spinner.setAdapter(soundNotificationAdapter)
                // The plain tag carries the NotificationSound, so the selection callback can tell
                // which row fired. The keyed tag set below uses a separate slot and does not
                // overwrite it.
                soundNotificationItemView.view_sound_notification_spinner.setTag(notificationSound)

                // Preselects the adapter position that getSoundIndex returns for the sound
                // currently stored for this type.
                soundNotificationItemView.view_sound_notification_spinner.setSelection(notificationSound.getSoundIndex(activeSound))

                // marks the selection callback triggered by the initial setSelection so it is skipped
                soundNotificationItemView.view_sound_notification_spinner.setTag(R.string.key_spinner_initial_method_call, true)

                setOnSpinnerItemSelected(soundNotificationItemView.view_sound_notification_spinner) { view, source, position, id ->
                    val isInitiallyCalled: Boolean = soundNotificationItemView?.view_sound_notification_spinner?.getTag(R.string.key_spinner_initial_method_call) as Boolean
                    if (isInitiallyCalled) {
                        // Clearing the flag after the first callback means that every later
                        // selection takes the saving branch below.
                        soundNotificationItemView?.view_sound_notification_spinner?.setTag(R.string.key_spinner_initial_method_call, false)
                    } else {
                        val notificationSoundFromTag: NotificationSound = soundNotificationItemView?.view_sound_notification_spinner?.getTag() as NotificationSound
                        // The adapter item at the chosen position supplies the sound; if that item
                        // is null, null is passed on to setSoundForType.
                        val soundFromAdapter: SoundModel? = soundNotificationAdapter.getItem(position) as SoundModel?
                        SoundService.setSoundForType(notificationSoundFromTag, soundFromAdapter?.sound)

                        if (soundNotificationItemView?.context != null) {
                            // Starts the newly stored sound for this type, but only while the row
                            // still has a context.
                            SoundService.startNotificationSound(notificationSoundFromTag, soundNotificationItemView?.context)
                        }

                        // Adding 1 to position gives a 1-based index, so the first entry is
                        // tracked as "1".
                        presenter.trackSoundValueSet(soundNotificationItemView.context, soundFromAdapter.toString(), (position + 1).toString())
                    }

                }
            }

            fragment_notifications_layout_sounds_content?.addView(soundNotificationItemView)
        }
    }

    override fun showSettings(isSound: Boolean, isAutosnap: Boolean, isEther: Boolean, isVibro: Boolean, isAccept: Boolean, isSpeech: Boolean, isChatSpeech: Boolean, soundValue: Int) {
        // The master toggle shows as selected when any of sound, autosnap or ether is stored as
        // on. For example, sound=false with ether=true still selects it, and the seek bar below
        // uses the same rule for being enabled.
        fragment_notifications_toggle_sound?.isSelected = isSound || isAutosnap || isEther
        notificationsToggleAutosnap?.isSelected = isAutosnap
        notificationsToggleEther?.isSelected = isEther
        fragment_notifications_toggle_vibro?.isSelected = isVibro
        fragment_notifications_toggle_accept?.isSelected = isAccept
        fragment_notifications_toggle_speech?.isSelected = isSpeech
        fragment_notifications_toggle_chat_speech?.isSelected = isChatSpeech
        soundSeekBar?.isEnabled = isSound || isAutosnap || isEther
        soundSeekBar?.setProgress(soundValue)
    }
}
