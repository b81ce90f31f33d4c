package com.hb.zhiwenshouji.activity;

import callback.ActionCallback;

import app.locale2.LanguageManager;
import app.util.IntentBuilder;

/**
 * Applies the chosen language type, clears the task and restarts from SplashActivity, so every
 * screen is rebuilt with the new language.
 */
public class QtLoginActivity$ForceLogoutListener implements ActionCallback {
        public final QtLoginActivity activity;

        public QtLoginActivity$ForceLogoutListener(QtLoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAction(int type, String data) {
            LanguageManager.getInstance().setLanguageType(this.activity, type);
            this.activity.finishAffinity();
            IntentBuilder.create(SplashActivity.class)
                    .withContext2(this.activity)
                    .start();
        }
    }
