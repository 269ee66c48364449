/*
 * ViewBinding type for the test_custom_message_layout1 layout; it declares no views or inflate
 * methods, and getRoot returns null.
 */
package com.evdalio.ybds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @see { R.layout#test_custom_message_layout1 }
 */
public final class TestCustomMessageLayout1Binding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
