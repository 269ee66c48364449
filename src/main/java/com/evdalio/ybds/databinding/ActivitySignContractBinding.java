/*
 * Binds activity_sign_contract: a title bar, a text label, a sign button and a LinePathView
 * drawing pad on a ConstraintLayout root. inflate creates the view tree and delegates to bind,
 * which resolves six ids and passes them to the constructor in order. getRoot returns the root
 * that bind received.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;
import com.evdalio.ybds.view.LinePathView;

public final class ActivitySignContractBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final AppCompatButton signButton;

    @NonNull
    public final LinePathView signPadView;

    @NonNull
    public final CustomTitleLayout titleLayout;

    /**
     * nameText is the view with id contractContent, not contractName; signButton comes from
     * btnSign and signPadView from padview.
     */
    public ActivitySignContractBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView contractContent, @NonNull TextView contractName,
            @NonNull AppCompatButton btnSign, @NonNull FrameLayout flSign,
            @NonNull LinePathView padview, @NonNull CustomTitleLayout titleLayout) {
        this.rootLayout = rootView;
        this.nameText = contractContent;
        this.signButton = btnSign;
        this.signPadView = padview;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySignContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent for layout parameters only. A true attachToParent then adds the
        // root and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_sign_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignContractBinding bind(@NonNull View rootView) {
        // Order matters: each findViewById result is cast to the matching constructor parameter
        // type. So flSign must be a FrameLayout and padview a LinePathView, and a missing id
        // arrives as null.
        return new ActivitySignContractBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.contractContent),
                rootView.findViewById(R.id.contractName),
                rootView.findViewById(R.id.btnSign),
                rootView.findViewById(R.id.flSign),
                rootView.findViewById(R.id.padview),
                rootView.findViewById(R.id.titleLayout));
    }
}
