/*
 * Holds support-chat state in memory: the shown message list, a queue of unsent messages, a draft
 * text and a today-marker flag, with updates pushed through BehaviorSubjects. sendMessage
 * publishes the unread count, lets applyDayMarker decide whether the new message opens today,
 * appends it and emits it on the subject that observeMessages creates, so observeMessages must be
 * called first. addDayAndMonthMarkers labels a loaded batch with full dates, weekday names, today
 * or yesterday. Images and the draft only pass through sendImages/observeImages and
 * saveMessage/getSavedMessage.
 */
package com.fennovo.datamodule.datastore.supportchat

import android.content.Context

import com.fennovo.datamodule.R
import com.dorrolor.domainmodule.model.supportchat.SupportMessage

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.Pair

class LocalSupportChatDataStore(private val context: Context) : SupportChatDataStore {
	private var messages: MutableList<SupportMessage> = mutableListOf()
	private var unSendMessages: MutableList<SupportMessage> = mutableListOf()
	/**
	 * Replaced on each observeMessages call; sendMessage before any such call fails because this
	 * lateinit is still unset.
	 */
	private lateinit var subject: BehaviorSubject<SupportMessage>
	private var unreadCountSubject = BehaviorSubject.create<Int>()
	private var imagesSubject = BehaviorSubject.create<Pair<List<String>, Boolean>>()
	/**
	 * Set to true by both marker passes; nothing in this class sets it back, so after one today
	 * marker applyDayMarker adds no more.
	 */
	private var todayMarkerShown = false
	private var savedMessage = ""
	
	/**
	 * Pushes at call time rather than on subscribe; the returned Completable has already
	 * completed.
	 */
	fun sendImages(imagesList: List<String>, isCompress: Boolean): Completable {
		imagesSubject.onNext(Pair(imagesList, isCompress))
		
		return Completable.complete()
	}
	
	fun addDayAndMonthMarkers(supportMessagesList: List<SupportMessage>): Single<List<SupportMessage>> {

			return Single.create { emitter ->
				var dateCompare = Calendar.getInstance()
				dateCompare.add(Calendar.DATE, -1)

				supportMessagesList.forEachIndexed { index, message ->
					message.isSent = true
					message.dayMarker = ""
					message.monthMarker = ""
					message.dateMarker = ""

					val formatWeek: DateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
					val formatDay: DateFormat = SimpleDateFormat("dd.MM.y", Locale.getDefault())

					// Messages older than a week get a full date, newer ones a weekday name
					val olderThanWeek = message.createdAt.before(Date(Date().time - 1000 * 60 * 60 * 24 * 7))

					// The week cutoff is 604,800,000 ms before now, which fits in Int, so the
					// multiplication does not overflow.
					if (olderThanWeek) {

						message.dateMarker = formatDay.format(message.createdAt)

						// A full-date header is set when the day differs from the stored message
						// at the previous position, or for the first item while fewer than 20
						// messages are stored.
						if (formatDay.format(message.createdAt) != formatDay.format(messages[if (index == 0) index else index - 1].createdAt) || (messages.size < 20 && index == 0)) {
							message.monthMarker = formatDay.format(message.createdAt)
						}
					} else if (!olderThanWeek) {
						// A day header is skipped only when the weekday name matches the previous
						// stored message and the item is not the first of a list shorter than 20.
						val todayMarkerNeeded = if (formatWeek.format(message.createdAt) == formatWeek.format(messages[if (index == 0) index else index - 1].createdAt) && (messages.size >= 20 || index != 0)) {
							false
						} else {
							true
						}

						if (isToday(message.createdAt)) {
							message.dateMarker = context.resources.getString(R.string.day_marker_today)

							if (todayMarkerNeeded) {
								message.dayMarker = context.resources.getString(R.string.day_marker_today)
								todayMarkerShown = true
							}

						} else if (formatWeek.format(message.createdAt) == formatWeek.format(dateCompare.time)) {
							message.dateMarker = context.resources.getString(R.string.day_marker_yesterday)

							if (todayMarkerNeeded) {
								message.dayMarker = context.resources.getString(R.string.day_marker_yesterday)
							}
						} else {
							message.dateMarker = (formatWeek.format(message.createdAt)).capitalize()

							if (todayMarkerNeeded) {
								message.dayMarker = (formatWeek.format(message.createdAt)).capitalize()
							}
						}
					}
				}

				// Emits the stored messages list, and only while the subscriber is still attached.
				if (!emitter.isDisposed) {
					emitter.onSuccess(messages)
				}
			}
	}
	
