package com.fennovo.taxi.driver.network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Two operations on the subscriptions screens and services keep: renew (a new
 * CompositeSubscription when the old one is null or unsubscribed, else the same one) and
 * unsubscribe (when not null).
 */
public final class RxUtils {

    private RxUtils() {
    }

    public static CompositeSubscription renew(CompositeSubscription subscription) {
        if (subscription == null || subscription.isUnsubscribed()) {
            return new CompositeSubscription();
        }
        return subscription;
    }

    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
