/*
 * Keeps the driver app's local state in one process-wide object. The current driver and customers
 * are cached in memory. Small values such as country, car classes, driver id, news and flags are
 * stored as Java-serialized private files, and received notification ids are recorded in Realm so
 * duplicates can be detected. Driver and setting reads go cache-first: the Observable properties
 * emit the cached value, and otherwise fetch profile, balance or settings through NewWebService
 * using the stored driver id, then save the result. Driver mutations go through saveDriver and
 * applyDriverSettings, which update UserService and post a sticky ProfileChangedStickyEvent.
 */
package com.fennovo.taxi.driver.database

import android.content.Context
import com.annimon.stream.Stream
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.fennovo.datamodule.ReceivedNotification
import com.fennovo.datamodule.event.ProfileChangedStickyEvent
import com.fennovo.datamodule.event.ResetFixedCoordsEvent
import com.fennovo.datamodule.network.response.SettingsResponse
import com.fennovo.datamodule.network.response.UserResponse
import com.fennovo.datamodule.utils.LogUtils
import com.fennovo.taxi.driver.TaxiApplication
import com.fennovo.taxi.driver.database.vm.News
import com.fennovo.taxi.driver.exceptions.NoDriverException
import com.fennovo.taxi.driver.exceptions.NoSettingsException
import com.fennovo.taxi.driver.model.NavigatorApp
import com.fennovo.taxi.driver.model.PersonalPrice
import com.fennovo.taxi.driver.network.NewWebService
import com.fennovo.taxi.driver.network.response.BalanceResponse
import com.fennovo.taxi.driver.network.response.PersonalPriceResponse
import com.fennovo.taxi.driver.network.response.ProfileResponse
import com.fennovo.taxi.driver.services.user.UserService
import com.dorrolor.domainmodule.driver.model.RatingData
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.driver.model.car.Car
import com.dorrolor.domainmodule.model.CarClass
import com.dorrolor.domainmodule.model.Country
import com.dorrolor.domainmodule.model.Customer
import com.dorrolor.domainmodule.model.Driver
import io.reactivex.Single
import io.realm.Realm
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Deque
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

/**
 * As a single shared instance, the in-memory driver, customer list and news deque are the same for
 * every caller in the process.
 */
object DriverModuleImpl : DriverModule {
    /**
     * Kept only in memory and replaced on every saveNews call; its size is the count pushed to
     * unreadNewsCount.
     */
    var unreadNews: Deque<String> = ArrayDeque()
        private set
    /**
     * Last driver passed to applyDriverSettings; the driver Observable emits it before trying the
     * network, and saveDriver copies its balance onto incoming drivers.
     */
    private var currentDriver: Driver? = null
    private var driverBeforeUpdate: Driver? = null
    /**
     * Receives counts from saveNews; as a BehaviorSubject it replays the latest count to new
     * subscribers and emits nothing before the first saveNews.
     */
    val unreadNewsCount: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Copy-on-write, so customersObservable iterates a snapshot while addCustomer or
     * removeCustomer run on other threads.
     */
    private val customers = CopyOnWriteArrayList<Customer>()
    var carList: MutableList<com.dorrolor.domainmodule.model.Location> = ArrayList()

    val context: Context
        get() = TaxiApplication.getAppContext()

    /**
     * Looks the resource up through the application context and passes it through localize; any
     * failure, such as an unknown resource id, yields an empty string.
     */
    override fun getString(stringResourceId: Int): String {
        try {
            val translatedString =
                TaxiApplication.getAppContext().resources.getString(stringResourceId)
            return localize(translatedString)
        } catch (t: Throwable) {
            t.printStackTrace()
            return ""
        }
    }

    /**
     * The lookup uses the application context's resources, while the given context is only handed
     * to localizeWithContext; failures yield an empty string.
     */
    fun getLocalizedStringById(localizationId: Int, context: Context): String {
        try {
            val translatedString = TaxiApplication.getAppContext().resources.getString(localizationId)
            return localizeWithContext(translatedString, context)
        } catch (t: Throwable) {
            t.printStackTrace()
            return ""
        }
    }

    /**
     * Reads the persisted news deque from file on each access; if the file is missing or
     * unreadable, an empty deque is written and returned.
     */
    val unreadNewsList: Deque<News>
        get() = readObjectOrDefault("key_unread_news_list", ArrayDeque<News>()) as Deque<News>

