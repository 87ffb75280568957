/*
 * Passes the output file's path string to the fragment's finishWithResult.
 */
package com.fennovo.taxi.driver.mvp.mediaviewer.camera

import java.io.File

suspend fun CameraFragment.finishWithPhotoPath(output: File) {
    finishWithResult(output.path)
}
