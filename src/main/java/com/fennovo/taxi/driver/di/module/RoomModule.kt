/*
 * Gives Dagger one provider for each of the five Room DAOs used by the app, each taking only a
 * Context. Code that injects two of them gets both DAOs from getDatabase calls on the same
 * context.
 */
package com.fennovo.taxi.driver.di.module

import android.content.Context

import com.fennovo.datamodule.db.DorroLorDb
import com.fennovo.datamodule.db.dao.LocaleDataDao
import com.fennovo.datamodule.db.dao.NotificationsDao
import com.fennovo.datamodule.db.dao.PaymentCardsDao
import com.fennovo.datamodule.db.dao.ZoneDao
import com.fennovo.datamodule.db.dao.ZoneSettingsDao

import dagger.Module
import dagger.Provides

/**
 * Every DAO comes from DorroLorDb.getDatabase(context). The providers are unscoped, so
 * getDatabase is called again on each injection.
 */
@Module
class RoomModule {

    @Provides
    fun provideLocaleDataDao(context: Context): LocaleDataDao {
        return DorroLorDb.getDatabase(context).localeDataDao()
    }

    @Provides
    fun providePaymentCardsDao(context: Context): PaymentCardsDao {
        return DorroLorDb.getDatabase(context).paymentCardsDao()
    }

    @Provides
    fun provideZoneDao(context: Context): ZoneDao {
        return DorroLorDb.getDatabase(context).zoneDao()
    }

    @Provides
    fun provideZoneSettingsDao(context: Context): ZoneSettingsDao {
        return DorroLorDb.getDatabase(context).zoneSettingsDao()
    }

    @Provides
    fun provideNotificationsDao(context: Context): NotificationsDao {
        return DorroLorDb.getDatabase(context).notificationsDao()
    }
}
