package com.hb.common.application;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.kongzue.dialogx.DialogX;

import app.prefs.KvStore;

/**
 * Base application of the app: keeps the running instance and its context in statics for code
 * that has no context at hand, and starts the toast and dialog libraries every screen uses.
 */
public class CommonApplication extends Application {
    public static CommonApplication instance;
    public static Context context;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        appContext = this;
        Toaster.init(this);
        DialogX.init(this);
    }

    /**
     * Signed in while a session token is saved (the key UserSession keeps it under).
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(KvStore.getString("access_token", ""));
    }
}
