/*
 * A phone-entry text field that styles itself for the user's night-mode setting, takes its font
 * and localised hint from XML, and reports each text change to an optional validator. Styling
 * happens only in the two-argument constructor; the other constructors leave darkMode false and
 * keep the default colours. Gaining focus asks the input method to show the keyboard. The
 * validator's answer is stored in valid.
 */
package com.fennovo.taxi.driver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.helper.FontHelper;
import com.fennovo.taxi.driver.services.user.UserService;

public class EditTextAuthPhone extends AppCompatEditText {

    public OnValidateListener validateListener;

    public boolean hintEnabled;
    public boolean darkMode;
    public boolean valid;

    public Context context;

    /**
     * hintEnabled starts true and is overwritten only when isIconEnabled appears in the XML. Night
     * mode is read once here, so a later change of the setting does not restyle an existing field.
     */
    public final void applyAttributes(final Context context, final AttributeSet attributeSet) {
        hintEnabled = true;
        darkMode = UserService.getInstance().isNightMode();
        if (darkMode) {
            this.setTextColor(getResources().getColor(R.color.white));
        }
        this.setHintTextColor(getResources().getColor(darkMode ? R.color.gray : R.color.black_transparent));
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TextViewCustom);
        for (int i = 0; i < typedArray.getIndexCount(); ++i) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.TextViewCustom_fontt:
                    // Same font numbering as the other custom fields: 1 regular, 2 bold, 3 light,
                    // 4 medium, 5 light italic, 6 light. Any other value leaves the typeface
                    // unchanged.
                    int fontNumber = typedArray.getInteger(R.styleable.TextViewCustom_fontt, 1);
                    switch (fontNumber) {
                        case 1:
                            this.setTypeface(FontHelper.getRegular());
                            break;
                        case 2:
                            this.setTypeface(FontHelper.getBold());
                            break;
                        case 3:
                            this.setTypeface(FontHelper.getLight());
                            break;
                        case 4:
                            this.setTypeface(FontHelper.getMedium());
                            break;
                        case 5:
                            this.setTypeface(FontHelper.getLightItalic());
                            break;
                        case 6:
                            this.setTypeface(FontHelper.getLight());
                            break;
                        default:
                            break;
                    }
                    break;
                case R.styleable.TextViewCustom_hint:
                    // The hint is cleared before the lookup, so a failed localisation leaves an
                    // empty hint instead of the XML value.
                    this.setHint("");
                    try {
                        String key = typedArray.getString(attr);
                        this.setHint(DriverModuleImpl.INSTANCE.localize(key));
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    break;
                case R.styleable.TextViewCustom_isIconEnabled:
                    hintEnabled = typedArray.getBoolean(attr, true);
                    break;
                default:
                    break;
            }
        }
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is requested only on focus gain; losing focus does not hide it.
        if (focused) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Validation runs once per text change, before the superclass callback. With no listener,
        // valid keeps its last value, which is false initially.
        if (validateListener != null)
            valid = validateListener.validate(text.toString(), EditTextAuthPhone.this);
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    /**
     * This replaces any earlier listener. Passing null stops validation and leaves valid at its
     * last value.
     */
    public void setOnValidateListener(final OnValidateListener validateListener) {
        this.validateListener = validateListener;
    }

    public EditTextAuthPhone(Context context) {
        super(context);
        this.context = context;
    }

    public EditTextAuthPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are applied before the context field is set; applyAttributes uses its
        // parameter, not the field.
        applyAttributes(context, attrs);
        this.context = context;
    }

    public EditTextAuthPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
}
