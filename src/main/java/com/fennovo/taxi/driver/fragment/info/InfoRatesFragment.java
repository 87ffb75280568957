/*
 * Shows a rates page in a WebView. The URL comes from the saved ReferenceInfo and is completed
 * with the current user's id. Links tapped in the page open in the same view.
 */
package com.fennovo.taxi.driver.fragment.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennovo.datamodule.model.ReferenceInfo;
import com.fennovo.taxi.driver.R;
import com.fennovo.taxi.driver.TaxiApplication;
import com.fennovo.taxi.driver.fragment.BaseFragment;
import com.fennovo.taxi.driver.helper.WebViewUrlCompletionHelper;
import com.fennovo.taxi.driver.services.SerializationService;
import com.fennovo.taxi.driver.services.user.UserService;

public class InfoRatesFragment extends BaseFragment {

    private WebView mWebViewRatesInfo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_info_rates : R.layout.fragment_phone_info_rates, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ReferenceInfo referenceInfo = (ReferenceInfo) SerializationService.getInstance().getSerializedModel("file_reference_info");
        mWebViewRatesInfo = (WebView) getView().findViewById(R.id.fragment_info_rates_webview);
        mWebViewRatesInfo.setWebViewClient(new WebViewClient() {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of passing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mWebViewRatesInfo.loadUrl(url);
                return true;
            }
        });
        String driverId = UserService.getInstance().getCurrentUserId();
        // Nothing is loaded, and the view stays blank, when there is no user id, no reference info
        // or no rates URL.
        if (driverId != null && referenceInfo != null && referenceInfo.getInfoRatesUrl() != null) {
            mWebViewRatesInfo.loadUrl(WebViewUrlCompletionHelper.completeUrl(referenceInfo.getInfoRatesUrl(), driverId, false));
        }
    }
}
