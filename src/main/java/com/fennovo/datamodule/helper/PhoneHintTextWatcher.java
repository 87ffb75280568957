/*
 * Normalizes phone input in an EditText to a plus sign followed by its digits only. onTextChanged
 * rewrites the field through normalizePhone, moves the cursor to the end and reports to the
 * listener whether the length looks complete. The companion delete-key handler reaches editText
 * and skipSelection through the static accessors, and editText must be set before any text change
 * arrives.
 */
package com.fennovo.datamodule.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneHintTextWatcher implements TextWatcher {
    public String mask;

    public String rawText;
    public String formattedText;

    public EditText editText;
    public boolean skipSelection;

    public interface PhoneFilledListener{
        void onPhoneFilled(boolean filled);
    }

    public PhoneFilledListener listener;
    public boolean filled;

    public static EditText getEditText(PhoneHintTextWatcher watcher) {
        return watcher.editText;
    }

    public static boolean setSkipSelection(PhoneHintTextWatcher watcher, boolean skipSelection) {
        watcher.skipSelection = skipSelection;
        return skipSelection;
    }

    /**
     * The result comes from normalizePhone alone; mask does not affect it.
     */
    public static String formatWithMask(String data, String mask){
        return normalizePhone(data);
    }

    /**
     * Empty input stays empty; otherwise the result is "+" plus every digit, so "8 (912) 34" gives
     * "+891234" and "abc" gives "+".
     */
    public static String normalizePhone(String data){
        String result = data.isEmpty()? "": "+";
        Matcher matcher = Pattern.compile("\\d").matcher(data);
        while (matcher.find()) {
            result += matcher.group();
        }
        return result;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override public void onTextChanged(final CharSequence s, int start, int before, int count){
        rawText = s.toString();
        formattedText = formatWithMask(rawText, mask);

        // Removing the listener first keeps setText from calling this method again recursively.
        editText.removeTextChangedListener(this);
        editText.setText(formattedText);
        editText.addTextChangedListener(this);

        // The cursor ends after the last character either way; the flag set by the delete handler
        // is cleared here.
        if(skipSelection){
            int cursorPos = formattedText.length();
            editText.setSelection(cursorPos);
            skipSelection = false;
        }
        else {
            editText.setSelection(formattedText.length());
        }

        if(listener != null){
            // Lengths 11 to 17 count as filled, with the plus included: "+79123456789" has 12
            // characters, so it is filled.
            filled = formattedText.length() > 10 && formattedText.length() < 18;
            listener.onPhoneFilled(filled);
        }
    }

    @Override public void afterTextChanged(Editable s) {}

}
