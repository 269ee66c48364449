/*
 * ViewPager2 adapter base whose item count and fragment factory both throw a NullPointerException
 * through throw null, so a usable subclass overrides getItemCount and createFragment.
 */
package com.cq.ybds.lib.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class BaseFragmentStateAdapter<F extends Fragment> extends FragmentStateAdapter {

    protected BaseFragmentStateAdapter() {
        super((Fragment) null);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        throw null;
    }
}
