/*
 * Edit text that, when inflated from XML, colors its text and hint by the user's night mode and
 * reads two custom attributes. One attribute picks a typeface from FontHelper, and the other names
 * a key whose localized string becomes the hint. Only the constructor taking a Context and an
 * AttributeSet calls applyAttributes, so views built with the other constructors keep the default
 * colors, font and hint.
 */
package com.fennovo.taxi.driver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.helper.FontHelper;
import com.fennovo.taxi.driver.services.user.UserService;

public class EditTextStandart extends AppCompatEditText {
    /**
     * Copied from UserService when applyAttributes runs and not updated afterwards, so it stays
     * false for views built without an AttributeSet.
     */
    public boolean isDarkTheme;

    public EditTextStandart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditTextStandart(Context context) {
        super(context);
    }

    public EditTextStandart(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        isDarkTheme = UserService.getInstance().isNightMode();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewCustom);

        int attributeCount = a.getIndexCount();

        // Night mode gives a gray hint and gray text; otherwise the hint is black_transparent and
        // the text is black.
        setHintTextColor(getResources().getColor(isDarkTheme ? R.color.gray : R.color.black_transparent));
        setTextColor(getResources().getColor(!isDarkTheme ? R.color.black : R.color.gray));

        // Attribute 0 selects the font, attribute 1 holds a key of a translatable hint
        for (int i = 0; i < attributeCount; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 0:
                    // A missing value defaults to 1, which is medium. Values 3 and 6 both give
                    // light, and any value outside 1 to 6 leaves the current typeface.
                    switch (a.getInteger(0, 1)) {
                        case 1:
                            setTypeface(FontHelper.getMedium());
                            break;
                        case 2:
                            setTypeface(FontHelper.getBold());
                            break;
                        case 3:
                            setTypeface(FontHelper.getLight());
                            break;
                        case 4:
                            setTypeface(FontHelper.getRegular());
                            break;
                        case 5:
                            setTypeface(FontHelper.getLightItalic());
                            break;
                        case 6:
                            setTypeface(FontHelper.getLight());
                            break;
                    }
                    break;
                case 1:
                    // Cleared first so a failed lookup leaves an empty hint rather than the hint
                    // the XML gave.
                    setHint("");
                    try {
                        String id = a.getString(attr);

                        setHint(DriverModuleImpl.INSTANCE.localize(id));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        // Returns the TypedArray to the system; it must not be read after this.
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
