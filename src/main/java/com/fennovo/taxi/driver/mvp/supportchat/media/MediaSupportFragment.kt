/*
 * Lets the driver attach media to a support chat. Floating buttons first request runtime
 * permissions through AppPermissionsProvider, then open a bottom-sheet gallery, the camera screen
 * in MediaActivity, or the system document picker. Results come back through activity-result
 * launchers and are routed by file extension or MIME type to presenter.uploadFile or
 * presenter.handleVideoFile. The presenter drives the UI back through the contract callbacks,
 * which open and update the uploading dialog, show and close the compressing dialog, and show
 * toasts. presenter is lateinit, so it must be assigned before onViewCreated attaches this
 * fragment to it; onDestroyView detaches it again.
 */
package com.fennovo.taxi.driver.mvp.supportchat.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fennovo.datamodule.datastore.AppPermissionsProvider
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.gallery.BSImagePicker
import com.fennovo.taxi.driver.mvp.mediaviewer.MediaActivity

class MediaSupportFragment : BaseComponentFragment(), MediaSupportContract.View,
    BSImagePicker.OnMultiImageSelectedListener, BSImagePicker.OnSingleImageSelectedListener {
    /**
     * Null whenever no upload dialog is open; updateProgress uses that null to decide whether to
     * build a new dialog.
     */
    private var uploadingDialog: AlertDialog? = null
    /**
     * Belongs to the current uploading dialog and is replaced each time showUploadingProgress
     * builds one.
     */
    private var progressBar: ProgressBar? = null
    /**
     * Set by onCompressionStarted and cleared by onVideoReady.
     */
    private var compressingDialog: AlertDialog? = null
    /**
     * Rebuilt on every setupGallery call, which registers this fragment as both the single and the
     * multi selection listener.
     */
    private var imagePicker: BSImagePicker? = null
    lateinit var presenter: MediaSupportPresenter
    lateinit var addPermissionsProvider: AppPermissionsProvider
    /**
     * Registered in onCreate, so it stays null until then. The audio picker and the image/video
     * picker share it, and its callback tells them apart by MIME type.
     */
    private var documentLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Registered in a property initializer, so registration happens before the fragment reaches
     * the created state, as registerForActivityResult requires.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // getIntExtra returns a plain Int, so this is null only when the result has no
                // data. A missing extra becomes 0, which matches no branch.
                val requestCode: Int? = result.data?.getIntExtra("request_code", 0)
                if (requestCode != null) {
                    // Only results tagged 536 are handled; any other code is ignored silently.
                    if (requestCode == 536) {
                        val data: Intent? = result.data
                        // A missing "media" extra becomes an empty string, and nothing is
                        // uploaded.
                        val path = data?.getStringExtra("media") ?: ""
                        Log.d("MediaSupportFragment", "getResult camera " + path)
                        if (path.isNotEmpty()) {
                            // The extension keeps its dot, so "/x/clip.mp4" gives ".mp4". Matching
                            // is case-sensitive, so ".JPG" falls through to the unsupported-file
                            // message.
                            val ext = path.substring(path.lastIndexOf("."))
                            // Images upload right away with type "camera" and a true flag; videos
                            // go to handleVideoFile instead.
                            when (ext) {
                                ".jpg" -> presenter.uploadFile(path, "camera", true)
                                ".png" -> presenter.uploadFile(path, "camera", true)
                                ".jpeg" -> presenter.uploadFile(path, "camera", true)
                                ".mp4" -> presenter.handleVideoFile(path)
                                ".3gp" -> presenter.handleVideoFile(path)
                                else -> showMessage4(DriverModuleImpl.getString(R.string.unsupported_file))
                            }
                        }
                    }

                }
            }
        }

    /**
     * Handles results delivered through the fragment's onActivityResult rather than a launcher.
     * For request code 536 with RESULT_OK, it applies the same "media" path and extension routing
     * as cameraLauncher.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 535) {

        } else if (requestCode == 536) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {

                    val path = data.getStringExtra("media") ?: ""
                    if (path.isNotEmpty()) {
                        val ext = path.substring(path.lastIndexOf("."))
                        when (ext) {
                            ".jpg" -> presenter.uploadFile(path, "camera", true)
                            ".png" -> presenter.uploadFile(path, "camera", true)
                            ".jpeg" -> presenter.uploadFile(path, "camera", true)
                            ".mp4" -> presenter.handleVideoFile(path)
                            ".3gp" -> presenter.handleVideoFile(path)
                            else -> showMessage4(DriverModuleImpl.getString(R.string.unsupported_file))
                        }
                    }
                }

            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be attached to an activity here; otherwise creation fails with this
        // exception.
        val activity = activity
            ?: throw NullPointerException("null cannot be cast to non-null type android.app.Activity")
        addPermissionsProvider = AppPermissionsProvider(activity)
        // Registered in onCreate, which is still early enough for the activity-result API.
        documentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    val uri: Uri? = data?.data
                    if (uri != null) {
                        val contentResolver = this.context?.contentResolver
                        // The content resolver's MIME type picks the branch. A null or unmatched
                        // type uploads nothing, but the gallery button below is still re-enabled.
                        val mimeType: String? = contentResolver?.getType(uri)
                        if (mimeType != null && mimeType.startsWith("image/")) {

                            // Images and videos upload as content URI strings with a false flag
                            // and no size check.
                            presenter.uploadFile(uri.toString(), "image", false)

                        } else if (mimeType != null && mimeType.startsWith("video/")) {
                            presenter.uploadFile(uri.toString(), "video", false)

                        } else if (mimeType != null && mimeType.startsWith("audio/")) {

                            // Reads the size from OpenableColumns.SIZE. A missing column, an empty
                            // cursor, a null value or a null query result all give 0, which passes
                            // the limit below.
                            val fileSizeInBytes = contentResolver?.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
                                ?.use { c ->
                                    val i = c.getColumnIndex(OpenableColumns.SIZE)
                                    if (i >= 0 && c.moveToFirst() && !c.isNull(i)) c.getLong(i) else 0L
                                } ?: 0L
                            // Both divisions truncate. A file of 22,020,095 bytes gives 21503 KB
                            // and then 20 MB, so it is accepted; 22,020,096 bytes gives 21504 KB
                            // and then 21 MB, so it is rejected.
                            val fileSizeInKB = fileSizeInBytes / 1024
                            val fileSizeInMB = fileSizeInKB / 1024
                            if (fileSizeInMB <= 20) {
                                presenter.uploadFile(uri.toString(), "audio", false)
                            } else {
                                showMessage4(DriverModuleImpl.getString(R.string.audio_max_size_error))

                            }

                        }

                        // Runs for any returned URI, whatever its type, undoing the disable done
                        // by the btnGallery click listener.
                        val galleryButtom = requireView().findViewById<FrameLayout>(R.id.btnGallery)
                        galleryButtom.isEnabled = true
                    }
                }
            }


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment framework adds the returned view to the
        // container.
        val mView = inflater.inflate(R.layout.fragment_media_support, container, false)
        return mView
    }

    /**
     * Hides the gallery and detaches the presenter before super, while requireView still returns
     * the view.
     */
    override fun onDestroyView() {
        requireView().findViewById<FrameLayout>(R.id.galleryContainer).visibility = View.GONE
        presenter.detach()
        super.onDestroyView()

    }

    /**
     * The presenter receives this view before initialize runs. The gallery starts hidden, but
     * setupGallery already builds the picker behind it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setView(this)
        requireView().findViewById<CoordinatorLayout>(R.id.llGallery).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.galleryContainer).visibility = View.GONE
        setupGallery()
        initClickListeners()
        presenter.initialize(this)



    }

    /**
     * Clears the field as well, so a later compression can create a fresh dialog.
     */
    override fun onVideoReady() {
        compressingDialog?.dismiss()
        compressingDialog = null
    }

    override fun onUriReceived(uri: Uri?, mediaType: String?) {
        TODO("not implemented")
    }


    /**
     * Resetting to null makes the next updateProgress build a new dialog rather than reuse the
     * dismissed one.
     */
    override fun hideLoading() {
        uploadingDialog?.dismiss()
        uploadingDialog = null
    }


    /**
     * The first call only creates the dialog at 0 and drops its own value. For updates 5 then 10,
     * the dialog appears at 0 and the bar then moves to 10.
     */
    override fun updateProgress(progress: Int) {
        if (uploadingDialog == null) showUploadingProgress()
        else progressBar?.progress = progress
    }

    /**
     * Does nothing when detached. The dialog is not cancelable, so its button is the way out, and
     * that button also tells the presenter to cancel compression.
     */
    override fun onCompressionStarted() {
        val builder = activity?.let { AlertDialog.Builder(it) } ?: return
        val factory = LayoutInflater.from(activity)
        val view =
            factory.inflate(R.layout.fragment_compressing_progress, null)
        builder.setView(view)

        this.compressingDialog = builder.create()
        val cancelUploadingButton: Button = view.findViewById(R.id.btnCancelUploading)
        cancelUploadingButton.setOnClickListener {
            compressingDialog?.dismiss()
            presenter.cancelCompressing()
        }
        compressingDialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        compressingDialog?.setCancelable(false)
        compressingDialog?.show()
    }


    /**
     * Each type requests its permissions and, on grant, opens its target: "images" and "video"
     * show the gallery sheet, "camera" opens the camera, "audio" and "images_video" open the
     * document picker. An unknown type does nothing. Android 13 and later use the granular
     * READ_MEDIA permissions instead of READ_EXTERNAL_STORAGE.
     */
    fun openMediaPicker(type: String) {
        when (type) {
            "images" -> {
                val neededPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13+ permissions
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    // Android 12 and below permission
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                addPermissionsProvider.requestPermissions(*neededPermissions)
                    .subscribe({ permission ->
                        if (permission.granted) {
                            showGallery()
                        } else {
                            showMessage4(DriverModuleImpl.getString(R.string.support_chat_check_permissions))
                        }
                    }, { })

            }

            "camera" -> {
                addPermissionsProvider.requestPermissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
                    .subscribe({ permission ->
                        if (permission.granted) {
                            openCamera()
                        } else {
                            showMessage4(DriverModuleImpl.getString(R.string.support_chat_check_permissions))
                        }
                    }, { })
            }

            "audio" -> {
                val neededPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13+ permissions
                    arrayOf(
                        Manifest.permission.READ_MEDIA_AUDIO,
                    )
                } else {
                    // Android 12 and below permission
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                addPermissionsProvider.requestPermissions(*neededPermissions)
                    .subscribe({ permission ->
                        if (permission.granted) {
                            openAudioPicker()
                        } else {
                            showMessage4(DriverModuleImpl.getString(R.string.support_chat_check_permissions))
                        }
                    }, { })
            }

            "video" -> {
                val neededPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13+ permissions
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    // Android 12 and below permission
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                addPermissionsProvider.requestPermissions(*neededPermissions)
                    .subscribe({ permission ->
                        if (permission.granted) {
                            showGallery()
                        } else {
                            showMessage4(DriverModuleImpl.getString(R.string.support_chat_check_permissions))
                        }
                    }, { })
            }

            "images_video" -> {
                val neededPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13+ permissions
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    // Android 12 and below permission
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                addPermissionsProvider.requestPermissions(*neededPermissions)
                    .subscribe({ permission ->
                        if (permission.granted) {
                            openImagePicker()
                        } else {
                            // The "images_video" path is the only one whose button is disabled
                            // beforehand, so only it re-enables the button on denial or error.
                            view?.findViewById<FrameLayout>(R.id.btnGallery)?.isEnabled = true
                            showMessage4(DriverModuleImpl.getString(R.string.support_chat_check_permissions))
                        }
                    }, { view?.findViewById<FrameLayout>(R.id.btnGallery)?.isEnabled = true })
            }
        }
    }

    /**
     * Prefers a back camera and passes "camera" with read and persistable URI grants. It falls
     * back to a front camera with "new_camera" and a read grant only. With neither, it shows a
     * message.
     */
    fun openCamera() {

        val pm = this.activity?.packageManager
        val intent = Intent(activity, MediaActivity::class.java)
        if (pm?.hasSystemFeature(PackageManager.FEATURE_CAMERA) == true) {
            intent.putExtra("media", "camera")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            cameraLauncher.launch(intent)
        } else if (pm?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) == true) {
            intent.putExtra("media", "new_camera")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cameraLauncher.launch(intent)
        } else {
            showMessage4(DriverModuleImpl.getString(R.string.no_supported_camera))
        }

    }


    fun openAudioPicker() {

        // ACTION_OPEN_DOCUMENT with a wildcard type lets EXTRA_MIME_TYPES narrow the choice to
        // audio. Nothing opens while documentLauncher is still null.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "audio/*"
            )
        )

        documentLauncher?.launch(intent)
    }
    fun openImagePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        // Accepts any image plus only mp4 and 3gpp video, matching the types the camera path
        // handles.
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "image/*", "video/mp4", "video/3gpp"
            )
        )
        this.documentLauncher?.launch(intent)

        // Re-enabled right after launching, so the button works again even if the picker is
        // cancelled.
        val galleryButtom = requireView().findViewById<FrameLayout>(R.id.btnGallery)
        galleryButtom.isEnabled = true
    }


    /**
     * Does nothing when detached. The progress bar runs from 0 to 100 and is reset to 0 for each
     * new dialog.
     */
    fun showUploadingProgress() {
        val builder = activity?.let { AlertDialog.Builder(it) } ?: return
        val factory = LayoutInflater.from(activity)
        val view =
            factory.inflate(R.layout.fragment_uploading_progress, null)

        builder.setView(view)
        // Any cancel reopens the same dialog, so only the button or hideLoading closes it.
        builder.setOnCancelListener { dialog ->

            uploadingDialog?.show()
        }
        // Swallows the back key so back cannot close the dialog; other keys pass through.
        builder.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) return@setOnKeyListener true
            false
        }
        this.uploadingDialog = builder.create()
        val cancelUploadingButton: Button = view.findViewById(R.id.btnCancelUploading)
        this.progressBar = view.findViewById(R.id.alertUploadingProgressbar)
        progressBar?.progress = 0
        progressBar?.max = 100
        cancelUploadingButton.setOnClickListener {
            uploadingDialog?.dismiss()
        }

        uploadingDialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Tapping outside the dialog does not cancel it.
        uploadingDialog?.setCanceledOnTouchOutside(false)
        uploadingDialog?.show()
    }


    /**
     * Swaps the media buttons for the gallery area. The picker is rebuilt only when the activity's
     * fragment manager holds no fragment tagged "BSImagePicker".
     */
    fun showGallery() {
        val fragment =
            activity?.supportFragmentManager?.findFragmentByTag("BSImagePicker")

        requireView().findViewById<LinearLayout>(R.id.mediaContainer).visibility = View.GONE
        requireView().findViewById<CoordinatorLayout>(R.id.llGallery).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.galleryContainer).visibility = View.VISIBLE


        if (fragment == null) setupGallery()

    }


    fun setupGallery() {
        // Multi-select allows 1 to 10 items, with no cap on the number of images displayed.
        imagePicker = BSImagePicker.Builder("com.asksira.imagepickersheetdemo.fileprovider")
            .setMaximumDisplayingImages(Integer.MAX_VALUE)
            .isMultiSelect()
            .setMinimumMultiSelectCount(1)
            .setMaximumMultiSelectCount(10)
            .build()
        imagePicker?.setMultiImageSelectedListener(this)
        imagePicker?.setSingleImageSelectedListener(this)


        // Posted to the container so the transaction runs on a later main-thread pass. If
        // imagePicker is null by then, nothing is committed. It uses the activity's fragment
        // manager, not the child manager.
        requireView().findViewById<FrameLayout>(R.id.galleryContainer).post {
            this.activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.galleryContainer, imagePicker ?: return@post)?.commit()

        }
    }

    /**
     * A null list is ignored; otherwise the URIs go to the presenter with a false flag.
     */
    override fun onImagesSelected(uriList: MutableList<Uri>?, tag: String?) {
        presenter.updateGalleryImages(uriList ?: return, false)
    }

    /**
     * An Int is treated as a string resource id and localized before being shown. A String is
     * shown unless blank. Null and other types are ignored.
     */
    override fun render(data: Any?) {

        if (data != null) {
            when (data) {
                is Int -> {
                    val stringMessage = DriverModuleImpl.localize(getString(data))
                    Toast.makeText(requireActivity(), stringMessage, Toast.LENGTH_SHORT).show()
                }

                is String -> {
                    if (data.isNotBlank()) Toast.makeText(
                        requireActivity(),
                        data,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


    }


    fun initClickListeners() {

        this.requireView().findViewById<FloatingActionButton>(R.id.fabBtnChatSendGallery)
            .setOnClickListener {
                openMediaPicker("images")
            }
        this.requireView().findViewById<FloatingActionButton>(R.id.fabBtnChatSendPhoto)
            .setOnClickListener {
                openMediaPicker("camera")
            }

        this.requireView().findViewById<FloatingActionButton>(R.id.fabBtnChatSendAudio)
            .setOnClickListener {
                openMediaPicker("audio")
            }

        // Disabling the button blocks repeat taps until the picker launch, a picked result, a
        // denial or a permission error re-enables it.
        this.requireView().findViewById<FrameLayout>(R.id.btnGallery).setOnClickListener {
            this.requireView().findViewById<FrameLayout>(R.id.btnGallery).isEnabled = false

            openMediaPicker("images_video")
        }

    }


    companion object {
        /**
         * Takes no arguments; presenter must still be assigned before the view is created.
         */
        fun newInstance() = MediaSupportFragment()


    }

}
