/*
 * ViewBinding type for the test_chat_input_custom_fragment layout; it declares no views or inflate
 * methods, and getRoot returns null.
 */
package com.evdalio.ybds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @see { R.layout#test_chat_input_custom_fragment }
 */
public final class TestChatInputCustomFragmentBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
