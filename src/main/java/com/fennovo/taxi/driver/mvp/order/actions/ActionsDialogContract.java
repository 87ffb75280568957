/*
 * The order's action list is split into View, Presenter and Model. The Presenter receives the
 * dialog's taps and its observe and watch calls, and answers through View methods. The Model
 * supplies the allowed actions for the zone settings, the order stream, and the server calls as
 * Observables of Retrofit Responses.
 */
package com.fennovo.taxi.driver.mvp.order.actions;

import com.dorrolor.domainmodule.driver.model.ZoneSettingsDTO;
import com.dorrolor.domainmodule.model.Order;
import com.dorrolor.domainmodule.model.removeorder.RemoveReason;
import com.fennovo.datamodule.network.client.BaseResponse;
import com.fennovo.datamodule.network.response.OrderResponse;
import com.fennovo.datamodule.network.response.removeorder.RemoveOrdeReasonsBaseResponse;
import com.fennovo.taxi.driver.services.orders.OrdersService;
import com.fennovo.taxi.driver.services.sound.NotificationSound;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import rx.Observable;
import rx.Single;

/**
 * View, Presenter and Model of the order's action list (ButtonListDialogFragment).
 */
public interface ActionsDialogContract {

	interface View {
		void showButtons(List<ActionButtonPresenter.AlertButtonModel> buttons);

		/**
		 * A countdown shows up here as timer text, elapsed seconds and an enabled flag for one
		 * action's button.
		 */
		void updateButton(OrdersService.DriverAction action, String timerText, float elapsedSeconds, boolean enabled);

		void hideDialog();

		void playSound(NotificationSound sound);

		void showConfirmDialog(Order order);

		void openEditRoute();

		void showRemovalReasons(List<RemoveReason> reasons);

		void onRemovalReasonSaved();

		void showMessage(int messageId);
	}

	interface Presenter {
		/**
		 * View and Model arrive together. The dialog calls this before observeSettings, with a
		 * Model built from the order id.
		 */
		void attach(View view, Model model);

		void detach();

		void cancelOrder();

		void pokeCustomer();

		void notifyCarArrived();

		void finishOrder();

		void requestHardUpdate();

		void postNoAction(String message);

		void postDriverAction(OrdersService.DriverAction action);

		void onOrderCancelled();

		void observeSettings();

		void observeConnection();

		void observeOrderDisplay();

		void observeOrderForPrice();

		void watchCancelCountdown();

		void watchPokeCountdown();

		void watchRemovalCountdown();

		void loadRemovalReasons();

		void saveRemovalReason(RemoveReason removalReason);

		void removeOrder(RemoveReason removalReason);

		void findOrderInOrders(List<Order> orders);
	}

	interface Model {
		/**
		 * Each call resolves once with the list of actions the given zone settings allow.
		 */
		Single<ArrayList<OrdersService.DriverAction>> getButtons(ZoneSettingsDTO zoneSettings);

		/**
		 * A stream of the order itself, unlike getOrderId, which gives only its id.
		 */
		Observable<Order> getOrder();

		String getOrderId();

		/** Marks the car as arrived at the pick-up point. */
		Observable<Response<BaseResponse>> markArrived();

		/** The reasons a driver may give for leaving the order. */
		Observable<Response<RemoveOrdeReasonsBaseResponse>> getRemovalReasons();

		/** Finishes the order. */
		Observable<Response<BaseResponse>> finishOrder();

		/**
		 * Each emission wraps the HTTP response, so callers must check it for failure as well as
		 * handle stream errors.
		 */
		Observable<Response<OrderResponse>> observeOrderUpdates();

		/** Cancels the order. */
		Observable<Response<BaseResponse>> cancelOrder();

		Observable<Response<BaseResponse>> pokeCustomer();

		/** Confirms that the customer took the seat. */
		Observable<Response<BaseResponse>> confirmSeat();
	}
}
