/*
 * Shows a rules page in a WebView using the URL from the saved ReferenceInfo, and follows links
 * inside the same view. Unlike the rates screen, it completes the URL without a user id and does
 * its work in onActivityCreated.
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

public class InfoRulesFragment extends BaseFragment{
    private WebView mWebViewRulesInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(TaxiApplication.isTabletMode() ? R.layout.fragment_info_rules : R.layout.fragment_phone_info_rules, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ReferenceInfo referenceInfo = (ReferenceInfo) SerializationService.getInstance().getSerializedModel("file_reference_info");
        mWebViewRulesInfo = (WebView) getView().findViewById(R.id.fragment_info_rules_webview);
        mWebViewRulesInfo.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading the link here and returning true keeps it in this WebView rather
                    // than opening another app.
                    mWebViewRulesInfo.loadUrl(url);
                return true;
            }
        });
        // Without reference info or a rules URL the view stays empty.
        if (referenceInfo != null && referenceInfo.getInfoRulesUrl() != null) {
            mWebViewRulesInfo.loadUrl(WebViewUrlCompletionHelper.completeUrl(referenceInfo.getInfoRulesUrl()));
        }
    }
}
