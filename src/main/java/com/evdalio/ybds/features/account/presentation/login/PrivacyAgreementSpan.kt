/*
 * Clickable span for the privacy-policy part of the consent text. Tapping it opens the privacy
 * agreement in WebViewA, and it is drawn in a fixed colour without underline or shadow.
 */
package com.evdalio.ybds.features.account.presentation.login

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.evdalio.ybds.web.WebViewA

class PrivacyAgreementSpan (private val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        WebViewA.launch(activity, "隐私协议", "http://agreement.example/privacyTeaRules")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#B26D60")//设置字体颜色
        ds.isUnderlineText = false//去掉下划线
        ds.clearShadowLayer()//去点击文字的阴影
    }
}
