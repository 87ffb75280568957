/*
 * Detail-info page of profile editing: it inflates its layout, adds a titled top bar outside
 * tablet mode, and while started reloads through the base class's loadOrderDetails whenever a
 * ProfileChangedStickyEvent arrives. A load error sends the host back. Its host must implement
 * EditProfileInterface, checked at attach.
 */
package com.fennovo.taxi.driver.mvp.ui.registration.edit.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennovo.datamodule.event.ProfileChangedStickyEvent;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.database.DriverModuleImpl;
import com.fennovo.taxi.driver.fragment.user.base.BaseDetailInfoFragment;
import com.fennovo.taxi.driver.fragment.user.base.EditProfileInterface;
import com.fennovo.taxi.driver.view.TopBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditDetailInfoFragment extends BaseDetailInfoFragment {

    public EditProfileInterface profileInterface;

    @Override
    public void onLoadError() {
        // getActivity() is null once the fragment is detached, so a late error after it left its
        // activity does nothing.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public final void initTopBar() {
        // The bar is not kept in a field; it needs getView(), so this runs only after onCreateView
        // has returned.
        new TopBar(getView(),
                R.id.top_bar_frame,
                getActivity(),
                DriverModuleImpl.INSTANCE.getString(R.string.fragment_cabinet_edit_profile_title));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        return inflater.inflate(R.layout.fragment_edit_profile_details,null);
    }

    /**
     * Delivered on the main thread; without sticky = true, registering in onStart does not replay
     * an earlier sticky event, so only events posted while started trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileChangedStickyEvent profileChangedStickyEvent) {
        loadOrderDetails();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering in onStop pairs with onStart, so no reload runs while the fragment is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Here the top bar is built after super.onViewCreated, the opposite order from the
        // car-info fragment.
        if (!TaxiApplication.isTabletMode()) {
            initTopBar();
        }
     }
}
