/*
 * Login agreement row: inflates a checkbox and a tip text, and turns two bracketed parts of
 * agreementText into tappable spans. The tip view also has its own click listener, and an
 * AgreementListener can be stored through setLister.
 */
package com.evdalio.bdsds.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.main.view.AgreementTipClickListener;
import app.client.main.view.PrivacyPolicySpan;
import app.client.main.view.UserAgreementSpan;

import com.evdalio.ybds.R;

public class LoginAgreementLayout extends FrameLayout {


    public TextView tipView;
    public CheckBox checkBox;
    /**
     * The field initializer runs before the constructor body, so the text is already set when the
     * spans are built; changing it means updating both span ranges below.
     */
    public String agreementText = "我已阅读并同意【用户协议】和【隐私政策】\n";

    public LoginAgreementLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_login_agreement, this);
        checkBox = findViewById(R.id.cb_sel);
        tipView = findViewById(R.id.tv_tip);
        // A click on the whole tip text goes to this listener, apart from taps that land on the
        // two spans.
        tipView.setOnClickListener(new AgreementTipClickListener(this));
        PrivacyPolicySpan policyClick = new PrivacyPolicySpan(this);
        UserAgreementSpan userClick = new UserAgreementSpan(this);
        SpannableStringBuilder style = new SpannableStringBuilder(agreementText);
        // The end index is exclusive, so characters 7 to 12 are covered: the first bracketed term
        // together with its brackets.
        style.setSpan(userClick, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers indexes 14 to 19.
        style.setSpan(policyClick, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(style);
        tipView.setHintTextColor(getResources().getColor(R.color.transparent));
        // Without LinkMovementMethod, taps would not be passed to the clickable spans in the text.
        tipView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public AgreementListener listener;

    public void setLister(AgreementListener listener) {
        this.listener = listener;
    }

    /**
     * The interface declares no methods, so a stored listener gets no calls from this class.
     */
    public interface AgreementListener {

    }

}
