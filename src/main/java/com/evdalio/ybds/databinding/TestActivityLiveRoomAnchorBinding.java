/*
 * ViewBinding type for the test_activity_live_room_anchor layout; it declares no views or inflate
 * methods, and getRoot returns null.
 */
package com.evdalio.ybds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @see { R.layout#test_activity_live_room_anchor }
 */
public final class TestActivityLiveRoomAnchorBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
