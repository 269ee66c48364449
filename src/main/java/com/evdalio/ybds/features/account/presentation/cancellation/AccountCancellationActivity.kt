/*
 * Account cancellation screen, reached through the router path above. It shows a title bar whose
 * back button finishes the activity and loads the cancellation rules page in a WebView with
 * JavaScript and DOM storage on. Its confirm button opens the /account/auth route. A
 * CancelCountdownTimer keeps that button disabled for ten seconds. The timer is started in
 * onCreate and again when the page reports full progress, and it is cancelled in onDestroy. The
 * timer writes through binding, so binding must exist before the first tick.
 */
package com.evdalio.ybds.features.account.presentation.cancellation

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cq.ybds.lib.base.BaseActivity
import com.evdalio.ybds.R
import com.evdalio.ybds.databinding.ActivityAccountCancellationBinding
import com.evdalio.ybds.view.CustomTitleLayout

@Route(path = "/system/AccountCancellation")
class AccountCancellationActivity : BaseActivity() {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Overrides onPageFinished with no action, so the end of loading is handled only through the
     * progress callback below.
     */
    class LogoutWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
        }
    }

    /**
     * Inflated on first access, which happens in setContentView; CancelCountdownTimer also reads
     * it to update the confirm button.
     */
    val binding: ActivityAccountCancellationBinding by lazy {
        ActivityAccountCancellationBinding.inflate(layoutInflater)
    }

    // Initialize countdownTimer lazily
    val countdownTimer: CountDownTimer by lazy {
        CancelCountdownTimer(this@AccountCancellationActivity)
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Access the CustomTitleLayout and set the title and click listener
        binding.titleLayout.setTitle("注销账号")
        binding.titleLayout.clickListener = object : CustomTitleLayout.TitleClickListener() {
            override fun onBackClick() {
                // Handle back button click here
                finish() // Finish the activity when the back button is clicked
            }
        }


        // Configure WebView settings
        val webSettings = binding.webView.settings
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = false
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true

        // Exposes this activity to page scripts under the name Android; from API 17 on, only
        // methods annotated with @JavascriptInterface are callable from JavaScript.
        binding.webView.addJavascriptInterface(this, "Android")
        binding.webView.webViewClient = LogoutWebViewClient()

        binding.webView.webChromeClient = object : WebChromeClient() {
            @Suppress("DEPRECATION")
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Hide the loading indicator when loading is complete
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                    countdownTimer.start() // Start the countdown timer
                } else {
                    // Shows the bar again when a later load starts after an earlier one reached
                    // 100.
                    if (binding.progressBar.visibility == View.GONE) {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    binding.progressBar.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        // Load the URL into the web view
        binding.webView.loadUrl("https://h5.service.example/logoutTeaRule")

        binding.confirmButton.setOnClickListener {
            if (isFastClick()) {
                return@setOnClickListener // If the click was too fast, ignore it
            }
            ARouter.getInstance().build("/account/auth").navigation()
        }
        countdownTimer.start()  // Start the countdown timer immediately
    }

    /**
     * Cancelling stops pending ticks from writing to the views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancel the countdown timer
        countdownTimer.cancel()
    }
}
