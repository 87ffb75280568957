// Stand-in for Realm Java's io.realm.RealmObject (Realm needs its native library, built for phones only).
package io.realm;

public abstract class RealmObject implements RealmModel {
}
