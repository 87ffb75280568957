/*
 * Click listener that dismisses the dialog and then finishes the assigned activity. The activity
 * must be set before any click.
 */
package com.fennovo.taxi.driver.helper;

import android.app.Activity;
import android.content.DialogInterface;

class FinishActivityOnClickListener implements DialogInterface.OnClickListener {

    public Activity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        activity.finish();
    }
}
