package com.fennovo.datamodule.helper;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dorrolor.domainmodule.model.Country;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Класс для форматирования телефонного номера по маске (по умолчанию +xxx (xx) xxx-xx-xx).
 * <p>
 * Можно задать префикс - в таком случаи нельзя ошибочно удалить код страны.
 * Маску можно изменить в любой момент времени.
 * <p>
 * Буква (x, y, etc) в маске отображает место, где должна быть цифра, а любой другой символ
 * подставляется как есть.
 * <p>
 * Можно узнать состояние телефонного номера (заполнен или не заполнен).
 */
public class PhoneTextWatcherOld implements TextWatcher {

    /**
     * Letters mark digit slots, and every other character is copied as is. The default has 12
     * slots and is 19 characters long.
     */
    public String mask = "+xxx (xx) xxx-xx-xx";

    public EditText editText;
    public String prefix;
    public String rawText;
    public String formattedText;

    public int cursorPos = 0;
    public boolean skipSelection;

    public PhoneFilledListener listener;
    public boolean filled;

    public interface PhoneFilledListener {

        /**
         * Определяем состояние телефонного номера. Если номер заполнен - возвращаем true,
         * иначе - false. Номер считается заполеным, если его длина такая же как и длина маски.
         *
         * @param filled заполнен или нет номер
         */
        void onPhoneFilled(boolean filled);
    }

    /**
     * @param editText {@link android.widget.EditText} поле в которое нужно ввести телефон
     */
    public PhoneTextWatcherOld(EditText editText) {
        // The DEL listener is installed only if the field is empty at this point.
        this.editText = editText;
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        if (this.editText.getText().toString().length() == 0) {
            this.editText.setText(prefix);
            this.editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                            int selStart = getEditText().getSelectionStart();
                            String data = getEditText().getText().toString();
                            boolean isNumber = false;
                            // Always removes the character before the cursor, then keeps removing
                            // non-digits before it, and never goes into the prefix. With prefix
                            // "+380", "+380 (50) 1" becomes "+380 (50".
                            while (selStart > (prefix == null ? 0 : prefix.length()) &&
                                    (!isNumber || !Character.isDigit(data.charAt(selStart - 1)))) {
                                selStart--;
                                data = data.substring(0, selStart) + data.substring(selStart + 1, data.length());
                                isNumber = true;
                            }
                            cursorPos = selStart;
                            skipSelection = true;
                            getEditText().setText(data);
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
        // A tap inside the prefix moves the cursor just past it.
        this.editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefix != null && getEditText().getSelectionStart() < prefix.length()) {
                    getEditText().setSelection(prefix.length());
                }
            }
        });
        InputFilter[] filters = new InputFilter[1];
        // Sized from the mask at construction time; setMask resizes this filter.
        filters[0] = new InputFilter.LengthFilter(mask.length());
        this.editText.setFilters(filters);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * @param data телефон
     * @param mask телефоиная маска (например, +x (xxx) xxx-xx-xx)
     * @return телефон, замаскированный шаблоном
     */

    public static String applyMask(String data, String mask) {
        // Always starts with "+", so a mask that starts with "+" copies it by the equality test.
        String phone = extractDigits(data);
        String result = "";
        int i = 0;
        // Stops when either the digits or the mask run out. Extra digits are dropped, and the
        // output ends at the last digit, with no trailing literals.
        for (int j = 0; j < phone.length() && i < mask.length(); i++, j++) {
            char digit = phone.charAt(j);
            char maskChar = mask.charAt(i);
            // Digits fill letter slots. With the default mask, "380501234567" gives "+380 (50)
            // 123-45-67".
            if ((Character.isDigit(digit) && Character.isLetter(maskChar)) || digit == maskChar) {
                result += digit;
            } else if (!Character.isLetter(maskChar)) {
                result += maskChar;
                // The same digit is tried again against the next mask position.
                j--;
            }
        }
        return result;

    }

    public static String extractDigits(String data) {
        Matcher matcher = Pattern.compile("\\d").matcher(data);
        // The "+" is added even when there are no digits, so input without digits gives "+".
        String result = "+";
        while (matcher.find()) {
            result += matcher.group();
        }
        return result;
    }

    /**
     * Установка телефонной маски.
     *
     * @param mask маска телефона
     */

    public void setMask(String mask) {
        this.mask = mask;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mask.length())});
        if (rawText == null) {
            // With no text yet the mask itself is formatted, which gives "+" for the default mask.
            rawText = mask;
        }
        formattedText = applyMask(rawText, mask);
        editText.setText(formattedText);
    }

    /**
     * Установка префикса телефона, взятого из страны.
     *
     * @param country страна, из которой берется префикс
     */

    public void setCountryPrefix(Country country) {

        prefix = country.getPhonePrefix();
        editText.setText(prefix);
        editText.setSelection(prefix.length());
        // Lets a later restore of the cursor land just after the prefix.
        cursorPos = prefix.length();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // Text shorter than the prefix is put back. That setText runs this method again with the
        // full prefix before returning.
        if (prefix != null && s.length() < prefix.length()) {
            editText.setText(prefix);
            editText.setSelection(prefix.length());
            return;
        }
        rawText = s.toString();
        formattedText = applyMask(rawText, mask);

        // Detached so that setting the formatted text does not recurse.
        editText.removeTextChangedListener(this);
        editText.setText(formattedText);
        editText.addTextChangedListener(this);

        if (skipSelection) {
            // cursorPos comes from the DEL listener or from setCountryPrefix.
            int cursorPos = prefix != null && formattedText.length() < prefix.length() ? prefix.length() : this.cursorPos;
            editText.setSelection(cursorPos);
            skipSelection = false;
        } else {
            editText.setSelection(formattedText.length());
        }

        if (listener != null) {
            // Equal length means every mask slot holds a digit, because the output ends at the
            // last digit.
            filled = formattedText.length() == mask.length();
            listener.onPhoneFilled(filled);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
