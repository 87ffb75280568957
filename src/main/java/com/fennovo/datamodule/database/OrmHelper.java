/*
 * Static access point to one shared DbHelper plus the Context used for resource lookups.
 * setORMHelper must run before the other methods, since they read the static dbHelper without a
 * null check. releaseORMHelper releases the helper through OpenHelperManager, clears its cached
 * DAOs and nulls the field. The string getters resolve values through LocaleDataDao, while the
 * notification methods read and prune ReceivedNotification rows.
 */
package com.fennovo.datamodule.database;

import android.content.Context;
import android.util.Log;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.fennovo.datamodule.model.ReceivedNotification;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;

public class OrmHelper {
	
	private static DbHelper dbHelper;
	private static Context mContext;
	private static String TAG = "OrmHelper";
	
	public static DbHelper getOrmHelper(){
		return dbHelper;
	}
	
	public static void setORMHelper(Context context){
		dbHelper = OpenHelperManager.getHelper(context, DbHelper.class);
		mContext = context;
	}
	
	public static void releaseORMHelper(){
		// The DAOs are dropped after the release, so dbHelper must still be non-null here.
		OpenHelperManager.releaseHelper();
		dbHelper.closeDAOs();
		dbHelper = null;
	}

	/**
	 * Returns an empty string only when the lookup throws. An unknown key gives LocaleDataDao's
	 * placeholder text instead.
	 */
	public static String getString(String key) {
		String value = "";
		try {
			value = dbHelper.getLocaleDataDao().getValueByKey(key);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return value;
	}
	
	/**
	 * Turns the resource id into its string and uses that string as the lookup key.
	 */
	public static String getString(int resId) {
		String value = "";
		try {
			value = dbHelper.getLocaleDataDao().getValueByKey(mContext.getResources().getString(resId));
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return value;
	}

	
	public static ReceivedNotification getReceivedNotification(long id) {
		ReceivedNotification receivedMsg = null;
		try {
			receivedMsg = dbHelper.getNotificationDao().queryForId(id);
		} catch (SQLException e) {
			// A thrown SQLException is logged and null is returned. queryForId also returns null
			// when no row has this id.
			Log.d(TAG, "Id is new. Should add it to database.");
		}
		return receivedMsg;
	}
	
	/**
	 * Deletes rows whose datereceive falls outside the window from 24 hours ago to now. At 12:00,
	 * a row from 11:00 yesterday is removed and one from 13:00 yesterday stays. Future-dated rows
	 * are removed too.
	 */
	public static void deleteOldNotificationId() {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, -1);
		try {
			DeleteBuilder<ReceivedNotification, Long> deleteBuilder = dbHelper.getNotificationDao().deleteBuilder();
			deleteBuilder.where().not().between("datereceive", new Date(cal.getTimeInMillis()), new Date());
			deleteBuilder.delete();
		} catch (SQLException e) {
			e.printStackTrace();
		}		
	}
	
}
