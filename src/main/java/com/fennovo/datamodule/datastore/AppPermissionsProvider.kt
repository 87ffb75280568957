/*
 * Wraps an RxPermissions instance built from the given Activity so callers can check Android
 * runtime permissions and request them as Rx streams. Every request first runs
 * preRequestClarification, a Completable that finishes at once, and only then starts the
 * RxPermissions request.
 */
package com.fennovo.datamodule.datastore

import android.app.Activity
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Completable
import io.reactivex.Observable

class AppPermissionsProvider(activity: Activity) : PermissionsProvider {

    var permissions = RxPermissions(activity)

    fun isPermissionGranted(permission: String): Boolean {
        return permissions.isGranted(permission)
    }

    private val preRequestClarification = Completable.complete()

    fun requestPermissions(vararg permissions: String): Observable<Permission> {
        return preRequestClarification.andThen(this.permissions.requestEachCombined(*permissions))
    }

    fun requestPermissionsIfNotGranted(vararg permissions: String): Observable<Boolean> {
        // If the list is empty or every permission is already granted, this emits true without
        // prompting.
        return if (permissions.map { isPermissionGranted(it) }.all { it }) {
            Observable.just(true)
        } else {
            preRequestClarification.andThen(this.permissions.request(*permissions))
        }
    }
}
