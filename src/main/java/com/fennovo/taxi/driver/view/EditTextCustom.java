/*
 * A text field that draws a status icon at its right edge, choosing a filled or required bitmap
 * from the result of an optional validator run on every text change. Its appearance follows the
 * night-mode setting read once at construction. Focus changes swap the background and text colour,
 * request the keyboard on gain, and move the cursor to the end. The icon is drawn only while a
 * validator is set, so fields without one show no icon.
 */
package com.fennovo.taxi.driver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.helper.FontHelper;
import com.fennovo.taxi.driver.services.user.UserService;

public class EditTextCustom extends AppCompatEditText {

    public OnValidateListener validateListener;

    public Bitmap requiredIcon;
    public Bitmap filledIcon;
    public boolean darkMode;
    public boolean filled;

    public Context context;

    /**
     * Each bitmap is decoded at most once; later calls find the fields non-null and do nothing, so
     * onDraw can call this on every frame cheaply.
     */
    private void decodeIcons() {
        if (requiredIcon == null) {
            requiredIcon = BitmapFactory.decodeResource(getResources(), R.drawable.input_required);
        }
        if (filledIcon == null) {
            filledIcon = BitmapFactory.decodeResource(getResources(), R.drawable.input_filled);
        }
    }

    /**
     * With night mode on, text turns white here. Otherwise the XML or theme colour stays until the
     * first focus change sets it.
     */
    public final void applyAttributes(final Context context, final AttributeSet attributeSet) {
        decodeIcons();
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
                    // Font codes: 1 regular, 2 bold, 3 light, 4 medium, 5 light italic, 6 light.
                    // Any other value keeps the current typeface.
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
                    // The hint is cleared first, so a failing localisation leaves an empty hint
                    // rather than the XML text.
                    this.setHint("");
                    try {
                        String key = typedArray.getString(attr);
                        this.setHint(DriverModuleImpl.INSTANCE.localize(key));
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                default:
                    break;
            }
        }
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (validateListener != null) {
            // Icons are decoded here when applyAttributes did not run, as with the one- and
            // three-argument constructors.
            decodeIcons();
            Bitmap image = filled ? filledIcon : requiredIcon;
            // x places the icon one icon-width in from the right edge: a width of 600 and an icon
            // of 40 give x 520, so the icon spans 520 to 560. y centres it with integer division:
            // a height of 100 and an icon of 40 give 50 - 20 = 30.
            canvas.drawBitmap(image,
                    getWidth() - image.getWidth() * 2,
                    getHeight() / 2 - image.getHeight() / 2,
                    null);
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // darkMode is false for the one- and three-argument constructors, so they get the light
        // backgrounds and colours here. Focused text is red_medium in both modes.
        if (darkMode) {
            this.setBackgroundResource(focused ? R.drawable.input_focused_dark_9patch : R.drawable.input_dark_9patch);
            this.setTextColor(getResources().getColor(focused ? R.color.red_medium : R.color.white));
        } else {
            this.setBackgroundResource(focused ? R.drawable.input_focused_9patch : R.drawable.input_9patch);
            this.setTextColor(getResources().getColor(focused ? R.color.red_medium : R.color.black));
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
        // This runs on both gain and loss of focus, placing the cursor after the last character.
        if (getText() != null) {
            this.setSelection(getText().toString().length());
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // filled is updated before the superclass callback, and the next draw picks the icon from
        // it; a validator returning true switches the icon to filledIcon.
        if (validateListener != null)
            filled = validateListener.validate(text.toString(), EditTextCustom.this);
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public void setOnValidateListener(final OnValidateListener validateListener) {
        this.validateListener = validateListener;
    }

    public EditTextCustom(Context context) {
        super(context);
        this.context = context;
    }

    public EditTextCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor applies the XML attributes; other constructors decode the icons on draw.
        applyAttributes(context, attrs);
        this.context = context;
    }

    public EditTextCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
}
