/*
 * Stand-in for NewbieGuide's OnLayoutInflatedListener (com.app.hubert.guide.listener,
 * huburt-Hu/NewbieGuide), which no reachable repository serves: told when a guide page's layout
 * has been inflated, with the controller that can remove the guide.
 */
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {

    void onLayoutInflated(View view, Controller controller);
}