    private fun clearNotifications(realm: Realm, realmCl: Realm) {
        realm.where(ReceivedNotification::class.java)
            .findAll()
            .deleteAllFromRealm()
    }

    /**
     * Records a notification id once: returns true only when the id was not stored yet and has now
     * been committed, and false for a known id or on any failure, so false means the notification
     * should not be handled again. The write transaction begins before the lookup, so no other
     * Realm write can come between the check and the insert.
     */
    fun insertNotificationIfAbsent(notificationId: Long): Boolean {
        val realm = Realm.getDefaultInstance()

        return try {
            realm.beginTransaction()
            val findNotification = realm.where(ReceivedNotification::class.java)
                .equalTo("id", notificationId)
                .findFirst() as ReceivedNotification?
            if (findNotification == null) {
                LogUtils.log("RealmModule", "Msg Nor Found")
                val msg = ReceivedNotification(notificationId, Date())
                realm.copyToRealm(msg)
                realm.commitTransaction()
                realm.close()
                return true
            } else {
                // Nothing was written, so the open transaction is cancelled rather than committed
                // before the Realm is closed.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction()
                }
                realm.close()
                return false
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            // The failure may occur before or after beginTransaction, hence the check before
            // cancelling.
            if (realm.isInTransaction()) {
                realm.cancelTransaction()
            }
            realm.close()
            false
        }

    }

