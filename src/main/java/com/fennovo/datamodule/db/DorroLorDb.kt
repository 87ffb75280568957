/*
 * Room database with five DAO accessors. The companion holds one lazily built instance, which
 * getInstance returns as null until getDatabase has run.
 */
package com.fennovo.datamodule.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.fennovo.datamodule.db.dao.LocaleDataDao
import com.fennovo.datamodule.db.dao.NotificationsDao
import com.fennovo.datamodule.db.dao.PaymentCardsDao
import com.fennovo.datamodule.db.dao.ZoneDao
import com.fennovo.datamodule.db.dao.ZoneSettingsDao

@TypeConverters
@Database(version = 18)
abstract class DorroLorDb : RoomDatabase() {
    abstract fun localeDataDao(): LocaleDataDao

    abstract fun zoneDao(): ZoneDao

    abstract fun zoneSettingsDao(): ZoneSettingsDao

    abstract fun paymentCardsDao(): PaymentCardsDao

    abstract fun notificationsDao(): NotificationsDao

    companion object {
        @Volatile
        private var instance: DorroLorDb? = null

        fun getInstance(): DorroLorDb? = instance

        /**
         * Double-checked locking: the unlocked read returns fast once built, and the second read
         * under the lock stops two racing threads from each building one. Because instance is
         * volatile, that write is visible to the unlocked read.
         */
        fun getDatabase(context: Context): DorroLorDb {
            val tempInstance = instance
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                var tempInstance = instance
                if (tempInstance == null) {
                    tempInstance = buildDatabase(context)
                    instance = tempInstance
                }
                return tempInstance
            }
        }

        /**
         * Calling this directly gives an instance that is not cached. A version change without a
         * migration recreates the database and drops its data.
         */
        fun buildDatabase(context: Context): DorroLorDb =
            Room.databaseBuilder(context.applicationContext, DorroLorDb::class.java, "dorrolor.db")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
    }
}
