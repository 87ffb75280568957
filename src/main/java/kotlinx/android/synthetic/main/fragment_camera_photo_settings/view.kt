/*
 * Finds the photo quality radio buttons in a settings view by id. Each read throws if the id is
 * missing.
 */
package kotlinx.android.synthetic.main.fragment_camera_photo_settings.view

import android.view.View
import android.widget.RadioButton
import com.fennovo.taxi.driver.R

val View.radioLowQuality: RadioButton
    get() = findViewById<RadioButton>(R.id.radioLowQuality)!!

val View.radioMediumQuality: RadioButton
    get() = findViewById<RadioButton>(R.id.radioMediumQuality)!!

val View.radioHighQuality: RadioButton
    get() = findViewById<RadioButton>(R.id.radioHighQuality)!!
