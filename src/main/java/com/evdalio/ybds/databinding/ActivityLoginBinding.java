/*
 * Binds the activity_login layout. bind receives the inflated root, casts it to ConstraintLayout
 * and resolves eleven child ids. The constructor maps these onto eight public fields for the phone
 * and password inputs, login button, labels, agreement block and title bar. Both inflate overloads
 * create the tree and route through bind, so bind's id list and the constructor's parameter order
 * must stay in step.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;
import com.evdalio.ybds.view.LoginAgreementLayout;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final LoginAgreementLayout agreementLayout;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final AppCompatEditText phoneInput;

    @NonNull
    public final AppCompatEditText passwordInput;

    @NonNull
    public final CustomTitleLayout titleLayout;

    @NonNull
    public final AppCompatButton loginBtn;

    /**
     * The agreement block arrives under the lowercase id agreementlayout and is exposed as
     * agreementLayout; the other stored fields keep the names of their ids.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView loginText, @NonNull AppCompatEditText phoneInput,
            @NonNull AppCompatEditText passwordInput, @NonNull TextView forgetText,
            @NonNull TextView policyText, @NonNull LoginAgreementLayout agreementlayout,
            @NonNull TextView linkText, @NonNull CustomTitleLayout titleLayout,
            @NonNull TextView extraText, @NonNull AppCompatButton loginBtn) {
        this.rootLayout = rootView;
        this.loginText = loginText;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.agreementLayout = agreementlayout;
        this.linkText = linkText;
        this.titleLayout = titleLayout;
        this.loginBtn = loginBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes have nothing to resolve against, so
        // the inflater drops them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build LayoutParams from
        // parent without attaching; attaching happens below only when asked.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Arguments are matched by position. findViewById is generic and infers each target type
        // from the constructor parameter, so a widget of another class throws ClassCastException
        // here, and an absent id yields null.
        return new ActivityLoginBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.loginText),
                rootView.findViewById(R.id.phoneInput),
                rootView.findViewById(R.id.passwordInput),
                rootView.findViewById(R.id.forgetText),
                rootView.findViewById(R.id.policyText),
                rootView.findViewById(R.id.agreementlayout),
                rootView.findViewById(R.id.linkText),
                rootView.findViewById(R.id.titleLayout),
                rootView.findViewById(R.id.extraText),
                rootView.findViewById(R.id.loginBtn));
    }
}
