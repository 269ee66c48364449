/*
 * Binds activity_send_contact, offering the text input, send button, hint text and title bar as
 * fields over a ConstraintLayout root. inflate creates the tree and calls bind, which looks up
 * eight ids and passes them to the constructor in its parameter order. getRoot returns the root.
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

public final class ActivitySendContactBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final AppCompatButton sendButton;

    @NonNull
    public final CustomTitleLayout titleLayout;

    @NonNull
    public final AppCompatEditText inputEdit;

    /**
     * Names map loosely: inputEdit comes from etInput, sendButton from btnSend, and hintText from
     * tvContent, not from tvSend or contactText.
     */
    public ActivitySendContactBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etInput, @NonNull TextView tvSend,
            @NonNull TextView contactText, @NonNull TextView layoutParent, @NonNull TextView tvTag,
            @NonNull TextView tvContent, @NonNull AppCompatButton btnSend,
            @NonNull CustomTitleLayout titleLayout) {
        this.rootLayout = rootView;
        this.inputEdit = etInput;
        this.hintText = tvContent;
        this.sendButton = btnSend;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySendContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is used only for layout parameters. addView below attaches the root when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_send_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySendContactBinding bind(@NonNull View rootView) {
        // Five of the eight lookups are typed TextView by the constructor, so layoutParent must
        // also be a TextView in the layout, or the call throws ClassCastException.
        return new ActivitySendContactBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.etInput),
                rootView.findViewById(R.id.tvSend),
                rootView.findViewById(R.id.contactText),
                rootView.findViewById(R.id.layoutParent),
                rootView.findViewById(R.id.tvTag),
                rootView.findViewById(R.id.tvContent),
                rootView.findViewById(R.id.btnSend),
                rootView.findViewById(R.id.titleLayout));
    }
}
