/*
 * Extension properties that find five radio buttons, two radio groups and a container inside a
 * given view. Each read calls findViewById on the receiver, which searches the receiver and its
 * descendants. The `!!` throws a NullPointerException when none of them carries the id, and
 * nothing is cached between reads.
 */
package kotlinx.android.synthetic.main.fragment_ui_settings.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.fennovo.taxi.driver.R

val View.radio_settings_standart: RadioButton
    get() = findViewById<RadioButton>(R.id.radio_settings_standart)!!

val View.radio_settings_medium: RadioButton
    get() = findViewById<RadioButton>(R.id.radio_settings_medium)!!

val View.radio_settings_large: RadioButton
    get() = findViewById<RadioButton>(R.id.radio_settings_large)!!

val View.radio_settings_landscape: RadioButton
    get() = findViewById<RadioButton>(R.id.radio_settings_landscape)!!

val View.radio_settings_portrait: RadioButton
    get() = findViewById<RadioButton>(R.id.radio_settings_portrait)!!

val View.fragment_settings_orientation_container: LinearLayout
    get() = findViewById<LinearLayout>(R.id.fragment_settings_orientation_container)!!

/**
 * The receiver must be the inflated layout or an ancestor of it, because the search never goes up
 * the tree.
 */
val View.textsize_radio_settings_group: RadioGroup
    get() = findViewById<RadioGroup>(R.id.textsize_radio_settings_group)!!

val View.orientation_radio_settings_group: RadioGroup
    get() = findViewById<RadioGroup>(R.id.orientation_radio_settings_group)!!
