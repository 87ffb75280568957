package com.fennovo.taxi.driver.mvp.ui.cabinet.orderhistory.detail;

import com.fennovo.datamodule.network.response.UserResponse;
import com.dorrolor.domainmodule.model.Customer;
import com.dorrolor.domainmodule.model.Order;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Fetches the customer of an order and shows it in the attached cell view. bindOrder first calls
 * hideCustomer and then asks the model for the customer by id. When the model has none, it
 * subscribes to loadCustomer and handles results on the Android main thread: it stores the
 * customer in the model and shows it, or on error only hides the progress bar. attachView must be
 * called before bindOrder, since every path uses the view.
 */
public class OrderHistoryCellPresenter implements NewOrderHistoryContract.CellPresenter {

    /**
     * Callbacks use whichever view is attached when the response arrives, which can be a different
     * holder if the presenter was attached again in the meantime.
     */
    public NewOrderHistoryContract.CellView view;
    public NewOrderHistoryContract.Model model;

    public OrderHistoryCellPresenter() {
        // Each presenter creates its own model instance.
        this.model = new NewOrderHistoryModel();
    }

    @Override
    public void attachView(NewOrderHistoryContract.CellView view) {
        this.view = view;
    }

    @Override
    public void bindOrder(Order order) {
        this.view.hideCustomer();
        Customer customer = this.model.getCustomer(order.getCustomerId());
        if (null == customer) {
            ((Observable<Response<UserResponse>>) this.model.loadCustomer(order.getCustomerId()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response<UserResponse>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onNext(Response<UserResponse> data) {
                            Customer customer = data.body().getUser();
                            // Stored under the order's customer id, the same key that getCustomer
                            // is asked with.
                            OrderHistoryCellPresenter.this.model.putCustomer(customer, order.getCustomerId());
                            OrderHistoryCellPresenter.this.view.hideLoading();
                            OrderHistoryCellPresenter.this.view.showCustomer(customer);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the progress bar goes away and the user info stays
                            // hidden.
                            OrderHistoryCellPresenter.this.view.hideLoading();
                        }

                    });
        } else {
            this.view.hideLoading();
            this.view.showCustomer(customer);
        }
    }

}
