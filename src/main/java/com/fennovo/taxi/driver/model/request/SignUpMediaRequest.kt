/*
 * Builds OkHttp multipart bodies that upload a driver's photos for sign-up or for an update. Both
 * public builders walk the same six optional image paths on Driver, resolve each one through
 * getPhotoFile, and add one PNG part per file that exists, skipping missing paths or files without
 * error. The sign-up body also carries reg_id, a ts timestamp and a SHA-256 checksum that binds
 * the driver id to that timestamp.
 */
package com.fennovo.taxi.driver.model.request

import com.dorrolor.domainmodule.model.Driver
import okhttp3.Headers
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.security.NoSuchAlgorithmException
import java.util.Date

object SignUpMediaRequest {

    // Adds a "ts" timestamp part and returns a SHA-256 checksum of the driver id mixed with that timestamp
    private fun addPhoneWithChecksum(builder: MultipartBody.Builder, driverId:String): String {
        // Milliseconds since the epoch; this one value feeds both the ts part and the hashed
        // string, so the two always agree.
        val ts = Date().time
        builder.addFormDataPart("ts", "$ts")

        // Example: ts=1000 and driverId "42" give "3000::42::2000::4000", so the id sits between
        // three multiples of ts.
        val mixedStr = "${ts*3}::$driverId::${ts*2}::${ts*4}"

        try {
            val digest = java.security.MessageDigest.getInstance("SHA-256")
            // Kotlin's toByteArray encodes with UTF-8, so non-ASCII ids are hashed by their UTF-8
            // bytes.
            digest.update(mixedStr.toByteArray())
            // BigInteger(1, ...) reads the 32-byte digest as unsigned, and %064x zero-pads it to
            // 64 lowercase hex digits, so a digest that starts with a zero byte keeps its leading
            // zeros.
            return String.format("%064x", BigInteger(1, digest.digest()))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }

    private fun getPhotoFile(path: String?): File? {
        path ?: return null
        var file = File(path)
        if (!file.exists()) {
            file = File(path.replace("file://", ""))
        }
        if (!file.exists()) {
            return null
        }
        return file
    }

    /**
     * Part order is each found image, then reg_id, then ts, then checksum; ts comes before
     * checksum because addPhoneWithChecksum adds it while the checksum argument is being
     * evaluated.
     */
    fun getSignUpMediaRequest(driver:Driver, driverId: String): MultipartBody {
        val builder = MultipartBody.Builder()

         // Each block sets Content-Disposition by hand, so the field is named images[...] with a
         // fixed .png filename whatever the source file is called.
         driver.avatar?.let {
            getPhotoFile(it)?.let {
                builder.addPart(
                    Headers.headersOf("Content-Disposition", "form-data; name=\"images[drv_photo]\"; filename=\"drv_photo.png\""),
                    it.asRequestBody("image/png".toMediaType()))
            }
        }

        driver.driversLicenseFront?.let {
            getPhotoFile(it)?.let {
                builder.addPart(
                    Headers.headersOf("Content-Disposition", "form-data; name=\"images[drv_license_front]\"; filename=\"drv_license_front.png\""),
                    it.asRequestBody("image/png".toMediaType()))
            }
        }

        driver.driversLicenseBack?.let {
            getPhotoFile(it)?.let {
                builder.addPart(
                    Headers.headersOf("Content-Disposition", "form-data; name=\"images[drv_license_back]\"; filename=\"drv_license_back.png\""),
                    it.asRequestBody("image/png".toMediaType()))
            }
        }

        // The car photo path is read through the nullable car, so a driver with no car adds no
        // car_photo part.
        driver.car?.photoPath?.let {
            getPhotoFile(driver.car?.photoPath)?.let {
                builder.addPart(
                    Headers.headersOf("Content-Disposition", "form-data; name=\"images[car_photo]\"; filename=\"car_photo.png\""),
                    it.asRequestBody("image/png".toMediaType()))
            }
        }

        driver.carLicenseFront?.let {
            getPhotoFile(it)?.let {
                builder.addPart(
                    Headers.headersOf("Content-Disposition", "form-data; name=\"images[car_registration_cert_front]\"; filename=\"car_registration_cert_front.png\""),
                    it.asRequestBody("image/png".toMediaType()))
            }
        }

        driver.carLicenseBack?.let {
            getPhotoFile(it)?.let {
                builder.addPart(
                    Headers.headersOf("Content-Disposition", "form-data; name=\"images[car_registration_cert_back]\"; filename=\"car_registration_cert_back.png\""),
                    it.asRequestBody("image/png".toMediaType()))
            }
        }

        builder.addFormDataPart("reg_id", driverId)
        builder.addFormDataPart("checksum", addPhoneWithChecksum(builder, driverId))
        return builder.build()
    }

    /**
     * Adds the same six image parts as the sign-up body but no reg_id, ts or checksum; at least
     * one image file must exist, because OkHttp's build() rejects a multipart body with no parts.
     */
    fun getUpdateMediaRequest(driver:Driver): MultipartBody {
        val builder = MultipartBody.Builder()

        driver.avatar?.let {
            getPhotoFile(it)?.let {
                builder.addPart(
                    Headers.headersOf("Content-Disposition", "form-data; name=\"images[drv_photo]\"; filename=\"drv_photo.png\""),
                    it.asRequestBody("image/png".toMediaType()))
            }
        }

        driver.driversLicenseFront?.let {
            getPhotoFile(it)?.let {
                builder.addPart(
                    Headers.headersOf("Content-Disposition", "form-data; name=\"images[drv_license_front]\"; filename=\"drv_license_front.png\""),
                    it.asRequestBody("image/png".toMediaType()))
            }
        }

        driver.driversLicenseBack?.let {
            getPhotoFile(it)?.let {
                builder.addPart(
                    Headers.headersOf("Content-Disposition", "form-data; name=\"images[drv_license_back]\"; filename=\"drv_license_back.png\""),
                    it.asRequestBody("image/png".toMediaType()))
            }
        }

        driver.car?.photoPath?.let {
            getPhotoFile(driver.car?.photoPath)?.let {
                builder.addPart(
                    Headers.headersOf("Content-Disposition", "form-data; name=\"images[car_photo]\"; filename=\"car_photo.png\""),
                    it.asRequestBody("image/png".toMediaType()))
            }
        }

        driver.carLicenseFront?.let {
            getPhotoFile(it)?.let {
                builder.addPart(
                    Headers.headersOf("Content-Disposition", "form-data; name=\"images[car_registration_cert_front]\"; filename=\"car_registration_cert_front.png\""),
                    it.asRequestBody("image/png".toMediaType()))
            }
        }

        driver.carLicenseBack?.let {
            getPhotoFile(it)?.let {
                builder.addPart(
                    Headers.headersOf("Content-Disposition", "form-data; name=\"images[car_registration_cert_back]\"; filename=\"car_registration_cert_back.png\""),
                    it.asRequestBody("image/png".toMediaType()))
            }
        }

        return builder.build()
    }
}
