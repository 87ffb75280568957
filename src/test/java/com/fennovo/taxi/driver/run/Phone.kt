package com.fennovo.taxi.driver.run

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.Instant

/**
 * The phone's part under Robolectric (README, "Run the app"): the main looper in real time, each
 * activity and service the app starts, permissions asked at run time answered, the location from a setting, the
 * phone's other apps (store, browser, dialer, navigator, gallery, camera, settings) as names only.
 * It prints each screen, toast, notification and intent for another app as they come up.
 */
class Phone(private val control: String = System.getProperty("standin.control") ?: "http://localhost:8099") {

    /** An activity of the app, with the one that started it for a result, if any. */
    private class Shown(val controller: ActivityController<Activity>, val from: Activity?, val requestCode: Int, val intent: Intent) {
        val activity: Activity get() = controller.get()
    }

    val app: Application = RuntimeEnvironment.getApplication()
    private val shown = mutableListOf<Shown>()
    private val services = mutableMapOf<String, ServiceController<Service>>()
    private var startId = 0
    /** The other app in front, started by `from` (for a result when requestCode >= 0). */
    private var outside: Shown? = null
    private var away = false
    /** -Dlocation=none: the phone has no position (the launcher then offers the map). */
    private var location = (System.getProperty("location") ?: "50.4501,30.5234").takeIf { it != "none" }?.split(",")?.map { it.trim().toDouble() }
    /** A `deny` line: the driver refuses the app's next permission request. */
    var denyNext = false
    private var toasts = 0
    private val notices = mutableMapOf<String, String>()
    private var printed = ""
    private var seen = ""
    private var seenAt = 0L
    private var lastSecond = 0L
    private var controlDown = false
    /** The app's HTTP log (OkHttp's logging interceptor) stays out of the driver's view. */
    private val httpLog = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient").apply { level = java.util.logging.Level.WARNING }

    val top: Activity? get() = shown.lastOrNull()?.activity

    private fun now() = Instant.now().toEpochMilli()

