/*
 * Given to retryWhen, call turns the stream of errors into a stream of delays. Each error within
 * the allowance emits a timer, and its tick makes retryWhen resubscribe to the source. The first
 * error past the allowance is re-emitted and ends the chain. For example, with maxRetries 3 and
 * 1000 ms, three errors each wait one second and the fourth surfaces.
 */
package com.fennovo.taxi.driver.network;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * For retryWhen: resubscribes after retryDelayMillis, at most maxRetries times, then passes the
 * last error on.
 */
public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {
                // retryCount lives on this object and is never reset, so all errors seen by one
                // instance share a single maxRetries allowance.
                if (++retryCount <= maxRetries) {
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
