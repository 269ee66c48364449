/*
 * Checks that WebViewA.launch yields an intent whose screen shows the given title and loads the
 * given URL into its web view, read back through Robolectric's WebView shadow.
 */
package com.evdalio.ybds.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evdalio.ybds.AppTest;
import com.evdalio.ybds.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebViewATest extends AppTest {

    @Test
    public void showsTheTitleAndLoadsThePage() {
        WebViewA.launch(RuntimeEnvironment.getApplication(), "用户协议", "http://web.example/userRule");
        // launch is given the application, so the started intent is taken from the application's
        // shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        WebViewA activity = Robolectric.buildActivity(WebViewA.class, intent).setup().get();

        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals("http://web.example/userRule", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
