/*
 * Stand-in for NewbieGuide's Builder (com.app.hubert.guide.core, huburt-Hu/NewbieGuide), which no
 * reachable repository serves: collects the label, the pages and whether the guide shows again
 * after it has been seen once; build() gives the Controller, show() builds and shows it.
 */
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {

    final Activity activity;
    String label;
    boolean alwaysShow;
    final List<GuidePage> pages = new ArrayList<>();

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Controller build() {
        return new Controller(this);
    }

    public Controller show() {
        Controller controller = build();
        controller.show();
        return controller;
    }
}
