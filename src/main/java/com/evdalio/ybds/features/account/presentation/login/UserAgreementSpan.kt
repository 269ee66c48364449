/*
 * Clickable span for the user-agreement part of the consent text. Tapping it opens the user
 * agreement in WebViewA, and it is drawn in a fixed colour without underline or shadow.
 */
package com.evdalio.ybds.features.account.presentation.login

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.evdalio.ybds.web.WebViewA

class UserAgreementSpan (private val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewA.launch(activity, "用户协议", "http://agreement.example/userRule")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#B26D60")
        ds.isUnderlineText = false
        ds.clearShadowLayer()//去点击文字的阴影
    }
}
