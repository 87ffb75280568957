/*
 * Shows the screen that asks for permission to draw over other apps and sends the user to a
 * settings screen to grant it. onViewCreated picks the description text from the overlay_type
 * intent extra and the device manufacturer, then wires the button. Views are looked up through
 * getCachedView, whose map is emptied when the view is destroyed. The presenter is attached in
 * onCreate and detached in onDestroy, and those two calls bracket every view callback.
 */
package com.fennovo.taxi.driver.mvp.permission.detail

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.StringLinkUtils
import com.fennovo.taxi.driver.base.BaseComponentFragment
import com.fennovo.taxi.driver.database.DriverModuleImpl
import javax.inject.Inject

class PermissionFragment : BaseComponentFragment(), PermissionContract.View {
    /**
     * lateinit, so it must be injected before onCreate calls attach, or that access throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var presenter: PermissionPresenter

    // Tries the MIUI permission editors first, then falls back to the system overlay settings screen
    fun openPermissionEditor() {
        // Each try launches one target, and a failure to start it drops to the next catch; all
        // three use the same request code. If activity is null, the safe calls skip the launch
        // without throwing, so no fallback runs.
        try {
            val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
            intent.putExtra("extra_pkgname", activity?.packageName)
            (activity as androidx.activity.ComponentActivity?)?.startActivityForResult(intent, 2084)
        } catch (e: Exception) {
            try {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity")
                intent.putExtra("extra_pkgname", activity?.packageName)
                (activity as androidx.activity.ComponentActivity?)?.startActivityForResult(intent, 2084)
            } catch (e1: Exception) {
                try {
                    // The package: URI scopes the overlay settings screen to this app.
                    val uri = Uri.parse("package:" + activity?.packageName)
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
                    (activity as androidx.activity.ComponentActivity?)?.startActivityForResult(intent, 2084)
                } catch (e1: Exception) {
                    // Reached only when all three launches throw, so the user gets this text
                    // instead of a screen.
                    showMessage4(DriverModuleImpl.getString(R.string.permission_overlay))
                }
            }

        }

    }

    override fun clearItems() {
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default value applies only when extras exist but lack the key; with no extras the
        // subject is null and no branch runs. Only the exact value app_wiidget matches.
        when (activity?.intent?.extras?.getString("overlay_type", "overlay_autosnap")) {
            "app_wiidget" -> {
                if ("xiaomi".equals(
                        Build.MANUFACTURER,
                        ignoreCase = true
                    ) || "oppo".equals(Build.MANUFACTURER, ignoreCase = true)
                ) {
                    // On the two named manufacturers, the alternate description gets clickable
                    // links and replaces the standard one.
                    StringLinkUtils().makeLinksClickable((getCachedView(R.id.overlayXiaomiDescr) as com.fennovo.taxi.driver.view.TextViewCustom))
                    getCachedView(R.id.overlayDescr)?.visibility = View.GONE
                    getCachedView(R.id.overlayXiaomiDescr)?.visibility = View.VISIBLE
                }
            }
        }
        // This second pass tests the same condition for every other manufacturer: the standard
        // description stays visible and gets the widget permission text.
        when (activity?.intent?.extras?.getString("overlay_type", "overlay_autosnap")) {
            "app_wiidget" -> {
                if ("xiaomi".equals(
                        Build.MANUFACTURER,
                        ignoreCase = true
                    ) || "oppo".equals(Build.MANUFACTURER, ignoreCase = true)
                ) {

                } else {
                    getCachedView(R.id.overlayDescr)?.visibility = View.VISIBLE
                    getCachedView(R.id.overlayDescr)?.let { (it as TextView).text = DriverModuleImpl.getString(R.string.app_widget_permission_description)}
                }
            }
        }
        // Each tap checks the permission again, so after the user returns from settings with it
        // granted, the next tap closes the activity.
        val button = getCachedView(R.id.permissionButton) as com.fennovo.taxi.driver.view.ButtonCustom?
        button?.setOnClickListener {

            if (!Settings.canDrawOverlays(activity)) {
                val packageName: String? = activity?.packageName
                openPermissionEditor()
            } else {
                activity?.finish()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache here keeps a later view from being served views of the destroyed
        // layout.
        clearItems()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent, so the view is not attached here; the fragment framework
        // adds the returned view to the container.
        return inflater.inflate(R.layout.fragment_window_permission, null)
    }

    /**
     * Maps view ids to views that were found; only non-null lookups are stored, so a missing id is
     * searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    fun getCachedView(id: Int): View? {
        // Example: the first call for permissionButton searches the view tree and stores the
        // result; later calls return the stored entry without searching until clearItems runs.
        return viewCache[id] ?: view?.findViewById<View?>(id)?.also { viewCache.put(id, it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }
}
