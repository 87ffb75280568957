/*
 * Places the rules page, the rates page and the news list side by side as child fragments in one
 * tablet layout. Each pane reads its own data when its view is created, and this fragment only
 * places them.
 */
package com.fennovo.taxi.driver.fragment.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.fragment.BaseFragment;

public class InfoTabletFragment extends BaseFragment {
    FrameLayout rules;
    FrameLayout rates;
    FrameLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A single layout is used, whereas the other info screens choose between a tablet and a
        // phone layout.
        return inflater.inflate(R.layout.fragment_tablet_info, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rules = (FrameLayout)view.findViewById(R.id.fragment_info_rules);
        rates = (FrameLayout)view.findViewById(R.id.fragment_info_rates);
        list = (FrameLayout)view.findViewById(R.id.fragment_info_list);

        instantinateFragments();
    }

    /**
     * Each pane uses replace, so running this again swaps the fragment instead of stacking a
     * second one. The transactions go to the child manager, so the panes live and die with this fragment.
     */
    private void instantinateFragments() {
        InfoRulesFragment infoRulesFragment = new InfoRulesFragment();
        // commitAllowingStateLoss does not throw if the state was already saved, but a change
        // committed that way can be lost if the activity is recreated.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_info_rules , infoRulesFragment).commitAllowingStateLoss();

        InfoRatesFragment infoRatesFragment = new InfoRatesFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_info_rates , infoRatesFragment).commitAllowingStateLoss();

        InfoNewsListFragment infoNewsListFragment = new InfoNewsListFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_info_list , infoNewsListFragment).commitAllowingStateLoss();

    }

}
