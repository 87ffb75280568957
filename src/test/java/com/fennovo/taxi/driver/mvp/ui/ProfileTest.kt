package com.fennovo.taxi.driver.mvp.ui

import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.mvp.home.HomeActivity
import com.fennovo.taxi.driver.mvp.signInOnStandIn
import com.fennovo.taxi.driver.mvp.allowLocation
import com.fennovo.taxi.driver.mvp.closeNews
import com.fennovo.taxi.driver.mvp.until
import com.fennovo.taxi.driver.run.Phone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.State

/** Editing the profile as a driver does it, from the launcher, against the server stand-in run in-process. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProfileTest {

    private val phone = Phone()

    private fun driver() = synchronized(State) { State.driverById("d1")!! }

    /** Driver d1 signed in (his token kept): the launcher opens home, then the cabinet's profile editing. */
    private fun openProfile() {
        signInOnStandIn("d1")
        DriverModuleImpl.saveCurrentDriverId("d1")
        phone.start()
        phone.allowLocation()
        phone.until("home") { phone.top is HomeActivity }
        phone.closeNews()
        phone.tap("menu_button_profile")
        phone.until("the cabinet") { phone.screen().contains("fragment_cabinet_surname") }
        phone.tap("fragment_cabinet_change_profile")
        phone.until("the profile's menu") { phone.screen().contains("fragment_edit_profile_save") }
    }

    private fun save() {
        phone.tap("fragment_edit_profile_save")
        phone.until("the save question") { phone.screen().contains(DriverModuleImpl.getString(R.string.fragment_edit_profile_save_data_confirmation)) }
        // The save button is tapped by its quoted label, whereas the other taps pass view id
        // names.
        phone.tap("\"${DriverModuleImpl.getString(R.string.save)}\"")
    }

    @Test
    fun anAvatarFromTheGalleryIsCroppedAndGoesUpWithTheProfile() {
        openProfile()
        phone.tap("fragment_edit_profile_user_info")
        phone.until("the user info") { phone.screen().contains("fragment_registr_name_first") }
        phone.tap("fragment_registr_userpic")
        phone.until("the photo's source") { phone.screen().contains("tvGalleryButton") }
        phone.tap("tvGalleryButton")
        // Runs the app for half a second before the picked file is handed back.
        phone.run(0.5)
        phone.pick("src/main/res/drawable/pin_a.png")
        // The avatar read from the first blocking value of DriverModuleImpl.driver holds
        // SampleCropImage once cropping has finished.
        phone.until("the cropped photo") { DriverModuleImpl.driver.toBlocking().first().avatar.orEmpty().contains("SampleCropImage") }
        phone.back()
        phone.until("the profile's menu") { phone.screen().contains("fragment_edit_profile_save") }
        save()
        // The server's user_avatar ends with /drv_photo.png only after the save has sent the
        // photo.
        phone.until("the avatar at the server") { synchronized(State) { driver().get("user_avatar").asString.endsWith("/drv_photo.png") } }
    }
}
