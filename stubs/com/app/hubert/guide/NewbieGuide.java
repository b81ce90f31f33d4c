/*
 * Stand-in for NewbieGuide (com.app.hubert.guide, huburt-Hu/NewbieGuide), which no reachable
 * repository serves. NewbieGuide.with(host) starts a Builder for the guide pages of an activity
 * or a fragment's activity.
 */
package com.app.hubert.guide;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public final class NewbieGuide {

    private NewbieGuide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }
}
