/*
 * Finds the notification settings views by id on each read. A read throws when the fragment has no
 * view, the id is missing or the view has another type.
 */
package kotlinx.android.synthetic.main.fragment_notifications

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.fennovo.taxi.driver.R

/**
 * The mix of snake_case and camelCase names follows the view ids, because each property name
 * equals its id.
 */
val Fragment.fragment_notifications_layout_sounds_content: LinearLayout
    get() = view!!.findViewById<LinearLayout>(R.id.fragment_notifications_layout_sounds_content)!!

val Fragment.fragment_notifications_toggle_accept: ImageView
    get() = view!!.findViewById<ImageView>(R.id.fragment_notifications_toggle_accept)!!

val Fragment.fragment_notifications_toggle_chat_speech: ImageView
    get() = view!!.findViewById<ImageView>(R.id.fragment_notifications_toggle_chat_speech)!!

val Fragment.fragment_notifications_toggle_sound: ImageView
    get() = view!!.findViewById<ImageView>(R.id.fragment_notifications_toggle_sound)!!

val Fragment.fragment_notifications_toggle_speech: ImageView
    get() = view!!.findViewById<ImageView>(R.id.fragment_notifications_toggle_speech)!!

val Fragment.fragment_notifications_toggle_vibro: ImageView
    get() = view!!.findViewById<ImageView>(R.id.fragment_notifications_toggle_vibro)!!

/**
 * The toggles here are plain ImageViews, so reading a checked state is left to the calling code.
 */
val Fragment.notificationsToggleAutosnap: ImageView
    get() = view!!.findViewById<ImageView>(R.id.notificationsToggleAutosnap)!!

val Fragment.notificationsToggleEther: ImageView
    get() = view!!.findViewById<ImageView>(R.id.notificationsToggleEther)!!

/**
 * Like every property here, this searches the view tree again on each read, so a caller using it
 * often can keep the result while the view exists.
 */
val Fragment.soundSeekBar: SeekBar
    get() = view!!.findViewById<SeekBar>(R.id.soundSeekBar)!!
