/*
 * Shows the start screen: it always installs a StartFragment in the content container and,
 * depending on the intent extras, first opens the sign-in screen or shows a message about a
 * discarded registration. A new intent replaces the stored one and recreates the activity so the
 * same handling runs again.
 */
package com.fennovo.taxi.driver.mvp.start;

import android.content.Intent;
import android.os.Bundle;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.BaseActivity;
import com.fennovo.taxi.driver.mvp.auth.SignInActivity;

import com.fennovo.taxi.driver.fragment.auth.StartFragment;
import com.fennovo.taxi.driver.helper.AlertDialogHelper;

public class StartActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getBoolean yields false for a missing key, so only an explicit true opens
            // SignInActivity, which starts on top while this activity still installs its fragment
            // below.
            if (bundle.getBoolean("KEY_EXTRA_SIGN_IN_FLAG")) {
                startActivity(new Intent(this, SignInActivity.class));
            } else {
                boolean registrationDiscarded = bundle.getBoolean("key_extra_registration_discarded");
                String registrationDiscardedMessage = bundle.getString("key_extra_registration_discarded_message");
                // The dialog needs both the discarded flag and a non-empty message; a flag without
                // text shows nothing.
                if (registrationDiscarded &&
                        (registrationDiscardedMessage != null) && !registrationDiscardedMessage.equals("")) {
                    AlertDialogHelper.getInstance().showMessage(this, registrationDiscardedMessage);
                }
            }
        }
        StartFragment fragment = new StartFragment();
        this.getSupportFragmentManager().beginTransaction().replace(R.id.container_fragment_content, fragment).commit();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Any new intent rebuilds the activity, so onCreate runs again with its extras and replaces
        // the fragment.
        recreate();
    }
}
