/*
 * Shows the info screen as three tabs in a FragmentTabHost: the news list, rates and rules. It
 * picks a tablet or phone layout. The tabs are built in onActivityCreated, after the view exists,
 * because setupTabs finds the tab host through getView(). On each tab change the tabs are restyled
 * through styleTabs, and the child fragment now shown is marked visible to the user.
 */
package com.fennovo.taxi.driver.mvp.ui.info;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.mvp.ui.info.news.InfoNewsListFragment;
import com.fennovo.taxi.driver.mvp.ui.info.rate.InfoRatesFragment;
import com.fennovo.taxi.driver.mvp.ui.info.rules.InfoRulesFragment;

public class InfoFragmentOld extends BaseFragment implements View.OnClickListener, TabHost.OnTabChangeListener{

	public FragmentTabHost tabHost;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        int layoutResID;
        if (TaxiApplication.isTabletMode()){
            layoutResID = R.layout.fragment_info;
        }else {
            layoutResID = R.layout.fragment_phone_info ;
        }

		// The view is inflated with no parent, so layout params on the XML root are not resolved
		// against the container.
		View rootView = inflater.inflate(layoutResID, null);
		return rootView ;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

        setupTabs();
	}
	
	
	public final void setupTabs() {
		tabHost = (FragmentTabHost) getView().findViewById(android.R.id.tabhost);
		// setup must run before any addTab. It binds the host to the child fragment manager so tab
		// fragments are nested in this fragment, and it shows them in the tabcontent frame.
		tabHost.setup(getActivity(), getChildFragmentManager(), android.R.id.tabcontent);
		
		TabHost.TabSpec ts;
		
		ts = tabHost.newTabSpec("tag_tab_feedback");
		ts.setIndicator(DriverModuleImpl.INSTANCE.getString(R.string.fragment_info_feddback));
		tabHost.addTab(ts, InfoNewsListFragment.class, null);
		
		ts = tabHost.newTabSpec("tag_tab_about");
		ts.setIndicator(DriverModuleImpl.INSTANCE.getString(R.string.fragment_info_about));
		tabHost.addTab(ts, InfoRatesFragment.class, null);
		
		ts = tabHost.newTabSpec("tag_tab_rules");
		ts.setIndicator(DriverModuleImpl.INSTANCE.getString(R.string.fragment_info_rules));
		tabHost.addTab(ts, InfoRulesFragment.class, null);
		
		tabHost.setOnTabChangedListener(this);
		// Opens on the first tab, tagged tag_tab_feedback, which holds the news list. styleTabs
		// runs after this so the initial selection is styled.
		tabHost.setCurrentTabByTag("tag_tab_feedback");
		styleTabs(tabHost);
	}

	@Override
	public void onClick(View v) {
	}


	@Override
	public void onTabChanged(String tabId) {
		styleTabs(tabHost);
		// FragmentTabHost adds each tab's fragment under the tab's tag, so the tab id finds the
		// fragment now shown. The result can be null before that fragment is attached, hence the
		// check.
		Fragment tabFragment = getChildFragmentManager().findFragmentByTag(tabId);
		if (tabFragment != null) {
			tabFragment.setUserVisibleHint(true);
		}
	}
}
