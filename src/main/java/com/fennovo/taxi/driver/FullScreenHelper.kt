package com.fennovo.taxi.driver

import android.app.Activity
import android.view.View

/**
 * Keeps the activity and the views (the video player) that a full-screen video would take over.
 */
class FullScreenHelper(val activity: Activity?, vararg val views: View)
