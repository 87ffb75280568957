/*
 * Opens a popup anchored on a view that lists one entry per country from DriverModuleImpl. Picking
 * an entry loads that country's flag into the anchor, switches the phone watcher's prefix and
 * mask, moves the cursor to the end of the text and closes the popup.
 */
package com.fennovo.taxi.driver.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fennovo.datamodule.helper.PhoneTextWatcherOld;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.view.quickaction.QuickActionWindow;
import com.dorrolor.domainmodule.model.Country;

import java.util.List;

public class QuickActionHelper {


    /**
     * Init popup list
     */
    public static void showQuickActions(final Activity activity, final View anchor,
                                        final PhoneTextWatcherOld phoneTextWatcher) {

        int[] location = new int[2];
        anchor.getLocationInWindow(location);

        // Window coordinates plus size give the anchor's bounds; an anchor at (40, 200) of size
        // 96x48 gives Rect(40, 200, 136, 248).
        Rect rect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());

        final QuickActionWindow quickActionWindow = new QuickActionWindow(activity, anchor, rect);

        final DriverModuleImpl driverModule = DriverModuleImpl.INSTANCE;

        // Each country becomes one item.
        for (Country country : driverModule.getCountryList()) {

            quickActionWindow.addActionItem(country, R.string.quick_action_delete,
                    new QuickActionWindow.ActionItemClickListener(country) {
                        @Override
                        public void onClick(View view) {
                            // The superclass handler receives the anchor rather than the clicked
                            // view.
                            super.onClick(anchor);

                            Country selectedCountry = (Country) getItem();
                            // The anchor must be an ImageView, otherwise this cast throws
                            // ClassCastException.
                            ImageLoader.getInstance().displayImage(selectedCountry.getRetinaFlagUrl(), (ImageView) anchor);
                            phoneTextWatcher.setCountryPrefix(country);
                            phoneTextWatcher.setMask(country.getAndroidPhonePattern());

                            // Runs after the mask change so the cursor lands after the current
                            // text.
                            phoneTextWatcher.getEditText().setSelection(phoneTextWatcher.getEditText().getText().length());
                            quickActionWindow.dismiss();
                        }
                    });
        }

        quickActionWindow.show();
    }


}
