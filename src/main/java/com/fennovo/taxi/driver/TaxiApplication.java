/*
 * Sets up the whole process and offers shared static helpers for the driver app. onCreate stores
 * the application context, screen size, density, status bar height and layout flags in static
 * fields, then sets up image loading, Realm, the notification channel and the upload service. The
 * static getters read those fields, so they return null or zero if called before onCreate. As a
 * process lifecycle observer it tracks whether the app is in the foreground, and posts EventBus
 * events that show the widget when the app leaves and hide it when the app returns. Other helpers
 * hide or show the soft keyboard and ask ActivityManager how important the app's process is.
 */
package com.fennovo.taxi.driver;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.github.pedrovgs.lynx.LynxShakeDetector;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.fennovo.taxi.driver.di.app.AppInjectorJ;
import com.fennovo.taxi.driver.events.HideAppWidgetEvent;
import com.fennovo.taxi.driver.events.ShowAppWidgetEvent;
import com.fennovo.taxi.driver.services.SerializationService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.socket.WebSocketService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.List;

import net.gotev.uploadservice.UploadServiceConfig;
import net.gotev.uploadservice.data.RetryPolicyConfig;

import org.greenrobot.eventbus.EventBus;

public class TaxiApplication extends MultiDexApplication implements HasAndroidInjector, LifecycleObserver
{
	public static boolean inForeground = true;
	public static Context appContext;
	/**
	 * active is changed only through activate() and deactivate(); tabletMode starts equal to
	 * largeScreen, but setTabletMode can change it later.
	 */
	public static boolean tabletMode, largeScreen, active;
	public static int screenWidth, screenHeight, statusBarHeight;
	public static float density;
	public static String filesPath;
	public static WebSocketService webSocketService;
	public static LynxShakeDetector shakeDetector;
	// reset once the process lifecycle is destroyed
	public static boolean processStarted;
	/**
	 * The same id names the notification channel and is handed to the upload service, so both post
	 * to one channel.
	 */
	public String channelId = "TaxiChannel";
	
	/**
	 * Set by TaxiApplication_MembersInjector.injectDispatchingInjector and returned by
	 * androidInjector().
	 */
	public DispatchingAndroidInjector dispatchingAndroidInjector;
	
	@Override
	public void onCreate()
	{
		super.onCreate();
		
		appContext = getApplicationContext();
		AppInjectorJ.injectApplication(this);
		
		// Left as is if it is already set in this process, so an earlier service instance keeps
		// its state.
		if (webSocketService == null)
			webSocketService = new WebSocketService();
			
		shakeDetector = new LynxShakeDetector(this); 
		
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
		SerializationService.getInstance().init(getApplicationContext());
		
		// The memory cache holds 5 * 1024 * 1024 = 5 MiB with least-recently-used eviction; the
		// disk cache holds 10 MiB.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
			.memoryCache(new LruMemoryCache(5 * 1024 * 1024))
			.diskCacheSize(10 * 1024 * 1024).build();
			
		ImageLoader.getInstance().init(config);

		WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		
		screenWidth = size.x;
		screenHeight = size.y;
		
		// Pixels per dp; for example, a density of 2.0 turns a 16 dp margin into 32 px.
		density = getResources().getDisplayMetrics().density;
		
		int statusBarHeightResourceId = getResources()
			.getIdentifier("status_bar_height", "dimen", "android");
		
		// getIdentifier returns 0 when the resource is missing, which leaves statusBarHeight at 0.
		if (statusBarHeightResourceId > 0)
			statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightResourceId);	
		
		// True for both the large and xlarge size classes, because the masked value is compared
		// with >=.
		largeScreen = (appContext.getResources().getConfiguration().screenLayout
			& Configuration.SCREENLAYOUT_SIZE_MASK) 
			>= Configuration.SCREENLAYOUT_SIZE_LARGE;
		
		// Only a stored mode of 2 is adjusted: large screens keep 2 and others drop to 1, so a
		// phone with mode 2 becomes 1; any other stored value stays untouched.
		if (UserService.getInstance().getLayoutMode() == 2)
			UserService.getInstance().setLayoutMode(largeScreen ? 2 : 1);
			
		tabletMode = largeScreen;
		// The trailing slash lets callers append a file name directly.
		filesPath = getFilesDir() + "/";
		
		// Initialize Realm
		Realm.init(this);
		// A schema change that needs a migration deletes the local database instead of migrating
		// it, so stored data is lost on such upgrades.
		RealmConfiguration config1 = new RealmConfiguration.Builder()
			.name("default.realm")
			.schemaVersion(1)
			.deleteRealmIfMigrationNeeded()
			.build();
			
		Realm.setDefaultConfiguration(config1);
		// The channel must exist before the upload service is set up to post with channelId on
		// Android 8 and later.
		createNotificationChannel();
		
		UploadServiceConfig.initialize(this, channelId, false);
		UploadServiceConfig.setRetryPolicy(new RetryPolicyConfig(
			1,
			10,
			2,
			3));
		
