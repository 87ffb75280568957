/*
 * Finds the video resolution radio buttons in a settings view by id. Each read throws if the id is
 * missing.
 */
package kotlinx.android.synthetic.main.fragment_camera_video_settings.view

import android.view.View
import android.widget.RadioButton
import com.fennovo.taxi.driver.R

val View.radio480Quality: RadioButton
    get() = findViewById<RadioButton>(R.id.radio480Quality)!!

val View.radio720PQuality: RadioButton
    get() = findViewById<RadioButton>(R.id.radio720PQuality)!!

val View.radio1080PQuality: RadioButton
    get() = findViewById<RadioButton>(R.id.radio1080PQuality)!!
