/*
 * Keeps an editable list of places in memory in a BehaviorSubject, so subscribers get the latest
 * list and then every change. Each edit copies the current list, changes the copy and pushes it.
 * Edits run only when the returned Completable or Observable is subscribed.
 */
package com.fennovo.datamodule.datastore.destinations

import com.dorrolor.domainmodule.Place
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class EditDestinationsDataStore : DestinationsDataStore {

	/**
	 * This is a var because resetItems swaps in a fresh subject. Anyone already observing stays on
	 * the old, completed one.
	 */
	private var subject: BehaviorSubject<List<Place>> = BehaviorSubject.create()

	fun observeItems(): Observable<List<Place>> = subject

	// Функция для получения текущего значения списка
	fun getItems(): List<Place> = subject.value ?: emptyList()

	// Функция для установки нового списка
	fun replaceItems(items: List<Place>): Completable = Completable.create({ emitter ->
		try {
			subject.onNext(items)
			emitter.onComplete()
		} catch (e: Exception) {
			if (!emitter.isDisposed) {
				emitter.onError(e)
			}
		}
	})

	// Функция для замены элемента списка или добавления его в конец
	fun updatePlace(index: Int, place: Place): Observable<Place> =
		Observable.create({ emitter ->
			try {
				val currentList = subject.value?.toMutableList()
				// Before any list has been set there is no value, so nothing is stored, but place
				// is still emitted.
				if (currentList !== null) {
					// An index past the end appends: with 3 items, index 5 adds the place at
					// position 3.
					if (index > currentList.size - 1) {
						currentList.add(place)
					} else {
						currentList[index] = place
					}
					subject.onNext(currentList)
				}
				emitter.onNext(place)
			} catch (e: Exception) {
				if (!emitter.isDisposed) {
					emitter.onError(e)
				}
			} finally {
				emitter.onComplete()
			}
		})

	// Функция для удаления элемента со списка
	fun removePlaceAt(index: Int): Completable = Completable.create({ emitter ->
		try {
			val currentList = subject.value?.toMutableList()
			if (currentList !== null) {
				// An out-of-range index throws, and the catch reports it through onError.
				currentList.removeAt(index)
				subject.onNext(currentList)
			}
			emitter.onComplete()
		} catch (e: Exception) {
			if (!emitter.isDisposed) {
				emitter.onError(e)
			}
		}
	})

	// Функция для сброса значения списка
	fun resetItems(items: List<Place>): Completable = Completable.create { emitter ->
		subject.onComplete()
		subject = BehaviorSubject.create()
		subject.onNext(items)
		emitter.onComplete()
	}
}
