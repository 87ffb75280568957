/*
 * Runs a camera screen on a CameraKit view that takes photos and records videos, and hands a
 * recorded video's file path back to the host activity as its result. A presenter is attached when
 * the view is created and detached when it is destroyed. The presenter's timerRunning flag doubles
 * as the photo/video mode switch, and its capturing flag tracks whether a recording is in
 * progress. Quality choices persist in private shared preferences under "photo_prefs" and
 * "video_prefs", and the photo value is reapplied at view creation. Flash and lens facing are
 * cycled by reading the view's current integer mode and writing the next one.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.photocamera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.wonderkiln.camerakit.CameraKitError
import com.wonderkiln.camerakit.CameraKitEvent
import com.wonderkiln.camerakit.CameraKitEventListener
import com.wonderkiln.camerakit.CameraKitImage
import com.wonderkiln.camerakit.CameraKitVideo
import kotlinx.android.synthetic.main.camera_fragment.*
import kotlinx.android.synthetic.main.fragment_camera_photo_settings.view.*
import kotlinx.android.synthetic.main.fragment_camera_video_settings.view.*

class PhotoCameraFragment : BaseComponentFragment(), PhotoCameraContract.View {

    // Kept so that reopening a dialog can dismiss the previous instance, and so each radio
    // listener can close the dialog it belongs to.
    private var photoSettingsDialog: AlertDialog? = null
    private var videoSettingsDialog: AlertDialog? = null
    // Must be assigned before onViewCreated runs, because attach is called there and reading an
    // unset lateinit throws UninitializedPropertyAccessException.
    lateinit var presenter: PhotoCameraPresenter

    // Stores the path under the "media" extra, sets RESULT_OK and finishes the host activity;
    // nothing happens while the fragment has no activity. The video listener calls this with the
    // recorded file's path.
    override fun showPhoto(filePath: String) {
        val intent = Intent()
        intent.putExtra("media", filePath)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun initPhotoQualityDialog() {
        // If the fragment is detached, the method returns at once and no dialog is built.
        val alertDialogBuilder = AlertDialog.Builder(activity ?: return)
        val inflater = LayoutInflater.from(activity ?: return)
        val photoQualitySettingsLayout = inflater.inflate(R.layout.fragment_camera_photo_settings, null)
        alertDialogBuilder.setView(photoQualitySettingsLayout)

        // Dismissing the old dialog first stops repeated taps from stacking several dialogs.
        photoSettingsDialog?.dismiss()
        photoSettingsDialog = alertDialogBuilder.create()

        val radioButtonLow = photoQualitySettingsLayout.radioLowQuality
        val radioButtonMedium = photoQualitySettingsLayout.radioMediumQuality
        val radioButtonHigh = photoQualitySettingsLayout.radioHighQuality

        radioButtonLow.text = DriverModuleImpl.getString(R.string.photo_quality_low)
        radioButtonMedium.text = DriverModuleImpl.getString(R.string.photo_quality_medium)
        radioButtonHigh.text = DriverModuleImpl.getString(R.string.photo_quality_high)

        val sharedPreferences = activity?.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
        // When nothing is saved, the default of 70 preselects the medium button; a stored value
        // other than 50, 70 or 100 leaves every button unchecked.
        val photoQuality = sharedPreferences?.getInt("photo_prefs", 70)
        when (photoQuality) {
            50 -> radioButtonLow.isChecked = true
            70 -> radioButtonMedium.isChecked = true
            100 -> radioButtonHigh.isChecked = true
        }

        // Each button applies its JPEG quality to the camera immediately, saves it asynchronously
        // with apply, and closes the dialog.
        radioButtonLow.setOnClickListener {
            cameraView.setJpegQuality(50)
            sharedPreferences?.edit()?.putInt("photo_prefs", 50)?.apply()
            photoSettingsDialog?.dismiss()
        }

        radioButtonMedium.setOnClickListener {
            cameraView.setJpegQuality(70)
            sharedPreferences?.edit()?.putInt("photo_prefs", 70)?.apply()
            photoSettingsDialog?.dismiss()
        }

        radioButtonHigh.setOnClickListener {
            cameraView.setJpegQuality(100)
            sharedPreferences?.edit()?.putInt("photo_prefs", 100)?.apply()
            photoSettingsDialog?.dismiss()
        }

        photoSettingsDialog?.show()
    }

    private fun initVideoQualityDialog() {
        val alertDialogBuilder = AlertDialog.Builder(activity ?: return)
        val inflater = LayoutInflater.from(activity ?: return)
        val photoQualitySettingsLayout = inflater.inflate(R.layout.fragment_camera_video_settings, null)
        alertDialogBuilder.setView(photoQualitySettingsLayout)

        videoSettingsDialog?.dismiss()
        videoSettingsDialog = alertDialogBuilder.create()

        val radioButtonLow = photoQualitySettingsLayout.radio480Quality
        val radioButtonMedium = photoQualitySettingsLayout.radio720PQuality
        val radioButtonHigh = photoQualitySettingsLayout.radio1080PQuality

        val sharedPreferences = activity?.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
        // Here the stored value is an index rather than a quality: 0, 1 and 2 map to the 480, 720p
        // and 1080p buttons, and the default of 0 selects 480 when nothing is saved.
        val videoQuality = sharedPreferences?.getInt("video_prefs", 0)

        val videoQualityRadioButton = when (videoQuality) {
            0 -> radioButtonLow
            1 -> radioButtonMedium
            2 -> radioButtonHigh
            else -> null
        }

        // An index outside 0..2 maps to null, so no button is checked.
        videoQualityRadioButton?.isChecked = true

        radioButtonLow.setOnClickListener {
            // The same index goes to setVideoQuality and to storage, so the next time the dialog
            // opens it preselects this button.
            cameraView.setVideoQuality(0)
            sharedPreferences?.edit()?.putInt("video_prefs", 0)?.apply()
            videoSettingsDialog?.dismiss()
        }

        radioButtonMedium.setOnClickListener {
            cameraView.setVideoQuality(1)
            sharedPreferences?.edit()?.putInt("video_prefs", 1)?.apply()
            videoSettingsDialog?.dismiss()
        }

        radioButtonHigh.setOnClickListener {
            cameraView.setVideoQuality(2)
            sharedPreferences?.edit()?.putInt("video_prefs", 2)?.apply()
            videoSettingsDialog?.dismiss()
        }

        videoSettingsDialog?.show()
    }

    // Cycles to the next flash mode and updates the switch icon
    private fun toggleFlash() {
        // The modes advance 0 → 2 → 1 → 0, and the icon shown matches the newly set mode; for
        // example, 0 shows the auto icon and becomes 2. Any other value is left unchanged.
        when (cameraView.flash) {
            0 -> {
                flashSwitchView.displayFlashAuto()
                cameraView.flash = 2
            }
            1 -> {
                flashSwitchView.displayFlashOff()
                cameraView.flash = 0
            }
            2 -> {
                flashSwitchView.displayFlashOn()
                cameraView.flash = 1
            }
        }
    }

    private fun switchCamera() {
        // Facing alternates between 0 and 1, and the icon shows the new facing; any other value is
        // left unchanged.
        when (cameraView.facing) {
            0 -> {
                cameraSwitchView.displayFrontCamera()
                cameraView.facing = 1
            }
            1 -> {
                cameraSwitchView.displayBackCamera()
                cameraView.facing = 0
            }
        }
    }

    // timerRunning false means photo mode and true means video mode. The UI is switched to the
    // opposite mode first, and only then is the flag flipped.
    private fun toggleMediaType() {
        if (presenter.timerRunning) {
            photoVideoCameraSwitcher.displayActionWillSwitchVideo()
            recordButton.displayPhotoState()
            recordDurationText.visibility = View.INVISIBLE
        } else {
            photoVideoCameraSwitcher.displayActionWillSwitchPhoto()
            recordButton.displayVideoRecordStateReady()
            recordDurationText.visibility = View.VISIBLE
        }
        presenter.timerRunning = !presenter.timerRunning
    }

    // Shows the elapsed-time text exactly as the presenter formats it.
    override fun showTimer(time: String) {
        recordDurationText.text = time
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.camera_fragment, container, false)
    }

    override fun onDestroyView() {
        // The presenter is detached and its view reference set to null before the base class tears
        // down the views.
        presenter.detach()
        presenter.attach(null)
        super.onDestroyView()
    }

    override fun onPause() {
        // The camera is stopped before super.onPause and started after super.onResume, so it runs
        // only while the fragment is in the foreground.
        cameraView.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        cameraView.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        cameraView.setFocus(2)
        cameraView.setMethod(1)
        val sharedPreferences = activity?.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
        // JPEG quality is applied only when a value has been saved; otherwise the camera keeps its
        // own default.
        if (sharedPreferences != null && sharedPreferences.contains("photo_prefs")) {
            cameraView.setJpegQuality(sharedPreferences.getInt("photo_prefs", 70))
        }
        cameraSwitchView.visibility = View.INVISIBLE
        initClickListeners()
    }

    // Toast messages arrive in two forms. An Int is treated as a string resource, localized
    // through DriverModuleImpl and shown. A String is shown as is unless it is blank. Null and any
    // other type are ignored.
    override fun render(model: Any?) {
        if (model == null) return
        when (model) {
            is Int -> {
                val string = getString(model)
                val toastText = DriverModuleImpl.localize(string)
                val toast = Toast.makeText(requireActivity(), toastText, Toast.LENGTH_SHORT)
                toast.show()
            }
            is String -> {
                if (model.isNotBlank()) {
                    val toast = Toast.makeText(requireActivity(), model, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        }
    }

    private fun initClickListeners() {
        // In this listener only onVideo acts, returning the finished video's path. Photos are
        // handled by the captureImage callback instead.
        cameraView.addCameraKitListener(object : CameraKitEventListener {
            override fun onImage(cameraKitImage: CameraKitImage) {

            }

            override fun onVideo(cameraKitVideo: CameraKitVideo) {
                showPhoto(cameraKitVideo.videoFile.path)
            }

            override fun onError(cameraKitError: CameraKitError) {

            }

            override fun onEvent(cameraKitEvent: CameraKitEvent) {

            }
        })

        flashSwitchView.setOnClickListener {
            toggleFlash()
        }

        cameraSwitchView.setOnClickListener {
            switchCamera()
        }

        photoVideoCameraSwitcher.visibility = View.INVISIBLE
        photoVideoCameraSwitcher.setOnClickListener {
            toggleMediaType()
        }

        settingsView.setOnClickListener {
            // The settings button opens the photo or the video quality dialog, depending on the
            // current mode.
            if (!presenter.timerRunning) {
                initPhotoQualityDialog()
            } else {
                initVideoQualityDialog()
            }
        }

        // In photo mode, a tap captures an image and passes its JPEG bytes to the presenter. In
        // video mode, taps alternate between starting a recording with the timer and stopping it
        // with a timer reset. The capturing flag is flipped after each camera call.
        recordButton.setOnClickListener {
            if (!presenter.timerRunning) {
                cameraView.captureImage { cameraKitImage ->
                    val bytes = cameraKitImage.jpeg
                    presenter.takePhoto(bytes)
                }
            } else {
                if (presenter.capturing) {
                    cameraView.stopVideo()
                    presenter.resetTimer()
                    presenter.capturing = false
                } else {
                    cameraView.captureVideo()
                    presenter.startTimer()
                    presenter.capturing = true
                }
            }
        }
    }

    companion object {

        /**
         * Runs once when the class is initialized, before any instance is used; a missing library
         * throws UnsatisfiedLinkError.
         */
        init {
            System.loadLibrary("yuvOperator")
            System.loadLibrary("jpegTransformer")
        }

        /**
         * Returns a bare fragment; the caller still has to assign presenter before the view is
         * created.
         */
        fun newInstance(): PhotoCameraFragment {
            return PhotoCameraFragment()
        }
    }
}
