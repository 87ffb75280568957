/*
 * Text view that, when inflated from XML outside the layout editor, reads two custom attributes.
 * One attribute picks a typeface from FontHelper, and the other names a key whose localized string
 * becomes the text. The constructor without an AttributeSet and the three-argument constructor
 * apply neither.
 */
package com.fennovo.taxi.driver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.helper.FontHelper;

public class TextViewCustom extends AppCompatTextView {
    public TextViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextViewCustom(Context context) {
        super(context);
    }

    public TextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor preview, so the preview shows the view without these
        // lookups.
        if (!isInEditMode()) applyAttributes(context, attrs);
    }

    public final AttributeSet applyAttributes(Context context, AttributeSet attrs) {

        // Must be paired with the recycle call below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewCustom);

        // Attribute 0 selects the font, attribute 1 holds a key of a translatable text
        int attributeCount = a.getIndexCount();
        for (int i = 0; i < attributeCount; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 0:
                    // Same mapping as the edit text: a missing value means 1, which is medium; 3
                    // and 6 both give light; other values keep the typeface.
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
                    // Cleared first so a failed lookup leaves empty text rather than the text the
                    // XML gave.
                    setText("");
                    try {
                        String id = a.getString(attr);
                        setText(DriverModuleImpl.INSTANCE.localize(id));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        a.recycle();

        // Returns the same AttributeSet it was given.
        return attrs;
    }
}
