/*
 * Car-info page of profile editing: it inflates its layout, adds a titled top bar except in tablet
 * mode, and leaves loading to BaseCarInfoFragment, whose load callbacks it leaves empty. Its host
 * must implement EditProfileInterface.
 */
package com.fennovo.taxi.driver.mvp.ui.registration.edit.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.fragment.user.base.BaseCarInfoFragment;
import com.fennovo.taxi.driver.fragment.user.base.EditProfileInterface;
import com.fennovo.taxi.driver.view.TopBar;

public class EditCarInfoFragment extends BaseCarInfoFragment {
    public TopBar topBar;
    public EditProfileInterface profileInterface;

    @Override
    public void onCarInfoLoaded() {

    }

    @Override
    public void onCarInfoError() {

    }

    /**
     * Needs getView(), so it only works from onViewCreated onward; the bar is kept in topBar,
     * which stays null in tablet mode.
     */
    public final void initTopBar() {
        topBar = new TopBar(getView(),
                R.id.top_bar_frame,
                getActivity(),
                DriverModuleImpl.INSTANCE.getString(R.string.fragment_cabinet_edit_profile_title));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checked at attach so a wrong host fails at once with an IllegalArgumentException naming
        // the host and the required interface.
        if (context instanceof EditProfileInterface) {
            profileInterface = (EditProfileInterface) context;
        } else {
            throw new IllegalArgumentException("Activity " + context.toString() + " should implement " + EditProfileInterface.class.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_profile_car,null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The top bar is built before super.onViewCreated, so it is in place before the base
        // class's onViewCreated runs.
        if (!TaxiApplication.isTabletMode()) {
            initTopBar();
        }
        super.onViewCreated(view, savedInstanceState);
     }
}