	fun addUnsentMessage(message: SupportMessage) {
		unSendMessages.add(message)
	}
	
	fun removeUnsentMessage(message: SupportMessage) {
		unSendMessages.remove(message)
	}
	
	fun setMessages(messages: MutableList<SupportMessage>) {
		// Empties the list object held so far before keeping the caller's list itself, so later
		// sendMessage calls append to that list.
		clearMessages()
		this.messages = messages
	}
	
	fun observeUnreadCount(): Observable<Int> {
		return unreadCountSubject
	}
	
	fun observeImages(): Observable<Pair<List<String>, Boolean>> {
		return imagesSubject
	}
	
	fun observeMessages(): Observable<SupportMessage> {
		// Each call makes a fresh subject, so earlier subscribers get nothing further and new ones
		// see only messages sent afterwards.
		subject = BehaviorSubject.create()
		
		return subject
	}
	
	fun clearUnsentMessages() {
		unSendMessages.clear()
	}
	
	fun getUnsentMessages(): Observable<SupportMessage> {
		// Emits a copy of what the list holds now, so a delivered message can leave the list while
		// the rest are sent.
		return Observable.fromIterable(unSendMessages.toList())
	}
	
	fun getSavedMessage(): Single<String> {
		return Single.just(savedMessage)
	}
	
	fun clearMessages() {
		this.messages.clear()
	}
	
	fun applyDayMarker(message: SupportMessage): SupportMessage {
		val dateCompare = Calendar.getInstance()
		
		dateCompare.add(Calendar.DATE, -1)
		
		val formatDay = SimpleDateFormat("dd.MM.y", Locale.getDefault())
		
		// Returns the message unchanged when messages exist and either a today marker was shown or
		// the last stored message falls on the same day; an empty list always reaches the today
		// check.
		if (messages.size != 0) {
			if (!todayMarkerShown && messages.size != 0) {
				if (formatDay.format(messages[messages.size - 1].createdAt) != formatDay.format(message.createdAt)) {
				} else {
					return message
				}
			} else {
				return message
			}
		}
		
		if (formatDay.format(message.createdAt) == formatDay.format(Date())) {
			message.dayMarker = context.getString(R.string.day_marker_today)
			message.dateMarker = context.getString(R.string.day_marker_today)
			todayMarkerShown = true
		}
		
		return message
	}
	
	fun saveMessage(message: String): Completable =
			Completable.fromAction { savedMessage = message }
	
	fun isToday(date: Date): Boolean {
		return isSameDay(date, Calendar.getInstance().time)
	}
	
	fun isSameDay(date1: Date, date2: Date): Boolean {
		val calendar1 = Calendar.getInstance()
		calendar1.setTime(date1)
		val calendar2 = Calendar.getInstance()
		calendar2.setTime(date2)
		// Compares era, year and day of year in the default time zone, so the same calendar day in
		// different years differs.
		return calendar1.get(Calendar.ERA) == calendar2.get(Calendar.ERA) && calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
	}
	
	fun sendMessage(message: SupportMessage) {
		// Counts unread messages not authored by DRIVER, taken before the new message is added, so
		// that message is not included.
		unreadCountSubject.onNext(messages.filter { !it.isRead && it.autorType !=  SupportMessage.Sender.DRIVER}.size)
		
		// Must run before the add, because applyDayMarker compares with the last stored message.
		val newMessage = applyDayMarker(message)
		
		messages.add(newMessage)
		subject.onNext(newMessage)
	}
}
