package com.fennovo.taxi.driver.mvp.permission

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity
import com.fennovo.taxi.driver.mvp.permission.detail.PermissionFragment

/**
 * Hosts PermissionFragment, which asks for the overlay permission. Coming back from the settings
 * screen with the permission granted closes this screen with RESULT_OK.
 */
class PermissionActivity : AuthorizedComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        setContentView(R.layout.activity_container)

        if (null == savedInstanceState) supportFragmentManager.beginTransaction()
            .replace(R.id.container_fragment_content, PermissionFragment())
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2084 is the request PermissionFragment starts the permission editors with.
        if (requestCode == 2084 && Settings.canDrawOverlays(this)) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
