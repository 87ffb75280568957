/*
 * Shows the terms page named by the termsUrl extra in a WebView, and closes when the accept button
 * is tapped. onCreate sets up the WebView and the button, then calls showTerms. showTerms relabels
 * the button, reveals the agreement layout and loads the URL.
 */
package com.fennovo.taxi.driver.mvp.terms

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.fennovo.taxi.driver.R
import com.fennovo.taxi.driver.activity.BaseActivity
import com.fennovo.taxi.driver.database.DriverModuleImpl
import com.fennovo.taxi.driver.view.ButtonCustom

class TermsActivity : BaseActivity(), TermsContract.View {
    /**
     * Accepting only finishes the activity and sets no result for the caller.
     */
    private fun onAcceptClicked(v: View) {
        finish()
    }

    private fun setupAcceptButton() {
        val acceptButton = findViewById<ButtonCustom>(R.id.acceptAgreementButton)
        acceptButton.setOnClickListener { onAcceptClicked(it) }
    }

    override fun showTerms(url: String?) {
        val acceptButton = findViewById<ButtonCustom>(R.id.acceptAgreementButton)
        acceptButton.setText(DriverModuleImpl.getString(R.string.v2_introduced))
        findViewById<LinearLayout>(R.id.agreementLayout).visibility = View.VISIBLE
        // A null URL still shows the agreement layout and the relabelled button, but the WebView
        // stays empty.
        if (url != null) {
            findViewById<WebView>(R.id.webView).loadUrl(url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)
        setupAcceptButton()
        val webView = findViewById<WebView>(R.id.webView)
        // A plain WebViewClient keeps links that are followed inside this WebView instead of
        // passing them to another app.
        webView.webViewClient = WebViewClient()
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val termsUrl = intent?.extras?.get("termsUrl") as String
        showTerms(termsUrl)
    }
}
