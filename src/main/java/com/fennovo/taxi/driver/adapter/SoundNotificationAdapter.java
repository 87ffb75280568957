/*
 * Spinner adapter that lists SoundModel entries for notification sounds. It passes context and
 * items to CustomSpinnerAdapter and has no placeholder entry.
 */
package com.fennovo.taxi.driver.adapter;

import android.content.Context;

import com.fennovo.taxi.driver.services.sound.SoundModel;

import java.util.List;

public class SoundNotificationAdapter  extends CustomSpinnerAdapter<SoundModel> {
    public SoundNotificationAdapter(Context context, List<SoundModel> items) {
        super(context, items);
    }

    @Override
    public boolean hasPlaceholder() {
        return false;
    }
}
