package com.fennovo.taxi.driver.run

import android.content.ContentResolver
import android.graphics.ImageDecoder
import android.net.Uri
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The phone's decoder for an image that a content or file Uri names (ImageView.setImageURI, ImageDecoder.createSource(resolver,
 * uri)): Robolectric's native ImageDecoder makes no decoder from a file descriptor (null, then a NullPointerException), even for
 * a good PNG, so the Uri's bytes go through its decoder for a byte array, which works.
 */
@Implements(className = "android.graphics.ImageDecoder\$ContentResolverSource", isInAndroidSdk = false)
class ShadowUriImageSource {
    @RealObject private lateinit var source: Any

    @Implementation
    protected fun createImageDecoder(preferAnimation: Boolean): ImageDecoder {
        val resolver = ReflectionHelpers.getField<ContentResolver>(source, "mResolver")
        val bytes = resolver.openInputStream(ReflectionHelpers.getField<Uri>(source, "mUri"))!!.use { it.readBytes() }
        return ReflectionHelpers.callInstanceMethod(ImageDecoder.createSource(bytes), "createImageDecoder",
            ClassParameter.from(Boolean::class.javaPrimitiveType, preferAnimation))
    }
}