		// Fixing Google bug
		final String PREFERENCES = "google_bug";
		final String FIXED = "fixed";
		SharedPreferences preferences = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		
		// Runs once until app data is cleared, because the flag is saved after the delete; a false
		// result from delete() for a missing file is ignored.
		if (!preferences.contains(FIXED))
		{
			File corruptedFile = new File(getFilesDir(), "ZoomTables.data");
			corruptedFile.delete();
			preferences.edit().putBoolean(FIXED, true).apply();
		}
	}

	/**
	 * ProcessLifecycleOwner sends ON_STOP only after all of the app's activities have stopped, so
	 * this marks the whole app as in the background rather than a single screen.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onMoveToBackground()
	{
		inForeground = false;
		EventBus.getDefault().post(new ShowAppWidgetEvent());
	}
	
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onMoveToForeground()
	{
		// Becomes true on the first start and stays true until onDestroy clears it.
		processStarted = true;
		inForeground = true;
			
		EventBus.getDefault().post(new HideAppWidgetEvent());
	}
	
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroy()
	{
		processStarted = false;
	}
	
	public static void deactivate() 
	{
		active = false;
	}
	
	public static void activate() 
	{
		active = true;
	}
	
	public static Context getAppContext()
	{
		return appContext;
	}
	
	public static int getScreenHeight()
	{
		return screenHeight;
	}
	
	public static int getScreenWidth()
	{
		return screenWidth;
	}
	
	public static View inflateView(int resource)
	{
		return View.inflate(appContext, resource, null);
	}
	
	public static int getDimensionPixelSize(int id)
	{
		return appContext.getResources().getDimensionPixelSize(id);
	}
	
	public static WebSocketService getWebSocketService()
	{
		return webSocketService;
	}
	
	/**
	 * The version name of the installed app, "" when the package can't be read.
	 */
	public static String getAppVersion()
	{
		try
		{
			return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return "";
		}
	}
	
	/**
	 * Hides the keyboard and finishes the activity.
	 */
	public static void closeActivity(Activity activity)
	{
		if (activity == null)
			return;
		hideKeyboard(activity);
		activity.finish();
	}
	
	public static void hideKeyboard(Activity activity)
	{
		if (activity == null)
			return;
	
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(
			INPUT_METHOD_SERVICE);
		// The keyboard is hidden only when a view has focus and is attached to a window; the soft
		// input mode below is set in every case, so the keyboard stays hidden when the window
		// regains focus.
		if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null)
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
	
	public static void hideKeyboardFor(Activity activity, EditText... texts)	
	{
		if (activity == null)
			return;
	
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(
			INPUT_METHOD_SERVICE);
			
		// Null entries are skipped; with no texts, nothing is hidden.
		for (EditText text : texts)
			if (text != null)
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
	}

	public static void setTabletMode(boolean tabletMode1)
	{
		tabletMode = tabletMode1;
	}

	public static void showKeyboard(Activity activity, EditText text)	
	{
		if (activity == null)
			return;
	
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(
			INPUT_METHOD_SERVICE);

		if (text != null)
		{
			imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
			text.requestFocus();
		}
	}
	
	/**
	 * True only when a process whose name exactly matches the package reports
	 * IMPORTANCE_FOREGROUND; a separate process with a suffixed name does not match, and a null
	 * process list gives false.
	 */
	public static boolean isAppInForeground(Context context) 
	{
		ActivityManager.RunningAppProcessInfo appProcessInfo = null; 
		ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE); 
		List<ActivityManager.RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();
		
		if (processInfos == null)
			return false;

		String packageName = context.getPackageName();
		
		for (ActivityManager.RunningAppProcessInfo info : processInfos) 
		{
			Log.d("PROCESS", info.processName + " " + info.importance);
			if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
			{
				if (info.processName.equals(packageName))
				{
					appProcessInfo = info;
					break;
				}
			}
		}

		if (appProcessInfo == null)
			return false;

		return true;
	}

	public static boolean isAppVisible(Context context) 
	{
		ActivityManager.RunningAppProcessInfo appProcessInfo = null; 
		ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE); 
		List<ActivityManager.RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();
		
		if (processInfos == null)
			return false;

		String packageName = context.getPackageName();

		for (ActivityManager.RunningAppProcessInfo info : processInfos) 
		{
			// Lower importance values are more important, so <= IMPORTANCE_VISIBLE accepts both
			// foreground and visible processes, which makes this check looser than
			// isAppInForeground.
			if (info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
			{
				if (info.processName.equals(packageName))
				{
					appProcessInfo = info;
					break;
				}
			}
		}

		if (appProcessInfo == null)
			return false;

		return true;
	}

	public static boolean isTabletMode() 
	{
		return tabletMode;
	}

	public static boolean isLargeScreen() 
	{
		return largeScreen;
	}
	
	@Override
	public AndroidInjector androidInjector()
	{
		// Null until the members injector has assigned the field.
		return dispatchingAndroidInjector;
	}
	
	public final void createNotificationChannel()
	{
		// Notification channels exist only from API 26, so older devices skip this block.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 
		{
			NotificationChannel channel = new NotificationChannel(
				channelId, "TaxiApp Channel", NotificationManager.IMPORTANCE_LOW);
			
			NotificationManager notificationManager = (NotificationManager) getSystemService(
				Context.NOTIFICATION_SERVICE);
			notificationManager.createNotificationChannel(channel);
		}
	}	
}
