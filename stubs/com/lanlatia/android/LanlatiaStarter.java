// Stand-in for com.lanlatia.android.LanlatiaStarter, the card-payment SDK's entry point (the SDK is not
// served): initialize keeps the application and the configuration; no payment service is contacted.
package com.lanlatia.android;

import android.app.Application;

import com.lanlatia.android.core.LanlatiaConfiguration;

public final class LanlatiaStarter {
    public static final Companion Companion = new Companion();

    private static Application application;
    private static LanlatiaConfiguration configuration;

    private LanlatiaStarter() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void initialize(Application application, LanlatiaConfiguration configuration) {
            LanlatiaStarter.application = application;
            LanlatiaStarter.configuration = configuration;
        }
    }
}
