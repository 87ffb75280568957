/*
 * On tablets, shows the rules, rates and news list fragments side by side in one layout. Each is
 * put into its own container once the view has been created.
 */
package com.fennovo.taxi.driver.mvp.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.mvp.ui.info.news.InfoNewsListFragment;
import com.fennovo.taxi.driver.mvp.ui.info.rate.InfoRatesFragment;
import com.fennovo.taxi.driver.mvp.ui.info.rules.InfoRulesFragment;

public class InfoTabletFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

		View rootView = inflater.inflate(R.layout.fragment_tablet_info, null);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceStat) {
		super.onViewCreated(view, savedInstanceStat);
		addChildFragments();
	}

	public final void addChildFragments() {
		// getHost is null when the fragment is not attached, and getChildFragmentManager would
		// throw then. In that case nothing is added.
		FragmentManager fManager = getHost() != null ? getChildFragmentManager() : null;

		if (fManager != null) {
			// replace, not add, so a repeated call swaps in fresh fragments instead of stacking
			// them. commitAllowingStateLoss avoids a crash when state was already saved, but then
			// the change is not kept in that saved state.
			fManager
					.beginTransaction()
					.replace(R.id.fragment_info_rules, new InfoRulesFragment())
					.commitAllowingStateLoss();

			fManager
					.beginTransaction()
					.replace(R.id.fragment_info_rates, new InfoRatesFragment())
					.commitAllowingStateLoss();

			fManager
					.beginTransaction()
					.replace(R.id.fragment_info_list, new InfoNewsListFragment())
					.commitAllowingStateLoss();
		}
	}
}
