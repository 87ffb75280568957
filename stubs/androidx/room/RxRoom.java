// Stand-in for room-rxjava2's androidx.room.RxRoom (no served room-rxjava2 has createSingle for Room 2.6).
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    /** Runs the query on each subscription; an exception (EmptyResultSetException too) goes to onError. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
