/*
 * Gives typed access to the views of the live_room_preview layout. A caller either inflates the
 * layout through one of the inflate overloads or passes an existing root to bind. Both paths end
 * in bind, which looks up each child by id under the root and hands the results to the
 * constructor. The instance then exposes the root through getRoot, and the buttons, image views,
 * edit field and radio buttons through final fields fixed at construction.
 */
package com.evdalio.ybds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evdalio.ybds.R;

public final class LiveRoomPreviewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    /**
     * Receives the root and thirteen looked-up views in the order bind passes them; the two must
     * stay in step, since several arguments share a type and a swap would still compile.
     */
    public LiveRoomPreviewBinding(@NonNull View rootView, @NonNull Button firstButton,
                                   @NonNull Button secondButton, @NonNull Button thirdButton,
                                   @NonNull Button fourthButton, @NonNull ImageView imageView,
                                   @NonNull EditText editText, @NonNull ShapeableImageView avatarImage,
                                   @NonNull ImageView logoImage, @NonNull ConstraintLayout contentLayout,
                                   @NonNull RadioButton firstRadio, @NonNull RadioButton secondRadio,
                                   @NonNull TextView titleText, @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.imageView = imageView;
        this.editText = editText;
        this.avatarImage = avatarImage;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static LiveRoomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates with attach set to false and attaches by hand afterwards, so the result is
        // bound to the layout's own root rather than the parent; a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.live_room_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomPreviewBinding bind(@NonNull View rootView) {
        // Each id is searched only under rootView; findViewById gives null for an id it does not
        // find, and that null is passed on unchecked.
        return new LiveRoomPreviewBinding(rootView,
                rootView.findViewById(R.id.first_button),
                rootView.findViewById(R.id.second_button),
                rootView.findViewById(R.id.third_button),
                rootView.findViewById(R.id.fourth_button),
                rootView.findViewById(R.id.image_view),
                rootView.findViewById(R.id.edit_text),
                rootView.findViewById(R.id.avatar_image),
                rootView.findViewById(R.id.logo_image),
                rootView.findViewById(R.id.content_layout),
                rootView.findViewById(R.id.first_radio),
                rootView.findViewById(R.id.second_radio),
                rootView.findViewById(R.id.title_text),
                rootView.findViewById(R.id.description_text));
    }
}
