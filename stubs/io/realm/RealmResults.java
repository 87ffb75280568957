// Stand-in for Realm Java's io.realm.RealmResults: the objects a query of the Realm stand-in found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final Class<?> clazz;
    private final List<E> items;

    RealmResults(Realm realm, Class<?> clazz, List<E> items) {
        this.realm = realm;
        this.clazz = clazz;
        this.items = items;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Removes the found objects from the store; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (items.isEmpty()) {
            return false;
        }
        realm.store().remove(clazz, items);
        items.clear();
        return true;
    }
}
