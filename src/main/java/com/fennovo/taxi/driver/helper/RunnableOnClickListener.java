/*
 * Click listener that only runs the assigned runnable and does not dismiss the dialog itself. The
 * runnable must be set before any click.
 */
package com.fennovo.taxi.driver.helper;

import android.content.DialogInterface;

class RunnableOnClickListener implements DialogInterface.OnClickListener {

    public Runnable runnable;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        runnable.run();
    }
}
