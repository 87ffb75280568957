/*
 * Shows the driver's rates page in a WebView under a titled top bar, picking a tablet or phone
 * layout. The page address comes from a ReferenceInfo restored by SerializationService and is
 * completed with the current user id by WebViewUrlCompletionHelper. Links clicked inside the page
 * open in the same WebView.
 */
package com.fennovo.taxi.driver.fragment.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennovo.datamodule.database.OrmHelper;
import com.fennovo.datamodule.model.ReferenceInfo;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.WebViewUrlCompletionHelper;
import com.fennovo.taxi.driver.services.SerializationService;
import com.fennovo.taxi.driver.services.user.UserService;
import com.fennovo.taxi.driver.view.TopBar;

public class MyRateFragment extends BaseFragment {

    private WebView mWebViewRatesInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tablet and phone layouts must both contain the top bar frame and the
        // fragment_my_rate_webview view looked up below.
        return inflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_my_rate : R.layout.fragment_phone_my_rate, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        new TopBar(getView(), R.id.top_bar_frame, getActivity(), OrmHelper.getString(R.string.fragment_info_rates_title));

        // This returns whatever object was stored under this key and casts it, so it yields null
        // when nothing was stored.
        final ReferenceInfo referenceInfo = (ReferenceInfo) SerializationService.getInstance().getSerializedModel("file_reference_info");

        mWebViewRatesInfo = (WebView) view.findViewById(R.id.fragment_my_rate_webview);
        mWebViewRatesInfo.getSettings().setLoadWithOverviewMode(true);
        mWebViewRatesInfo.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mWebViewRatesInfo.loadUrl(url);
                return true;
            }
        });

        String driverId = UserService.getInstance().getCurrentUserId();
        // Without a signed-in user id or stored reference info, nothing is loaded and the WebView
        // stays blank.
        if (driverId != null && referenceInfo != null) {
            mWebViewRatesInfo.loadUrl(WebViewUrlCompletionHelper.completeUrl(referenceInfo.getInfoRatesUrl(), driverId, true));
        }
    }
}
