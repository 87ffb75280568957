// Stand-in for Realm Java's io.realm.Realm (native library for phones only): objects kept in memory, one store per configuration name.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Data lasts only as long as the process. Instances carry no thread check and no reference count,
 * whereas Realm throws when an instance is used on a thread other than the one that opened it, and
 * counts each getDefaultInstance against a close.
 */
public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The objects of one configuration name; the lock lets one write transaction run at a time. */
    static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        final Map<Class<?>, List<RealmModel>> objects = new HashMap<>();
        Map<Class<?>, List<RealmModel>> rollback;

        synchronized List<RealmModel> snapshot(Class<?> clazz) {
            List<RealmModel> list = objects.get(clazz);
            return list == null ? new ArrayList<RealmModel>() : new ArrayList<>(list);
        }

        synchronized void add(RealmModel object) {
            List<RealmModel> list = objects.get(object.getClass());
            if (list == null) {
                list = new ArrayList<>();
                objects.put(object.getClass(), list);
            }
            list.add(object);
        }

        synchronized void remove(Class<?> clazz, List<?> removed) {
            List<RealmModel> list = objects.get(clazz);
            if (list != null) {
                for (Object object : removed) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) == object) {
                            list.remove(i);
                            break;
                        }
                    }
                }
            }
        }

        synchronized void saveRollback() {
            rollback = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> entry : objects.entrySet()) {
                rollback.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }

        synchronized void restoreRollback() {
            objects.clear();
            objects.putAll(rollback);
            rollback = null;
        }
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Store store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Store store = STORES.get(defaultConfiguration.getRealmFileName());
        if (store == null) {
            store = new Store();
            STORES.put(defaultConfiguration.getRealmFileName(), store);
        }
        return new Realm(store);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        store.saveRollback();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        store.rollback = null;
        inTransaction = false;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.restoreRollback();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Stores the object itself (no managed copy is made) and returns it. */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.add(object);
        return object;
    }

    /** A transaction left open is cancelled, so its lock is not held by a closed instance. */
    @Override
    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    Store store() {
        return store;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
