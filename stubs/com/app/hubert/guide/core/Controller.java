/*
 * Stand-in for NewbieGuide's Controller (com.app.hubert.guide.core, huburt-Hu/NewbieGuide), which
 * no reachable repository serves. show() lays the first page's layout over the activity's content
 * and reports it to the page's OnLayoutInflatedListener; a tap on the page moves to the next one
 * and remove() takes the guide off. Unless alwaysShow is set, a label is shown only once.
 */
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

public class Controller {

    private static final String PREFS = "NewbieGuide";
    private final Builder builder;
    private View current;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (builder.pages.isEmpty() || (!builder.alwaysShow && prefs.getBoolean(builder.label, false))) {
            return;
        }
        prefs.edit().putBoolean(builder.label, true).apply();
        showPage(0);
    }

    private void showPage(int position) {
        removeCurrent();
        if (position >= builder.pages.size()) {
            return;
        }
        index = position;
        GuidePage page = builder.pages.get(position);
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        current = LayoutInflater.from(builder.activity).inflate(page.getLayoutResId(), content, false);
        current.setClickable(true);
        current.setOnClickListener(v -> showPage(index + 1));
        content.addView(current);
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(current, this);
        }
    }

    private void removeCurrent() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }

    public void remove() {
        removeCurrent();
        index = builder.pages.size();
    }
}
