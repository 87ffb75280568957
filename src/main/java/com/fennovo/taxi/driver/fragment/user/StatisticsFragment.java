/*
 * Shows the current driver's statistics: completed against total orders, cancellation percentage,
 * distance, money earned and fee, each formatted into a localized template string. All values are
 * read once in onViewCreated from the cached user. When the user has no stats, a freshly
 * constructed UserStats is used so every field still gets text.
 */
package com.fennovo.taxi.driver.fragment.user;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.driver.model.UserStats;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.CurrencyHelper;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.TopBar;

public class StatisticsFragment extends BaseFragment {
    private TextView mTextViewStatsOrdersCompleted;
    private TextView mTextViewStatsOrdersCanceled;
    private TextView mTextViewStatsRunDistance;
    private TextView mTextViewStatsMoneyEarned;
    private TextView mTextViewStatsFee;

    public StatisticsFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_statistics, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTextViewStatsOrdersCompleted = (TextView) getView().findViewById(R.id.fragment_stats_textview_orders_completed);
        mTextViewStatsOrdersCanceled = (TextView) getView().findViewById(R.id.fragment_stats_textview_orders_cancel_percentage);
        mTextViewStatsRunDistance = (TextView) getView().findViewById(R.id.fragment_stats_textview_distance_completed);
        mTextViewStatsMoneyEarned = (TextView) getView().findViewById(R.id.fragment_stats_textview_money_earned);
        mTextViewStatsFee = (TextView) getView().findViewById(R.id.fragment_stats_textview_fee);

        // The top bar gets only a title here, with no right button.
        new TopBar(getView(), R.id.top_bar_frame, getActivity(), OrmHelper.getString(R.string.cell_work_statistics));

        // With no stats stored, the default-constructed UserStats supplies whatever its getters
        // return, so every template is still formatted instead of being left blank.
        UserStats userStats = UserService.getInstance().getCurrentUser().getUserStats();
        if (userStats == null) {
            userStats = new UserStats();
        }
        String ordersCompletedTemplate = OrmHelper.getString(R.string.fragment_profile_stats_orders_completed_template);

        // The template takes two arguments in order: the successful order count first, then the
        // total.
        mTextViewStatsOrdersCompleted.setText(String.format(ordersCompletedTemplate, userStats.getOrderCountSuccess(), userStats.getOrderCountTotal()));

        String ordersCancelledTemplate = OrmHelper.getString(R.string.fragment_profile_stats_orders_cancel_percentage_template);

        mTextViewStatsOrdersCanceled.setText(String.format(ordersCancelledTemplate, userStats.getOrdersCanceledPercent()));

        String runDistanceTemplate = OrmHelper.getString(R.string.fragment_profile_stats_distance_completed_template);

        mTextViewStatsRunDistance.setText(String.format(runDistanceTemplate, userStats.getRunDistanceTotal()));

        // The money templates pass through CurrencyHelper.exchange before formatting, so the
        // amount goes into the string it returns rather than the raw resource text; the fee below
        // is handled the same way.
        String moneyEarnedTemplate = CurrencyHelper.getInstance().exchange(OrmHelper.getString(R.string.fragment_profile_stats_money_earned_template));

        mTextViewStatsMoneyEarned.setText(String.format(moneyEarnedTemplate, userStats.getMoneyEarnedTotal()));

        String feeTemplate = CurrencyHelper.getInstance().exchange(OrmHelper.getString(R.string.fragment_profile_stats_fee_template));

        mTextViewStatsFee.setText(String.format(feeTemplate, userStats.getFee()));
    }
}
