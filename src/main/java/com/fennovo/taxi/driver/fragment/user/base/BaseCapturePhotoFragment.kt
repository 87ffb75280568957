/*
 * Lets a fragment subclass get one square-cropped photo per request code, taken with the camera or
 * picked from storage, and receive it through onPhotoReady. A request starts at
 * checkReadPermission or proceedWithPhotoDialog, which shows a camera/gallery dialog. Each choice
 * asks for the runtime permissions it needs, then launches MediaActivity, the image-picker library
 * or the system content chooser under the caller's request code. onActivityResult turns what comes
 * back into a file Uri and extension, saves the request code in requestCode and starts UCrop. The
 * crop result then goes to onPhotoReady with that saved code and notifyOnCapture. When a skippable
 * dialog is closed without a choice, its dismiss listener opens the next document's dialog in a
 * fixed sequence of request codes.
 */
package com.fennovo.taxi.driver.fragment.user.base

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.createImagePickerIntent
import com.fennovo.datamodule.datastore.AppPermissionsProvider
import com.fennovo.datamodule.helper.PhotoHelper
import com.fennovo.taxi.driver.FileUtils
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.fragment.BaseFragment
import com.fennovo.taxi.driver.fragment.user.base.registration.RegistrationCarInfoFragment
import com.fennovo.taxi.driver.helper.AlertDialogHelper
import com.fennovo.taxi.driver.mvp.mediaviewer.MediaActivity
import com.fennovo.taxi.driver.view.TextViewCustom
import com.tbruyelle.rxpermissions2.Permission
import com.yalantis.ucrop.UCrop

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

abstract class BaseCapturePhotoFragment : BaseFragment() {

    /**
     * Copied from canSkip when the dialog opens and kept across the camera/picker and crop round
     * trips, because the crop result arrives under the crop code alone; it is passed on to
     * onPhotoReady.
     */
    private var notifyOnCapture = false
    private var secondaryDialog: AlertDialog? = null
    /**
     * The camera/gallery dialog currently shown; a new dialog or a source choice dismisses the
     * previous one first.
     */
    private var photoSourceDialog: AlertDialog? = null

    lateinit var photoService: PhotoHelper

    private lateinit var appPermissionProvider: AppPermissionsProvider

    /**
     * Set in onCreate only when the host activity implements the listener; otherwise it stays null
     * and the tablet step-done calls below do nothing.
     */
    var carInfoListener: RegistrationCarInfoFragment.RegistrationCarInfoListener? = null

    private val cache = mutableMapOf<Any?, Any?>()
    /**
     * Document request code of the photo being cropped, written just before startCrop and read
     * when the crop result returns under UCROP_REQUEST_CODE; -1 until the first crop starts.
     */
    protected var requestCode = -1

    /**
     * Called once per successful crop with the cropped file's Uri, the document code saved in
     * requestCode, and the canSkip flag of the dialog that started the request.
     */
    abstract fun onPhotoReady(photoUri: Uri, requestCode: Int, notifyOnCapture: Boolean)

