/*
 * A password field that draws a lock icon near its left edge and a filled or required status icon
 * near its right edge, the latter chosen by an optional validator on each text change. Every
 * constructor runs applyAttributes, so the three bitmaps, night-mode text colours, font and
 * localised hint are set up before the first draw. Focus changes switch between two left-padded
 * backgrounds and red or black text, and request the keyboard on gain.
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

public class EditTextPassword extends AppCompatEditText {

    public OnValidateListener validateListener;

    public Bitmap passwordIcon;
    public Bitmap requiredIcon;
    public Bitmap filledIcon;
    public boolean darkMode;
    public boolean filled;

    public Context context;

    /**
     * Bitmaps are decoded only while their fields are null, so repeated calls do not decode again.
     * The one-argument constructor passes a null attribute set, so that field gets the icons and
     * colours but no font or hint from XML.
     */
    public final void applyAttributes(final Context context, final AttributeSet attributeSet) {
        if (passwordIcon == null) {
            passwordIcon = BitmapFactory.decodeResource(getResources(), R.drawable.input_password);
        }
        if (requiredIcon == null) {
            requiredIcon = BitmapFactory.decodeResource(getResources(), R.drawable.input_required);
        }
        if (filledIcon == null) {
            filledIcon = BitmapFactory.decodeResource(getResources(), R.drawable.input_filled);
        }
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
                    // The hint is cleared before the lookup, so a throwing localisation leaves it
                    // empty.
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
        // All three icons exist only if applyAttributes ran, which every constructor does. The
        // lock icon sits at x equal to its own width and is vertically centred.
        canvas.drawBitmap(passwordIcon,
                passwordIcon.getWidth(),
                getHeight() / 2 - passwordIcon.getHeight() / 2,
                null);
        // Without a validator, filled stays false and the required icon is drawn. The right icon
        // sits one icon-width in from the edge: a width of 600 and an icon of 40 give x 520.
        Bitmap image = filled ? filledIcon : requiredIcon;
        canvas.drawBitmap(image,
                getWidth() - image.getWidth() * 2,
                getHeight() / 2 - image.getHeight() / 2,
                null);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Unlike the other fields, this does not check darkMode: on blur the text turns black even
        // when applyAttributes had set it white.
        this.setBackgroundResource(focused ? R.drawable.input_focussed_with_left_padding : R.drawable.input_with_left_padding);
        this.setTextColor(getResources().getColor(focused ? R.color.red_medium : R.color.black));
        // Only focus gain asks the input method for the keyboard; blur does not hide it.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (validateListener != null)
            filled = validateListener.validate(text.toString(), EditTextPassword.this);
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    public void setOnValidateListener(final OnValidateListener validateListener) {
        this.validateListener = validateListener;
    }

    public EditTextPassword(Context context) {
        super(context);
        // null is passed because this constructor has no attribute set, and applyAttributes still
        // decodes the icons that onDraw needs.
        applyAttributes(context, null);
        this.context = context;
    }

    /**
     * Applies the XML attributes and decodes the icons.
     */
    public EditTextPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
        this.context = context;
    }

    public EditTextPassword(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
        this.context = context;
    }
}
