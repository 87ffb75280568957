/*
 * Opens an ORMLite-backed SQLite database and, on construction, copies a database file bundled in
 * the app assets into the app's databases directory when that file is missing or a
 * shared-preferences flag is still unset. After a copy completes, the flag is set to true, so
 * later constructions skip the copy unless the file disappears. DAOs for the two tables are built
 * lazily and cached in public fields until closeDAOs clears them. onCreate creates both tables
 * through TableUtils, and onUpgrade does nothing.
 */
package com.fennovo.datamodule.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.fennovo.datamodule.model.LocaleData;
import com.fennovo.datamodule.model.ReceivedNotification;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;

public class DbHelper extends OrmLiteSqliteOpenHelper {
	
	private static final String DATABASE_NAME = "sharktaxi_driver_db";
	private static final int DB_VERSION = 1;
	private static final String SHOULD_UPDATE_FROM_ASSETS = "shouldUpdateFromAssets";
	public LocaleDataDao localeDataDao;
	public NotificationDao notificationDao;
	private Context context;
	
	private static String DATABASE_PATH;
	
	public DbHelper(Context context) {
		super(context, DATABASE_NAME, null, DB_VERSION);
		this.context = context;
		// The static path is rewritten on every construction and read by the existence check and
		// the asset copy, so it must be set before shouldUpdateDatabase runs.
		DATABASE_PATH = context.getApplicationContext().getApplicationInfo().dataDir + "/databases/";
		if (shouldUpdateDatabase()) {
			getDefaultDatabase(context);
		}
	}
	
	/**
	 * Copies the asset whose name matches the database into DATABASE_PATH, overwriting any
	 * existing file. On an IOException the trace is printed and the flag stays unset, so the next
	 * construction tries the copy again.
	 */
	private void getDefaultDatabase(Context context) {
		InputStream myinput = null;
		OutputStream myoutput = null;
		try {
			File dir = new File(DATABASE_PATH); 
			// On a fresh install the databases directory may not exist yet. mkdirs just returns
			// false when it already exists.
			dir.mkdirs();
			myinput = context.getAssets().open(DATABASE_NAME);
			String outfilename = DATABASE_PATH + DATABASE_NAME;
			myoutput = new FileOutputStream(outfilename);
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, so the loop stops on the first non-positive count.
			while ((length = myinput.read(buffer)) > 0) {
				myoutput.write(buffer, 0, length);
			}
			myoutput.flush();
			myoutput.close();
			myinput.close();
			// remember that the bundled database has been copied from assets
			setDatabaseUpdated();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// These run on the exception path too, where the explicit closes were skipped. Closing
			// a stream that is already closed has no further effect.
			closeQuietly(myoutput);
			closeQuietly(myinput);
		}
	}
	
	/**
	 * Null-tolerant close that prints an IOException instead of throwing it.
	 */
	private static void closeQuietly(java.io.Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private boolean shouldUpdateDatabase() {
		boolean isDatabaseExists = isDatabaseExists();
		boolean isDatabaseUpdated = isDatabaseUpdated();
		// True when either check fails. For example, a file that exists with the flag still false
		// returns true, and the asset is copied over it.
		return !isDatabaseExists | !isDatabaseUpdated;
	}
	
	private boolean isDatabaseExists() {
		String myPath = DATABASE_PATH + DATABASE_NAME;
		File dbfile = new File(myPath);
		return dbfile.exists();
	}
	
	private boolean isDatabaseUpdated() {
		// The flag reads false until setDatabaseUpdated has stored true once.
		return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getBoolean(SHOULD_UPDATE_FROM_ASSETS, false);
	}
	
	private void setDatabaseUpdated() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(SHOULD_UPDATE_FROM_ASSETS, true);
		// commit writes synchronously, so the flag is stored before the constructor returns.
		editor.commit();
	}
	
	/**
	 * Built on first use and cached afterwards. If the DAO constructor throws SQLException, this
	 * returns null and the next call tries again.
	 */
	public LocaleDataDao getLocaleDataDao() {
		if(this.localeDataDao == null) {
			try {
				this.localeDataDao = new LocaleDataDao(getConnectionSource(), LocaleData.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return this.localeDataDao;
	}
	
	public NotificationDao getNotificationDao() {
		if(this.notificationDao == null) {
			try {
				this.notificationDao = new NotificationDao(getConnectionSource(), ReceivedNotification.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return this.notificationDao;
	}
	
	/**
	 * Only drops the cached references, so the next getter call builds new DAOs.
	 */
	public void closeDAOs() {
		this.localeDataDao = null;
		this.notificationDao = null;
	}
	
	/**
	 * Deletes every row while keeping the table itself. Errors are printed rather than thrown.
	 */
	public void clearLocaleDataTable(){
		try {
			TableUtils.clearTable(getConnectionSource(), LocaleData.class);
		} catch (SQLException e) { e.printStackTrace(); }
	}

	public void clearNotificationsTable(){
		try {
			TableUtils.clearTable(getConnectionSource(), ReceivedNotification.class);
		} catch (SQLException e) { e.printStackTrace(); }
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
		// Creates both tables in turn. If the first fails, the second is skipped because both
		// share one try block.
		try {
			TableUtils.createTable(getConnectionSource(), LocaleData.class);
			TableUtils.createTable(getConnectionSource(), ReceivedNotification.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		// No schema migrations are defined yet.
	}

}
