package com.fennovo.taxi.driver.network;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Two operations on the subscriptions screens and services keep: renew (a new
 * CompositeSubscription when the old one is null or unsubscribed, else the same one) and
 * unsubscribe (when not null). The other names are the same two operations.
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

    public static CompositeSubscription renewSubscription(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription renewSubscriptions(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription renewCompositeSubscription(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription renewIfUnsubscribed(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription refreshSubscription(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription getNewCompositeSubIfUnsubscribed(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription newIfUnsubscribed(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription newSubscriptionIfUnsubscribed(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription obtainSubscription(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription obtainCompositeSubscription(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription ensureSubscription(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription ensureSubscriptions(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription createSubscription(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription createSubscriptionIfNeeded(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription getOrCreate(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription prepare(CompositeSubscription s) { return renew(s); }
    public static CompositeSubscription with(CompositeSubscription s) { return renew(s); }

    public static void unsubscribeIfNotNull(Subscription s) { unsubscribe(s); }
    public static void unsubscribeSafely(Subscription s) { unsubscribe(s); }
    public static void unsubscribeAll(Subscription s) { unsubscribe(s); }
    public static void clearSubscriptions(Subscription s) { unsubscribe(s); }
}