    /**
     * Deletes every ReceivedNotification inside one transaction; errors are printed and the Realm
     * instance is closed in the finally block.
     */
    fun deleteAllNotifications() {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { realmCl -> clearNotifications(realm, realmCl) }
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            realm.close()
        }
    }

    private fun deleteNotificationsBefore(oldDate: Date, realm: Realm) {
        realm.where(ReceivedNotification::class.java)
            .lessThan("date", oldDate)
            .findAll()
            .deleteAllFromRealm()
    }

    /**
     * The cutoff is one calendar day before now: called at 10:00, it deletes records dated earlier
     * than 10:00 the previous day, while newer ids stay available for deduplication.
     */
    fun deleteOldNotifications() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val oldDate = Date(calendar.timeInMillis)

        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { realm -> deleteNotificationsBefore(oldDate, realm) }
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            realm.close()
        }
    }

    /**
     * False when no driver is cached or its discard reason is null or empty.
     */
    fun isHasDiscardReason(): Boolean =
        currentDriver?.discardReason?.isNotEmpty() ?: false

    fun setFileSyncEnabled(enabled: Boolean) {
        saveObjectToFile("file_sync", enabled)
    }

    /**
     * Defaults to false, and that default is written to the file by the first read that finds
     * none.
     */
    fun isFileSyncEnabled(): Boolean =
        readObjectOrDefault("file_sync", false) as Boolean

    override fun saveCountry(country: Country) {
        saveObjectToFile("key_country", country)
    }

    override fun saveCountryList(countriesList: List<Country>) {
        saveObjectToFile("key_country_list", countriesList)
    }

    override fun saveCarClasses(listCarClasses: List<CarClass>) {
        saveObjectToFile("key_car_classes", listCarClasses)
    }

    override val countryList: List<Country>
        get() = readObjectOrDefault("key_country_list", ArrayList<Country>()) as List<Country>

    /**
     * Prefers the explicitly saved country and falls back to the default from the saved country
     * list, which may complete without emitting.
     */
    override fun getCountry(): Observable<Country> {
        val country = readObjectFromFile("key_country") as Country?
        return if (country == null) getDefaultCountry() else Observable.just(country)
    }

    /**
     * singleOrNull yields null for zero matches and also for several: with two countries flagged
     * isDefault the Observable completes empty.
     */
    fun getDefaultCountry(): Observable<Country> {
        // Only a single country marked as default is taken
        val country = countryList.singleOrNull { country -> country.isDefault }
        return if (country == null) Observable.empty<Country>() else Observable.just(country)
    }

    /**
     * Emits the saved id, or completes empty when none has been saved, which makes the driver and
     * setting fallbacks skip their network calls.
     */
    val currentDriverId: Observable<String>
        get() = Observable.just(readObjectOrDefault("key_current_driver_id", "") as String)
            .concatMap { uid ->
                if (uid.length == 0)
                    Observable.empty<String>()
                else
                    Observable.just(uid)
            }

    /**
     * Unlike currentDriverId, this emits the empty string instead of completing empty when no id
     * is saved.
     */
    val currentDriverIdSingle: Single<String>
        get() = Single.create { emitter ->
            emitter.onSuccess(
                readObjectOrDefault(
                    "key_current_driver_id",
                    ""
                ) as String
            )
        }

    val socketToken: String
        get() = if (currentDriver == null) "" else currentDriver!!.socketToken

    fun saveCurrentDriverId(driverId: String) = saveObjectToFile("key_current_driver_id", driverId)

    /**
     * MODE_PRIVATE replaces any previous file content; the value must be Serializable, otherwise
     * writeObject throws an IOException that is only printed.
     */
    fun saveObjectToFile(fileName: String, objectToSave: Any?) {
        try {
            val fos = TaxiApplication.getAppContext().openFileOutput(fileName, Context.MODE_PRIVATE)
            val os = ObjectOutputStream(fos)
            os.writeObject(objectToSave)
            os.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Returns null when the file is missing or cannot be deserialized; nothing is written back,
     * unlike readObjectOrDefault.
     */
    fun readObjectFromFile(fileName: String): Any? {
        try {
            val fis = TaxiApplication.getAppContext().openFileInput(fileName)
            fis.use {
                val objStream = ObjectInputStream(fis)
                val result = objStream.readObject()
                objStream.close()
                return result
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * On a missing or unreadable file the default is saved under the same name and returned, so
     * later reads find it on disk.
     */
    fun readObjectOrDefault(fileName: String, fileObject: Any?): Any? {
        try {
            val fis = TaxiApplication.getAppContext().openFileInput(fileName)
            fis.use {
                val objStream = ObjectInputStream(fis)
                val result = objStream.readObject()
                objStream.close()
                return result
            }
        } catch (e: ClassNotFoundException) {
            saveObjectToFile(fileName, fileObject)
            e.printStackTrace()
        } catch (e: IOException) {
            saveObjectToFile(fileName, fileObject)
            e.printStackTrace()
        }
        return fileObject
    }

    /**
     * Replaces the in-memory ids, then merges them into the persisted list by adding unseen ids as
     * News(id, false); this method removes no persisted entries. With stored [a, b] and news [b,
     * c], the file becomes [a, b, c] and the emitted count is 2.
     */
    fun saveNews(news: List<String>) {
        unreadNews.clear()
        unreadNews.addAll(news)

        val unreadNewsList = unreadNewsList
        val unreadNewsDeque = unreadNews
        for (unreadNewsId in unreadNewsDeque) {
            val currentNews = News(unreadNewsId, false)
            if (!unreadNewsList.containsNews(currentNews.id))
                unreadNewsList.add(currentNews)
        }

        saveUnreadNews(unreadNewsList)
        unreadNewsCount.onNext(unreadNews.size)
    }

    fun Deque<News>.containsNews(id: String) =
        filter {
            it.id == id
        }.any()

    fun saveUnreadNews(news: Deque<News>) {
        saveObjectToFile("key_unread_news_list", news)
    }

    /**
     * Emits the customers present at subscription time, then completes.
     */
    val customersObservable: Observable<Customer>
        get() = Observable.from(customers)

    fun addCustomer(customer: Customer) {
        customers.add(customer)
    }

    fun clearCustomers() {
        customers.clear()
    }

    /**
     * Overwrites the incoming driver's balance with the cached driver's, so a balance change
     * survives only when it is set on the cached object; updateAccountBalance relies on the driver
     * Observable emitting that cached object itself.
     */
    fun saveDriver(driver: Driver) {
        if (currentDriver != null)
            driver.accountBalance = currentDriver!!.accountBalance

        applyDriverSettings(driver, true)
    }

    /**
     * Stores the result of clone(), not the passed reference.
     */
    fun setDriverBeforeUpdate(value :Driver) {
        driverBeforeUpdate = value.clone()
    }

    fun getDriverBeforeUpdate(): Driver? = driverBeforeUpdate

    val driverBeforeUpdateObservable: Observable<Driver>
        get() = Observable.just(driverBeforeUpdate)

    /**
     * Requires a cached driver with at least one car; otherwise the !! or the index access throws.
     */
    val currentCar: Car
        get() = currentDriver!!.cars[0] as Car

    /**
     * Stores the driver here and in UserService, optionally posts the sticky profile event, then
     * maps the gpsNavigator code to a NavigatorApp; without a setting or navigator code it returns
     * after the event.
     */
    fun applyDriverSettings(driver: Driver, postEvent: Boolean) {
        currentDriver = driver
        UserService.getInstance().setCurrentUser(driver)
        if (postEvent)
            EventBus.getDefault().postSticky(ProfileChangedStickyEvent(driver))
        val navigator = driver.setting?.gpsNavigator ?:return

        // Codes 0 to 60 in steps of 10 each select one NavigatorApp; any other code leaves the
        // previous choice in UserService.
        when (navigator) {
            0 -> UserService.getInstance().setNavigatorApp(NavigatorApp.GOOGLE)
            10 -> UserService.getInstance().setNavigatorApp(NavigatorApp.YANDEX)
            20 -> UserService.getInstance().setNavigatorApp(NavigatorApp.CITYGUIDE)
            30 -> UserService.getInstance().setNavigatorApp(NavigatorApp.TWOGIS)
            40 -> UserService.getInstance().setNavigatorApp(NavigatorApp.NAVITEL)
            50 -> UserService.getInstance().setNavigatorApp(NavigatorApp.WAZE)
            60 -> UserService.getInstance().setNavigatorApp(NavigatorApp.MAPSME)
        }
    }

    /**
     * Runs asynchronously on the io scheduler through the driver Observable; if no driver can be
     * obtained nothing is updated and no error reaches this callback, because driver turns errors
     * into an empty completion.
     */
    fun updateBalance(newBalance: Double) {
        driver.subscribe(
            { driver -> this.updateAccountBalance(newBalance, driver) },
            Throwable::printStackTrace
        )
    }

    private fun updateAccountBalance(newBalance: Double, driver: Driver) {
        driver.accountBalance = newBalance
        saveDriver(driver)
    }

    /**
     * Same asynchronous path as updateBalance, replacing the whole Setting object before saving.
     */
    fun updateSettings(setting: Setting) {
        driver.subscribe(
            { driver -> updateSetting(setting, driver) },
            Throwable::printStackTrace
        )
    }

    /**
     * Same path as updateSettings, for the rating data.
     */
    fun updateRating(ratingData: RatingData) {
        driver.subscribe(
            { driver -> updateRatingData(ratingData, driver) },
            Throwable::printStackTrace
        )
    }

    /**
     * Removal is by instance, so the object is resolved through fetchCustomer first; for an id not
     * in the list this runs the network lookup, which adds the customer before it is removed.
     */
    fun removeCustomerById(removedId: String) {
        fetchCustomer(removedId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { cust -> removeCustomer(cust) }, Throwable::printStackTrace
            )
    }

    /**
     * Defaults to an empty list, which is written to file on the first miss.
     */
    fun getCarClasses(): List<CarClass> {
        return readObjectOrDefault("key_car_classes", ArrayList<CarClass>())
                as List<CarClass>
    }

    /**
     * Returns the first class with a matching id, or null if none matches.
     */
    fun findCarClassById(carId: String): CarClass? {
        return Stream.of(getCarClasses())
                .filter { carClass -> carClass.id == carId }
                .findFirst()
                .orElseGet { null }
    }

    private fun updateSetting(setting: Setting, driver: Driver) {
        driver.setting = setting
        saveDriver(driver)
    }

    private fun removeCustomer(customer: Customer) {
        customers.remove(customer)
    }

    private fun updateRatingData(ratingData: RatingData, driver: Driver) {
        driver.ratingData = ratingData
        saveDriver(driver)
    }

    private fun matchesCustomerId(customerId: String, customer: Customer): Boolean {
        return customer.id == customerId
    }

    /**
     * Checks the in-memory list first; only when no cached customer matches are the user and the
     * personal price fetched in parallel and zipped. The customer is emitted and cached only when
     * both bodies are present, with the percent and fixed cost increases copied from the personal
     * price; otherwise the result is empty, and network errors reach the subscriber.
     */
    fun fetchCustomer(customerId: String): Observable<Customer> {
        return customersObservable
            .filter { customer -> matchesCustomerId(customerId, customer) }
            .switchIfEmpty(
                Observable.zip(
                    NewWebService.getInstance().webService.getUser(customerId).subscribeOn(Schedulers.io()),
                    NewWebService.getInstance().webService.getPersonalPrice(customerId).subscribeOn(Schedulers.io()),
                    { userResponse, personalPriceResponse -> Pair(userResponse, personalPriceResponse) }
                ).flatMap { pair ->
                    val userResponse = pair.first
                    val personalPriceResponse = pair.second

                    val userRS = userResponse.body() as UserResponse?
                    val personalPriceRS =
                        personalPriceResponse.body() as PersonalPriceResponse?

                    val customer = userRS?.user
                    val personalPrice: PersonalPrice? = personalPriceRS?.personalPrice

                    if (customer != null && personalPrice != null) {
                        customer.percentAdd = personalPrice.increaseCostPercent
                        customer.stableAdd = personalPrice.increaseCostValue

                        addCustomer(customer)

                        Observable.just(customer)
                    } else {
                        Observable.empty<Customer>()
                    }
                }
            )
    }

    /**
     * Emits the cached driver, posting a sticky ResetFixedCoordsEvent when its settings forbid
     * fixed GPS coordinates. Without a cached driver it fetches profile and balance for the stored
     * id in parallel, copies the balance into the profile, saves it and posts the same event when
     * needed. A missing body raises NoDriverException, but onErrorResumeNext turns it and every
     * other error into an empty completion.
     */
    val driver: Observable<Driver>
        get() = Observable.just(currentDriver).subscribeOn(Schedulers.io()).concatMap { driver ->
            if (driver != null) {
                val setting = driver.setting
                if (setting != null && !setting.canUseFixedGPSCoords)
                    EventBus.getDefault().postSticky(ResetFixedCoordsEvent())
                Observable.just(driver)
            } else
                Observable.empty<Driver>()
        }.switchIfEmpty(
            currentDriverId.subscribeOn(Schedulers.io()).flatMap { driverId ->
                Observable.zip(
                    NewWebService.getInstance().webService.getProfile(driverId).subscribeOn(Schedulers.io()),
                    NewWebService.getInstance().webService.getBalance(driverId).subscribeOn(Schedulers.io()),
                    { profileResponse, balanceResponse -> Pair(profileResponse, balanceResponse) }
                )
            }.flatMap { pair ->
                val profileResponse = pair.first
                val balanceResponse = pair.second

                val profileRS = profileResponse.body() as ProfileResponse?
                val balanceRS = balanceResponse.body() as BalanceResponse?

                if (profileRS != null && balanceRS != null) {
                    val driver = profileRS.user
                    // This path runs when no driver was cached at subscription time, so saveDriver
                    // normally has no earlier balance to copy over the fetched one.
                    driver.accountBalance = balanceRS.balance.balance
                    saveDriver(driver)

                    if (driver.setting?.canUseFixedGPSCoords == false)
                        EventBus.getDefault().postSticky(ResetFixedCoordsEvent())


                    Observable.just(driver)
                } else {
                    Observable.error<Driver>(NoDriverException())
                }
            }
        ).onErrorResumeNext { e -> Observable.empty<Driver>() }

    /**
     * Takes the setting from the driver Observable, falling back to fetching settings for the
     * stored id when there is no driver or it has no setting. The fetched setting also goes to
     * updateSettings, which stores it on a driver asynchronously if one can be obtained. Unlike
     * driver, a missing body reaches the subscriber as NoSettingsException.
     */
    val setting: Observable<Setting>
        get() = driver
            .subscribeOn(Schedulers.io())
            .map { driver -> driver.setting }
            .concatMap { setting -> if (setting != null) Observable.just(setting) else Observable.empty<Setting>() }
            .switchIfEmpty(
                currentDriverId
                    .flatMap { driverId -> NewWebService.getInstance().webService.getSettings(driverId) }
                    .flatMap { response: Response<*> ->
                        val settingsRS = response.body() as SettingsResponse?
                        if (settingsRS != null) {
                            val setting = settingsRS.settings
                            updateSettings(setting)
                            Observable.just(setting)
                        } else {
                            Observable.error<Setting>(NoSettingsException())
                        }
                    }
            )

    /**
     * The emitter is called at most once and only with a non-null token. On the early returns it
     * gets an error.
     */
    fun getFirebaseToken(): Single<String> {
        return Single.create { emmiter ->
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        emmiter.onError(task.exception ?: IllegalStateException("Token task failed"))
                        return@addOnCompleteListener
                    }

                    val result: InstanceIdResult? = task.result
                    val token = result?.token
                    if (token == null) {
                        emmiter.onError(IllegalStateException("No token"))
                        return@addOnCompleteListener
                    }
                    emmiter.onSuccess(token)
                }
        }
    }
}