    companion object {
        // Result code under which the crop screen's result is handled in onActivityResult, apart
        // from the document codes 357 to 462.
        private const val UCROP_REQUEST_CODE = 69

        // Intent extra key: MediaActivity is started with PHOTO or NEW_CAMERA under it, and
        // onActivityResult reads the captured file path back from the same key.
        private const val MEDIA = "media"
        private const val PHOTO = "photo"
        private const val NEW_CAMERA = "new_camera"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        photoService = PhotoHelper.getInstance()
        // The activity is cast without a null check, so the fragment must be attached when
        // onCreate runs.
        appPermissionProvider = AppPermissionsProvider(activity as Activity)
        if (activity is RegistrationCarInfoFragment.RegistrationCarInfoListener) {
            carInfoListener = activity as RegistrationCarInfoFragment.RegistrationCarInfoListener
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subclasses can extend clearCache to drop their own state; it runs each time the view is
        // destroyed.
        clearCache()
    }

    private fun requestCameraPermission(requestCode: Int) {
        // The dismiss listener is swapped for a no-op before dismissing, so choosing the camera
        // does not run onPhotoDialogDismissed and its chain to the next document.
        photoSourceDialog?.setOnDismissListener { onCameraDialogDismissed(it) }
        photoSourceDialog?.dismiss()

        // From Q onward only CAMERA is requested; older versions also request
        // WRITE_EXTERNAL_STORAGE.
        val requiredPermissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                arrayOf(Manifest.permission.CAMERA)
            else
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Errors from the permission request are swallowed, so a failure ends the flow with no
        // dialog or toast.
        appPermissionProvider.requestPermissions(*requiredPermissions)
            .subscribe(
                { permission -> onCameraPermissionResult(requestCode, permission) },
                { error -> ignoreCameraPermissionError(error) }
            )
    }

    private fun onCameraDialogDismissed(dialog: DialogInterface) {}

    private fun onCameraPermissionResult(requestCode: Int, permission: Permission) {
        if (permission.granted) {
            // Q and later capture through MediaActivity, whose result carries a file path under
            // MEDIA; older versions use the picker library's camera mode, whose result goes to
            // handlePickerResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                launchCameraCapture(requestCode)
            } else {
                ImagePicker.cameraOnly()
                    .start(this, requestCode)
            }
        } else {
            showPermissionDeniedDialog(DriverModuleImpl.getString(R.string.alert_permission_camera))
        }
    }

    private fun ignoreCameraPermissionError(@Suppress("UNUSED_PARAMETER") error: Throwable) {}

