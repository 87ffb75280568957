// Stand-in for Realm Java's io.realm.RealmModel (Realm needs its native library, built for phones only).
package io.realm;

public interface RealmModel {
}
