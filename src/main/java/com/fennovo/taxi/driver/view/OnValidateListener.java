/*
 * Callback that reports whether a string, given with its view, passes a check.
 */
package com.fennovo.taxi.driver.view;

import android.view.View;

public interface OnValidateListener {
    boolean validate(String str, View view);
}
