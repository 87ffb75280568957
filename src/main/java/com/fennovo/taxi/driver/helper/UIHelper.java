package com.fennovo.taxi.driver.helper;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * Gives text views the look of a link (underlined), for phone numbers and "no SMS?" style links.
 */
public class UIHelper {

    public static UIHelper instance;

    public static UIHelper getInstance() {
        if (instance == null) {
            instance = new UIHelper();
        }
        return instance;
    }

    public void makeTextViewHyperlink(TextView textView) {
        if (textView != null)
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void applyLinkStyle(TextView textView) {
        makeTextViewHyperlink(textView);
    }

    public void applyStyle(TextView textView) {
        makeTextViewHyperlink(textView);
    }
}
