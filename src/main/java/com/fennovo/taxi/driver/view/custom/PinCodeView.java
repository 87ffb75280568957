/*
 * Four-digit code entry with a description line, using the same focus-forward, delete-back field
 * wiring as the six-digit view plus background tints that show state. The field to be typed next
 * is tinted accent and the others grey, and the whole row turns red on error, green on success or
 * grey on reset, each with matching description text. The constructor picks one text color for
 * night or day mode and uses it for the description and the digits. Any text change while the
 * error flag is set runs resetState.
 */
package com.fennovo.taxi.driver.view.custom;

import android.content.Context;
import android.graphics.PorterDuff;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.services.user.UserService;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class PinCodeView extends FrameLayout {

    public List<EditText> editTexts;
    public OnCodeFilledListener codeFilledListener;
    public TextView descriptionView;
    public boolean error = false;

    public PinCodeView(@NonNull Context context) {
        this(context, null);
    }

    public PinCodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("all")
    public PinCodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.view_pass_code_edit_text, this);
        descriptionView = (TextView) findViewById(R.id.codeDescriptionTv);

        // Day mode uses colorPrimaryDark; when the user service reports night mode, orange_night
        // is used instead.
        boolean isNightMode = UserService.getInstance().isNightMode();
        int color = ContextCompat.getColor(descriptionView.getContext(), R.color.colorPrimaryDark);
        if (isNightMode) {
            color = ContextCompat.getColor(descriptionView.getContext(), R.color.orange_night);
        }
        descriptionView.setTextColor(color);
        editTexts = new ArrayList<>();
        editTexts.add((EditText) findViewById(R.id.et_1));
        editTexts.add((EditText) findViewById(R.id.et_2));
        editTexts.add((EditText) findViewById(R.id.et_3));
        editTexts.add((EditText) findViewById(R.id.et_4));
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.layout_code);
        linearLayout.setBackground(getBackground());

        // linkAll runs before the filled and error watchers are added, so on each field the
        // navigation watcher runs first.
        linkAll();

        for (EditText edit : editTexts) {
            setOnCodeFilledListener(edit);
            setTextColor(color);
            setOnErrorChangeListener(edit);
        }
    }

    public void setOnCodeFilledListener(OnCodeFilledListener listener) {
        codeFilledListener = listener;
    }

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

                // Returns on the first empty field, so the listener gets the code only when all
                // four fields have text; fields holding 1, 2, 3, 4 give 1234.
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
                // Only a set error flag triggers resetState, so ordinary typing does not rewrite
                // the description text or the tints.
                if (error) {
                    resetState();
                }

            }
        });

    }

    public interface OnCodeFilledListener {

        void onCodeFilled(String phoneCode);
    }

    public final void linkEditText(EditText digitField1, EditText digitField2, EditText digitField3) {
        // digitField1 and digitField3 are the neighbours before and after digitField2 and are null
        // at the ends of the row.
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
            // The first field reads index i+1, so linkAll needs at least two fields.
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

        public EditText currentField;
        public EditText nextField;

        public PassCodeTextWatcher(EditText currentField, EditText nextField) {
            this.currentField = currentField;
            this.nextField = nextField;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Once the edit leaves one character, focus and the accent tint go to the next field;
            // the last field has no next field, so nothing is highlighted.
            if (currentField.getText().length() == 1) {
                if (nextField != null) {
                    nextField.requestFocus();
                    nextField.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
                }

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after onTextChanged on every change, clears included, and greys every field
            // except nextField, so the accent set just above survives; for the last field
            // nextField is null and all four turn grey.
            for (EditText edi : editTexts) {
                if (edi != nextField) {
                    edi.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.inactive_code_grey), PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    public class DeleteDigitListener implements OnKeyListener {

        public EditText currentField;
        public EditText previousField;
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
                        // The length is recorded before the delete applies, and a field that was
                        // already empty at the press moves focus back on release. Example: with 7
                        // in the field, one Delete records 1 and erases it; the next records 0 and
                        // jumps back.
                        lastLength = currentField.getText().length();
                        break;
                    case KeyEvent.ACTION_UP:
                        if (lastLength == 0) {
                            previousField.requestFocus();
                            // Every field but the newly focused one is greyed; that field keeps
                            // whatever tint it already had.
                            for (EditText edi : editTexts) {
                                if (edi != previousField) {
                                    edi.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.inactive_code_grey), PorterDuff.Mode.SRC_ATOP);
                                }
                            }
                        }
                }
            }

            // Not consuming the key lets the edit text carry out the deletion itself.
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
                editText.setHint(null);
                // The field is cleared on focus so a new digit replaces the old one; the X hint
                // marks the field again once it loses focus.
                editText.setText(null);
            } else {
                editText.setHint("X");
            }
        }
    }

    /**
     * Called by the error watcher; restores the grey tint and the enter-code prompt.
     */
    public void resetState() {
        this.error = false;
        for (EditText edit : editTexts) {
            tintBackground(edit, R.color.inactive_code_grey);
        }
        descriptionView.setText(DriverModuleImpl.INSTANCE.getString(R.string.v2_enter_sms_code));
    }

    /**
     * Tints every field red and shows the error text, which stay until the next edit in any field.
     */
    public void setError() {
        this.error = true;
        for (EditText edit : editTexts) {
            tintBackground(edit, R.color.red_another);
        }
        descriptionView.setText(DriverModuleImpl.INSTANCE.getString(R.string.v2_sms_error));

    }

    /**
     * Clears the error flag, so later edits keep the green tint until something else retints the
     * fields.
     */
    public void showSuccess() {
        this.error = false;
        for (EditText edit : editTexts) {
            tintBackground(edit, R.color.green_dark);
        }
        descriptionView.setText(DriverModuleImpl.INSTANCE.getString(R.string.v2_sms_success));
    }

    public void setTextColor(int color) {
        for (EditText edit : editTexts) {
            edit.setTextColor(color);
        }
    }

    public void setDescriptionVisibility(boolean isActive) {
        descriptionView.setVisibility(isActive ? VISIBLE : GONE);
    }

    public void setCode(String smsCode) {
        // Only a code of exactly four characters is applied; anything else, an empty string
        // included, leaves the fields as they are.
        if (smsCode.length() != 4) {
            return;
        }

        // Each set fires the same watchers as typing, so focus and the accent move forward and the
        // filled listener can report the code.
        for (int i = 0; i < 4; i++) {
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

    public final void tintBackground(EditText et, int color) {
        // SRC_ATOP paints the color over the background's opaque pixels, so the drawable keeps its
        // shape and only its color changes.
        et.getBackground().setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_ATOP);
    }
}
