/*
 * Settings screen for notification feedback: three toggles (sound, vibration, accept) and one
 * spinner row per NotificationSound value for choosing its sound. Toggle states are read from
 * SoundService when the view is created. Each click flips the selected state, writes it back to
 * SoundService and sends an analytics event. fillSoundsConfigurationView builds the spinner rows;
 * a tag flag on each spinner makes the first selection callback do nothing, so saving,
 * startService and reporting follow only later selections.
 */
package com.fennovo.taxi.driver.fragment.user.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.adapter.SoundNotificationAdapter;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.Analytics;
import com.fennovo.taxi.driver.helper.view.CustomSpinnerSelection;
import com.fennovo.taxi.driver.services.sound.NotificationSound;
import com.fennovo.taxi.driver.services.sound.Sound;
import com.fennovo.taxi.driver.services.sound.SoundModel;
import com.fennovo.taxi.driver.services.sound.SoundService;
import com.fennovo.taxi.driver.view.TopBar;

import java.util.HashMap;
import java.util.Map;

public class NotificationsFragment extends BaseFragment implements View.OnClickListener {

    private ImageView mToggleButtonSound;
    private ImageView mToggleButtonVibro;
    private ImageView mToggleButtonAccept;
    private LinearLayout mLinearLayoutSoundsContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notifications, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToggleButtonSound = (ImageView) view.findViewById(R.id.fragment_notifications_toggle_sound);
        mToggleButtonVibro = (ImageView) view.findViewById(R.id.fragment_notifications_toggle_vibro);
        mLinearLayoutSoundsContainer = (LinearLayout) view.findViewById(R.id.fragment_notifications_layout_sounds_content);
        mToggleButtonAccept = (ImageView) view.findViewById(R.id.fragment_notifications_toggle_accept);

        // The ImageView's selected state is the on/off value itself; no separate boolean is kept.
        mToggleButtonSound.setSelected(SoundService.isSoundEnabled());
        mToggleButtonVibro.setSelected(SoundService.isVibroEnabled());
        mToggleButtonAccept.setSelected(SoundService.isAcceptEnabled());

        mToggleButtonSound.setOnClickListener(this);
        mToggleButtonVibro.setOnClickListener(this);
        mToggleButtonAccept.setOnClickListener(this);

        new TopBar(view, R.id.top_bar_frame, this.getActivity(),
                OrmHelper.getString(R.string.fragment_notifications_title));

        fillSoundsConfigurationView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_notifications_toggle_sound:
                // The state is flipped first and read back afterwards, so SoundService and the
                // "toggled" entry both get the new value. The anonymous HashMap subclass fills
                // that single entry in its instance initializer.
                mToggleButtonSound.setSelected(!mToggleButtonSound.isSelected());
                SoundService.setSoundEnabled(mToggleButtonSound.isSelected());
                Analytics.sendEvent(getActivity(), "Set_Sound_On", new HashMap() {{
                    put("toggled", mToggleButtonSound.isSelected());
                }});
                break;
            case R.id.fragment_notifications_toggle_vibro:
                mToggleButtonVibro.setSelected(!mToggleButtonVibro.isSelected());
                SoundService.setVibroEnabled(mToggleButtonVibro.isSelected());
                Analytics.sendEvent(getActivity(), "Set_Vibration_On", new HashMap() {{
                    put("toggled", mToggleButtonVibro.isSelected());
                }});
                break;
            case R.id.fragment_notifications_toggle_accept:
                mToggleButtonAccept.setSelected(!mToggleButtonAccept.isSelected());
                SoundService.setAcceptEnabled(mToggleButtonAccept.isSelected());
                Analytics.sendEvent(getActivity(), "Set_Accept_Sound_On", new HashMap() {{
                    put("toggled", mToggleButtonAccept.isSelected());
                }});
                break;
        }
    }

    private void fillSoundsConfigurationView() {
        // Clearing first means a repeated call replaces the rows instead of adding duplicates.
        mLinearLayoutSoundsContainer.removeAllViews();
        // Builds one row per enum constant, in declaration order.
        for (final NotificationSound notificationSound : NotificationSound.values()) {
            Sound selectedSound = SoundService.getSelectedSound(notificationSound);

            // View
            View viewSoundNotification = getActivity().getLayoutInflater().inflate(R.layout.view_sound_notification, null);
            TextView textViewTitle = (TextView) viewSoundNotification.findViewById(R.id.view_sound_notification_title);
            final CustomSpinnerSelection spinner = (CustomSpinnerSelection) viewSoundNotification
                    .findViewById(R.id.view_sound_notification_spinner);
            textViewTitle.setText(notificationSound.getNotificationName());

            // Adapter
            final SoundNotificationAdapter adapter = new SoundNotificationAdapter(getActivity(), notificationSound.getSounds());
            spinner.setAdapter(adapter);
            // The plain tag holds the notification kind, which the listener reads back when a new
            // sound is chosen.
            spinner.setTag(notificationSound);
            // The initial position comes from the stored selection, set before the listener is
            // attached.
            spinner.setSelection(notificationSound.getSoundIndex(selectedSound));
            // A keyed tag set to true marks the pending initial callback that Android's Spinner
            // delivers for its first selection. The listener only clears the flag on that call.
            spinner.setTag(R.id.KEY_SPINNER_INITIAL_METHOD_CALL, true);

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // The unboxing cast relies on the keyed tag having been set above; a missing
                    // tag would be null and throw here.
                    boolean isInitialMethodCall = (boolean) spinner.getTag(R.id.KEY_SPINNER_INITIAL_METHOD_CALL);
                    if (isInitialMethodCall) {
                        spinner.setTag(R.id.KEY_SPINNER_INITIAL_METHOD_CALL, false);
                    } else {
                        NotificationSound notificationSound1 = (NotificationSound) spinner.getTag();
                        SoundModel selectedSoundModel = (SoundModel) adapter.getItem(position);
                        // Stores the chosen sound type for this notification kind, then calls
                        // startService for that kind.
                        SoundService.saveSoundSelection(notificationSound1, selectedSoundModel.getSoundType());
                        SoundService.startService(notificationSound1);

                        // The position is sent 1-based: the third item, at position 2, is reported
                        // as "3".
                        flurrySetSoundValue(selectedSoundModel.toString(), String.valueOf(position + 1));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {

                }
            });

            // Add view to layout
            mLinearLayoutSoundsContainer.addView(viewSoundNotification);
        }
    }

    /**
     * Builds a two-entry string map, the sound model's toString as "sound_type" and the 1-based
     * position as "value", and sends it as the "Set_Sound_Value" event.
     */
    private void flurrySetSoundValue(String soundType, String value) {
        Map<String, String> params = new HashMap<>();
        params.put("sound_type", soundType);
        params.put("value", value);
        Analytics.sendEvent(getActivity(), "Set_Sound_Value", params);
    }

}
