/*
 * Shows the finance history screen. It hides the action bar, sets its layout and, on first
 * creation only, puts a FinancialHistoryView fragment into the container. When state is restored,
 * the fragment manager brings back the earlier fragment instead.
 */
package com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory;

import android.os.Bundle;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.activity.AuthorizedComponentActivity;
import com.fennovo.taxi.driver.mvp.ui.cabinet.financehistory.detail.FinancialHistoryView;

public class FinanceHistoryActivity extends AuthorizedComponentActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();

        setContentView(R.layout.activity_finance_history);

        if (savedInstanceState == null) {
            final FinancialHistoryView fragment = new FinancialHistoryView();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_fragment_container, fragment)
                    .commit();

        }
    }
}
