/*
 * Runs a Camera2 capture screen for a single back-facing camera and returns either a still photo
 * or a video file to the hosting activity as its result. onViewCreated picks the camera, reads the
 * stored quality settings and waits for the preview surface. Once that surface exists,
 * initializeCamera opens the device on cameraThread and builds one session that feeds three
 * surfaces: the preview, a JPEG ImageReader and a persistent recorder surface. The record button
 * reads the presenter's isPaused flag: when it is false, the button captures a still
 * (captureStill, saveCapturedImage, EXIF); when it is true, it starts or stops MediaRecorder based
 * on isActive. Both paths end in finishWithResult. cameraId must be set before characteristics is
 * first read, because that lazy value caches the first camera it sees.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.DngCreator
import android.hardware.camera2.TotalCaptureResult
import android.media.CamcorderProfile
import android.media.ExifInterface
import android.media.Image
import android.media.ImageReader
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker

import com.github.florent37.camerafragment.widgets.CameraSettingsView
import com.github.florent37.camerafragment.widgets.CameraSwitchView
import com.github.florent37.camerafragment.widgets.FlashSwitchView
import com.github.florent37.camerafragment.widgets.MediaActionSwitchView
import com.github.florent37.camerafragment.widgets.RecordButton
import com.fennovo.taxi.driver.OrientationLiveData
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.getPreviewOutputSize
import com.fennovo.taxi.driver.mvp.mediaviewer.camera.CameraFragment.Companion.CombinedCaptureResult
import com.fennovo.taxi.driver.view.AutoFitSurfaceView
import com.wonderkiln.camerakit.CameraKit
import com.wonderkiln.camerakit.CameraView

import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeoutException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.jetbrains.anko.windowManager

@SuppressLint("MissingPermission")
class CameraFragment : BaseComponentFragment(), CameraContract.View {
    /**
     * Never assigned in this class, so it must be set before onViewCreated runs, because
     * onViewCreated calls attach on it.
     */
    lateinit var presenter: CameraPresenter
    /**
     * Kept so that reopening the dialog first dismisses any previous instance instead of stacking
     * a second one.
     */
    private var photoQualityDialog: AlertDialog? = null
    private var videoQualityDialog: AlertDialog? = null
    /**
     * Filled in by onViewCreated from getOutputDirectory. It stays null if the fragment has no
     * context at that point.
     */
    var outputDirectory: File? = null
    /**
     * Read from FLASH_INFO_AVAILABLE in onViewCreated. It is false when the key is absent.
     */
    private var flashSupported: Boolean = false
    private var surfaceReady: Boolean = false
    /**
     * Width and height of the largest JPEG output size, chosen in onViewCreated by pixel area.
     */
    private var previewHeight = 0
    private var previewWidth = 0
    /**
     * Cycle state for toggleFlash. The start value 2 means the first tap shows "on" and sets the
     * torch, then stores 1, so the next tap turns the flash off.
     */
    private var flashMode = 2;
    /**
     * JPEG quality used by captureStill. Only 50, 70 and 100 are mapped to JPEG_QUALITY, so any
     * other value leaves the camera default in place. 70 matches the preferences default and the
     * medium radio button.
     */
    private var photoQuality = 70;
    /**
     * Index read by createRecorder: 0 selects 480p, 1 selects 720p and 2 selects 1080p. Any other
     * value falls back to 480p.
     */
    private var videoQuality = 0;
    /**
     * Empty until onViewCreated calls findBackCameraId. createRecorder parses it with toInt, so it
     * must be a decimal camera id by the time recorderSurface is first built.
     */
    private var cameraId: String = ""

    /** File where the recording will be saved */
    private val outputFile: File by lazy { createOutputFile(requireContext(), "mp4") }
    private lateinit var windowInfoTracker: WindowInfoTracker

    /** Detects, characterizes, and connects to a CameraDevice (used for all camera operations) */
    private val cameraManager: CameraManager by lazy {
        // The application context is used so the manager does not hold a reference to the
        // fragment's activity.
        val context = requireContext().applicationContext
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /** [CameraCharacteristics] corresponding to the provided Camera ID */
    val characteristics: CameraCharacteristics by lazy {
        // Computed once, for whatever cameraId holds at first access. Later changes to cameraId
        // are not reflected here.
        cameraManager.getCameraCharacteristics(cameraId)
    }

    /** Readers used as buffers for camera still shots */
    lateinit var imageReader: ImageReader

    /** [HandlerThread] where all camera operations run */
    private val cameraThread = HandlerThread("CameraThread").apply { start() }


    /** [Handler] corresponding to [cameraThread] */
    private val cameraHandler = Handler(cameraThread.looper)

    /** The opened [CameraDevice] */
    private lateinit var camera: CameraDevice

    /** Internal reference to the ongoing [CameraCaptureSession] configured with our parameters */
    private lateinit var captureSession: CameraCaptureSession

    /** Live data listener for changes in the device orientation relative to the camera */
    lateinit var relativeOrientation: OrientationLiveData

    /** Persistent surface used as the recorder input */
    private val recorderSurface: Surface by lazy {

        // Get a persistent Surface from MediaCodec, don't forget to release when done
        val surface = MediaCodec.createPersistentInputSurface()
        // Prepare and release a dummy MediaRecorder with our new surface
        createRecorder(surface).apply {
            // Prepare and release run only on this throwaway recorder. The surface outlives it and
            // is released separately in onDestroy.
            prepare()
            release()
        }

        // Created during the first initializeCamera, when the session targets are listed. That is
        // also when createRecorder first reads videoQuality and cameraId.
        surface
    }

    /**
     * Built on first use in startRecording. Its size, frame rate and output path therefore come
     * from videoQuality and outputFile as they are at that moment.
     */
    private val recorder: MediaRecorder by lazy {
        createRecorder(recorderSurface)
    }

    /**
     * Targets only the preview surface, so the ImageReader and the recorder get no frames while it
     * repeats. It is cached from the session that exists at its first access.
     */
    private val previewRequest: CaptureRequest by lazy {
        // Create a capture builder in preview mode and link it to the preview output surface
        captureSession.device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            .apply { addTarget(requireView().findViewById<AutoFitSurfaceView>(R.id.surface_view).holder.surface) }
            .build()
    }

    /** Request used for recording in the [CameraCaptureSession] */
    private val recordRequest: CaptureRequest by lazy {
        // Create a capture builder in record mode and link it to the desired surfaces
        captureSession.device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
            // Both the preview and the recorder are targets, so the view keeps updating while
            // frames are encoded.
            addTarget(requireView().findViewById<AutoFitSurfaceView>(R.id.surface_view).holder.surface)
            // The recorder surface must be one of the session's targets, which initializeCamera
            // guarantees by listing it when it creates the session.
            addTarget(recorderSurface)
        }.build()
    }
    /**
     * A separate looper for ImageReader callbacks and the still-capture timeout, so neither waits
     * behind camera work on cameraThread.
     */
    private val imageReaderThread = HandlerThread("imageReaderThread").apply { start() }
    val imageReaderHandler = Handler(imageReaderThread.looper)

    // Briefly lightens the overlay to signal a capture
    private val animationTask: Runnable by lazy {
        // Posted when a still capture starts and when recording starts. It is removed by instance
        // in onCaptureCompleted and stopRecording.
        Runnable { flashOverlay() }
    }

    private fun flashOverlay() {
        val overlay = requireView().findViewById<View>(R.id.overlay)
        // Alpha 150 of 255 gives a partly transparent white flash over the preview.
        val color = Color.argb(150, 255, 255, 255)
        overlay.background = ColorDrawable(color)
        // The overlay is cleared 50 ms later, which makes the flash a brief blink.
        requireView().findViewById<View>(R.id.overlay).postDelayed({ clearOverlay() }, 50)
    }

    private fun clearOverlay() {
        requireView().findViewById<View>(R.id.overlay).background = null
    }

    companion object {

        /**
         * The name is the prefix plus the current time to the millisecond. Locale.US keeps the
         * digits ASCII. Photos also use the VID_ prefix with a jpg or dng extension. Two calls
         * within the same millisecond with the same postfix give the same file.
         */
        private fun createOutputFile(context: Context, postfix: String): File {
            val formatter = SimpleDateFormat(FILENAME_FORMAT, Locale.US)
            val filesDir = context.filesDir
            return File(filesDir, "$VIDEO_PREFIX${formatter.format(Date())}.$postfix")
        }

        private const val TAG = "CameraFragment"

        /**
         * Used both as the ImageReader's maxImages and as the capacity of captureStill's queue.
         * The reader can hold at most three unclosed images at once.
         */
        private const val IMAGE_BUFFER_SIZE = 3

        /**
         * How long captureStill waits, after the capture result arrives, for the matching image
         * before failing with a TimeoutException.
         */
        private const val IMAGE_CAPTURE_TIMEOUT_MILLIS = 5000L

        private const val VIDEO_PREFIX = "VID_"

        /**
         * hasPermissions requires both of these before initializeCamera is posted.
         * initializeCamera itself rechecks only CAMERA.
         */
        private val requiredPermissions = arrayOf(android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO)

        private const val FILENAME_FORMAT = "yyyy_MM_dd_HH_mm_ss_SSS"

        /**
         * Runs once when the class is initialized, so loading either native library fails before
         * any instance can be created.
         */
        init {
            System.loadLibrary("yuvOperator")
            System.loadLibrary("jpegTransformer")
        }

        fun newInstance(): CameraFragment {
            return CameraFragment()
        }

        /** Helper data class used to hold capture metadata with their associated image */
        data class CombinedCaptureResult(
            val image: Image,
            val metadata: CaptureResult,
            val orientation: Int,
            val format: Int
        ) : Closeable {
            /**
             * Closing returns the image's buffer to the ImageReader. takePhoto's use block does
             * this after saving, so the three-image limit is not exhausted.
             */
            override fun close() = image.close()
        }
    }

    /** Checks whether all required permissions are granted */
    private fun hasPermissions(): Boolean {
        // Returns true only if every entry in requiredPermissions is granted. A single denial
        // returns false.
        return requiredPermissions.all {
            ContextCompat.checkSelfPermission(requireActivity(), it) ==
                    PackageManager.PERMISSION_GRANTED
        }
    }

    /** Use external media if it is available, otherwise the app's files directory */
    @JvmName("findOutputDirectory") // a property of the same JVM name stands beside it
    private fun getOutputDirectory(): File? {
        // Null when the fragment is detached. In that case the function returns null.
        val appContext = context
        val mediaDir = appContext?.externalMediaDirs?.firstOrNull()?.let {
            // mkdirs creates the app-named folder under the first external media directory. The
            // exists check below then catches the case where creation failed.
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else context?.filesDir
    }

    private fun showPhotoQualityDialog() {
        // Returns without showing anything if the fragment has no activity.
        var builder = AlertDialog.Builder(activity ?: return)

        val inflater = LayoutInflater.from(getActivity() ?: return)
        val view = inflater.inflate(R.layout.fragment_camera_photo_settings, null);
        builder.setView(view)

        // Dismisses any dialog that is already open before a new one replaces the reference.
        photoQualityDialog?.dismiss()
        photoQualityDialog = builder.create()

        val radioLow = view.findViewById<RadioButton>(R.id.radioLowQuality)
        val radioMedium = view.findViewById<RadioButton>(R.id.radioMediumQuality)
        val radioHigh = view.findViewById<RadioButton>(R.id.radioHighQuality)

        radioLow.text = DriverModuleImpl.getString(R.string.photo_quality_low)
        radioMedium.text = DriverModuleImpl.getString(R.string.photo_quality_medium)
        radioHigh.text = DriverModuleImpl.getString(R.string.photo_quality_high)

        val preferences = getActivity()?.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
        // The stored value decides which radio button starts checked. A value other than 50, 70 or
        // 100 leaves none checked.
        val quality = preferences?.getInt("photo_prefs", 70);


        when (quality) {
            50 -> radioLow.isChecked = true;
            70 -> radioMedium.isChecked = true;
            100 -> radioHigh.isChecked = true;
        }

        // Each choice updates both the in-memory photoQuality, which the next captureStill reads,
        // and the stored preference, which the next onViewCreated reads, and then closes the
        // dialog.
        radioLow.setOnClickListener {
            photoQuality = 50;
            preferences?.edit()?.putInt("photo_prefs", 50)?.apply()
            photoQualityDialog?.dismiss()
        }

        radioMedium.setOnClickListener {
            photoQuality = 70;
            preferences?.edit()?.putInt("photo_prefs", 70)?.apply()
            photoQualityDialog?.dismiss()
        }

        radioHigh.setOnClickListener {
            photoQuality = 100 //jpeg quality
            preferences?.edit()?.putInt("photo_prefs", 100)?.apply()
            photoQualityDialog?.dismiss()
        }

        photoQualityDialog?.show()
    }

    private fun showVideoQualityDialog() {
        // Same flow as the photo dialog, but it stores an index 0 to 2 under video_prefs instead
        // of a JPEG quality.
        var builder = AlertDialog.Builder(activity ?: return)

        val inflater = LayoutInflater.from(getActivity() ?: return)

        val view = inflater.inflate(R.layout.fragment_camera_video_settings, null);

        builder.setView(view)

        videoQualityDialog?.dismiss()
        videoQualityDialog = builder.create()

        val radio480p = view.findViewById<RadioButton>(R.id.radio480Quality)
        val radio720p = view.findViewById<RadioButton>(R.id.radio720PQuality)
        val radio1080p = view.findViewById<RadioButton>(R.id.radio1080PQuality)

        val preferences = getActivity()?.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
        val quality = preferences?.getInt("video_prefs", 0);


        when (quality) {
            0 -> radio480p.isChecked = true;
            1 -> radio720p.isChecked = true;
            2 -> radio1080p.isChecked = true;
        }

        // videoQuality is read only by createRecorder, which runs when recorderSurface and
        // recorder are first created.
        radio480p.setOnClickListener {
            videoQuality = 0;
            preferences?.edit()?.putInt("video_prefs", 0)?.apply();
            videoQualityDialog?.dismiss()
        }

        radio720p.setOnClickListener {
            videoQuality = 1;
            preferences?.edit()?.putInt("video_prefs", 1)?.apply();
            videoQualityDialog?.dismiss()
        }

        radio1080p.setOnClickListener {
            videoQuality = 2;
            preferences?.edit()?.putInt("video_prefs", 2)?.apply();
            videoQualityDialog?.dismiss()
        }


        videoQualityDialog?.show()
    }

    /**
     * Begin all camera operations in a coroutine in the main thread. This function:
     * - Opens the camera
     * - Configures the camera session
     * - Starts the preview by dispatching a repeating request
     */
    private fun initializeCamera() = lifecycleScope.launch(Dispatchers.Main) {
        // Runs on the main thread. The suspend calls below wait on camera callbacks delivered to
        // cameraHandler.
        val context = requireContext()
        val cameraPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)

        // Without the camera permission it returns silently, and no preview or session is created.
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            return@launch
        }

        // Open the selected camera
        camera = openCameraDevice(cameraManager, cameraId, cameraHandler)

        // Picks the JPEG size with the most pixels. For example, 4000x3000 (12,000,000) wins over
        // 3840x2160 (8,294,400).
        val previewSize = characteristics.get(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
            .getOutputSizes(ImageFormat.JPEG).maxByOrNull { it.height * it.width }!!

        // Initialize an image reader which will be used to capture still photos
        if (this@CameraFragment::imageReader.isInitialized) imageReader.close()
        // The reader produces only JPEG, so saveCapturedImage receives JPEG results from it.
        imageReader = ImageReader.newInstance(
            previewSize.width, previewSize.height, ImageFormat.JPEG, IMAGE_BUFFER_SIZE)

        // Creates list of Surfaces where the camera will output frames
        val targets = listOf(
            requireView().findViewById<AutoFitSurfaceView>(R.id.surface_view).holder.surface,
            imageReader.surface, recorderSurface)

        // Start a capture session using our open camera and list of Surfaces where frames will go
        captureSession = createCaptureSession(camera, targets, cameraHandler)

        // Preview frames start flowing here. Later calls to toggleFlash or startRecording replace
        // this repeating request.
        captureSession.setRepeatingRequest(previewRequest, null, cameraHandler)
    }

    /** Opens the camera and returns the opened device (as the result of the suspend coroutine) */
    @SuppressLint("MissingPermission")
    private suspend fun openCameraDevice(
        manager: CameraManager,
        cameraId: String,
        handler: Handler? = null): CameraDevice = suspendCancellableCoroutine { cont ->
        manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
            // suspendCancellableCoroutine lets onDisconnected cancel the wait. The isActive checks
            // keep a late callback from resuming the continuation a second time.
            override fun onOpened(device: CameraDevice) = cont.resume(device)

            // A disconnect before onOpened cancels the continuation, so initializeCamera stops
            // without a camera.
            override fun onDisconnected(device: CameraDevice) {
                Log.w(TAG, "Camera $cameraId has been disconnected")
                device.close()
                if (cont.isActive) cont.cancel()
            }

            // The exception reaches initializeCamera's coroutine, so camera and the session are
            // never assigned on that attempt.
            override fun onError(device: CameraDevice, error: Int) {
                val exc = RuntimeException("Camera $cameraId error: $error")
                Log.e(TAG, exc.message, exc)
                if (cont.isActive) cont.resumeWithException(exc)
            }
        }, handler)
    }

    /** Retrieve the built-in camera */
    private fun findBackCameraId(manager: CameraManager): String? {
        // Returns the first back-facing id in cameraIdList order. It returns null when there is
        // none.
        for (id in manager.cameraIdList) {
            val characteristics = manager.getCameraCharacteristics(id)
            val facing = characteristics.get(CameraCharacteristics.LENS_FACING)

            // Return the first back facing camera if available
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                return id
            }
        }
        return null
    }

    /** Saves the image of a [CombinedCaptureResult] to a new file */
    private suspend fun saveCapturedImage(result: CombinedCaptureResult): File {
        // The saved file type follows result.format. A JPEG file is written byte for byte, and a
        // RAW_SENSOR image is encoded as DNG with the cached characteristics and the capture
        // metadata.
        when (result.format) {
            // Save the result to a JPEG file
            ImageFormat.JPEG, ImageFormat.DEPTH_JPEG -> {
                val buffer = result.image.planes[0].buffer
                // Copies all remaining bytes of plane 0. For a JPEG image, that plane holds the
                // complete compressed file.
                val bytes = ByteArray(buffer.remaining()).apply { buffer.get(this) }


                val jpegFile = createOutputFile(requireContext(), "jpg")
                try {

                    FileOutputStream(jpegFile).use { output -> output.write(bytes) }

                } catch (exc: IOException) {
                    Log.e(TAG, "Unable to write JPEG image to file", exc)

                    // Rethrown after logging, so takePhoto's exception handler sees it and no
                    // result is sent back.
                    throw exc
                }
                return jpegFile
            }

            // Save the result to a DNG file
            ImageFormat.RAW_SENSOR -> {
                // DngCreator needs the capture's own metadata alongside the static
                // characteristics, which is why CombinedCaptureResult carries both.
                val dngCreator = DngCreator(characteristics, result.metadata)
                val dngFile = createOutputFile(requireContext(), "dng")

                try {
                    FileOutputStream(dngFile).use { output ->
                        dngCreator.writeImage(output, result.image)
                    }
                } catch (exc: IOException) {
                    Log.e(TAG, "Unable to write DNG image to file", exc)
                    throw exc
                }
                return dngFile
            }

            // Unknown format
            else -> {
                val exc = RuntimeException("Unknown image format: ${result.image.format}")
                Log.e(TAG, exc.message, exc)
                throw exc
            }
        }

    }

    private fun startRecording() {
        val lockedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED

        // Keeps the screen in its current orientation while the recording runs.
        requireActivity().requestedOrientation = lockedOrientation

        // The record request must repeat before the recorder starts, so that frames reach
        // recorderSurface.
        captureSession.setRepeatingRequest(recordRequest, null, cameraHandler)

        // Prepare recorder with orientation corrected with respect to native sensor oriertation
        recorder.apply {
            // Set output orientation to match device orientation
            relativeOrientation.value?.let { setOrientationHint(it) }
            // setOrientationHint above must be applied before prepare. MediaRecorder accepts it
            // only before preparing.
            prepare()
            start()
        }

        // Starts recording animation
        requireView().findViewById<View>(R.id.overlay).post(animationTask)
    }

    private fun stopRecording() {
        var recorded = true
        try {
            // stop() throws a RuntimeException when no valid data was recorded, e.g. after a very
            // short tap. The catch then closes the screen without a result.
            recorder.stop()
            // reset returns the recorder to its idle state after a successful stop.
            recorder.reset()
        }catch (e: RuntimeException){
            Log.d("Camera", e.message.toString())
            recorded = false
        }

        // Stops the recording animation and returns the recorded file
        requireView().findViewById<View>(R.id.overlay).removeCallbacks(animationTask)

        // On success, the recording's path is returned through finishWithResult. On failure, the
        // activity just finishes with no result set.
        if (recorded) finishWithResult(outputFile.path) else activity?.finish()
    }

    fun finishWithResult(filePath: String) {
        // Both photo and video results go through here. The caller reads the path under "media",
        // and request_code is always 536.
        val intent = Intent()
        intent.putExtra("media", filePath)
        intent.putExtra("request_code", 536)
        this.activity?.setResult(Activity.RESULT_OK, intent);
        activity?.finish()
    }

    /**
     * Helper function used to capture a still image using the [CameraDevice.TEMPLATE_STILL_CAPTURE]
     * template. It performs synchronization between the [CaptureResult] and the [Image] resulting
     * from the single capture, and outputs a [CombinedCaptureResult] object.
     */
    private suspend fun captureStill(): CombinedCaptureResult = suspendCoroutine { cont ->
        val queue = ArrayBlockingQueue<Image>(IMAGE_BUFFER_SIZE)
        // Flush any images left in the image reader
        @Suppress("ControlFlowWithEmptyBody")
        while (imageReader.acquireNextImage() != null) {
        }

        // Each new image is queued from the image-reader thread. The flush loop above empties the
        // reader first, so images from before this call are not left in it.
        imageReader.setOnImageAvailableListener({ reader ->
            val image = reader.acquireNextImage()
            Log.d(TAG, "Image available in queue: ${image.timestamp}")
            queue.add(image)
        }, imageReaderHandler)

        val captureRequest = captureSession.device.createCaptureRequest(
            CameraDevice.TEMPLATE_STILL_CAPTURE).apply {

            addTarget(imageReader.surface)

            // Only the three dialog values set a quality. For example, photoQuality 70 becomes
            // JPEG_QUALITY 70.
            when (photoQuality) {
                50 -> set(CaptureRequest.JPEG_QUALITY, 50.toByte())
                70 -> set(CaptureRequest.JPEG_QUALITY, 70.toByte())
                100 -> set(CaptureRequest.JPEG_QUALITY, 100.toByte())
            }

            // Display rotation maps directly to degrees, so ROTATION_90 becomes JPEG_ORIENTATION
            // 90. If there is no context or display, no orientation is set.
            when (context?.windowManager?.defaultDisplay?.orientation) {
                Surface.ROTATION_0 ->
                    set(CaptureRequest.JPEG_ORIENTATION, 0)
                Surface.ROTATION_90 ->
                    set(CaptureRequest.JPEG_ORIENTATION, 90)
                Surface.ROTATION_180 ->
                    set(CaptureRequest.JPEG_ORIENTATION, 180)
                Surface.ROTATION_270 ->
                    set(CaptureRequest.JPEG_ORIENTATION, 270)
            }
        }

        captureSession.capture(captureRequest.build(), object : CameraCaptureSession.CaptureCallback() {
            override fun onCaptureCompleted(
                session: CameraCaptureSession,
                request: CaptureRequest,
                result: TotalCaptureResult
            ) {
                super.onCaptureCompleted(session, request, result)
                // The image meant for this capture carries this same sensor timestamp. The loop
                // below uses it to pick that image from the queue.
                val resultTimestamp = result.get(CaptureResult.SENSOR_TIMESTAMP)
                Log.d(TAG, "Capture result received: $resultTimestamp")

                // Set a timeout in case image captured is dropped from the pipeline
                val exc = TimeoutException("Image dequeuing took too long")
                // If no matching image arrives within 5000 ms, the coroutine resumes with this
                // exception instead.
                val timeoutRunnable = Runnable { cont.resumeWithException(exc) }
                imageReaderHandler.postDelayed(timeoutRunnable, IMAGE_CAPTURE_TIMEOUT_MILLIS)

                // Stops a pending overlay flash that onCaptureStarted posted on this same view.
                requireView().findViewById<AutoFitSurfaceView>(R.id.surface_view).removeCallbacks(animationTask)

                // Start a coroutine that blocks until the desired result is available in the queue of images
                lifecycleScope.launch(cont.context) {
                    while (true) {
                        val image = queue.take()
                        // Images from other frames are closed at once. Otherwise they would keep
                        // using the reader's three buffers.
                        if (image.timestamp != resultTimestamp) {
                            image.close()
                            continue
                        }
                        Log.d(TAG, "Matching image dequeued: ${image.timestamp}")

                        // The timeout and the listener are removed only after a match. After this
                        // point no new images are queued for this capture.
                        imageReaderHandler.removeCallbacks(timeoutRunnable)
                        imageReader.setOnImageAvailableListener(null, null)

                        // Drop any images still waiting in the queue
                        while (queue.size > 0) {
                            queue.take().close()
                        }

                        // Falls back to 0 degrees when no orientation has been observed yet.
                        // takePhoto turns this value into the EXIF tag.
                        val orientation = relativeOrientation.value ?: 0
                        cont.resume(CombinedCaptureResult(image, result, orientation, imageReader.imageFormat))
                        break
                    }
                }
            }

            override fun onCaptureStarted(session: CameraCaptureSession, request: CaptureRequest, timestamp: Long, frameNumber: Long) {
                super.onCaptureStarted(session, request, timestamp, frameNumber)

                // Animates the flash
                requireView().findViewById<AutoFitSurfaceView>(R.id.surface_view).post(animationTask)
            }
        }, cameraHandler)
    }

    /** Creates a [CameraCaptureSession] and returns the configured session (as the result of the suspend coroutine) */
    private suspend fun createCaptureSession(
        device: CameraDevice,
        targets: List<Surface>,
        handler: Handler? = null): CameraCaptureSession = suspendCoroutine { cont ->

        // Creates a capture session using the predefined targets, and defines a session state
        // callback which resumes the coroutine once the session is configured
        device.createCaptureSession(targets, object : CameraCaptureSession.StateCallback() {
            // Uses plain suspendCoroutine, so this wait cannot be cancelled. If configuration
            // fails, the exception propagates to initializeCamera.
            override fun onConfigured(session: CameraCaptureSession) = cont.resume(session)

            override fun onConfigureFailed(session: CameraCaptureSession) {
                val exc = RuntimeException("Camera ${device.id} session configuration failed")
                Log.e(TAG, exc.message, exc)
                cont.resumeWithException(exc)
            }
        }, handler)
    }

    /** Creates a [MediaRecorder] instance using the provided [Surface] as input */
    private fun createRecorder(surface: Surface) = MediaRecorder().apply {

        // Use the selected 480p, 720p or 1080p profile if the camera supports it, otherwise the lowest one
        val selectedQuality = when (videoQuality) {
            // For example, videoQuality 1 asks for QUALITY_720P. If the camera has no 720p
            // profile, QUALITY_LOW is used instead.
            1 -> CamcorderProfile.QUALITY_720P
            2 -> CamcorderProfile.QUALITY_1080P
            else -> CamcorderProfile.QUALITY_480P
        }
        val profile = CamcorderProfile.get(if (CamcorderProfile
                .hasProfile(cameraId.toInt(), selectedQuality)) {
            selectedQuality
        } else {
            CamcorderProfile.QUALITY_LOW
        })

        // MediaRecorder requires sources first, then the output format, then the file, size, rate
        // and encoders, so this order must be kept.
        setAudioSource(MediaRecorder.AudioSource.MIC)
        setVideoSource(MediaRecorder.VideoSource.SURFACE)
        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        setOutputFile(outputFile.path)

        // The bitrate is fixed at 10,000,000 bits per second for every profile. Only the frame
        // rate and size come from the chosen profile.
        setVideoEncodingBitRate(10000000)
        setVideoFrameRate(profile.videoFrameRate)
        setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight)
        setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        // The recorder reads from the persistent surface, so one surface can serve both the
        // capture session and the recorder.
        setInputSurface(surface)
    }

    override fun showTimer(time: String) {
        // Shows the elapsed-time text passed in by the presenter while a recording runs.
        requireView().findViewById<TextView>(R.id.recordDurationText).text = time
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.camera_fragment_camerax, container, false)
    }

    override fun onDestroy() {
        // Both looper threads end after their queued messages finish. Any camera or image
        // callbacks still posted run first.
        cameraThread.quitSafely()
        imageReaderThread.quitSafely()
        // Accessing recorder here creates it through its lazy initializer if no recording was ever
        // started.
        recorder.release()
        recorderSurface.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        presenter.detach()
        presenter.attach(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        try {
            // Only a camera that was actually opened is closed. The next open happens only through
            // initializeCamera, from surfaceCreated.
            if (this::camera.isInitialized)
                camera.close()
        } catch (exc: Throwable) {
            Log.e(TAG, "Error closing camera", exc)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached first, because later steps can lead to presenter callbacks
        // such as render and showTimer.
        presenter.attach(this)
        outputDirectory = getOutputDirectory()

        // Selects appropriate preview size and configures view finder

        cameraId = findBackCameraId(cameraManager) ?: ""

        // The first read of characteristics must follow the cameraId assignment above, because the
        // lazy value caches the camera it sees first.
        val previewSize = characteristics.get(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
            .getOutputSizes(ImageFormat.JPEG).maxByOrNull { it.height * it.width }!!

        previewWidth = previewSize.width
        previewHeight = previewSize.height

        flashSupported = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false

        windowInfoTracker = WindowInfoTracker.getOrCreate(view.context)

        initClickListeners();

        // Hidden because switching runs through the separate CameraView widget, not through this
        // fragment's Camera2 session.
        requireView().findViewById<CameraSwitchView>(R.id.cameraSwitchView).visibility = View.INVISIBLE;

        val preferences = getActivity()?.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);

        // Falls back to the same defaults as the fields if there is no activity or no stored
        // value.
        photoQuality = preferences?.getInt("photo_prefs", 70) ?: 70;
        videoQuality = preferences?.getInt("video_prefs", 0) ?: 0;

        requireView().findViewById<AutoFitSurfaceView>(R.id.surface_view).holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {

                val surfaceView = requireView().findViewById<AutoFitSurfaceView>(R.id.surface_view)
                // The preview size decides the view's aspect ratio, so the frames are not
                // stretched.
                val previewSize = getPreviewOutputSize(
                    surfaceView.display, characteristics, SurfaceHolder::class.java)

                Log.d(TAG, "View finder size: ${surfaceView.width} x ${surfaceView.height}")
                Log.d(TAG, "Selected preview size: $previewSize")

                surfaceView.setAspectRatio(
                    previewSize.width,
                    previewSize.height
                )

                // To ensure that size is set, initialize camera in the view's thread
                surfaceReady = true;

                // Posting lets the aspect-ratio change lay out first. The camera opens only if
                // both CAMERA and RECORD_AUDIO are granted.
                surfaceView.post {
                    if (hasPermissions())
                        initializeCamera();
                }


            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }

        })

        // Tied to the view lifecycle. captureStill reads its latest value for the photo's
        // orientation.
        relativeOrientation = OrientationLiveData(requireContext(), characteristics).apply {
            observe(viewLifecycleOwner) { orientation ->
                onOrientationChanged(orientation)
            }
        }
    }

    private fun onOrientationChanged(orientation: Int) {

    }

    override fun render(data: Any?) {
        // An Int is treated as a string resource id and localized before it is shown. A non-blank
        // String is shown as is. Anything else, or null, is ignored.
        if (data != null) {
            if (data is Int) {
                Toast.makeText(requireActivity(), DriverModuleImpl.localize(getString(data)), Toast.LENGTH_SHORT).show()
            } else if (data is String) {
                if (data.isNotBlank()) {
                    Toast.makeText(requireActivity(), data, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun initClickListeners() {

        requireView().findViewById<FlashSwitchView>(R.id.flashSwitchView).setOnClickListener {
            toggleFlash();
        }

        requireView().findViewById<CameraSwitchView>(R.id.cameraSwitchView).setOnClickListener {
            switchCamera();
        }

        requireView().findViewById<MediaActionSwitchView>(R.id.photoVideoCameraSwitcher).setOnClickListener {
            toggleMediaType();
        }

        // Picks the dialog by mode: photo settings when isPaused is false, video settings when it
        // is true.
        requireView().findViewById<CameraSettingsView>(R.id.settingsView).setOnClickListener {
            if (!presenter.isPaused)
                showPhotoQualityDialog();
            else showVideoQualityDialog();
        }

        requireView().findViewById<RecordButton>(R.id.recordButton).setOnClickListener {
            // In photo mode each tap takes a picture. In video mode, taps alternate between start
            // and stop, with isActive recording which one applies next.
            if (!presenter.isPaused)
                takePhoto();
            else {
                if (presenter.isActive) {
                    stopRecording()
                    presenter.resetTimer()
                    presenter.isActive = false;
                } else {
                    startRecording()
                    presenter.startTimer()
                    presenter.isActive = true;
                }
            }
        }

    }

    /**
     * Requires camera and captureSession to be initialized, so it is usable only after
     * initializeCamera has finished.
     */
    private fun toggleFlash() {

        val flashSwitchView = requireView().findViewById<FlashSwitchView>(R.id.flashSwitchView)

        val newRequest = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)

        // Each tap moves to the branch named by flashMode, giving the sequence torch, off, auto
        // flash, then torch again. Each new request starts fresh from TEMPLATE_PREVIEW, targets
        // the preview surface, plus the recorder surface while recording, and replaces whatever
        // repeating request was running.
        when (flashMode) {
            0 -> {
                flashSwitchView.displayFlashAuto(); //Auto
                flashMode = 2
                newRequest.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH)
            }
            1 -> {
                flashSwitchView.displayFlashOff(); //Disabled
                flashMode = 0
                newRequest.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON)
                newRequest.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            }
            2 -> {
                flashSwitchView.displayFlashOn(); //Enabled
                flashMode = 1
                newRequest.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON)
                newRequest.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH)

            }
        }

        newRequest.addTarget(requireView().findViewById<AutoFitSurfaceView>(R.id.surface_view).holder.surface)
        // While recording, the recorder surface stays a target so that changing the flash does not
        // interrupt encoding.
        if (presenter.isActive) newRequest.addTarget(recorderSurface)

        captureSession.setRepeatingRequest(newRequest.build(), null, cameraHandler)
    }

    private fun switchCamera() {
        val cameraSwitchView = requireView().findViewById<CameraSwitchView>(R.id.cameraSwitchView)
        // Reads and flips the facing of the CameraView widget only. The Camera2 session keeps
        // using cameraId.
        val cameraType = requireView().findViewById<CameraView>(R.id.cameraView).facing

        when (cameraType) {
            CameraKit.Constants.FACING_BACK -> {
                cameraSwitchView.displayFrontCamera(); //Front camera
                requireView().findViewById<CameraView>(R.id.cameraView).facing = CameraKit.Constants.FACING_FRONT;

            }
            CameraKit.Constants.FACING_FRONT -> {
                cameraSwitchView.displayBackCamera(); //Back camera
                requireView().findViewById<CameraView>(R.id.cameraView).facing = CameraKit.Constants.FACING_BACK;
            }
        }
    }

    private fun toggleMediaType() {
        // isPaused true means the screen is in video mode, so this branch switches to photo mode.
        // The flag flips at the end.
        if (presenter.isPaused) {

            requireView().findViewById<MediaActionSwitchView>(R.id.photoVideoCameraSwitcher).displayActionWillSwitchVideo();
            requireView().findViewById<RecordButton>(R.id.recordButton).displayPhotoState();

            // The duration text is shown only in video mode.
            requireView().findViewById<TextView>(R.id.recordDurationText).visibility = View.INVISIBLE;

        } else {
            requireView().findViewById<MediaActionSwitchView>(R.id.photoVideoCameraSwitcher).displayActionWillSwitchPhoto();
            requireView().findViewById<RecordButton>(R.id.recordButton).displayVideoRecordStateReady();
            requireView().findViewById<TextView>(R.id.recordDurationText).visibility = View.VISIBLE;
        }

        presenter.isPaused = !presenter.isPaused
    }

    private fun takePhoto() {
        // Runs on an IO thread. Any failure, such as the capture timeout or a write error, is only
        // logged, and the screen stays open.
        lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, exc ->
            Log.e(TAG, "Photo capture failed", exc)
        }) {
            // use closes the captured image once saving and EXIF are done, returning the buffer to
            // the reader.
            captureStill().use { result ->
                Log.d(TAG, "Result received: $result")

                // Save the result to disk
                val output = saveCapturedImage(result)
                Log.d(TAG, "Image saved: ${output.absolutePath}")

                // If the result is a JPEG file, update EXIF metadata with orientation info
                if (output.extension == "jpg") {
                    // Only JPEG files get the tag. For example, a stored orientation of 180
                    // becomes ORIENTATION_ROTATE_180, and anything not 90, 180 or 270 becomes
                    // ORIENTATION_NORMAL.
                    val exif = ExifInterface(output.absolutePath)
                    exif.setAttribute(
                        ExifInterface.TAG_ORIENTATION, when (result.orientation) {
                            90 -> ExifInterface.ORIENTATION_ROTATE_90
                            180 -> ExifInterface.ORIENTATION_ROTATE_180
                            270 -> ExifInterface.ORIENTATION_ROTATE_270
                            else -> ExifInterface.ORIENTATION_NORMAL
                        }.toString())
                    exif.saveAttributes()
                    Log.d(TAG, "EXIF metadata saved: ${output.absolutePath}")
                }

                // Hand the saved photo back on the main thread
                lifecycleScope.launch(Dispatchers.Main) {
                    // Switches to the main thread because setting the result and finishing the
                    // activity must happen there.
                    finishWithResult(output.absolutePath)
                }
            }
        }
    }

}
