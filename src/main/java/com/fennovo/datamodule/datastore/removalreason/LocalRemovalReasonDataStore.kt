package com.fennovo.datamodule.datastore.removalreason

import com.dorrolor.domainmodule.model.removeorder.RemoveReason

import io.reactivex.Completable
import io.reactivex.Single

class LocalRemovalReasonDataStore : RemovalReasonDataStore {
	private var additionalRemovalReason: RemoveReason? = null
	
	/**
	 * Reads the field when called, not at subscribe; emits null if nothing was saved.
	 */
	fun observeAdditionalRemovalReason(): Single<RemoveReason?> {
		return Single.just(additionalRemovalReason)
	}
	
	fun saveAdditionalRemovalReason(removeReason: RemoveReason): Completable {
		// The reason is stored only once the returned Completable is subscribed.
		return Completable.fromAction {
			additionalRemovalReason = removeReason
		}
	}
}
