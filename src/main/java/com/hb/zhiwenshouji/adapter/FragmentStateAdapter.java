package com.hb.zhiwenshouji.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * ViewPager2 pages of a tabbed screen: page i is the i-th fragment of the list the screen built.
 */
public class FragmentStateAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public final List<Fragment> fragments;

    public FragmentStateAdapter(@NonNull FragmentActivity activity, @NonNull List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
