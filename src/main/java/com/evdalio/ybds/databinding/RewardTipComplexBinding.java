/*
 * ViewBinding type for the reward_tip_complex layout; it declares no views or inflate methods, and
 * getRoot returns null.
 */
package com.evdalio.ybds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @see { R.layout#reward_tip_complex }
 */
public final class RewardTipComplexBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
