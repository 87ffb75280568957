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
 * Every DAO comes from DorroLorDb.getInstance(context). The providers are unscoped, so
 * getInstance is called again on each injection.
 */
@Module
class RoomModule {

    @Provides
    fun provideLocaleDataDao(context: Context): LocaleDataDao {
        return DorroLorDb.getInstance(context).localeDataDao()
    }

    @Provides
    fun providePaymentCardsDao(context: Context): PaymentCardsDao {
        return DorroLorDb.getInstance(context).paymentCardsDao()
    }

    @Provides
    fun provideZoneDao(context: Context): ZoneDao {
        return DorroLorDb.getInstance(context).zoneDao()
    }

    @Provides
    fun provideZoneSettingsDao(context: Context): ZoneSettingsDao {
        return DorroLorDb.getInstance(context).zoneSettingsDao()
    }

    @Provides
    fun provideNotificationsDao(context: Context): NotificationsDao {
        return DorroLorDb.getInstance(context).notificationsDao()
    }
}
