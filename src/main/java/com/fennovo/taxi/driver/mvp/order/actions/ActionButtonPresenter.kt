/*
 * Runs the action dialog for a driver's current order: it sends cancel, poke, arrival, finish,
 * seat-confirm and removal requests through the model, and turns each response code into EventBus
 * progress and driver-action events. It builds the list of action buttons from the zone settings,
 * the driver setting and the order, then keeps the cancel, poke and removal buttons live with
 * one-second countdowns that call view.updateButton. attach must run first, because view and model
 * are lateinit and the subscription containers are created there. detach tears down what the
 * containers and ReactiveUtils keys hold. The connected flag, the shared interval observables and
 * the ticker subscriptions are state shared across these calls.
 */
package com.fennovo.taxi.driver.mvp.order.actions

import com.fennovo.datamodule.network.client.BaseResponse
import com.fennovo.datamodule.network.response.removeorder.RemoveOrdeReasonsBaseResponse
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.ReactiveUtils
import com.fennovo.taxi.driver.StoreModel
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.events.DriverActionEvent
import com.fennovo.taxi.driver.events.ProgressEvent
import com.fennovo.taxi.driver.log.DebugLog
import com.fennovo.taxi.driver.network.RxUtils
import com.fennovo.taxi.driver.services.orders.OrdersService
import com.fennovo.taxi.driver.services.sound.NotificationSound
import com.fennovo.taxi.driver.services.system.SystemSettingsDataSource
import com.fennovo.taxi.driver.services.user.UserService
import com.fennovo.taxi.driver.taximeter.TaximeterService
import com.dorrolor.domainmodule.driver.enums.OrderSource
import com.dorrolor.domainmodule.driver.model.Setting
import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO
import com.dorrolor.domainmodule.model.Order
import com.dorrolor.domainmodule.model.Price
import com.dorrolor.domainmodule.model.removeorder.RemoveReason
import com.dorrolor.domainmodule.usecases.order.SaveCurrentOrderUseCase
import com.dorrolor.domainmodule.usecases.order.SavePriceUseCase
import com.dorrolor.domainmodule.usecases.removalreason.RemoveOrderUseCase
import com.dorrolor.domainmodule.usecases.removalreason.SaveAdditionalRemovalReasonUseCase
import com.dorrolor.domainmodule.usecases.zone.GetZoneSettingsUseCase
import io.reactivex.Flowable
import java.util.Date
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * The injected use cases are RxJava 2 and run on the io scheduler with results observed on the
 * main thread. The model's calls are RxJava 1 observables, which use the rx schedulers instead.
 */
