// Stand-in for Android Upload Service 4's MultipartUploadRequest (not served): a multipart upload sent through OkHttp, no notification.
package net.gotev.uploadservice.protocols.multipart

import android.content.Context
import android.webkit.MimeTypeMap
import net.gotev.uploadservice.UploadService
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.network.ServerResponse
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import java.io.File
import java.io.IOException
import java.util.UUID

class MultipartUploadRequest(private val context: Context, private val serverUrl: String) {

    private var method = "POST"
    private val files = mutableListOf<Pair<String, File>>()

    fun setMethod(method: String): MultipartUploadRequest {
        this.method = method.uppercase()
        return this
    }

    /** A file path, or a content:// document read through the app's content resolver (kept under its own name). */
    fun addFileToUpload(filePath: String, parameterName: String): MultipartUploadRequest {
        val file = if (filePath.startsWith("content://")) copy(android.net.Uri.parse(filePath)) else File(filePath)
        if (!file.exists()) throw IOException("Could not find file at path: $filePath")
        files += parameterName to file
        return this
    }

    private fun copy(uri: android.net.Uri): File {
        val name = context.contentResolver.query(uri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "upload"
        val file = File(File(context.cacheDir, "uploads").apply { mkdirs() }, name)
        (context.contentResolver.openInputStream(uri) ?: throw IOException("Could not read $uri")).use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    /**
     * The notification config is ignored in this stub and no notification is shown, unlike Android
     * Upload Service, which builds the upload's notification from it.
     */
    fun setNotificationConfig(config: (context: Context, uploadId: String) -> UploadNotificationConfig): MultipartUploadRequest {
        return this
    }

    /** Queues the upload and returns its id; the outcome goes to the registered observers. */
    fun startUpload(): String {
        val uploadId = UUID.randomUUID().toString()
        UploadService.start(uploadId) { upload(uploadId) }
        return uploadId
    }

    private fun upload(uploadId: String) {
        val policy = UploadServiceConfig.retryPolicy
        var retries = 0
        var waitSeconds = policy.initialWaitTimeSeconds.toLong()
        while (true) {
            try {
                val response = send(uploadId, retries)
                val info = UploadInfo(uploadId, numberOfRetries = retries)
                if (response.code in 200..399) {
                    UploadService.success(info, response)
                } else {
                    UploadService.error(info, IOException("Upload failed: HTTP ${response.code}"))
                }
                return
            } catch (e: IOException) {
                if (UploadService.isCancelled(uploadId) || retries >= policy.defaultMaxRetries) {
                    UploadService.error(UploadInfo(uploadId, numberOfRetries = retries), e)
                    return
                }
                retries++
                Thread.sleep(waitSeconds * 1000)
                waitSeconds = minOf(waitSeconds * policy.multiplier, policy.maxWaitTimeSeconds.toLong())
            } finally {
                UploadService.running(uploadId, null)
            }
        }
    }

    private fun send(uploadId: String, retries: Int): ServerResponse {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((parameterName, file) in files) {
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            builder.addFormDataPart(parameterName, file.name,
                file.asRequestBody((type ?: "application/octet-stream").toMediaTypeOrNull()))
        }
        val body = ProgressBody(builder.build()) { sent, total ->
            UploadService.progress(UploadInfo(uploadId, sent, total, retries))
        }
        val call = UploadServiceConfig.httpStack.client.newCall(
            Request.Builder().url(serverUrl).method(method, body).build())
        UploadService.running(uploadId, call)
        if (UploadService.isCancelled(uploadId)) call.cancel()
        call.execute().use { return ServerResponse(it.code, it.body?.bytes() ?: ByteArray(0)) }
    }

    /** Reports the bytes written, at most once per percent. */
    private class ProgressBody(
        private val delegate: RequestBody,
        private val onProgress: (sent: Long, total: Long) -> Unit
    ) : RequestBody() {
        override fun contentType(): MediaType? = delegate.contentType()

        override fun contentLength() = delegate.contentLength()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var sent = 0L
            var lastPercent = -1L
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    sent += byteCount
                    val percent = if (total > 0) sent * 100 / total else 0
                    if (percent != lastPercent) {
                        lastPercent = percent
                        onProgress(sent, total)
                    }
                }
            }.buffer()
            delegate.writeTo(counting)
            counting.flush()
        }
    }
}
