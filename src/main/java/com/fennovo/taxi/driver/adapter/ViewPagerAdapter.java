package com.fennovo.taxi.driver.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fennovo.taxi.driver.mvp.ordercontainer.OrdersContainerFragment;
import com.fennovo.taxi.driver.mvp.ui.cabinet.PersonalCabinetFragment;
import com.fennovo.taxi.driver.mvp.ui.info.InfoFragment;

/**
 * The home screen's three pages, in the order of MenuAdapter: work (orders), cabinet and info.
 * Each page is made once, so getItem returns the fragment the pager shows.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
	private final Fragment[] pages = {
			new OrdersContainerFragment(),
			new PersonalCabinetFragment(),
			new InfoFragment()
	};

	public ViewPagerAdapter(FragmentManager fm) {
		super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
	}

	@Override
	public Fragment getItem(int position) {
		return pages[position];
	}

	@Override
	public int getCount() {
		return pages.length;
	}
}
