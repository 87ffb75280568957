/*
 * A button that, when inflated from XML outside the layout editor, takes its typeface from a
 * numeric font attribute and its text from a localisation key. The styled attributes are read only
 * in the two-argument constructor. The one- and three-argument constructors leave the platform
 * defaults in place.
 */
package com.fennovo.taxi.driver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.helper.FontHelper;

public class ButtonCustom extends AppCompatButton {

    /**
     * Only attributes actually present in the XML are visited. The fontt codes map as 1 regular, 2
     * bold, 3 light, 4 medium, 5 light italic and 6 light; any other number keeps the current
     * typeface.
     */
    public final void applyAttributes(final Context context, final AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TextViewCustom);
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.TextViewCustom_fontt:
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
                    // The text is cleared first, so if the lookup throws, the button shows empty
                    // text rather than the XML value.
                    this.setText("");
                    try {
                        String key = typedArray.getString(attr);
                        this.setText(DriverModuleImpl.INSTANCE.localize(key));
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                default:
                    break;
            }
        }
        // The TypedArray must be recycled after the loop, and nothing reads it afterwards.
        typedArray.recycle();
    }

    public ButtonCustom(Context context) {
        super(context);
    }

    public ButtonCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is skipped in the layout editor, so the font helper and localisation are not called
        // there.
        if (!isInEditMode())
            applyAttributes(context, attrs);
    }

    public ButtonCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
