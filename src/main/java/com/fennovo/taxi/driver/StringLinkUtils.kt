/*
 * Each public method picks the spans for one screen and passes them to link. Link lays the spans
 * over the text's URL spans by position: the first URL span gets the first span, and later ones
 * get the next, with the index capped at the last span. When the text has no URL span, the first
 * span covers the whole text. setRefillTip first puts the fee into the text's format placeholders,
 * and makeLinksClickable only linkifies web addresses, with no screen spans.
 */
package com.fennovo.taxi.driver

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fennovo.taxi.driver.mvp.auth.phone.AuthPhoneContract
import com.fennovo.taxi.driver.mvp.finance.refillaccount.RefillAccountContract
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.detail.OkkoDiscountContract
import com.fennovo.taxi.driver.mvp.ui.cabinet.okkodiscount.registration.registration.OkkoRegistrationDiscountContract

/**
 * Turns the link parts of a text view's text (its URL spans, in order; the whole text when it has
 * none) into links that call the screen: the agreement's conditions and privacy policy, the
 * Fishka rules, the refill conditions.
 */
class StringLinkUtils {

    /**
     * The first link opens the conditions and the second opens the privacy policy.
     */
    fun applyAgreementLinks(textView: TextView, view: AuthPhoneContract.View, nightMode: Boolean) =
        link(textView, nightMode, AuthPhoneConditionsClickableSpan(view), AuthPhonePrivacyPolicyClickableSpan(view))

    fun setLinkText(textView: TextView, view: OkkoDiscountContract.View, nightMode: Boolean) =
        link(textView, nightMode, FishkaConditionsClickableSpan(view))

    fun setupLinks(textView: TextView, view: OkkoRegistrationDiscountContract.View, nightMode: Boolean) =
        link(textView, nightMode, FishkaAccessionConditionsClickableSpan(view))

    /** The tip's text takes the fee percent where it has a format placeholder. */
    fun setRefillTip(textView: TextView, feePercent: Double, view: RefillAccountContract.View, nightMode: Boolean) {
        val text = textView.text
        if (text.contains('%')) {
            try {
                val formatted = SpannableStringBuilder(text)
                // Matches are replaced from the last one back, so earlier ranges stay valid when a
                // replacement changes the length. For example, with 2.5, "%s %%" becomes "2.5 %".
                Regex("%(\\d+\\$)?[-#+ 0,(]*\\d*(\\.\\d+)?[a-zA-Z%]").findAll(text).toList().asReversed().forEach {
                    formatted.replace(it.range.first, it.range.last + 1, String.format(it.value, feePercent))
                }
                // A placeholder that can't take a Double, such as %d, throws before this line, so
                // the text stays as it was.
                textView.text = formatted
            } catch (e: java.util.IllegalFormatException) {
                // no placeholder for the percent
            }
        }
        link(textView, nightMode, RefillAccountConditionsClickableSpan(view))
    }

    fun makeLinksClickable(textView: TextView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun link(textView: TextView, nightMode: Boolean, vararg spans: ClickableSpan) {
        val text = SpannableString(textView.text)
        // Sorting by start makes the index follow the reading order.
        val urlSpans = text.getSpans(0, text.length, URLSpan::class.java).sortedBy { text.getSpanStart(it) }
        if (urlSpans.isEmpty()) {
            text.setSpan(spans[0], 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            urlSpans.forEachIndexed { index, urlSpan ->
                val start = text.getSpanStart(urlSpan)
                val end = text.getSpanEnd(urlSpan)
                // Removing the URL span leaves the screen's span as the only clickable one on that
                // range.
                text.removeSpan(urlSpan)
                text.setSpan(spans[minOf(index, spans.size - 1)], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = text
        // ClickableSpans only receive taps when LinkMovementMethod is set.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setLinkTextColor(ContextCompat.getColor(textView.context, if (nightMode) R.color.yellow_alert else R.color.red_dark))
    }
}
