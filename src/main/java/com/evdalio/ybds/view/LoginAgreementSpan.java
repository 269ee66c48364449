/*
 * Clickable span for the login agreement text: a tap calls onPrivacyClick on the owning layout's
 * listener when one is set, and the text is drawn in a fixed color with no underline or shadow.
 */
package com.evdalio.ybds.view;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LoginAgreementSpan extends ClickableSpan {
    public final LoginAgreementLayout layout;

    public LoginAgreementSpan(LoginAgreementLayout layout) {
        this.layout = layout;
    }

    @Override public void onClick(View widget) {
        if (layout.listener != null){
            layout.listener.onPrivacyClick();
        }
    }

    @Override public void updateDrawState(TextPaint ds) {
        int color = Color.parseColor("#B26D60");
        ds.setColor(color);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