    /** Sets the phone up and opens the app's launcher. */
    fun start() {
        SystemClock.setCurrentTimeMillis(now())
        // The phone plays any sound or video the app asks for (0.2 s each), as the app's sounds are.
        // A looping sound plays until stopped: just before its end it starts over. (The shadow's own loop at the end queues the
        // next end twice, so the queued ends double every round and the looper's stepping never catches up.)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200, 0).apply {
            scheduleEventAtOffset(199) { player, sound -> if (player.isLooping)
                sound.setCurrentPosition(org.robolectric.util.ReflectionHelpers.getField<Int>(sound, "startOffset") - sound.currentPositionRaw) }
        } }
        // a player asked for something out of turn reports an error, as a phone's does
        org.robolectric.shadows.ShadowMediaPlayer.setCreateListener { _, player ->
            player.setInvalidStateBehavior(org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        }
        Robolectric.setupContentProvider(Documents::class.java, "documents")
        val pm = app.packageManager
        // Android's normal permissions are granted at install; the dangerous ones the app asks for at run time
        pm.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions?.let {
            shadowOf(app).grantPermissions(*it.filter { p -> p !in dangerous }.toTypedArray())
        }
        // a phone with a SIM that is ready
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).setSimState(android.telephony.TelephonyManager.SIM_STATE_READY)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        for ((pkg, filters) in otherApps) {
            val name = ComponentName(pkg, "$pkg.Main")
            shadowOf(pm).addActivityIfNotPresent(name)
            for ((action, scheme) in filters) {
                shadowOf(pm).addIntentFilterForActivity(name, IntentFilter(action).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    if (action == Intent.ACTION_GET_CONTENT) addCategory(Intent.CATEGORY_OPENABLE)
                    when {
                        scheme == "*/*" -> { addDataType(scheme); addCategory(Intent.CATEGORY_OPENABLE) }
                        scheme != null -> addDataScheme(scheme)
                    }
                })
            }
        }
        // as on a phone, an intent that no app takes throws ActivityNotFoundException (the app's fallbacks run)
        shadowOf(app).checkActivities(true)
        locate()
        val launcher = pm.getLaunchIntentForPackage(app.packageName)!!
        open(launcher, -1, null)
    }

    /** Runs the phone for the given seconds of real time. */
    fun run(seconds: Double) {
        val end = now() + (seconds * 1000).toLong()
        while (now() < end) step()
    }

    private fun step() {
        Thread.sleep(10)
        val lag = now() - SystemClock.uptimeMillis()
        if (lag > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(lag))
        top?.window?.decorView?.let { scroll(it); browse(it) }
        while (true) {
            val started = shadowOf(app).nextStartedActivityForResult ?: break
            shadowOf(app).nextStartedActivity
            open(started.intent, started.requestCode, top)
        }
        while (true) startService(shadowOf(app).nextStartedService ?: break)
        while (true) stopService(shadowOf(app).nextStoppedService?.let { resolveService(it) } ?: break)
        for ((name, controller) in services.entries.toList()) {
            val service = shadowOf(controller.get())
            service.lastForegroundNotification?.let { notice("foreground ${controller.get().javaClass.simpleName}", it) }
            if (service.isStoppedBySelf) stopService(name)
        }
        shown.lastOrNull { it.activity.isFinishing }?.let { close(it) }
        if (now() - lastSecond >= 1000) {
            lastSecond = now()
            locate()
            pollFcm()
        }
        report()
    }

    /** The system's permission dialog over the activity: it pauses, the driver allows (after a `deny` line, refuses
     *  what isn't granted yet), it resumes with the answer. */
    private fun askPermissions(from: Activity, intent: Intent) {
        val names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES") ?: emptyArray()
        val results = names.map { if (!denyNext || app.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED)
            PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray()
        println("permission request ${names.joinToString()}: ${if (denyNext) "denied" else "granted"}")
        denyNext = false
        shadowOf(app).grantPermissions(*names.filterIndexed { i, _ -> results[i] == PackageManager.PERMISSION_GRANTED }.toTypedArray())
        val front = from === top && !away && outside == null
        if (front) shown.last().controller.pause()
        shadowOf(from).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        if (front) shown.last().controller.resume()
    }

    /** What a frame's drawing does for scrolling views (a pager's page change): nothing draws here. */
    private fun scroll(view: View) {
        view.computeScroll()
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { scroll(g.getChildAt(it)) } }
    }

    private val pages = java.util.WeakHashMap<android.webkit.WebView, String>()

    /** What a WebView does, which Robolectric's doesn't: it fetches the page it is told to load, with the
     *  app's headers, hands each redirect to the app's WebViewClient, and tells it the page finished. */
    private fun browse(view: View) {
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { browse(g.getChildAt(it)) } }
        val web = view as? android.webkit.WebView ?: return
        var url = shadowOf(web).lastLoadedUrl ?: return
        if (pages[web] == url) return
        pages[web] = url
        val headers = shadowOf(web).lastAdditionalHttpHeaders ?: emptyMap()
        while (true) {
            val page = try {
                (URL(url).openConnection() as HttpURLConnection).apply {
                    instanceFollowRedirects = false
                    headers.forEach { (k, v) -> setRequestProperty(k, v) }
                }
            } catch (e: java.io.IOException) { return println("web page $url: $e") }
            val code = try { page.responseCode } catch (e: java.io.IOException) { return println("web page $url: $e") }
            val text = (if (code < 400) page.inputStream else page.errorStream)?.bufferedReader()?.readText().orEmpty()
            println("web page $url (${headers.keys.sorted().joinToString()}): $code " +
                text.replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim().take(160))
            val next = page.getHeaderField("Location")?.let { URL(URL(url), it).toString() } ?: break
            if (shadowOf(web).webViewClient?.shouldOverrideUrlLoading(web, next) == true) return
            url = next
        }
        shadowOf(web).webViewClient?.onPageFinished(web, url)
    }

    /** Starts an activity the way the phone would: the app's own, or another app in front. */
    private fun open(intent: Intent, requestCode: Int, from: Activity?) {
        val pm = app.packageManager
        val target = intent.component ?: pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.let {
            ComponentName(it.packageName, it.name)
        }
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" && from != null) return askPermissions(from, intent)
        if (target == null || target.packageName != app.packageName) {
            println("intent for another app: ${describe(intent)}" + (target?.let { " -> ${it.packageName}" } ?: " (no app takes it)"))
            if (target != null) {
                shown.lastOrNull()?.controller?.pause()?.stop()
                importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
                outside = Shown(shown.lastOrNull()?.controller ?: return, from, requestCode, intent)
            }
            return
        }
        val info = pm.getActivityInfo(target, 0)
        val singleTop = info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP ||
                intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (shown.isNotEmpty()) shown.removeAt(shown.size - 1).controller.pause().stop().destroy()
        } else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && shown.any { it.activity.javaClass.name == target.className }) {
            while (shown.last().activity.javaClass.name != target.className) shown.removeAt(shown.size - 1).controller.pause().stop().destroy()
            if (!singleTop) shown.removeAt(shown.size - 1).controller.pause().stop().destroy()
        }
        val last = shown.lastOrNull()
        if (singleTop && last != null && last.activity.javaClass.name == target.className) {
            // in front, it is paused, handed the intent and resumed, as on a phone
            if (away || outside != null) last.controller.newIntent(intent) else last.controller.pause().newIntent(intent).resume()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(target.className) as Class<Activity>
        last?.controller?.pause()
        // an activity started for a result knows its caller, as on a phone
        val controller = Robolectric.buildActivity(cls, intent)
        if (from != null && requestCode >= 0) shadowOf(controller.get()).setCallingActivity(from.componentName)
        shown += Shown(controller.setup(), from, requestCode, intent)
        last?.controller?.stop()
    }

    /** An activity that finished: the one below comes back, with the result if it asked for one. */
    private fun close(s: Shown) {
        val index = shown.indexOf(s)
        shown.removeAt(index)
        val below = if (index == shown.size && !away && outside == null) shown.lastOrNull() else null
        if (below != null) s.controller.pause()
        below?.controller?.restart()
        if (s.from != null && s.requestCode >= 0 && !s.from.isDestroyed) {
            shadowOf(s.from).receiveResult(s.intent, shadowOf(s.activity).resultCode, shadowOf(s.activity).resultIntent)
        }
        below?.controller?.resume()
        if (below != null) s.controller.stop()
        s.controller.destroy()
    }

    /** Comes back from another app: `result` answers it when the app asked for one. */
    private fun comeBack(resultCode: Int, data: Intent?) {
        val s = outside ?: return
        outside = null
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        s.controller.restart()
        if (s.from != null && s.requestCode >= 0 && !s.from.isDestroyed) shadowOf(s.from).receiveResult(s.intent, resultCode, data)
        s.controller.resume()
    }

    private fun resolveService(intent: Intent): String? =
        intent.component?.className ?: app.packageManager.resolveService(intent, 0)?.serviceInfo?.name

    private fun startService(intent: Intent) {
        val name = resolveService(intent) ?: return println("no service takes ${describe(intent)}")
        @Suppress("UNCHECKED_CAST")
        val controller = services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create() }
        controller.withIntent(intent).startCommand(0, ++startId)
    }

    private fun stopService(name: String) {
        services.remove(name)?.destroy()
    }

    // --- the device: location, sensors, the control endpoint

    private fun locate() {
        val location = location ?: return
        val lm = app.getSystemService(LocationManager::class.java)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(lm).simulateLocation(Location(provider).apply {
                latitude = location[0]
                longitude = location[1]
                accuracy = 5f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
    }

    fun move(lat: Double, lng: Double) {
        location = listOf(lat, lng)
        locate()
    }

    /** The driver's finger drags the map on screen until its centre is there (the map's camera, with the app's listeners). */
    fun drag(lat: Double, lng: Double) {
        val views = front().flatMap { allShown(it) }
        val maps = views.filterIsInstance<com.google.android.gms.maps.MapView>().map { it::getMapAsync } + views.mapNotNull { v ->
            runCatching { androidx.fragment.app.FragmentManager.findFragment<Fragment>(v) }.getOrNull()
                ?.takeIf { it is com.google.android.gms.maps.SupportMapFragment && it.view === v } as com.google.android.gms.maps.SupportMapFragment?
        }.map { it::getMapAsync }
        val map = maps.lastOrNull() ?: return println("no map to drag")
        map { it.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
            com.google.android.gms.maps.model.LatLng(lat, lng), it.cameraPosition.zoom)) }
    }

    /** A hard shake: half a second of strong acceleration, as the seismic detector listens for. */
    fun shake() {
        val manager = shadowOf(app.getSystemService(SensorManager::class.java))
        val sensor = app.getSystemService(SensorManager::class.java).getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val start = SystemClock.elapsedRealtimeNanos()
        for (i in 0 until 16) {
            manager.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(floatArrayOf(if (i % 2 == 0) 20f else -20f, 15f, 9.8f)).setTimestamp(start + i * 40_000_000L).build())
        }
    }

    fun http(method: String, path: String, body: String? = null): String? = try {
        val connection = URL(control + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.connectTimeout = 2000
        connection.readTimeout = 5000
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        controlDown = false
        (stream?.bufferedReader()?.readText() ?: "").also { if (connection.responseCode >= 400) println("control $path: ${connection.responseCode} $it") }
    } catch (e: java.io.IOException) {
        if (!controlDown) println("control endpoint $control unreachable: $e")
        controlDown = true
        null
    }

    /** Hands each Firebase data message the stand-in queued for this phone (its Firebase token) to the app's messaging service. */
    private fun pollFcm() {
        val token = com.google.firebase.iid.FirebaseInstanceId.getInstance().instanceId.result.token
        val messages = http("GET", "/fcm?to=" + java.net.URLEncoder.encode(token, "UTF-8"))?.takeIf { it.isNotBlank() } ?: return
        for (message in JsonParser.parseString(messages).asJsonArray) {
            val intent = Intent(com.google.firebase.messaging.FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.packageName)
            for ((key, value) in message.asJsonObject.entrySet()) intent.putExtra(key, if (value.isJsonPrimitive) value.asString else value.toString())
            println("firebase message: ${intent.getStringExtra("payload")?.take(160)}")
            app.startService(intent)
        }
    }

    /** The stand-in's last SMS, through the app's SMS Retriever receiver. */
    fun sms() {
        val sms = JsonParser.parseString(http("GET", "/sms") ?: return).asJsonObject
        val text = sms.get("text")?.takeIf { it.isJsonPrimitive }?.asString ?: return println("no SMS sent yet")
        println("sms to ${sms.get("phone")}: $text")
        // Play services sends it holding the permission the app's receivers ask of the sender.
        shadowOf(app).grantPermissions(com.google.android.gms.auth.api.phone.SmsRetriever.SEND_PERMISSION)
        app.sendBroadcast(Intent(com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION)
            .setPackage(app.packageName)
            .putExtra(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE, text))
    }

    fun link(uri: String) {
        open(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1, null)
    }

    // --- the driver's hands

    fun back() {
        if (outside != null) return comeBack(Activity.RESULT_CANCELED, null)
        val dialog = dialogs().lastOrNull()
        if (dialog != null) dialog.onBackPressed() else top?.onBackPressed()
    }

    /** In the system's overlay settings that the app opened, the driver allows drawing over other apps and comes back. */
    fun allowOverlay() {
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        back()
    }

    /** The app to the background (the home screen in front). */
    fun home() {
        if (outside == null && !away) shown.lastOrNull()?.controller?.pause()?.stop()
        away = true
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
    }

    /** Back to the app from the home screen or another app. */
    fun resume() {
        if (outside != null) comeBack(Activity.RESULT_CANCELED, null)
        else if (away) shown.lastOrNull()?.controller?.restart()?.resume()
        away = false
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
    }

    /** The app's process as the system ranks it (in front, or in the background). */
    private fun importance(value: Int) = shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
        ActivityManager.RunningAppProcessInfo(app.packageName, android.os.Process.myPid(), null).apply { importance = value }))

    /** Answers the gallery or camera the app opened with the given file. */
    fun pick(path: String) {
        val s = outside ?: return println("no gallery or camera is open")
        val file = File(path).absoluteFile
        val output = s.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        when {
            output != null -> {
                app.contentResolver.openOutputStream(output)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
                comeBack(Activity.RESULT_OK, Intent().setData(output))
            }
            // a camera asked for no file hands back a thumbnail
            s.intent.action == MediaStore.ACTION_IMAGE_CAPTURE ->
                comeBack(Activity.RESULT_OK, Intent().putExtra("data", android.graphics.BitmapFactory.decodeFile(file.path)))
            // the documents app hands over a content:// document
            s.intent.action == Intent.ACTION_OPEN_DOCUMENT -> {
                val document = Uri.parse("content://documents" + file.path)
                shadowOf(app.contentResolver).registerInputStreamSupplier(document) { file.inputStream() }
                comeBack(Activity.RESULT_OK, Intent().setData(document))
            }
            else -> comeBack(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
    }

    /** The phone's documents app: a picked file as the content:// document it hands to apps, typed by its extension (its content: pick). */
    class Documents : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri): String? =
            android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(uri.path!!.substringAfterLast('.').lowercase())
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE))
                .apply { File(uri.path!!).let { addRow(arrayOf<Any>(it.name, it.length())) } }
        override fun insert(uri: Uri, values: android.content.ContentValues?): Uri? = null
        override fun update(uri: Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    fun tap(target: String) {
        val view = find(target) ?: return tapNotification(target)
        // an item of a list (a spinner's, a dialog's) is chosen through its list, unless a view of the item takes the tap itself
        var item: View = view
        var own = view.takeIf { it.hasOnClickListeners() }
        while ((item.parent as? View)?.let { it !is AdapterView<*> } == true) { item = item.parent as View; own = own ?: item.takeIf { it.hasOnClickListeners() } }
        (item.parent as? AdapterView<*>)?.takeIf { it !is Spinner && own == null }?.let { list ->
            val position = list.getPositionForView(item)
            return list.performItemClick(item, position, list.getItemIdAtPosition(position)).let { }
        }
        var clickable: View? = view
        while (clickable != null && !clickable.isClickable && !clickable.hasOnClickListeners()) clickable = clickable.parent as? View
        val tapped = clickable ?: view
        if (!tapped.isEnabled) return println("not enabled: $target")
        tapped.performClick()
    }

    /** A tap on the app's notification whose text holds the target: the app comes to the front with its intent. */
    private fun tapNotification(target: String) {
        val manager = app.getSystemService(NotificationManager::class.java)
        val n = manager.activeNotifications.firstOrNull {
            it.notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)?.contains(target.removeSurrounding("\""), true) == true
        } ?: return println("nothing to tap: $target")
        println("tap on notification ${n.id}")
        resume()
        n.notification.contentIntent.send()
        if (n.notification.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(n.tag, n.id)
    }

    /** A finger on a rating bar's five stars (each as wide as the bar is high, at most a fifth of it), lifted on the given star. */
    fun rate(target: String, stars: Float) {
        val bar = find(target) ?: return println("nothing to rate: $target")
        val x = minOf(bar.width / 5f, bar.height.toFloat()) * (stars - 0.25f)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, bar.height / 2f, 0))
    }

    /** Types the text key by key, as the keyboard does, over what the field (or its first field) holds. */
    fun type(target: String, text: String) {
        val view = find(target) ?: return println("nothing to type into: $target")
        val field = view as? EditText ?: edits(view).firstOrNull() ?: return println("$target takes no text")
        field.requestFocus()
        field.selectAll()
        for (c in text) {
            val focused = (field.rootView.findFocus() as? EditText) ?: field
            val editable = focused.text
            val start = maxOf(focused.selectionStart, 0)
            editable.replace(start, maxOf(focused.selectionEnd, 0), c.toString())
            // the cursor goes past the typed character, so the next one is added, not put in its place
            android.text.Selection.setSelection(editable, minOf(start + 1, editable.length))
        }
    }

    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** What the driver's fingers reach: the popups and the front dialog, or the screen while no dialog shows. */
    private fun front(): List<View> = popups() + (dialogs().lastOrNull()?.let { listOf(it.window!!.decorView) } ?: listOfNotNull(top?.window?.decorView))

    /** A shown view by id name, or by its text (an image: its description) in quotes, within the front. */
    private fun find(target: String, scrolled: Boolean = false): View? {
        val roots = front()
        val text = target.removeSurrounding("\"").takeIf { target.startsWith("\"") }
        val id = if (text == null) app.resources.getIdentifier(target, "id", app.packageName)
            .takeIf { it != 0 } ?: app.resources.getIdentifier(target, "id", "android") else 0
        val matches = { it: View, exact: Boolean ->
            if (text == null) it.id == id && id != 0
            else (if (it is TextView) it.text.toString() else it.contentDescription?.toString())?.trim()
                ?.let { t -> if (exact) t == text else t.contains(text, true) } == true
        }
        for (exact in listOf(true, false)) for (root in roots) {
            shownViews(root).firstOrNull { matches(it, exact) }?.let { return it }
        }
        // below the fold of a scrolling screen: the driver scrolls to it first
        if (scrolled) return null
        for (root in roots) allShown(root).firstOrNull { matches(it, true) }?.let { view ->
            var y = 0
            var child = view
            while ((child.parent as? View)?.let { it !is android.widget.ScrollView } == true) { y += child.top; child = child.parent as View }
            (child.parent as? android.widget.ScrollView)?.scrollTo(0, y + child.top) ?: return null
            return find(target, true)
        }
        return null
    }

    private fun allShown(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allShown(g.getChildAt(it)) } } ?: emptyList())

    /** The views the driver sees: shown and on the screen (a pager's other pages are off it). */
    private fun shownViews(view: View): List<View> = if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownViews(g.getChildAt(it)) } } ?: emptyList())

    /** The popups shown over the screen (a spinner's list): the window manager's popup windows. */
    private fun popups(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { c ->
        c.getDeclaredField("mViews").apply { isAccessible = true }.get(c.getMethod("getInstance").invoke(null)) as List<*>
    }.filterIsInstance<View>().filter { it.javaClass.simpleName == "PopupDecorView" }

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    // --- what the phone shows

    private fun fragments(fragments: List<Fragment>): List<String> = fragments.filter { it.isAdded && !it.isHidden }.map {
        val children = fragments(it.childFragmentManager.fragments)
        it.javaClass.simpleName + if (children.isEmpty()) "" else children.joinToString(", ", " [", "]")
    }

    /** The screen's parts: activity, fragments, dialogs (or the other app in front). */
    private fun structure(): String {
        if (away) return "(the home screen: the app is in the background)"
        val activity = outside?.let { return "another app: ${describe(it.intent)}" } ?: top ?: return "(no screen: the app has closed)"
        val parts = (activity as? FragmentActivity)?.let { fragments(it.supportFragmentManager.fragments) } ?: emptyList()
        return "screen ${activity.javaClass.simpleName}" + (if (parts.isEmpty()) "" else parts.joinToString(", ", " (", ")")) +
                dialogs().joinToString("") { " + ${it.javaClass.simpleName}" }
    }

    private fun texts(root: View): String = shownViews(root).filterIsInstance<TextView>().mapNotNull { view ->
        val text = view.text?.toString()?.trim()?.replace(Regex("\\s+"), " ").orEmpty().take(120)
        val shown = when {
            text.isNotEmpty() -> "\"$text\""
            view is EditText -> "[${view.hint ?: ""}]"
            else -> return@mapNotNull null
        } + ((view as? CompoundButton)?.let { if (it.isChecked) " (on)" else " (off)" } ?: "")
        val id = if (view.id == View.NO_ID || view.id == 0) "" else try {
            app.resources.getResourceEntryName(view.id) + ": "
        } catch (e: android.content.res.Resources.NotFoundException) { "" }
        "\n   $id$shown"
    }.joinToString("")

    fun screen(): String = structure() + if (away || outside != null) "" else (top?.window?.decorView?.let { texts(it) } ?: "") +
            dialogs().joinToString("") { "\n dialog ${it.javaClass.simpleName}" + texts(it.window!!.decorView) }

    fun printScreen() {
        printed = screen()
        println(printed)
    }

    /** Prints what is new: toasts and notifications at once, a screen once it has settled. */
    private fun report() {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        val manager = app.getSystemService(NotificationManager::class.java)
        for (n in manager.activeNotifications) notice("notification ${n.id}", n.notification)
        val current = screen()
        if (current != seen) {
            seen = current
            seenAt = now()
        }
        val structureChanged = current.substringBefore("\n") != printed.substringBefore("\n")
        if (current != printed && now() - seenAt >= if (structureChanged) 0 else 1500) printScreen()
    }

    private fun notice(key: String, n: android.app.Notification) {
        val content = "${n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)}: ${n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)}"
        if (notices.put(key, content) != content) println("$key: $content")
    }

    private fun describe(intent: Intent) = listOfNotNull(intent.action, intent.dataString, intent.type,
        intent.component?.flattenToShortString(), intent.extras?.keySet()?.joinToString(prefix = "extras ")).joinToString(" ")

    companion object {
        /** Android's dangerous permissions that the manifest asks for: the app asks for them at run time. */
        private val dangerous = listOf("ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION", "ACCESS_BACKGROUND_LOCATION", "POST_NOTIFICATIONS",
            "CAMERA", "RECORD_AUDIO", "READ_MEDIA_IMAGES", "READ_MEDIA_VIDEO", "READ_MEDIA_AUDIO", "READ_EXTERNAL_STORAGE",
            "WRITE_EXTERNAL_STORAGE", "CALL_PHONE").map { "android.permission.$it" }

        /** The phone's other apps and the intents each takes (action to data scheme or type). */
        private val otherApps = mapOf(
            "com.android.vending" to listOf(Intent.ACTION_VIEW to "market"),
            "browser" to listOf(Intent.ACTION_VIEW to "http", Intent.ACTION_VIEW to "https"),
            "dialer" to listOf(Intent.ACTION_DIAL to "tel", Intent.ACTION_CALL to "tel"),
            "navigator" to listOf(Intent.ACTION_VIEW to "google.navigation", Intent.ACTION_VIEW to "geo", Intent.ACTION_VIEW to "dgis"),
            "gallery" to listOf(Intent.ACTION_GET_CONTENT to "*/*", Intent.ACTION_OPEN_DOCUMENT to "*/*", Intent.ACTION_PICK to "*/*"),
            "camera" to listOf(MediaStore.ACTION_IMAGE_CAPTURE to null, MediaStore.ACTION_VIDEO_CAPTURE to null),
            "org.robolectric.permissioncontroller" to listOf("android.content.pm.action.REQUEST_PERMISSIONS" to null),
            "settings" to listOf("android.settings.SETTINGS" to null, "android.settings.LOCATION_SOURCE_SETTINGS" to null,
                "android.settings.APPLICATION_DETAILS_SETTINGS" to "package", "android.settings.action.MANAGE_OVERLAY_PERMISSION" to "package",
                "android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS" to null),
        )
    }
}
