/*
 * Finds the title text and the spinner inside a given view on each read, throwing when an id is
 * absent.
 */
package kotlinx.android.synthetic.main.view_sound_notification.view

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.fennovo.taxi.driver.R

val View.view_sound_notification_title: TextView
    get() = findViewById<TextView>(R.id.view_sound_notification_title)!!

val View.view_sound_notification_spinner: Spinner
    get() = findViewById<Spinner>(R.id.view_sound_notification_spinner)!!
