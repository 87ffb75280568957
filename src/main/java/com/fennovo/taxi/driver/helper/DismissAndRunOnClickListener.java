/*
 * Click listener that dismisses the dialog first and then runs the assigned runnable. The runnable
 * must be set before any click.
 */
package com.fennovo.taxi.driver.helper;

import android.content.DialogInterface;

class DismissAndRunOnClickListener implements DialogInterface.OnClickListener {

    public Runnable runnable;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        runnable.run();
    }
}
