/*
 * Hosts a camera screen that captures a photo or a video and hands the file path back to the host
 * activity as its result, then finishes it. Above API level Q it delegates capture to the system
 * camera through ACTION_IMAGE_CAPTURE or ACTION_VIDEO_CAPTURE intents that write into files under
 * filesDir, and the path returns through onActivityResult. At Q and below it captures with the
 * embedded CameraKit CameraView, sending photo bytes to the presenter and video files straight to
 * showPhotoPath. presenter.timerActive acts as the photo/video mode flag and
 * presenter.captureInProgress marks an in-app recording, so the record, settings and mode-switch
 * buttons all branch on them.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.cameranew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.github.florent37.camerafragment.widgets.CameraSettingsView
import com.github.florent37.camerafragment.widgets.FlashSwitchView
import com.github.florent37.camerafragment.widgets.MediaActionSwitchView
import com.github.florent37.camerafragment.widgets.RecordButton
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.wonderkiln.camerakit.CameraKitError
import com.wonderkiln.camerakit.CameraKitEvent
import com.wonderkiln.camerakit.CameraKitEventListener
import com.wonderkiln.camerakit.CameraKitImage
import com.wonderkiln.camerakit.CameraKitVideo
import com.wonderkiln.camerakit.CameraView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraNewFragment: BaseComponentFragment(), CameraNewContract.View {

    companion object {
        /**
         * The companion's init block runs when the fragment class is first initialized, so both
         * native libraries load before any instance exists. A missing library fails at that point
         * with UnsatisfiedLinkError.
         */
        init {
            System.loadLibrary("yuvOperator")
            System.loadLibrary("jpegTransformer")
        }

        fun newInstance() = CameraNewFragment()

        /**
         * Builds the file name from the current time down to milliseconds. Locale.US keeps the
         * digits ASCII whatever the device locale is. Two calls within the same millisecond with
         * the same extension give the same File. Nothing is created on disk here; the camera app
         * writes to the path.
         */
        private fun createTimestampedFile(context: Context, extension: String): File {
            val timeStamp = SimpleDateFormat(
                    "yyyy_MM_dd_HH_mm_ss_SSS",
                    Locale.US
            ).format(Date())
            return File(context.filesDir, "VID_$timeStamp.$extension")
        }
    }

    /**
     * Must be assigned before onViewCreated runs, because attach, the click handlers and
     * onDestroyView all read it without a check.
     */
    lateinit var presenter: CameraNewPresenter

    /**
     * Kept so that reopening a dialog first dismisses the previous one, and so that an option's
     * click handler can close the dialog it belongs to.
     */
    private var photoQualityDialog: AlertDialog? = null
    private var videoQualityDialog: AlertDialog? = null
    /**
     * Set just before the matching startActivityForResult call and kept in saved instance state.
     * onActivityResult reads it without a check, so it must be set before that result is handled.
     */
    private lateinit var currentPhotoPath: String
    /**
     * Plays the same role as currentPhotoPath, but for the video intent.
     */
    private lateinit var currentVideoPath: String

    /**
     * Serves both photo and video results, since both callers pass their file path here. If the
     * fragment is detached, activity is null and nothing happens.
     */
    override fun showPhotoPath(filePath: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("media", filePath)
        returnIntent.putExtra("request_code", 536)
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    /**
     * Returns silently when no activity is attached. The dialog's radio state comes from
     * "photo_prefs", which defaults to 70. Only the stored values 50, 70 and 100 check a button;
     * any other stored value leaves all three unchecked.
     */
    private fun showPhotoQualityDialog() {
        val builder = activity?.let { AlertDialog.Builder(it) } ?: return
        val inflater = activity?.run { LayoutInflater.from(this) } ?: return
        val view = inflater.inflate(R.layout.fragment_camera_photo_settings, null)
        builder.setView(view)
        photoQualityDialog?.dismiss()
        photoQualityDialog = builder.create()

        val lowQuality = view.findViewById<RadioButton>(R.id.radioLowQuality)
        val mediumQuality = view.findViewById<RadioButton>(R.id.radioMediumQuality)
        val highQuality = view.findViewById<RadioButton>(R.id.radioHighQuality)
        lowQuality.text = DriverModuleImpl.getString(R.string.photo_quality_low)
        mediumQuality.text = DriverModuleImpl.getString(R.string.photo_quality_medium)
        highQuality.text = DriverModuleImpl.getString(R.string.photo_quality_high)
        val sharedPref: SharedPreferences? = activity?.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
        val currentQuality: Int? = sharedPref?.getInt("photo_prefs", 70)

        when (currentQuality) {
            50 -> lowQuality.isChecked = true
            70 -> mediumQuality.isChecked = true
            100 -> highQuality.isChecked = true
        }

        // Each option applies the JPEG quality to the live CameraView at once, saves it with apply
        // (an asynchronous write), then closes the dialog. onViewCreated reads the saved value
        // back on the next view creation.
        lowQuality.setOnClickListener {
            requireView().findViewById<CameraView>(R.id.cameraView).setJpegQuality(50)
            sharedPref?.edit()?.putInt("photo_prefs", 50)?.apply()
            photoQualityDialog?.dismiss()
        }

        mediumQuality.setOnClickListener {
            requireView().findViewById<CameraView>(R.id.cameraView).setJpegQuality(70)
            sharedPref?.edit()?.putInt("photo_prefs", 70)?.apply()
            photoQualityDialog?.dismiss()
        }

        highQuality.setOnClickListener {
            requireView().findViewById<CameraView>(R.id.cameraView).setJpegQuality(100)
            sharedPref?.edit()?.putInt("photo_prefs", 100)?.apply()
            photoQualityDialog?.dismiss()
        }

        photoQualityDialog?.show()
    }

    /**
     * Mirrors the photo dialog, using "video_prefs" with the values 0, 1 and 2 and a default of 0.
     * Unlike photo quality, onViewCreated does not reapply this value, so it reaches the
     * CameraView only when an option here is clicked.
     */
    private fun showVideoQualityDialog() {
        val builder = activity?.let { AlertDialog.Builder(it) } ?: return
        val inflater = activity?.run { LayoutInflater.from(this) } ?: return
        val view = inflater.inflate(R.layout.fragment_camera_video_settings, null)
        builder.setView(view)
        videoQualityDialog?.dismiss()
        videoQualityDialog = builder.create()

        val low1080pQuality = view.findViewById<RadioButton>(R.id.radio480Quality)
        val high1080pQuality = view.findViewById<RadioButton>(R.id.radio720PQuality)
        val qualityhighest = view.findViewById<RadioButton>(R.id.radio1080PQuality)
        val sharedPref: SharedPreferences? = activity?.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
        val currentQuality: Int? = sharedPref?.getInt("video_prefs", 0)

        when (currentQuality) {
            0 -> low1080pQuality.isChecked = true
            1 -> high1080pQuality.isChecked = true
            2 -> qualityhighest.isChecked = true
        }

        low1080pQuality.setOnClickListener {
            requireView().findViewById<CameraView>(R.id.cameraView).setVideoQuality(0)
            sharedPref?.edit()?.putInt("video_prefs", 0)?.apply()
            videoQualityDialog?.dismiss()
        }

        high1080pQuality.setOnClickListener {
            requireView().findViewById<CameraView>(R.id.cameraView).setVideoQuality(1)
            sharedPref?.edit()?.putInt("video_prefs", 1)?.apply()
            videoQualityDialog?.dismiss()
        }

        qualityhighest.setOnClickListener {
            requireView().findViewById<CameraView>(R.id.cameraView).setVideoQuality(2)
            sharedPref?.edit()?.putInt("video_prefs", 2)?.apply()
            videoQualityDialog?.dismiss()
        }

        videoQualityDialog?.show()
    }

    // Cycles the flash mode: off -> auto -> on -> off
    private fun toggleFlash() {
        // Traced on the CameraView flash value: 0 becomes 2 and shows the auto icon, 2 becomes 1
        // and shows the on icon, and 1 becomes 0 and shows the off icon. Any other value leaves
        // both the flag and the icon unchanged.
        val view = requireView()
        when (view.findViewById<CameraView>(R.id.cameraView).flash) {
            0 -> {
                requireView().findViewById<FlashSwitchView>(R.id.flashSwitchView_).displayFlashAuto()
                view.findViewById<CameraView>(R.id.cameraView).flash = 2
            }
            1 -> {
                requireView().findViewById<FlashSwitchView>(R.id.flashSwitchView_).displayFlashOff()
                view.findViewById<CameraView>(R.id.cameraView).flash = 0
            }
            2 -> {
                requireView().findViewById<FlashSwitchView>(R.id.flashSwitchView_).displayFlashOn()
                view.findViewById<CameraView>(R.id.cameraView).flash = 1
            }
        }
    }

    /**
     * The UI is chosen from the old value of timerActive, and the flag is flipped afterwards. A
     * true value on entry means video mode, so the views switch to photo. Once the call returns,
     * true again means video mode.
     */
    private fun toggleCaptureMode() {
        if (presenter.timerActive) {
            requireView().findViewById<MediaActionSwitchView>(R.id.photoVideoCameraSwitcher).displayActionWillSwitchVideo()
            requireView().findViewById<RecordButton>(R.id.recordButton).displayPhotoState()
            requireView().findViewById<TextView>(R.id.recordDurationText).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<MediaActionSwitchView>(R.id.photoVideoCameraSwitcher).displayActionWillSwitchPhoto()
            requireView().findViewById<RecordButton>(R.id.recordButton).displayVideoRecordStateReady()
            requireView().findViewById<TextView>(R.id.recordDurationText).visibility = View.VISIBLE
        }
        presenter.timerActive = !presenter.timerActive
    }

    /**
     * If no activity can handle the intent, resolveActivity returns null and the press does
     * nothing. The path is stored before startActivityForResult so that onActivityResult, or a
     * recreated fragment, can find it. getUriForFile needs the "com.fennovo.taxi.driver.provider"
     * authority declared with paths that cover filesDir; otherwise it throws
     * IllegalArgumentException.
     */
    private fun launchPhotoCapture() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createTimestampedFile(requireContext(), "jpg")
                            .also { currentPhotoPath = it.absolutePath }
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    val photoURI: Uri? = FileProvider.getUriForFile(
                            requireContext(),
                            "com.fennovo.taxi.driver.provider",
                            it)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, 109)
                }
            }
        }
    }

    /**
     * Same flow as launchPhotoCapture, but with an "mp4" file, currentVideoPath and request code
     * 110. presenter.captureInProgress is not set here, because the recording runs in the external
     * app.
     */
    private fun launchVideoCapture() {
        Intent(MediaStore.ACTION_VIDEO_CAPTURE).also { takeVideoIntent ->
            takeVideoIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the video should go
                val videoFile: File? = try {
                    createTimestampedFile(requireContext(), "mp4")
                            .also { currentVideoPath = it.absolutePath }
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                    null
                }
                // Continue only if the File was successfully created
                videoFile?.also {
                    val photoURI: Uri? = FileProvider.getUriForFile(
                            requireContext(),
                            "com.fennovo.taxi.driver.provider",
                            it)
                    takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takeVideoIntent, 110)
                }
            }
        }
    }

    override fun showTimerText(time: String) {
        requireView().findViewById<TextView>(R.id.recordDurationText).text = time
    }

    /**
     * Non-OK results, such as a cancel, are ignored, so the user stays on this screen. The file
     * created for that attempt is not removed. Both request codes end in showPhotoPath, which
     * finishes the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                109 -> showPhotoPath(currentPhotoPath)
                110 -> showPhotoPath(currentVideoPath)
            }
        }

    }

    /**
     * Restores the pending paths when the fragment is recreated while the camera app is in front.
     * Without this, onActivityResult would read an uninitialized lateinit field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString("current_photo_path")?.let { currentPhotoPath = it }
        savedInstanceState?.getString("current_video_path")?.let { currentVideoPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized checks are needed because reading an unset lateinit property throws.
        // The paths are set only once a capture intent has been launched.
        if (::currentPhotoPath.isInitialized) outState.putString("current_photo_path", currentPhotoPath)
        if (::currentVideoPath.isInitialized) outState.putString("current_video_path", currentVideoPath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.camera_new_fragment, container, false)
    }

    /**
     * The presenter is unhooked from this fragment, detach first and then attach(null), before
     * super tears down the view hierarchy.
     */
    override fun onDestroyView() {
        presenter.detach()
        presenter.attach(null)
        super.onDestroyView()
    }

    override fun onPause() {
        // stop here pairs with start in onResume, so the camera is held only while the fragment is
        // resumed. requireView is valid because the view exists between onViewCreated and
        // onDestroyView.
        requireView().findViewById<CameraView>(R.id.cameraView).stop()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<CameraView>(R.id.cameraView).start()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached first so that the click handlers wired below, and any render calls, find the
        // presenter ready.
        presenter.attach(this)
        view.findViewById<CameraView>(R.id.cameraView).setFocus(2)
        view.findViewById<CameraView>(R.id.cameraView).setMethod(1)
        val sharedPref: SharedPreferences? = activity?.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
        // The saved JPEG quality is applied only when the key exists; otherwise the CameraView
        // keeps its own default.
        if (sharedPref != null && sharedPref.contains("photo_prefs")) {
            view.findViewById<CameraView>(R.id.cameraView).setJpegQuality(sharedPref.getInt("photo_prefs", 70))
        }
        // Above Q, captures go through the system camera intents, which ignore this CameraView's
        // flash and quality settings, so those two controls are hidden.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            view.findViewById<FlashSwitchView>(R.id.flashSwitchView_).visibility = View.GONE
            view.findViewById<CameraSettingsView>(R.id.settingsView_).visibility = View.GONE
        } else {
            view.findViewById<FlashSwitchView>(R.id.flashSwitchView_).visibility = View.VISIBLE
            view.findViewById<CameraSettingsView>(R.id.settingsView_).visibility = View.VISIBLE
        }
        initClickListeners()
    }

    /**
     * An Int is treated as a string resource id, resolved with getString and passed through
     * DriverModuleImpl.localize before it is shown. A blank String, null or any other type shows
     * nothing. requireActivity throws if the fragment is detached.
     */
    override fun render(value: Any?) {
        if (value != null) {
            when (value) {
                is Int -> {
                    var alert = Toast.makeText(requireActivity(), value.run {getString(value) }.run { DriverModuleImpl.localize(this) }, Toast.LENGTH_SHORT)
                    alert.show()
                }
                is String ->  {
                    if (value.isNotBlank()) {
                        var alert = Toast.makeText(requireActivity(), value, Toast.LENGTH_SHORT)
                        alert.show()
                    }
                }
            }
        }
    }

    private fun initClickListeners() {
        // Only onVideo acts: once stopVideo finishes an in-app recording, the file path is
        // returned and the activity finishes. Photos from captureImage go through the presenter
        // instead.
        requireView().findViewById<CameraView>(R.id.cameraView).addCameraKitListener(object : CameraKitEventListener {
            override fun onImage(image: CameraKitImage) {
            }

            override fun onVideo(video: CameraKitVideo) {
                val filePath = video.videoFile.path
                showPhotoPath(filePath)
            }

            override fun onError(error: CameraKitError) {
            }

            override fun onEvent(event: CameraKitEvent) {
            }
        })

        requireView().findViewById<MediaActionSwitchView>(R.id.photoVideoCameraSwitcher)?.setOnClickListener {
           toggleCaptureMode()
        }

        requireView().findViewById<FlashSwitchView>(R.id.flashSwitchView_)?.setOnClickListener {
            toggleFlash()
        }

        val settings = requireView().findViewById<CameraSettingsView>(R.id.settingsView_)
        // The settings button opens the dialog for the current mode: the photo dialog while
        // timerActive is false, and the video dialog while it is true.
        settings?.setOnClickListener {
            if (!presenter.timerActive) {
                showPhotoQualityDialog()
            } else {
                showVideoQualityDialog()
            }
        }
        val recordButton = requireView().findViewById<RecordButton>(R.id.recordButton)
        // In photo mode, a press captures immediately, either through the intent above Q or
        // through CameraView with the JPEG bytes passed to presenter.savePhoto. In video mode, the
        // first press starts a recording and the second stops it. The stop branch is reached only
        // after an in-app start has set captureInProgress.
        recordButton.setOnClickListener(View.OnClickListener {
            if (!presenter.timerActive) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    launchPhotoCapture()
                } else {
                    requireView().findViewById<CameraView>(R.id.cameraView).captureImage { image: CameraKitImage ->
                        val photoByteArray = image.jpeg
                        presenter.savePhoto(photoByteArray)
                    }
                }
            } else {
                if (presenter.captureInProgress) {
                    // The timer is reset and the flag cleared at once. The resulting file arrives
                    // later through the onVideo listener.
                    requireView().findViewById<CameraView>(R.id.cameraView).stopVideo()
                    presenter.resetTimer()
                    presenter.captureInProgress = false
                } else {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        launchVideoCapture()
                    } else {
                        presenter.startTimer()
                        // The path joins the cache directory path and ".video.mp4" with no
                        // separator. A cache dir at /x/cache therefore gives /x/cache.video.mp4,
                        // and every in-app recording uses that same name.
                        val videoFile = File("${context?.cacheDir?.path}.video.mp4")
                        requireView().findViewById<CameraView>(R.id.cameraView).captureVideo(videoFile)
                        // Set only for in-app recording, so the next press takes the stop path.
                        presenter.captureInProgress = true
                    }
                }
            }
        })
    }
}