    private fun requestGalleryPick(requestCode: Int) {
        photoSourceDialog?.setOnDismissListener { onGalleryDialogDismissed(it) }
        photoSourceDialog?.dismiss()

        // Huawei and Sony devices on Android 9+ pick the image through the system content chooser
        if ("huawei".equals(Build.MANUFACTURER, ignoreCase = true)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        ) {
            // No permission is requested on this path; the content Uri that comes back is resolved
            // to a file path in handleDocumentResult.
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(intent, DriverModuleImpl.getString(R.string.select_photo)),
                requestCode
            )
        } else if ("sony".equals(Build.MANUFACTURER, ignoreCase = true)
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        ) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(intent, DriverModuleImpl.getString(R.string.select_photo)),
                requestCode
            )
        } else {
            // TIRAMISU and later use READ_MEDIA_IMAGES; earlier versions ask for
            // WRITE_EXTERNAL_STORAGE here, while checkReadPermission asks for
            // READ_EXTERNAL_STORAGE.
            val requiredPermission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                }

            appPermissionProvider.requestPermissions(requiredPermission).subscribe(
                { result ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        onMediaImagesPermissionResult(requestCode, result)
                    } else {
                        onStoragePermissionResult(requestCode, result)
                    }
                },
                { throwable ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ignoreMediaImagesPermissionError(throwable)
                    } else {
                        ignoreWriteStorageError(throwable)
                    }
                }
            )
        }
    }

    private fun onGalleryDialogDismissed(dialog: DialogInterface) {}

    /**
     * This handler and onStoragePermissionResult act the same: on grant, each opens the picker
     * library in single-image mode with its camera tile hidden; on denial, each shows the storage
     * message.
     */
    private fun onMediaImagesPermissionResult(requestCode: Int, permission: Permission) {
        if (permission.granted) {
            // Without an attached context nothing is launched and the request ends silently.
            context?.let {
                val config =
                    ImagePickerConfig(
                        mode = ImagePickerMode.SINGLE,
                        theme = R.style.ImagePickerTheme,
                        isShowCamera = false
                    )

                startActivityForResult(
                    createImagePickerIntent(
                        context = it,
                        config = config
                    ),
                    requestCode
                )
            }
        } else {
            showPermissionDeniedDialog(DriverModuleImpl.getString(R.string.alert_permission_external_storage))
        }
    }

    private fun ignoreMediaImagesPermissionError(@Suppress("UNUSED_PARAMETER") error: Throwable) {}

    private fun onStoragePermissionResult(requestCode: Int, permission: Permission) {
        if (permission.granted) {
            context?.let {
                val config =
                    ImagePickerConfig(
                        mode = ImagePickerMode.SINGLE,
                        theme = R.style.ImagePickerTheme,
                        isShowCamera = false
                    )

                startActivityForResult(
                    createImagePickerIntent(
                        context = it,
                        config = config
                    ),
                    requestCode
                )
            }
        } else {
            showPermissionDeniedDialog(DriverModuleImpl.getString(R.string.alert_permission_external_storage))
        }
    }

    private fun ignoreWriteStorageError(@Suppress("UNUSED_PARAMETER") error: Throwable) {}

    private fun showPermissionDeniedDialog(message: String) {
        // Offers a Settings button that opens this app's system settings page so the permission
        // can be granted there.
        AlertDialogHelper.getInstance().showDialogNoFinish(
            activity,
            message,
            resources.getString(R.string.settings)
        ) { _, _ ->
            openAppSettings()
        }
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a package:<name> Uri, the form ACTION_APPLICATION_DETAILS_SETTINGS uses to select
        // the app.
        intent.data = Uri.fromParts("package", activity?.packageName, null)
        startActivity(intent)
    }

    protected open fun clearCache() {
        cache.clear()
    }

    /**
     * Entry point once the read permission is handled; canSkip is stored in notifyOnCapture and
     * also decides whether closing the dialog moves on to the next document.
     */
    protected fun proceedWithPhotoDialog(title: String, requestCode: Int, canSkip: Boolean) {
        TaxiApplication.hideKeyboard(activity)
        notifyOnCapture = canSkip
        if (activity != null) {
            showPhotoSourceDialog(title, requestCode, canSkip)
        }
    }

    /**
     * Entry point that first checks the read permission; the provider emits a Boolean grant result
     * that handleStoragePermissionResult acts on.
     */
    protected fun checkReadPermission(title: String, requestCode: Int, canSkip: Boolean) {
        TaxiApplication.hideKeyboard(activity)

        val requiredPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }

        appPermissionProvider.requestPermissionsIfNotGranted(requiredPermission).subscribe(
            { requestResult ->
                handleStoragePermissionResult(title, requestCode, canSkip, requestResult)
            },
            { throwable -> ignoreReadPermissionError(throwable) }
        )
    }

    private fun handleStoragePermissionResult(
        title: String,
        requestCode: Int,
        canSkip: Boolean,
        storagePermissionGranted: Boolean
    ) {
        if (storagePermissionGranted) {
            // A grant leads straight to the dialog; a denial shows the storage denial dialog, and
            // the request stops there.
            proceedWithPhotoDialog(
                title = title,
                requestCode = requestCode,
                canSkip = canSkip
            )
        } else {
            showPermissionDeniedDialog(DriverModuleImpl.getString(R.string.alert_permission_external_storage))
        }
    }

    private fun ignoreReadPermissionError(@Suppress("UNUSED_PARAMETER") error: Throwable) {}

    /**
     * Decodes the content Uri and writes it as a quality-100 JPEG to one fixed cache file, so each
     * call overwrites the previous one. On Q and later, a missing resolver or Uri returns
     * the file inputPath (a file:// path) names without decoding, and any exception also falls back to it.
     */
    private fun convertToFile(outUri: Uri?, extension: String, inputPath: String): File {
        return try {
            val bitmap: Bitmap
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver = activity?.contentResolver
                val source = contentResolver?.let {
                    outUri?.let { url ->
                        ImageDecoder.createSource(it, url)
                    }
                } ?: return File(Uri.parse(inputPath).path ?: inputPath)
                bitmap = ImageDecoder.decodeBitmap(source)
            } else {
                bitmap = MediaStore.Images.Media.getBitmap(activity?.contentResolver, outUri)
            }

            val photoFile = File(activity?.cacheDir, "selectedImg$extension")
            // createNewFile does nothing if the file already exists; the FileOutputStream below
            // truncates it and writes over it.
            photoFile.createNewFile()

            val bos = ByteArrayOutputStream()
            // Quality 100 keeps the JPEG re-encode as light as possible; the crop step compresses
            // again at 80.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val bitmapData = bos.toByteArray()

            FileOutputStream(photoFile).use { fos ->
                fos.write(bitmapData)
                fos.flush()
            }

            photoFile
        } catch (ex: Exception) {
            File(Uri.parse(inputPath).path ?: inputPath)
        }
    }

    /**
     * Launch UCrop for the given source image
     *
     * @param source - source image for crop
     * @param extension - image extension
     */
    private fun startCrop(source: Uri?, extension: String) {
        val uCrop: UCrop

        // The millisecond timestamp gives each crop its own output file in the cache directory,
        // e.g. SampleCropImage<millis>.jpg for the extension .jpg.
        val destFileName =
            "SampleCropImage${System.currentTimeMillis()}$extension"

        val options = UCrop.Options().apply {
            setToolbarTitle(getString(R.string.app_name))
            // Crop output uses quality 80 and a fixed 1:1 aspect ratio, so the photo handed to
            // onPhotoReady is square.
            setCompressionQuality(80)
        }

        uCrop = if (source != null) {
            UCrop.of(
                source,
                Uri.fromFile(File(activity?.cacheDir, destFileName))
            )
                .withOptions(options)
                .withAspectRatio(1F, 1F)
        } else {
            // A null source ends here without opening the crop screen, so onPhotoReady is not
            // reached for that pick.
            return
        }

        // Started from the fragment so the result returns to this fragment's onActivityResult.
        uCrop.start(context ?: return, this)
    }

    private fun launchCameraCapture(requestCode: Int) {
        val pm = activity?.packageManager
        val intent = Intent(activity, MediaActivity::class.java)
        when {
            // FEATURE_CAMERA is the back camera and is preferred, with PHOTO passed on; a device
            // with only a front camera gets NEW_CAMERA; with neither, a toast is shown and nothing
            // is launched.
            pm?.hasSystemFeature(PackageManager.FEATURE_CAMERA) == true -> {
                intent.putExtra(MEDIA, PHOTO)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, requestCode)
            }
            pm?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) == true -> {
                intent.putExtra(MEDIA, NEW_CAMERA)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivityForResult(intent, requestCode)
            }
            else -> {
                showToast(DriverModuleImpl.getString(R.string.no_supported_camera))
            }
        }
    }

    private fun showPhotoSourceDialog(title: String, requestCode: Int, canSkip: Boolean) {
        // Any earlier dialog is closed through a no-op listener first, so its chaining listener
        // does not start another request.
        photoSourceDialog?.setOnDismissListener { onPhotoSourceDismissed(it) }
        photoSourceDialog?.dismiss()
        val cameraDescription: String = DriverModuleImpl.getString(R.string.registr_take_photo)
        val galleryDescription: String = DriverModuleImpl.getString(R.string.registr_get_from_album)
        // The texts are read before this check, but without an activity no dialog is built.
        val activity = activity ?: return
        val builder = AlertDialog.Builder(activity)
        val dialogView = LayoutInflater.from(activity)
            .inflate(R.layout.fragment_camera_and_gallery_dialog, null)
        builder.setView(dialogView)
        photoSourceDialog = builder.create()

        val tvTitle = dialogView.findViewById<TextViewCustom>(R.id.tvTitle)
        val tvCamera = dialogView.findViewById<TextViewCustom>(R.id.tvCameraButton)
        val tvGallery = dialogView.findViewById<TextViewCustom>(R.id.tvGalleryButton)
        val llCamera = dialogView.findViewById<LinearLayout>(R.id.llCameraButton)
        val llGallery = dialogView.findViewById<LinearLayout>(R.id.llGalleryButton)

        tvCamera.text = cameraDescription
        tvGallery.text = galleryDescription
        tvTitle.text = title

        // Both actions capture requestCode, so the camera or picker result comes back under the
        // document's own code.
        val takePhoto = Runnable { requestCameraPermission(requestCode) }

        val getPhotoFromAlbum = Runnable { requestGalleryPick(requestCode) }

        llCamera.setOnClickListener { view -> onCameraClicked(takePhoto, view) }
        llGallery.setOnClickListener { view -> onGalleryClicked(getPhotoFromAlbum, view) }

        photoSourceDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Both source paths swap this listener for a no-op before dismissing, so it runs only when
        // the dialog is closed without a source being chosen.
        photoSourceDialog?.setOnDismissListener { dialog ->
            onPhotoDialogDismissed(canSkip, requestCode, dialog)
        }

        photoSourceDialog?.show()
    }

    private fun onCameraClicked(takePhoto: Runnable, view: View) {
        takePhoto.run()
    }

    private fun onGalleryClicked(getPhotoFromAlbum: Runnable, view: View) {
        getPhotoFromAlbum.run()
    }

    // Chains the next document photo request after the current dialog is closed
    private fun onPhotoDialogDismissed(canSkip: Boolean, requestCode: Int, dialog: DialogInterface) {
        // Only a skippable request chains. For example, closing the 357 dialog opens 358, closing
        // 358 opens 359, and closing 359 only reports the car-info step done in tablet mode. 457
        // leads to 461, then 462, which ends the chain. Each chained dialog passes through
        // checkReadPermission again.
        if (canSkip) {
            when (requestCode) {
                357 -> {
                    checkReadPermission(
                        DriverModuleImpl.getString(R.string.license_camera_description_front),
                        358, canSkip
                    )
                }
                358 -> {
                    checkReadPermission(
                        DriverModuleImpl.getString(R.string.license_camera_description_back),
                        359, canSkip
                    )
                }
                457 -> {
                    checkReadPermission(
                        DriverModuleImpl.getString(R.string.car_license_camera_description_front),
                        461, canSkip
                    )
                }
                461 -> {
                    checkReadPermission(
                        DriverModuleImpl.getString(R.string.car_license_camera_description_back),
                        462, canSkip
                    )
                }
                359 -> {
                    if (TaxiApplication.isTabletMode()) {
                        carInfoListener?.onCarInfoStepDone()
                    }
                }
            }
        }
    }

    private fun onPhotoSourceDismissed(dialog: DialogInterface) {}

    private fun onCropDialogDismissed(dialog: DialogInterface) {}

    private fun onResultDialogDismissed(dialog: DialogInterface) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // The crop result carries no document code, so the code saved in
                    // this.requestCode before startCrop is used.
                    UCROP_REQUEST_CODE -> {
                        // Any dialogs still open are dismissed through no-op listeners so the
                        // chaining listener cannot fire.
                        secondaryDialog?.setOnDismissListener { onCropDialogDismissed(it) }
                        secondaryDialog?.dismiss()

                        photoSourceDialog?.setOnDismissListener { onResultDialogDismissed(it) }
                        photoSourceDialog?.dismiss()

                        if (data == null) {
                            return
                        }

                        // A missing output Uri ends handling silently.
                        val resultUri: Uri = UCrop.getOutput(data) ?: return
                        onPhotoReady(resultUri, this.requestCode, notifyOnCapture)

                        // After the 359 photo of a skippable sequence, tablet mode reports the
                        // car-info step done, the same as skipping 359.
                        if (notifyOnCapture) {
                            if (this.requestCode == 359) {
                                if (TaxiApplication.isTabletMode()) {
                                    carInfoListener?.onCarInfoStepDone()
                                }
                            }
                        }
                    }
                    // For document codes, MediaActivity results carry a file path under MEDIA;
                    // picker and chooser results leave it empty.
                    357, 358, 359, 457, 461, 462 -> {
                        val mediaPath = data?.getStringExtra(MEDIA) ?: ""
                        // Huawei on P and later with no media path means the result came from the
                        // system chooser in requestGalleryPick.
                        if ("huawei".equals(
                                Build.MANUFACTURER,
                                ignoreCase = true
                            ) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && mediaPath.isEmpty()
                        ) {
                            handleDocumentResult(requestCode, data)
                        }
                        // When the device is not Sony and no media path came back, the result is
                        // read as an image-picker result.
                        if ("sony".equals(
                                Build.MANUFACTURER,
                                ignoreCase = true
                            ) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && mediaPath.isEmpty()
                        ) {
                            handleDocumentResult(requestCode, data)
                        } else if (mediaPath.isEmpty()) {
                            handlePickerResult(requestCode, data)
                        } else {
                            if (mediaPath.isNotEmpty()) {
                                val inputPath = "file://$mediaPath"
                                val extension = inputPath.substring(inputPath.lastIndexOf("."))
                                val extensionsList = listOf(".jpg", ".png", ".jpeg")

                                if (!extensionsList.contains(extension)) {
                                    showToast(DriverModuleImpl.getString(R.string.unsupported_file))
                                } else {
                                    this.requestCode = requestCode
                                    startCrop(Uri.parse(File(inputPath).toString()), extension)
                                }
                            }
                        }
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    // Only request code 321 reports a cancel with a toast; cancelling the camera,
                    // picker or crop for the document codes is silent.
                    321 -> {
                        Toast.makeText(
                            activity,
                            DriverModuleImpl.getString(R.string.toast_photo_fail),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            // UCrop reports a failed crop with this result code; only the crop request shows the
            // failure toast.
            UCrop.RESULT_ERROR -> {
                if (requestCode == UCROP_REQUEST_CODE) {
                    Toast.makeText(
                        activity,
                        DriverModuleImpl.getString(R.string.toast_photo_fail),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun handlePickerResult(requestCode: Int, data: Intent?) {
        val images = ImagePicker.getImages(data)
        // Exactly one image is needed; a null list, an empty list or several images do nothing.
        if (images != null && images.size == 1) {
            val tempFilePath = "file://" + images[0]?.path
            val endIndex = tempFilePath.lastIndexOf(".")
            if (endIndex >= 0) {
                val extension = tempFilePath.substring(endIndex)
                this.requestCode = requestCode
                // On O and later, convertToFile re-encodes the picked content Uri into the cache
                // file and that file is cropped; older versions crop the picker's file path
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startCrop(
                        Uri.fromFile(
                            convertToFile(
                                images[0]?.uri,
                                extension,
                                tempFilePath
                            )
                        ), extension
                    )
                } else {
                    startCrop(Uri.parse(File(tempFilePath).toString()), extension)
                }
            } else {
                showToast(DriverModuleImpl.getString(R.string.unsupported_file))
            }
        }
    }

    private fun handleDocumentResult(requestCode: Int, data: Intent?) {
        // FileUtils.getPath maps the chooser's content Uri to a file path; if that path or the Uri
        // is null, nothing happens.
        val tempFilePath: String? = FileUtils.getPath(context, data?.data)
        val uri: Uri? = data?.data

        if (tempFilePath != null && uri != null) {
            val inputPath = "file://$tempFilePath"
            val extension = inputPath.substring(inputPath.lastIndexOf("."))

            this.requestCode = requestCode
            // The version test is the reverse of handlePickerResult: up to and including O the Uri
            // is re-encoded to a cache file, and after O the resolved path is cropped directly.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                startCrop(Uri.fromFile(convertToFile(uri, extension, inputPath)), extension)
            } else {
                startCrop(Uri.parse(File(inputPath).toString()), extension)
            }
        }
    }
}
