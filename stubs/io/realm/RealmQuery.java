// Stand-in for Realm Java's io.realm.RealmQuery: filters the in-memory objects of the Realm stand-in by field.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each condition is tested by reflection against a copy of the store's objects of exactly the
 * queried class. findAll therefore returns a fixed list that, unlike Realm's live results, does
 * not follow later changes to the data.
 */
public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean test(Object fieldValue);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, final Long value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object fieldValue) {
                return value == null ? fieldValue == null
                        : fieldValue instanceof Number && ((Number) fieldValue).longValue() == value;
            }
        });
    }

    public RealmQuery<E> lessThan(String fieldName, final Date value) {
        return add(fieldName, new Condition() {
            @Override
            public boolean test(Object fieldValue) {
                return fieldValue instanceof Date && ((Date) fieldValue).before(value);
            }
        });
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        List<E> found = new ArrayList<>();
        for (RealmModel object : realm.store().snapshot(clazz)) {
            if (matches(object)) {
                found.add(clazz.cast(object));
            }
        }
        return new RealmResults<>(realm, clazz, found);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        field(fieldName);
        fields.add(fieldName);
        conditions.add(condition);
        return this;
    }

    private boolean matches(RealmModel object) {
        try {
            for (int i = 0; i < conditions.size(); i++) {
                if (!conditions.get(i).test(field(fields.get(i)).get(object))) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A dotted path to a field of a linked object finds no field here and throws, whereas Realm
     * resolves such link queries.
     */
    private Field field(String fieldName) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }
}
