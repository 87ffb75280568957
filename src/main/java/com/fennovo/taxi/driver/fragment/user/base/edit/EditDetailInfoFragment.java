/*
 * Shows the detail-info editing screen inside a host that must implement EditProfileInterface, and
 * edits that host's driver object through the inherited mUser field. The lifecycle order is attach
 * (check and keep host), create (take driver), inflate, then view setup, where the base class runs
 * first and a top bar is added on phones only.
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
import com.fennovo.taxi.driver.fragment.user.base.BaseDetailInfoFragment;
import com.fennovo.taxi.driver.fragment.user.base.EditProfileInterface;
import com.fennovo.taxi.driver.view.TopBar;

public class EditDetailInfoFragment extends BaseDetailInfoFragment {
    private EditProfileInterface mEditProfileInterface;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (!(activity instanceof EditProfileInterface)) {
            throw new IllegalArgumentException("Activity " + activity.toString() + " should implement " + EditProfileInterface.class.toString());
        } else {
            mEditProfileInterface = (EditProfileInterface) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mUser is filled before any view exists, so the base class finds the host's driver once
        // its view setup runs.
        mUser = mEditProfileInterface.getUser_2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_profile_details, null);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base class finishes its view setup before the top bar is added.
        super.onViewCreated(view, savedInstanceState);
        if (!TaxiApplication.isTabletMode()) {
            addTopBar();
        }
    }

    private void addTopBar() {
        // No reference to the created TopBar is kept by this fragment.
        new TopBar(getView(), R.id.top_bar_frame,
                getActivity(),
                OrmHelper.getString(R.string.fragment_cabinet_edit_profile_title));
    }
}
