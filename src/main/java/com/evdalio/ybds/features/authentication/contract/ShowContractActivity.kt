/*
 * Shows the contract in a WebView and drives the signing flow. When the caller marks it as signed,
 * it loads the contract URL with the cached token in a "token" header and shows a title-bar right
 * button that opens the download screen. Otherwise it loads a page built from today's date and the
 * user's name. The page's script calls next() through the "Android" bridge to open the signing
 * screen for a result, and an OK result from it finishes this screen with RESULT_OK.
 */
package com.evdalio.ybds.features.authentication.contract

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cq.ybds.lib.base.BaseActivity
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.evdalio.ybds.R
import com.evdalio.ybds.view.CustomTitleLayout
import app.user.TokenCache
import app.user.UserManager
import app.params.ApiPaths
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/contract/show")
class ShowContractActivity : BaseActivity() {

    // Called from the contract page's JavaScript; opens the signing screen with request code 6
    @JavascriptInterface
    fun next(result: Any?) {
        ARouter.getInstance().build("/contract/sign")
            .withTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out)
            .navigation(this, 6)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_contract)

        val titleLayout = findViewById<CustomTitleLayout>(R.id.title_layout)!!
        val progressBar = findViewById<LinearProgressIndicator>(R.id.progress_indicator)!!
        // This one flag picks both the visibility of the right button and which URL loads below.
        val signed = intent.getBooleanExtra("hasSigned", false)
        titleLayout.setRightBtnShow(signed)
        titleLayout.setCustomClickLister(object : CustomTitleLayout.TitleClickListener(){
            override fun onBackClick() {
                setResult(Activity.RESULT_CANCELED)
                onBackPressed()
            }
            override fun onRightClick() {
                // Passes the time extra on unchanged, defaulting to 0; the download screen
                // multiplies it by 1000 before formatting.
                ARouter.getInstance().build("/contract/download")
                    .withInt("time", intent.getIntExtra("time", 0))
                    .withTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out)
                    .navigation(this@ShowContractActivity)
            }
        })

        val webview = findViewById<WebView>(R.id.webview)!!
        val webSettings = webview.settings

        // Caching is turned off, so each open fetches the page again; JavaScript must be on for
        // the bridge calls to next() to reach this activity.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = false
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        // Page scripts reach next() as window.Android.next.
        webview.addJavascriptInterface(this, "Android") // 监听js回调方法
        webview.webViewClient = ContractPageClient()
        webview.webChromeClient = ContractChromeClient(progressBar)

        if (signed) {
            val headers = mutableMapOf<String, String>()
            val token = TokenCache.SingletonHolder.instance.token
            headers["token"] = token
            webview.loadUrl(ApiPaths.CONTRACT_URL, headers)
        } else {
            // Both query values are URI-encoded, so a name with spaces or non-ASCII characters
            // still forms a valid query; the date uses the device's default locale and time zone.
            val address = StringBuilder("https://contract-h5.example/contract?date=")
                .append(Uri.encode(SimpleDateFormat("yyyy-MM-dd").format(Date()))).append("&partyB=")
                .append(Uri.encode(UserManager.SingletonHolder.instance.getMasterData().name))
                .toString()
            Log.e("xxx", "address = $address")
            webview.loadUrl(address)
        }
    }

    /**
     * Request code 6 matches the one passed in next(); only an OK result is passed up, so a
     * cancelled signing leaves this page open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }
}
