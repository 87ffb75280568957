/*
 * Formats an EditText as a phone number while the user types, using a template whose letters are
 * digit slots and whose other characters are copied in. Each change extracts the digits, switches
 * to the template of the first listed country whose phonePrefix the text starts with, and writes
 * the result back with the watcher detached. When the field starts empty, a key listener reworks
 * deletion and passes the cursor position to the next change. A listener learns whether the text
 * fills the template.
 */
package com.fennovo.taxi.driver

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.fennovo.taxi.driver.database.DriverModuleImpl
import java.util.regex.Pattern

class PhoneTextWatcher(val editText: EditText) : TextWatcher {

    private var rawText: String? = null
    private var formattedText: String? = null
    private var isComplete = false

    /**
     * Set by the delete handler; the next onTextChanged uses selectionIndex once, then clears the
     * flag.
     */
    private var selectionPending = false
    private var selectionIndex = 0

    private val countries = DriverModuleImpl.countryList

    /**
     * Has 19 characters. The LengthFilter is built from this default at construction and from each
     * template applied.
     */
    private var template: String = "+xxx (xx) xxx-xx-xx"

    init {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE)

        // Delete a character before selection and preserve the selection
        if (editText.text.toString().isEmpty())
            editText.setOnKeyListener(
                View.OnKeyListener { v, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (event.action == KeyEvent.ACTION_UP) {
                            var editTextString = editText.text.toString()
                            var currentPos = editText.selectionStart

                            // Remove the character before the cursor, then any separators before it
                            var isFirstRemoval = true
                            // Example: "+7 (1" with the cursor at 5 drops '1', then '(' and ' ',
                            // stopping before '7' with "+7" and cursor 2; position 1 is never
                            // removed, so '+' stays.
                            while (currentPos > 1 &&
                                (isFirstRemoval || !Character.isDigit(editTextString[currentPos - 1]))
                            ) {
                                currentPos--

                                editTextString =
                                    editTextString.substring(
                                        0,
                                        currentPos
                                    ) + editTextString.substring(currentPos + 1, editTextString.length)
                                isFirstRemoval = false
                            }

                            selectionIndex = currentPos
                            selectionPending = true
                            editText.setText(editTextString)
                        }
                        // Every delete event is consumed, so the default deletion never runs; the
                        // edit happens on key up only.
                        return@OnKeyListener true
                    }
                    false
                }
            )

        // Restrict the maximum number of characters
        editText.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                template.length
            )
        )
    }

    fun applyTemplate(template: String) {
        this.template = template
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(template.length))
        // On the first call the template itself becomes rawText; extractDigits drops its letters,
        // so the field shows just "+".
        if (rawText == null)
            rawText =
                this.template // The first time we hear "template" it refers to text contents

        formattedText = formatPhone(rawText ?: return, this.template)
        editText.setText(formattedText)
    }

    interface PhoneFilledListener {
        fun onFilledChanged(filled: Boolean)
    }

    private var listener: PhoneFilledListener? = null

    fun setPhoneFilledListener(phoneFilledListener: PhoneFilledListener) {
        listener = phoneFilledListener
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Nothing to do
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        rawText = s.toString()
        formattedText = formatPhone(rawText ?: return, template)

        // Detaching first keeps setText here and in applyTemplate from re-entering onTextChanged.
        editText.removeTextChangedListener(this)

        // update mask
        countries.filter {
            // When several prefixes match, the first country in list order wins; applyTemplate
            // then replaces formattedText with the reformatted text.
            editText.text.startsWith(it.phonePrefix)
        }.also {
            if (it.isNotEmpty())
                applyTemplate(it.first().androidPhonePattern)
        }

        editText.setText(formattedText)
        editText.addTextChangedListener(this)

        // Restore the cursor after a deletion, otherwise put it at the end
        if (selectionPending) {
            // An empty result puts the cursor at 1; a position past the new length is not applied.
            val selection = if ((formattedText ?: return).isEmpty()) 1 else selectionIndex

            if (selection <= editText.length())
                editText.setSelection(selection)

            selectionPending = false
        } else {
            editText.setSelection((formattedText ?: return).length)
        }

        isComplete = formattedText?.length == template.length
        listener?.onFilledChanged(isComplete)
    }

    override fun afterTextChanged(s: Editable) {
        // Nothing to do
    }

    companion object {

        /**
         * Example with the default template and "+3751234": '+' matches '+', "375" fill the x
         * slots, " (" is copied, then "12", ") " and "34" follow, giving "+375 (12) 34"; a
         * separator is copied only when a digit is left to follow it.
         */
        fun formatPhone(number: String, template: String): String {
            val phone = extractDigits(number)

            var formatted = ""

            var t = 0
            var p = 0
            while (t < phone.length && p < template.length) {
                val c = phone[t]
                val pc = template[p]

                if (Character.isDigit(c) && Character.isLetter(pc) || c == pc) {
                    formatted += c
                } else if (!Character.isLetter(pc)) {
                    formatted += pc
                    t--
                }

                t++
                p++
            }

            return formatted
        }

        /**
         * Example: "+375 (12)" gives "+37512"; text with no digits gives "+".
         */
        fun extractDigits(phone: String): String {
            var result = "+"
            val matcher = Pattern.compile("\\d").matcher(phone)
            while (matcher.find())
                result += matcher.group()

            return result
        }
    }

}
