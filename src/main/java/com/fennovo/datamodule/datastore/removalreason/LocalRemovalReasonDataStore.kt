package com.fennovo.datamodule.datastore.removalreason

import com.dorrolor.domainmodule.model.removeorder.RemoveReason

import io.reactivex.Completable
import io.reactivex.Single

class LocalRemovalReasonDataStore : RemovalReasonDataStore {
	private var additionalRemovalReason: RemoveReason? = null
	
	/**
	 * Reads the field when called, not at subscribe; errors if nothing was saved, as a Single holds no null.
	 */
	fun getAdditionalRemovalReason(): Single<RemoveReason> {
		return additionalRemovalReason?.let { Single.just(it) }
			?: Single.error(NoSuchElementException("No removal reason saved"))
	}
	
	fun saveAdditionalRemovalReason(removeReason: RemoveReason): Completable {
		// The reason is stored only once the returned Completable is subscribed.
		return Completable.fromAction {
			additionalRemovalReason = removeReason
		}
	}
}
