/*
 * ViewBinding type for the mfr_message_layout layout; it declares no views or inflate methods, and
 * getRoot returns null.
 */
package com.evdalio.ybds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @see { R.layout#mfr_message_layout }
 */
public final class MfrMessageLayoutBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
