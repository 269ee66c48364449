/*
 * ViewPager adapter backed by the fragments list, whose size is the page count, with optional
 * titles matched to pages by position.
 */
package com.cq.ybds.lib.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentStatePagerAdapter<F extends Fragment> extends FragmentStatePagerAdapter {

    public final List<F> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public BaseFragmentStatePagerAdapter(@NonNull FragmentManager fm) {
        // Only the current page is resumed, so LazyFragment pages run loadData when they are first
        // shown rather than when they are created.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles may be shorter than fragments: with three fragments and two titles, position 2
        // gets an empty title.
        if (position >= titles.size()) {
            return "";
        }
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