class ActionButtonPresenter(
		private val saveRemovalReasonUseCase: SaveAdditionalRemovalReasonUseCase,
		private val saveOrderUseCase: SaveCurrentOrderUseCase,
		private val savePriceUseCase: SavePriceUseCase,
		private val getZoneSettingsUseCase: GetZoneSettingsUseCase,
		private val removeOrderUseCase: RemoveOrderUseCase) : ActionsDialogContract.Presenter {

	/**
	 * Set only by attach; reading either before attach throws, since both are lateinit.
	 */
	lateinit var view: ActionsDialogContract.View
	lateinit var model: ActionsDialogContract.Model

	/**
	 * Holds the cancel and poke ticker subscriptions. attach recreates it and detach unsubscribes
	 * it.
	 */
	private var subscriptions: CompositeSubscription? = null
	/**
	 * Built lazily by the watch methods and set back to null when a countdown expires, so the next
	 * watch call builds a fresh interval.
	 */
	private var cancelTimer: Observable<Long>? = null
	private var pokeTimer: Observable<Long>? = null
	/**
	 * Each watch method unsubscribes the previous ticker before subscribing again, so each button
	 * runs one ticker at a time on those paths.
	 */
	private var cancelSubscription: Subscription? = null
	private var pokeSubscription: Subscription? = null
	/**
	 * Holds only the connection watcher from observeConnection.
	 */
	private var settingsSubscriptions: CompositeSubscription? = null
	/**
	 * Written by watchRemovalCountdown before its first tick and read on every removal tick.
	 */
	private var zoneSettings: ZoneSettingsDTO? = null
	/**
	 * Stays true until the connection stream reports. finishOrder uses it to choose between
	 * syncing the taximeter queue first and finishing at once.
	 */
	private var connected: Boolean = true

	/**
	 * The removal ticker is registered under this key, so it can dispose itself when its delay
	 * runs out, apart from the disposables keyed on this presenter.
	 */
	private val removalIntervalKey = "removalInterval"


	/**
	 * renew has to run before observeConnection, because that method adds to settingsSubscriptions
	 * through ?. and would skip the add while the container is null.
	 */
	override fun attach(view: ActionsDialogContract.View, model: ActionsDialogContract.Model) {
		this.view = view
		this.model = model
		settingsSubscriptions = RxUtils.renew(settingsSubscriptions)
		subscriptions = RxUtils.renew(subscriptions)
		observeConnection()
	}

	/**
	 * Ends the two RxJava 1 containers and both groups of RxJava 2 disposables: the removal
	 * ticker's key and everything keyed on this presenter.
	 */
	override fun detach() {
		RxUtils.unsubscribe(subscriptions)
		RxUtils.unsubscribe(settingsSubscriptions)
		ReactiveUtils.disposeFor(removalIntervalKey)
		ReactiveUtils.disposeFor(this)
	}

	/**
	 * Hides the dialog and shows progress before the request. Every outcome ends in
	 * postDriverAction or postNoAction, and both post ProgressEvent(false) to clear the progress.
	 */
	override fun cancelOrder() {
		view.hideDialog()
		EventBus.getDefault().post(ProgressEvent(true))
		model
				.cancelOrder()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ onResponse: Response<*> ->
					when ((onResponse.body() as BaseResponse?)?.code) {
						// Code 0 is the success branch. A null body gives a null code, which falls
						// through to else.
						0 -> {
							postDriverAction(OrdersService.DriverAction.CANCEL)
							StoreModel.observeDriverOrder()
						}
						// Code 7 shows the server message like the else branch, but it also
						// refreshes the driver order through StoreModel.
						7 -> {
							postNoAction((onResponse.body() as BaseResponse?)?.message)
							StoreModel.observeDriverOrder()
						}
						else -> {
							val noAction = (onResponse.body() as BaseResponse?)?.message
							postNoAction(noAction)
						}
					}
				}, { error ->
					val noAction = error.message
					postNoAction(noAction)
				})
	}

	override fun pokeCustomer() {
		view.hideDialog()
		EventBus.getDefault().post(ProgressEvent(true))
		model
				.pokeCustomer()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ onResponse: Response<*> ->
					when ((onResponse.body() as BaseResponse?)?.code) {
						// On success the order is fetched again by id. The poke stamp, the POKE
						// event and the new current order all wait for that fetch.
						0 -> OrdersService.subscribeOrderById(model.orderId) {
							// pokeDate is the start point of the poke countdown in
							// watchPokeCountdown, so stamping it now restarts the five-minute
							// wait.
							UserService.instance.pokeDate = Date().time
							postDriverAction(OrdersService.DriverAction.POKE)
							StoreModel.replaceCurrentOrder(it)
						}
						7 -> {
							StoreModel.observeDriverOrder()
							postNoAction((onResponse.body() as BaseResponse?)?.message)
							DebugLog.debug("onNoAction")
						}
						else -> {
							postNoAction((onResponse.body() as BaseResponse?)?.message)
							DebugLog.debug("onNoAction")
						}
					}
				}, { error ->
					postNoAction(error.message)
					DebugLog.debug("onNoAction")
				})
	}

	/**
	 * Turns any failure into a NO_ACTION event. A null message becomes an empty string, so the
	 * event always carries text.
	 */
	override fun postNoAction(message: String?) {
		EventBus.getDefault().post(ProgressEvent(false))
		EventBus.getDefault().post(DriverActionEvent(OrdersService.DriverAction.NO_ACTION, message ?: ""))
	}

	override fun notifyCarArrived() {
		view.hideDialog()
		EventBus.getDefault().post(ProgressEvent(true))
		model
				.markArrived()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ onResponse: Response<*> ->
					when ((onResponse.body() as BaseResponse?)?.code) {
						// Code 95 reloads the order. Only when that order is not yet marked
						// arrived is it fetched by id and stored, with an empty NO_ACTION to clear
						// progress.
						95 -> {
							model.order
									.observeOn(AndroidSchedulers.mainThread())
									.subscribe({
										if (!it.isCarArrived)
											OrdersService.subscribeOrderById(it.id) {
												postNoAction("")
												StoreModel.replaceCurrentOrder(it)
											}
									}, Throwable::printStackTrace)
						}
						// Only dispatcher orders get a real pokeDate. Other sources get -1, which
						// watchPokeCountdown treats as already expired, so poke is enabled on its
						// first tick.
						0 -> OrdersService.subscribeOrderById(model.orderId) {
							if (it.fullOrderSource == OrderSource.ORDER_SOURCE_DISPATCHER) {
								UserService.instance.pokeDate = Date().time
							} else {
								UserService.instance.pokeDate = -1
							}
							EventBus.getDefault().post(ProgressEvent(false))
							view.playSound(NotificationSound.CAR_ARRIVED)
							postDriverAction(OrdersService.DriverAction.POKE)
							StoreModel.replaceCurrentOrder(it)
						}
						7 -> {
							StoreModel.observeDriverOrder()
							postNoAction((onResponse.body() as BaseResponse?)?.message)
						}
						else -> postNoAction((onResponse.body() as BaseResponse?)?.message)
					}
				}, { error ->
					val noAction = error.message
					postNoAction(noAction)
				})
	}

	/**
	 * Each emission of the driver setting rebuilds the buttons through loadZoneSettings. The
	 * returned subscription is not kept by the presenter.
	 */
	override fun observeSettings() {
		DriverModuleImpl
				.setting
				.subscribe { setting -> loadZoneSettings(setting) }
	}

	/**
	 * Fetches the zone settings, zips the current order with the actions the model derives from
	 * them, and maps each action to an AlertButtonModel. The view gets the list, and only after
	 * that do the three countdowns start.
	 */
	private fun loadZoneSettings(setting: Setting) {
		ReactiveUtils.addDisposable(this,
				getZoneSettingsUseCase.buildUseCaseSingle(GetZoneSettingsUseCase.Params())
						.subscribeOn(io.reactivex.schedulers.Schedulers.io())
						.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
						.subscribe({ zoneSettingsDTO ->
							Single.zip(model.order.toSingle(), model.getButtons(zoneSettingsDTO)) { order1: Order, actions1: List<OrdersService.DriverAction> -> Pair(order1, actions1) }
									.subscribeOn(Schedulers.io())
									.observeOn(AndroidSchedulers.mainThread())
									.flatMap { (order, actions) ->
										var orderPokeVisible: Boolean
										val items: ArrayList<AlertButtonModel> = ArrayList()
										var alertButtonModel: AlertButtonModel
										for (action in actions) {
											// With hideRejectOrderBtn set, the cancel action is
											// left out of the list entirely rather than shown
											// disabled.
											if (action == OrdersService.DriverAction.CANCEL && setting.hideRejectOrderBtn) {
												continue
											}
											alertButtonModel = AlertButtonModel(action.actionStringId, action)
											// Actions with no case here keep the enabled = true
											// default from AlertButtonModel.
											when (action) {
												// Poke and notify never enable together: poke needs
												// the car to have arrived, while notify needs it not
												// to have.
												OrdersService.DriverAction.POKE -> {
													orderPokeVisible = order.isCarArrived
													alertButtonModel.enabled = orderPokeVisible
												}
												// Recalculate is enabled only once the seat is
												// confirmed.
												OrdersService.DriverAction.RECALCULATE -> alertButtonModel.enabled = order.isConfirmSeat

												OrdersService.DriverAction.NOTIFY -> {
													orderPokeVisible = !order.isCarArrived
													alertButtonModel.enabled = orderPokeVisible
												}
												// Cancel starts disabled, and watchCancelCountdown
												// sets its real state from the first tick on.
												OrdersService.DriverAction.CANCEL ->
													alertButtonModel.enabled = false

												// Example: removalDelay 5 gives totalSeconds 300.
												// With 130 s since phoneDate, 170 s remain, shown as
												// 2:50 with elapsedSeconds 130.
												OrdersService.DriverAction.REMOVE_FROM_ORDER -> {
													alertButtonModel.totalSeconds = zoneSettingsDTO.removalDelay.toFloat() * 60
													val phoneDateLocal = UserService.instance.phoneDate
													// phoneDate is the reference time for both the
													// cancel and the removal countdowns.
													val currentRemovalTimeLocal = TimeUnit.MILLISECONDS.toSeconds(Date().time - phoneDateLocal)
													if (zoneSettingsDTO.removalDelay * 60 >= currentRemovalTimeLocal) {
														var minRemLocal: Int = (zoneSettingsDTO.removalDelay * 60 - currentRemovalTimeLocal).toInt() / 60
														var secRemLocal: Int = (zoneSettingsDTO.removalDelay * 60 - currentRemovalTimeLocal).toInt() % 60
														alertButtonModel.elapsedSeconds = currentRemovalTimeLocal.toFloat()
														alertButtonModel.timerText = minRemLocal.toString() + ":" + String.format("%02d", secRemLocal)
														alertButtonModel.enabled = false
													} else {
														// Past the delay the text is cleared but the button
														// still starts disabled. watchRemovalCountdown
														// enables it on its first tick when
														// drvCanRemoveHimself is set.
														alertButtonModel.timerText = ""
														alertButtonModel.enabled = false
													}
												}
												else -> {

												}
											}
											items.add(alertButtonModel)
										}
										Single.just(items)
									}
									.subscribe({ t ->
										view.showButtons(t)
										// The countdowns start only once showButtons has been
										// given the list.
										watchCancelCountdown()
										watchRemovalCountdown()
										watchPokeCountdown()
									}, { e ->
										e.printStackTrace()
									})
						}, {
							// Only a zone settings failure reaches the user. A failure in the
							// zipped order and buttons chain is only printed.
							postNoAction(it.message)
						}))
	}

	/**
	 * removeOrder uses this too, so a removal ends the same way as a successful cancelOrder.
	 */
	override fun onOrderCancelled() {
		postDriverAction(OrdersService.DriverAction.CANCEL)
		StoreModel.observeDriverOrder()
	}

	/**
	 * On each order emission the previous ticker is stopped and a new one counts CANCEL_TIME (60
	 * s) down from phoneDate. Example: 25 s elapsed leaves 35 s, shown as 0:35 with the button
	 * enabled. Past 60 s the ticker stops itself and the button turns disabled.
	 */
	override fun watchCancelCountdown() {
		model
				.order
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ orderItem: Order ->
					if (cancelSubscription != null) {
						if (!cancelSubscription!!.isUnsubscribed) {
							cancelSubscription!!.unsubscribe()
						}
					}
					if (cancelTimer == null) {
						// The interval's zero initial delay makes it tick at once, so the button
						// updates without waiting a second.
						cancelTimer = Observable.interval(0L, CANCEL_COUNTDOWN_INTERVAL, TimeUnit.MILLISECONDS, Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					}
					// Once the car has arrived or the ride is in progress, cancel shows disabled
					// with no text and no ticker starts.
					if (orderItem.isCarArrived || orderItem.status == Order.OrderStatus.IN_PROGRESS) {
						view.updateButton(OrdersService.DriverAction.CANCEL, "", CANCEL_TIME.toFloat(), false)
						return@subscribe
					}
					cancelSubscription = cancelTimer?.subscribe({
						val date = UserService.instance.phoneDate
						val currentRemovalTime = TimeUnit.MILLISECONDS.toSeconds(Date().time - date)
						var cancelTime = ""
						var enabled = true
						if (CANCEL_TIME >= currentRemovalTime) {
							val minRem: Int = (CANCEL_TIME - currentRemovalTime).toInt() / 60
							val secRem: Int = (CANCEL_TIME - currentRemovalTime).toInt() % 60
							cancelTime = "$minRem" + ":" +
									String.format("%02d", secRem)
						} else {
							// The ticker stops from inside its own tick. cancelTimer is reset so
							// the next watch call builds a new interval.
							if (cancelSubscription != null) {
								if (!cancelSubscription!!.isUnsubscribed) {
									cancelSubscription!!.unsubscribe()
								}
							}
							cancelTimer = null
							enabled = false
						}
						view.updateButton(OrdersService.DriverAction.CANCEL, cancelTime, currentRemovalTime.toFloat(), enabled)
					}, {
						it.printStackTrace()
					})
					// Added to subscriptions so that detach also stops this ticker.
					subscriptions?.add(cancelSubscription)
				}, {
					// If the order stream fails, the running ticker is stopped.
					if (cancelSubscription != null) {
						if (!cancelSubscription!!.isUnsubscribed) {
							cancelSubscription!!.unsubscribe()
						}
					}
				})
	}

	override fun watchPokeCountdown() {
		model
				.order
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ order ->
					if (pokeTimer == null) {
						pokeTimer = Observable.interval(0L, POKE_COUNTDOWN_INTERVAL, TimeUnit.MILLISECONDS, Schedulers.io()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					}
					// Statuses other than ACCEPTED return here and leave any running poke ticker
					// as it is.
					if (order.status != Order.OrderStatus.ACCEPTED) {
						return@subscribe
					} else {
						if (pokeSubscription != null) {
							if (!pokeSubscription!!.isUnsubscribed) {
								pokeSubscription!!.unsubscribe()
							}
						}
					}
					// Before arrival, poke shows disabled with POKE_TIME as its total. After
					// arrival, a one-second ticker counts five minutes down from pokeDate.
					if (order.isCarArrived) {
						pokeSubscription = pokeTimer?.subscribe({
							// Without an accept date the reference is 0. Elapsed time is then the
							// whole epoch in seconds, far past POKE_TIME, so poke enables at once.
							val date = if (order.orderAcceptDate != null) UserService.instance.pokeDate else 0L
							val pokeDateLocal = date
							// A pokeDate of -1 on a non-dispatcher order uses 301, one past
							// POKE_TIME (300), so the else branch runs. Example: 100 s elapsed
							// leaves 200 s, shown as 3:20 and disabled.
							val currentRemovalTime = if (order.fullOrderSource == OrderSource.ORDER_SOURCE_DISPATCHER || pokeDateLocal != -1L) TimeUnit.MILLISECONDS.toSeconds(Date().time - pokeDateLocal) else 301
							var removalTime = ""
							var enabled = false
							if (POKE_TIME >= currentRemovalTime) {
								val minRem: Int = (POKE_TIME - currentRemovalTime).toInt() / 60
								val secRem: Int = (POKE_TIME - currentRemovalTime).toInt() % 60
								removalTime = "$minRem" + ":" +
										String.format("%02d", secRem)
							} else {
								if (pokeSubscription != null) {
									if (!pokeSubscription!!.isUnsubscribed) {
										pokeSubscription!!.unsubscribe()
									}
								}
								pokeTimer = null
								// After expiry, poke is enabled, the ticker and timer are reset,
								// and the text is POKE_TIME in seconds.
								enabled = true
								removalTime = POKE_TIME.toString()
							}
							view.updateButton(OrdersService.DriverAction.POKE, removalTime, currentRemovalTime.toFloat(), enabled)
						}, {
							it.printStackTrace()
						})
						subscriptions?.add(pokeSubscription)
					} else {
						view.updateButton(OrdersService.DriverAction.POKE, "", POKE_TIME.toFloat(), false)
					}
				}, {
					if (pokeSubscription != null) {
						if (!pokeSubscription!!.isUnsubscribed) {
							pokeSubscription!!.unsubscribe()
						}
					}
				})
	}

	/**
	 * Stores the zone settings and ticks every second only if drvCanRemoveHimself is set.
	 * Otherwise the stream is empty and this method never updates the removal button. Example:
	 * removalDelay 2 with 90 s elapsed shows 0:30 disabled. Past 120 s the button is enabled and
	 * the ticker disposes itself through its key.
	 */
	override fun watchRemovalCountdown() {
		ReactiveUtils.addDisposable(removalIntervalKey,
				getZoneSettingsUseCase.buildUseCaseSingle(GetZoneSettingsUseCase.Params())
						.flatMapPublisher {
							zoneSettings = it
							if (it.drvCanRemoveHimself) {
								Flowable.interval(0L, 1000L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io())
							} else {
								Flowable.empty<Long>()
							}
						}
						.subscribeOn(io.reactivex.schedulers.Schedulers.io())
						.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
						.subscribe({
							val date = UserService.instance.phoneDate
							val currentRemovalTime = TimeUnit.MILLISECONDS.toSeconds(Date().time - date)
							// zoneSettings is set in flatMapPublisher before any tick arrives.
							zoneSettings?.let {
								if (it.removalDelay * 60 >= currentRemovalTime) {
									val minRem: Int = (it.removalDelay * 60 - currentRemovalTime).toInt() / 60
									val secRem: Int = (it.removalDelay * 60 - currentRemovalTime).toInt() % 60
									val removalTime = "$minRem" + ":" +
											String.format("%02d", secRem)
									view.updateButton(OrdersService.DriverAction.REMOVE_FROM_ORDER, removalTime, currentRemovalTime.toFloat(), false)
								} else {
									view.updateButton(OrdersService.DriverAction.REMOVE_FROM_ORDER, "", currentRemovalTime.toFloat(), true)
									ReactiveUtils.disposeFor(removalIntervalKey)
								}
							}
						}, {
							// ignore
						}))
	}

	override fun finishOrder() {
		view.hideDialog()
		EventBus.getDefault().post(ProgressEvent(true))
		model
				.order
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ orderItem: Order ->
					if (orderItem.isOrderByTaximeter && orderItem.isOrderByCity) {
						// For city taximeter orders, what was gathered since the last tick is
						// queued and the queue synced first when online. Offline, the finish
						// request goes out at once.
						TaximeterService.queueLastInterval()
						if (connected) {
							TaximeterService.syncTaximeterQueue {
								requestFinishOrder(orderItem)
							}
						} else {
							requestFinishOrder(orderItem)
						}
					} else {
						// File sync is turned off and the taximeter is destroyed before the code
						// is checked, so both happen whatever the server answers.
						model
								.finishOrder()
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe({ onNext: Response<*> ->
									DriverModuleImpl.setFileSyncEnabled(false)
									TaximeterService.destroy()
									when ((onNext.body() as BaseResponse?)?.code) {
										// On success the order is fetched again, marked for review
										// and passed to OrdersService.finishOrder after the
										// notification sound.
										0 -> OrdersService.subscribeOrderById(model.orderId) {
											it.needReview = true
											view.playSound(NotificationSound.SYSTEM_NOTIFICATIONS)
											OrdersService
													.finishOrder(it)
										}
										7 -> {
											StoreModel.observeDriverOrder()
											postNoAction((onNext.body() as BaseResponse?)?.message)
										}
										else -> {
											postNoAction((onNext.body() as BaseResponse?)?.message)
										}
									}
								}, { e: Throwable ->
									postNoAction(e.message)
								})
					}
				}, {
					it.printStackTrace()
				})
	}

	/**
	 * Handles responses like the direct path in finishOrder, but resets pokeDate on codes 0 and 7
	 * and plays no sound.
	 */
	fun requestFinishOrder(order: Order) {
		model
				.finishOrder()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ onNext: Response<*> ->
					DriverModuleImpl.setFileSyncEnabled(false)
					TaximeterService.destroy()
					when ((onNext.body() as BaseResponse?)?.code) {
						0 -> OrdersService.subscribeOrderById(model.orderId) {
							it.needReview = true
							OrdersService.finishOrder(it)
							UserService.instance.pokeDate = -1
						}
						7 -> {
							UserService.instance.pokeDate = -1
							StoreModel.observeDriverOrder()
							postNoAction((onNext.body() as BaseResponse?)?.message)
						}
						else -> {
							postNoAction((onNext.body() as BaseResponse?)?.message)
						}
					}
				}, {
					// On a request error the order is finished locally: file sync is switched back
					// on, the order is marked for review, and saveFinishedOrder stamps its finish
					// date.
					TaximeterService.destroy()
					DriverModuleImpl.setFileSyncEnabled(true)
					order.needReview = true
					saveFinishedOrder(order)
				})
	}

	/**
	 * A null order skips the date stamp and is passed on to OrdersService.finishOrder as null.
	 */
	fun saveFinishedOrder(order: Order?) {
		order?.finishOrderDate = Date()
		OrdersService.finishOrder(order)
	}

	/**
	 * The confirm dialog opens again for every order emission.
	 */
	override fun observeOrderDisplay() {
		model
				.order
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ view.showConfirmDialog(it) }, {
					it.printStackTrace()
				})
	}

	/**
	 * Kept in settingsSubscriptions, which attach creates just before calling this and detach
	 * unsubscribes.
	 */
	override fun observeConnection() {
		settingsSubscriptions?.add(SystemSettingsDataSource.observeConnection()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ status -> connected = status }, {
					it.printStackTrace()
				})
		)
	}

	/**
	 * Saves the order, then its price and calculation id, in that order. The route editor opens
	 * only after both saves complete, and an error in either is only printed.
	 */
	override fun observeOrderForPrice() {
		model
				.order
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					ReactiveUtils.addDisposable(this,
							saveOrderUseCase.buildUseCaseCompletable(SaveCurrentOrderUseCase.Params(it))
									.andThen(savePriceUseCase.buildUseCaseCompletable(SavePriceUseCase.Params(Price().apply { price = it.price; calculateId = it.calculateId })))
									.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
									.subscribeOn(io.reactivex.schedulers.Schedulers.io())
									.subscribe({
										view.openEditRoute()
									}, {
										it.printStackTrace()
									})
					)
				}, {
					it.printStackTrace()
				})
	}

	override fun loadRemovalReasons() {
		model
				.removalReasons
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ onResponse ->
					when ((onResponse.body() as RemoveOrdeReasonsBaseResponse?)?.code) {
						// Only code 0 with a non-null result reaches the view. Code 0 with a null
						// result does nothing, and any other code goes to postNoAction.
						0 -> {
							(onResponse.body() as RemoveOrdeReasonsBaseResponse?)?.result?.let {
								view.showRemovalReasons(it)
							}
						}
						else -> postNoAction((onResponse.body() as RemoveOrdeReasonsBaseResponse?)?.message)
					}
				}, { error ->
					val noAction = error.message
					postNoAction(noAction)
				})
	}

	override fun requestHardUpdate() {
		view.hideDialog()
		EventBus.getDefault().post(ProgressEvent(true))
		model
				.confirmSeat()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ onResponse ->
					when ((onResponse.body() as BaseResponse?)?.code) {
						// Code 0 posts HARD_UPDATE directly, without the ProgressEvent(false) that
						// postDriverAction adds.
						0 -> EventBus.getDefault().post(DriverActionEvent(OrdersService.DriverAction.HARD_UPDATE))
						7 -> {
							StoreModel.observeDriverOrder()
							postNoAction((onResponse.body() as BaseResponse?)?.message)
						}
						else -> {
							val noAction = (onResponse.body() as BaseResponse?)?.message
							postNoAction(noAction)
						}
					}
				}, { error ->
					val noAction = error.message
					postNoAction(noAction)
				})
	}

	override fun saveRemovalReason(removalReason: RemoveReason) {
		// Writes the order id onto the caller's reason object before saving it.
		removalReason.orderId = model.orderId
		ReactiveUtils.addDisposable(this,
				saveRemovalReasonUseCase.buildUseCaseCompletable(SaveAdditionalRemovalReasonUseCase.Params(removalReason))
						.subscribeOn(io.reactivex.schedulers.Schedulers.io())
						.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
						.subscribe({
							view.onRemovalReasonSaved()
						}, {
							postNoAction(it.message)
						}))

	}

	override fun removeOrder(removalReason: RemoveReason) {
		// A null reason id returns from removeOrder before anything is subscribed. Any error is
		// shown as the already-removed message.
		ReactiveUtils.addDisposable(this,
				removeOrderUseCase.buildUseCaseCompletable(RemoveOrderUseCase.Params(model.orderId, removalReason.id
						?: return, ""))
						.subscribeOn(io.reactivex.schedulers.Schedulers.io())
						.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
						.subscribe({
							view.hideDialog()
							onOrderCancelled()
						}, {
							view.showMessage(R.string.fragment_remove_order_you_have_already_removed)
						}))
	}

	/**
	 * Clears progress first, then posts the action event.
	 */
	override fun postDriverAction(action: OrdersService.DriverAction) {
		EventBus.getDefault().post(ProgressEvent(false))
		EventBus.getDefault().post(DriverActionEvent(action))
	}

	/**
	 * Pairs the current order with the given list and looks it up with indexOf, which compares by
	 * equals. If it is found, the settings and all three countdowns restart. If it is absent, the
	 * stream is empty and nothing runs. An error hides the dialog.
	 */
	override fun findOrderInOrders(orders: List<Order>) {
		Observable
				.zip(model.order, Observable.from(orders).toList()) { order1: Order, orderList: List<Order> -> Pair(order1, orderList) }
				.flatMap { pair ->
					val order = pair.first
					val orders = pair.second
					val orderIndex = orders.indexOf(order)
					if (orderIndex != -1) {
						Observable.just(orders[orderIndex])
					} else {
						Observable.empty()
					}
				}
				.subscribe({
					observeSettings()
					watchCancelCountdown()
					watchPokeCountdown()
					watchRemovalCountdown()
				}, {
					it.printStackTrace()
					view.hideDialog()
				})
	}

	/**
	 * Per-button state for showButtons. enabled defaults to true, and the timer fields stay null
	 * unless loadZoneSettings fills them, which only the removal case does.
	 */
	class AlertButtonModel(val title: String, val action: OrdersService.DriverAction) {
		var enabled = true
		var timerText: String? = null
		var elapsedSeconds: Float? = null
		var totalSeconds: Float? = null
	}

	/**
	 * Times are in seconds and intervals in milliseconds: poke waits five minutes, cancel is open
	 * for one minute, and both tickers fire every second.
	 */
	companion object {
		private const val POKE_TIME: Long = 5 * 60
		private const val CANCEL_TIME: Long = 60
		private const val POKE_COUNTDOWN_INTERVAL: Long = 1000
		private const val CANCEL_COUNTDOWN_INTERVAL: Long = 1000
	}
}
