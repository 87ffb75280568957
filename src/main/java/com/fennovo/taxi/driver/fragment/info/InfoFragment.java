/*
 * Builds a three-tab screen on a FragmentTabHost whose tabs hold child fragments owned through the
 * child fragment manager. The tab host is set up once the activity exists and starts on the tab
 * tagged feedback. It runs styleTabs again on every tab change so the tab look follows the
 * selection.
 */
package com.fennovo.taxi.driver.fragment.info;

import android.content.res.Configuration;
import android.os.Bundle;
import androidx.fragment.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.fragment.BaseFragment;

public class InfoFragment extends BaseFragment implements View.OnClickListener, FragmentTabHost.OnTabChangeListener {
    protected FragmentTabHost mTabHost;

    /**
     * Tags name the tabs for the host. The feedback tag, whose tab holds InfoNewsListFragment, is
     * the one selected at start.
     */
    private static final String TAG_TAB_HOST_FEEDBACK = "tag_tab_feedback";
    private static final String TAG_TAB_HOST_ABOUT = "tag_tab_about";
    private static final String TAG_TAB_HOST_RULES = "tag_tab_rules";



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_info : R.layout
                .fragment_phone_info, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupTabHost();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    private void setupTabHost() {
        // setup has to run before any addTab. Passing the child fragment manager keeps the tab
        // fragments owned by this fragment.
        mTabHost = (FragmentTabHost) getView().findViewById(android.R.id.tabhost);
        mTabHost.setup(getActivity(), getChildFragmentManager(), android.R.id.tabcontent);

        // Each tab pairs a tag and label with the fragment class the host creates when that tab is
        // shown. The feedback tab holds the news list, the about tab holds the rates page, and the
        // rules tab holds the rules page.
        TabHost.TabSpec tabSpec = mTabHost.newTabSpec(TAG_TAB_HOST_FEEDBACK);
        tabSpec.setIndicator(OrmHelper.getString(R.string.fragment_info_feddback));
        mTabHost.addTab(tabSpec, InfoNewsListFragment.class, null);
        tabSpec = mTabHost.newTabSpec(TAG_TAB_HOST_ABOUT);
        tabSpec.setIndicator(OrmHelper.getString(R.string.fragment_info_about));
        mTabHost.addTab(tabSpec, InfoRatesFragment.class, null);
        tabSpec = mTabHost.newTabSpec(TAG_TAB_HOST_RULES);
        tabSpec.setIndicator(OrmHelper.getString(R.string.fragment_info_rules));
        mTabHost.addTab(tabSpec, InfoRulesFragment.class, null);
        mTabHost.setOnTabChangedListener(this);
        mTabHost.setCurrentTabByTag(TAG_TAB_HOST_FEEDBACK);

        // Styling is applied here as well, so the tabs look right even if no change event fires at
        // start.
        styleTabs(mTabHost);
    }

    @Override
    public void onTabChanged(String tabId) {
       // Called on every switch, so the styling is refreshed for the newly selected tab.
       styleTabs(mTabHost);
    }
}
