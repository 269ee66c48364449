/*
 * Mirrors WebView load progress onto a linear progress bar, showing and advancing it while a page
 * loads and hiding it once progress reaches 100.
 */
package com.evdalio.ybds.features.authentication.contract

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.android.material.progressindicator.LinearProgressIndicator

class ContractChromeClient(private val progressBar: LinearProgressIndicator) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        if (newProgress == 100) {
            progressBar.visibility = View.GONE
        } else {
            // A previous load may have hidden the bar at 100, so a new load shows it again before
            // setting progress.
            if (progressBar.visibility == View.GONE) {
                progressBar.visibility = View.VISIBLE
            }
            progressBar.progress = newProgress
        }
        super.onProgressChanged(view, newProgress)
    }
}
