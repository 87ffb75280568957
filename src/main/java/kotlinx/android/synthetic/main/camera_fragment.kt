/*
 * Fragment properties that find the camera screen's widgets by id on each read. They throw when
 * the fragment has no view or the id is absent, and they throw a cast error if the id belongs to
 * another view type.
 */
package kotlinx.android.synthetic.main.camera_fragment

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fennovo.taxi.driver.R
import com.github.florent37.camerafragment.widgets.CameraSettingsView
import com.github.florent37.camerafragment.widgets.CameraSwitchView
import com.github.florent37.camerafragment.widgets.FlashSwitchView
import com.github.florent37.camerafragment.widgets.MediaActionSwitchView
import com.github.florent37.camerafragment.widgets.RecordButton
import com.wonderkiln.camerakit.CameraView

val Fragment.cameraSwitchView: CameraSwitchView
    get() = view!!.findViewById<CameraSwitchView>(R.id.cameraSwitchView)!!

val Fragment.cameraView: CameraView
    get() = view!!.findViewById<CameraView>(R.id.cameraView)!!

val Fragment.flashSwitchView: FlashSwitchView
    get() = view!!.findViewById<FlashSwitchView>(R.id.flashSwitchView)!!

val Fragment.photoVideoCameraSwitcher: MediaActionSwitchView
    get() = view!!.findViewById<MediaActionSwitchView>(R.id.photoVideoCameraSwitcher)!!

/**
 * This RecordButton is the camerafragment library's widget, not the app's recordview class of the
 * same name.
 */
val Fragment.recordButton: RecordButton
    get() = view!!.findViewById<RecordButton>(R.id.recordButton)!!

val Fragment.recordDurationText: TextView
    get() = view!!.findViewById<TextView>(R.id.recordDurationText)!!

val Fragment.settingsView: CameraSettingsView
    get() = view!!.findViewById<CameraSettingsView>(R.id.settingsView)!!
