/*
 * Opens a page inside the app. launch packs the title and address into the intent, and onCreate
 * reads both back, shows the title in the bar and loads the address into a WebView with JavaScript
 * on. The bar's back button closes the screen.
 */
package com.evdalio.ybds.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.cq.ybds.lib.base.BaseActivity;
import com.evdalio.ybds.R;
import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * In-app browser: a title bar over a WebView that loads the given page.
 */
public class WebViewA extends BaseActivity {

    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewA.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        CustomTitleLayout titleLayout = findViewById(R.id.ctl_title);
        titleLayout.setTitle(getIntent().getStringExtra("title"));
        titleLayout.setCustomClickLister(new CustomTitleLayout.TitleClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes followed links load inside this WebView instead of being
        // handed to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
