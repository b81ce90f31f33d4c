/*
 * Stand-in for Toaster (com.hjq.toast, getActivity/Toaster), which no reachable repository serves.
 * Only the members the app calls: init(Application) and show(...), which shows the text in an
 * android.widget.Toast on the main thread. Without init the current application is used.
 */
package com.hjq.toast;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class Toaster {

    private static Application application;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(int id) {
        Context context = context();
        if (context != null) {
            show(context.getResources().getText(id));
        }
    }

    public static void show(Object object) {
        show(object != null ? String.valueOf(object) : "null");
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Context context = context();
        if (context == null) {
            return;
        }
        Runnable task = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    private static Context context() {
        return application != null ? application : ActivityThread.currentApplication();
    }
}
