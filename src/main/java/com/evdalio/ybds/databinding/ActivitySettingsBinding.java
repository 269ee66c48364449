/*
 * Binds activity_settings, whose root is a LinearLayout rather than a ConstraintLayout. inflate
 * builds the tree and passes it to bind, which finds four FrameLayout rows, a version label and
 * the title bar by id and gives them to the constructor. The rows are exposed as accountContainer,
 * cacheContainer, aboutContainer and logoutContainer, and getRoot returns the LinearLayout.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evdalio.ybds.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdalio.ybds.view.CustomTitleLayout;

public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout accountContainer;

    @NonNull
    public final FrameLayout aboutContainer;

    @NonNull
    public final FrameLayout cacheContainer;

    @NonNull
    public final FrameLayout logoutContainer;

    @NonNull
    public final CustomTitleLayout titleLayout;

    @NonNull
    public final TextView versionText;

    /**
     * Ids map as follows: flAccountSecurity to accountContainer, flCache to cacheContainer,
     * flAbout to aboutContainer, flLoginOut to logoutContainer and tvVersion to versionText.
     */
    public ActivitySettingsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flAccountSecurity, @NonNull FrameLayout flCache,
            @NonNull TextView tvVersion, @NonNull FrameLayout flAbout,
            @NonNull FrameLayout flLoginOut, @NonNull CustomTitleLayout titleLayout) {
        this.rootLayout = rootView;
        this.accountContainer = flAccountSecurity;
        this.cacheContainer = flCache;
        this.versionText = tvVersion;
        this.aboutContainer = flAbout;
        this.logoutContainer = flLoginOut;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent contributes layout parameters but nothing is attached to it here. Attaching
        // waits for the check below, where a null parent with true would throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // A root of any other class makes the LinearLayout cast throw ClassCastException, and a
        // missing id passes null.
        return new ActivitySettingsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.flAccountSecurity),
                rootView.findViewById(R.id.flCache),
                rootView.findViewById(R.id.tvVersion),
                rootView.findViewById(R.id.flAbout),
                rootView.findViewById(R.id.flLoginOut),
                rootView.findViewById(R.id.titleLayout));
    }
}
