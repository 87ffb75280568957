/*
 * Exercises the Room database under Robolectric. Each test gets a fresh in-memory instance and
 * checks one DAO's save-then-read behaviour for translations, payment cards, zone settings and a
 * zone. Nothing carries over between tests, because the database lives only in memory and is
 * closed after each one.
 */
package com.fennovo.datamodule.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.dorrolor.domainmodule.enums.PaymentMethod;
import com.dorrolor.domainmodule.model.acquiring.PaymentCard;
import com.dorrolor.domainmodule.model.locale.LocaleDataRoom;
import com.dorrolor.domainmodule.model.zonesettings.LocaleTranslationRoom;
import com.dorrolor.domainmodule.model.zonesettings.ZoneRoom;
import com.dorrolor.domainmodule.model.zonesettings.ZoneSettingsRoom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DorroLorDbTest {
    private DorroLorDb db;

    @Before
    public void openDatabase() {
        // allowMainThreadQueries lets the DAO calls run synchronously on the test thread. Without
        // it, Room rejects synchronous queries made on the main thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DorroLorDb.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void closeDatabase() {
        // Closing drops the in-memory data, so the next test starts from an empty database.
        db.close();
    }

    @Test
    public void savedTranslationsAreFoundByKeyAndLanguage() {
        // saveLocales returns a Completable, so blockingAwait is needed before reading. The
        // lookups below use the key alone, which here already ends in the language code.
        db.localeDataDao().saveLocales(Arrays.asList(
                new LocaleDataRoom("order_accept_en", "Accept", "en"),
                new LocaleDataRoom("order_accept_uk", "Прийняти", "uk"))).blockingAwait();

        assertEquals("Accept", db.localeDataDao().getLocale("order_accept_en"));
        assertEquals("Прийняти", db.localeDataDao().getLocale("order_accept_uk"));
        // A key never saved gives null rather than an exception or an empty string.
        assertNull(db.localeDataDao().getLocale("order_accept_ru"));
    }

    @Test
    public void savedCardsReplaceTheStoredOnes() {
        // After the second insert card "old" is gone, so insertPaymentCards replaces the stored
        // cards instead of adding to them. Deleting c2 then leaves only c1.
        db.paymentCardsDao().insertPaymentCards(Collections.singletonList(
                new PaymentCard("old", PaymentMethod.VISA, "**** 1111")));
        db.paymentCardsDao().insertPaymentCards(Arrays.asList(
                new PaymentCard("c1", PaymentMethod.MASTER_CARD, "**** 2222"),
                new PaymentCard("c2", PaymentMethod.VISA, "**** 3333")));
        db.paymentCardsDao().deletePaymentCard("c2");

        List<PaymentCard> cards = db.paymentCardsDao().getPaymentCards().blockingGet();
        // Passes only because PaymentCard compares by value, since the loaded card is a different
        // instance.
        assertEquals(Collections.singletonList(
                new PaymentCard("c1", PaymentMethod.MASTER_CARD, "**** 2222")), cards);
    }

    @Test
    public void zoneSettingsComeBackAsSaved() {
        // The list fields are filled so the round trip covers lists of doubles, strings and
        // integers as well as a single number.
        ZoneSettingsRoom settings = new ZoneSettingsRoom();
        settings.setZoneID("kyiv");
        settings.setAutosnapRadiuses(new ArrayList<>(Arrays.asList(0.5, 1.5)));
        settings.setSearchSystems(new ArrayList<>(Arrays.asList("google", "visicom")));
        settings.setTipsMass(new ArrayList<>(Arrays.asList(5, 10)));
        settings.setZsNavigatorArr(new ArrayList<>(Arrays.asList(1, 3)));
        settings.setAndroidZsNavigatorArr(new ArrayList<>(Collections.singletonList("waze")));
        settings.setMinRefillSum(50.0);
        db.zoneSettingsDao().updateZoneSettings(settings);

        // Equality of the whole object means each list came back with the same elements in the
        // same order.
        assertEquals(settings, db.zoneSettingsDao().getZoneSettings().blockingGet());
    }

    @Test
    public void savingAZoneReplacesTheStoredOne() {
        // getZone returns the last saved zone, Dnipro, including its null translation.
        db.zoneDao().updateZone(new ZoneRoom("1", "Kyiv", new LocaleTranslationRoom("Київ", null, "Kyiv"), false, "ua"));
        ZoneRoom dnipro = new ZoneRoom("2", "Dnipro", null, true, "ua");
        db.zoneDao().updateZone(dnipro);

        assertEquals(dnipro, db.zoneDao().getZone().blockingGet());
    }
}
