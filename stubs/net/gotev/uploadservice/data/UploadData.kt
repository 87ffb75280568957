// Stand-in for Android Upload Service 4's net.gotev.uploadservice.data classes (4.x is not served).
package net.gotev.uploadservice.data

/**
 * UploadInfo keeps only the id, the byte counts and the retry count, fewer fields than the
 * library's class.
 */
data class RetryPolicyConfig(
    val initialWaitTimeSeconds: Int,
    val maxWaitTimeSeconds: Int,
    val multiplier: Int,
    val defaultMaxRetries: Int
)

data class UploadInfo(
    val uploadId: String,
    val uploadedBytes: Long = 0,
    val totalBytes: Long = 0,
    val numberOfRetries: Int = 0
) {
    val progressPercent: Int
        get() = if (totalBytes > 0) (uploadedBytes * 100 / totalBytes).toInt() else 0
}

data class UploadNotificationStatusConfig(
    val title: String,
    val message: String,
    val autoClear: Boolean = false
)

data class UploadNotificationConfig(
    val notificationChannelId: String,
    val isRingToneEnabled: Boolean,
    val progress: UploadNotificationStatusConfig,
    val success: UploadNotificationStatusConfig,
    val error: UploadNotificationStatusConfig,
    val cancelled: UploadNotificationStatusConfig
)
