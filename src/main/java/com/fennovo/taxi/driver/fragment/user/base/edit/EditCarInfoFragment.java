/*
 * Shows the car-info editing screen inside a host activity that must implement
 * EditProfileInterface, and edits the driver object that host supplies instead of loading one.
 * onAttach checks and keeps the host, onCreate copies its driver into the inherited mUser field,
 * onCreateView inflates the layout, and onViewCreated adds a phone-only top bar before passing the
 * view to the base class.
 */
package com.fennovo.taxi.driver.fragment.user.base.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.fragment.user.base.BaseCarInfoFragment;
import com.fennovo.taxi.driver.fragment.user.base.EditProfileInterface;
import com.fennovo.taxi.driver.view.TopBar;

public class EditCarInfoFragment extends BaseCarInfoFragment {

    private TopBar topBar;
    private EditProfileInterface mEditProfileInterface;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Failing here at attach time lets onCreate use mEditProfileInterface without a null
        // check, because onAttach always runs before onCreate.
        if (!(activity instanceof EditProfileInterface)) {
            throw new IllegalArgumentException("Activity " + activity.toString() + " should implement " + EditProfileInterface.class.toString());
        } else {
            mEditProfileInterface = (EditProfileInterface) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUser = mEditProfileInterface.getUser_2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With no parent passed, the root view's layout parameters from the XML are not applied.
        View view = inflater.inflate(R.layout.fragment_edit_profile_car, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // On tablets no top bar is built, so the layout's top bar frame is left untouched.
        if (!TaxiApplication.isTabletMode()) {
            addTopBar();
        }
        super.onViewCreated(view, savedInstanceState);
    }


    private void addTopBar() {
        topBar = new TopBar(getView(), R.id.top_bar_frame, getActivity(), OrmHelper.getString(R.string.fragment_cabinet_edit_profile_title));
    }

    @Override
    public void onCarInfoFetched() {
    }
}
