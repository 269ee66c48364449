/*
 * Shows a checkbox beside agreement text whose two bracketed terms become clickable spans, each
 * span built with this layout, which also stores an AgreementListener set through setLister.
 */
package com.evdalio.ybds.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdalio.ybds.R;

public class LoginAgreementLayout extends FrameLayout {

    public TextView tipText;

    public String agreementText = "我已阅读并同意【用户协议】和【隐私政策】";

    public CheckBox checkBox;

    public LoginAgreementLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(getContext(), R.layout.layout_login_agreement, this);
        checkBox = findViewById(R.id.checkbox);
        tipText = findViewById(com.evdalio.ybds.R.id.tv_tip);
        LoginAgreementSpan span1 = new LoginAgreementSpan(this);
        LoginPrivacySpan span2 = new LoginPrivacySpan(this);

        // The offsets are positions in agreementText: 7 to 13 covers the first bracketed term and
        // 14 to 20 the second, with the privacy span on the first and the agreement span on the
        // second, so changing the text means moving these offsets.
        SpannableStringBuilder mStringBuilder = new SpannableStringBuilder(agreementText);
        mStringBuilder.setSpan(span2, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mStringBuilder.setSpan(span1, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        tipText.setText(mStringBuilder);
        tipText.setHintTextColor(getResources().getColor(com.evdalio.ybds.R.color.transparent));
        // Without LinkMovementMethod, taps on the clickable spans would not reach them.
        tipText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface AgreementListener {
        void onAgreementClick();

        void onPrivacyClick();
    }


    public AgreementListener listener;

    public void setLister(AgreementListener listener) {
        this.listener = listener;
    }
}
