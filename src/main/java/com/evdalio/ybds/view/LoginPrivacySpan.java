/*
 * Clickable span paired with the agreement span: a tap calls onAgreementClick on the owning
 * layout's listener if one is set, and it draws in the same fixed color without underline or
 * shadow.
 */
package com.evdalio.ybds.view;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LoginPrivacySpan extends ClickableSpan {
    public final LoginAgreementLayout layout;

    public LoginPrivacySpan(LoginAgreementLayout layout) {
        this.layout = layout;
    }

    @Override public void onClick(View widget) {
        if (layout.listener != null){
            layout.listener.onAgreementClick();
        }
    }

    @Override public void updateDrawState(TextPaint ds) {
        int color = Color.parseColor("#B26D60");
        ds.setColor(color);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
