/*
 * A ClickableSpan for one link in ConcealDialog's text. A tap forwards to onFirstLinkClick on the
 * dialog's current listener, and the span is drawn in a fixed grey without underline.
 */
package com.evdalio.ybds.features.launcher;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class ConcealFirstLinkSpan extends ClickableSpan {

    public final ConcealDialog dialog;

    public ConcealFirstLinkSpan(ConcealDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View view) {
        if (dialog.listener != null) {
            dialog.listener.onFirstLinkClick(dialog);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // This override does not call super, so the default link color and underline are replaced
        // rather than added to.
        ds.setColor(Color.parseColor("#7D959E"));
        ds.setUnderlineText(false);
    }
}
