/*
 * Supplies the WebViewClient for the contract WebView; its page-finished hook takes no action, so
 * loading otherwise follows default behaviour.
 */
package com.evdalio.ybds.features.authentication.contract

import android.webkit.WebView
import android.webkit.WebViewClient

class ContractPageClient : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {

    }
}
