/*
 * Six-digit code entry built from single-character fields that move focus forward as digits are
 * typed and back on delete, and that pass the joined code to a listener once every field has text.
 * The constructor inflates the layout, collects the fields in order, wires navigation through
 * linkAll, then adds a code-filled watcher and an error watcher to each field. On each field these
 * watchers run in the order they were added, so the focus move happens before the filled check.
 * setError turns every field red and sets a flag; the next text change in any field calls
 * clearError, which restores the normal selector background.
 */
package com.fennovo.taxi.driver.view.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennovo.taxi.driver.R;

import java.util.ArrayList;
import java.util.List;

public class OkkoPinCodeView extends FrameLayout {

    public List<EditText> editTexts;
    public OnCodeFilledListener codeFilledListener;

    public boolean error = false;

    public OkkoPinCodeView(@NonNull Context context) {
        this(context, null);
    }

    public OkkoPinCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("all")
    public OkkoPinCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.okko_code_edit_text, this);
        editTexts = new ArrayList<>();
        editTexts.add((EditText) findViewById(R.id.et_1));
        editTexts.add((EditText) findViewById(R.id.et_2));
        editTexts.add((EditText) findViewById(R.id.et_3));
        editTexts.add((EditText) findViewById(R.id.et_4));
        editTexts.add((EditText) findViewById(R.id.et_5));
        editTexts.add((EditText) findViewById(R.id.et_6));
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout_code);
        // The inner code layout takes the background this view was given, so a background set on
        // the view shows behind the fields.
        linearLayout.setBackground(getBackground());

        // linkAll reads the neighbours at index i+1 and i-1, so it needs at least two fields in
        // the list.
        linkAll();

        for (EditText edit : editTexts) {
            setOnCodeFilledListener(edit);
            setOnErrorChangeListener(edit);
        }
    }

    public void setOnCodeFilledListener(OnCodeFilledListener listener) {
        codeFilledListener = listener;
    }

    /**
     * Joins the field texts in list order, so fields holding 1, 2, 3, 4, 5, 6 give 123456.
     */
    private String getCode() {
        StringBuilder builder = new StringBuilder(4);
        for (EditText edit : editTexts) {
            builder.append(edit.getText().toString());
        }
        return builder.toString();
    }

    private void setOnCodeFilledListener(@NonNull final EditText edit) {
        edit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                // Any empty field ends the check, so the listener fires only when all six fields
                // have text, and it fires again on each later change that leaves them all filled.
                for (EditText astot : editTexts) {
                    if (TextUtils.isEmpty(astot.getText())) {
                        return;
                    }
                }

                if (codeFilledListener != null) {
                    codeFilledListener.onCodeFilled(getCode());
                }
            }
        });
    }

    private void setOnErrorChangeListener(EditText edit) {
        edit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.onTextChanged(charSequence, i, i1, i2);
                // The flag keeps clearError from resetting the backgrounds on every keystroke
                // while no error is shown.
                if (error) {
                    clearError();
                }

            }
        });

    }

    public Boolean isError() {
        return error;
    }

    public void clearError() {
        error = false;
        for (EditText edi : editTexts) {
            edi.setBackgroundResource(R.drawable.selector_auth_code);
        }
    }

    public interface OnCodeFilledListener {

        void onCodeFilled(String phoneCode);
    }

    /**
     * digitField1 and digitField3 are the fields before and after digitField2 and are null at the
     * ends of the row.
     */
    public final void linkEditText(EditText digitField1, EditText digitField2, EditText digitField3) {
        digitField2.addTextChangedListener(new PassCodeTextWatcher(digitField2, digitField3));

        // Если стирают число, то перекидываем курсов в предыдущий элемент
        digitField2.setOnKeyListener(new DeleteDigitListener(digitField2, digitField1));
        // При получении фокуса очищаем поле, чтобы можно было ввести новую цифру
        digitField2.setOnFocusChangeListener(new RemoveTextOnFocusListener());
    }

    public final void linkAll() {
        int end = editTexts.size();
        for (int i = 0; i < end; i++) {
            EditText et = editTexts.get(i);
            // Every field but the last offers Next on the keyboard; the last offers Done.
            if (i == 0) {
                linkEditText(null, et, editTexts.get(i + 1));
                setImeAction(et, EditorInfo.IME_ACTION_NEXT);
            } else if (i == end - 1) {
                linkEditText(editTexts.get(i - 1), et, null);
                setImeAction(et, EditorInfo.IME_ACTION_DONE);
            } else {
                linkEditText(editTexts.get(i - 1), et, editTexts.get(i + 1));
                setImeAction(et, EditorInfo.IME_ACTION_NEXT);
            }
        }
    }

    public class PassCodeTextWatcher extends SimpleTextWatcher {

        public final EditText currentField;
        public final EditText nextField;

        public PassCodeTextWatcher(EditText currentField, EditText nextField) {
            this.currentField = currentField;
            this.nextField = nextField;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks the field's whole text rather than the change, so focus moves whenever an
            // edit leaves exactly one character; the last field has no next field and keeps focus.
            if (currentField.getText().length() == 1) {
                if (nextField != null) {
                    nextField.requestFocus();
                }
            }
        }
    }

    public class DeleteDigitListener implements OnKeyListener {

        public final EditText currentField;
        public final EditText previousField;
        public int lastLength;

        public DeleteDigitListener(EditText currentField, EditText previousField) {
            this.currentField = currentField;
            this.previousField = previousField;
        }

        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            if (previousField != null && i == KeyEvent.KEYCODE_DEL) {
                switch (keyEvent.getAction()) {
                    case KeyEvent.ACTION_DOWN:
                        // The length is taken before the delete is applied, so ACTION_UP can tell
                        // whether the field was already empty. Example: with 5 in the field, the
                        // first Delete records 1 and only erases the digit; a second Delete
                        // records 0 and moves focus to the previous field.
                        lastLength = currentField.getText().length();
                        break;
                    case KeyEvent.ACTION_UP:
                        if (lastLength == 0) {
                            previousField.requestFocus();
                        }
                }
            }

            // Returning false lets the edit text still process the key itself.
            return false;
        }
    }

    public static class RemoveTextOnFocusListener implements OnFocusChangeListener {

        private RemoveTextOnFocusListener() {
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            EditText editText = (EditText) view;
            if (hasFocus) {
                // Clearing on focus means a digit typed into a revisited field replaces the old
                // one instead of being appended.
                editText.setHint(null);
                editText.setText(null);
            }
        }
    }

    public void setError() {
        this.error = true;
        for (EditText edit : editTexts) {
            edit.setBackgroundResource(R.drawable.bg_et_auth_red);
        }


    }

    public void setTextColor(int color) {
        for (EditText edit : editTexts) {
            edit.setTextColor(color);
        }
    }

    public void setDescriptionVisibility(boolean isActive) {
    }

    public void setCode(String smsCode) {

        // An empty code clears all six fields and puts focus on the first; it then reaches the
        // length check below and returns.
        if (smsCode.isEmpty()) {
            for (int i = 0; i < 6; i++) {
                editTexts.get(i).setText("");
            }
            editTexts.get(0).requestFocus();
        }
        if (smsCode.length() != 6) {
            return;
        }

        // Each set fires the same watchers as typing, so focus moves forward field by field and
        // the filled check runs after every digit.
        for (int i = 0; i < 6; i++) {
            EditText editText = editTexts.get(i);
            editText.setText(String.valueOf(smsCode.charAt(i)));
        }
    }

    public class SimpleTextWatcher implements TextWatcher {
        SimpleTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    public final void setImeAction(EditText et, int action) {
        // IME_FLAG_NO_FULLSCREEN keeps the keyboard from switching to a full-screen extracted
        // editor, as it can in landscape.
        et.setImeOptions(action | EditorInfo.IME_FLAG_NO_FULLSCREEN);
    }
}
