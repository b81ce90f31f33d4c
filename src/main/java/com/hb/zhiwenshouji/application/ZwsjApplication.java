/*
 * Sets up the process-wide application object. At start it points the API client at one base URL,
 * records each newly created activity, and initializes the Lanlatia payment SDK with card,
 * redirect and Google Pay components. registerActivityCallbacks adds a second lifecycle listener
 * that counts started activities in activityCount. When that count leaves zero on a start by any
 * activity other than SplashActivity, and ads are enabled, it opens SplashHotActivity. startSse
 * opens a server-sent event stream and turns each of its callbacks into a KeyValue event on the
 * default EventBus; onTerminate disconnects it.
 */
package com.hb.zhiwenshouji.application;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlatia.android.LanlatiaStarter;
import com.lanlatia.android.card.CardComponent;
import com.lanlatia.android.core.LanlatiaConfiguration;
import com.lanlatia.android.core.Environment;
import com.lanlatia.android.googlepay.GooglePayComponent;
import com.lanlatia.android.redirect.RedirectComponent;
import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.activity.SplashActivity;
import com.hb.zhiwenshouji.activity.SplashHotActivity;

import java.util.Arrays;

import captcha.ActivityHolder;

import app.config.RetrofitManager;

import app.prefs.KvStore;
import app.prefs.Logger;

import app.util.EventSourceClient;
import app.util.FirestoreLogger;
import app.util.IntentBuilder;
import app.util.SubstationInfoCache;

import keyvalue.KeyValue;

import org.greenrobot.eventbus.EventBus;

/**
 * Application entry point: sets the API base URLs, records the newest activity, and starts the
 * Lanlatia payment SDK. The static instance is assigned in onCreate, so it is null before that
 * runs.
 */
public class ZwsjApplication extends CommonApplication {

    // application实例对象
    static public ZwsjApplication instance = null;
    /**
     * Number of activities started and not yet stopped, as kept by the callbacks in
     * registerActivityCallbacks; 0 means no activity is in the foreground.
     */
    public int activityCount = 0;
    /**
     * Prefix put before each event name sent to FirestoreLogger.logDeviceEvent, giving for example
     * "ZwsjApplication-- onCreate".
     */
    public String logTag = "ZwsjApplication-- ";
    public boolean flag = false;
    /**
     * Set once the log-in screen has shown the update dialog, so it is shown once per run.
     */
    public boolean updateDialogShown = false;

    // 协议是否同意
    public void resetAgreement() {
        KvStore.getBoolean("agreement", false);
    }

    public void onAgreementAccepted() {
    }

    /**
     * 注册监听
     */
    public final void registerActivityCallbacks() {
        // Each call adds one more listener, and every added listener changes the shared
        // activityCount once per start or stop.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Logger.logTrace("vvvvvv", "onActivityStarted--------->" + getActivityCount());
                // The check runs before incrementActivityCount, so it sees the count from before
                // this start: when the app returns from the background, the first activity started
                // finds 0, the hot splash may be scheduled, and the count then becomes 1.
                if (getActivityCount() == 0) {
                    Logger.logTrace("vvvvvv", "进入前台--------->");
                    // A start of SplashActivity itself never schedules the hot splash; any other
                    // first activity does when SubstationInfoCache reports ads enabled.
                    if (activity != null && !(activity instanceof SplashActivity)) {
                        Logger.logTrace("vvvvvv", "进入前台--------->01");
                        if (SubstationInfoCache.getInstance().isAdEnabled()) {
                            Logger.logTrace("vvvvvv", "进入前台--------->02");
                            // The launch is posted to the main looper to run 100 ms later instead
                            // of inside onActivityStarted, and nothing here cancels it once
                            // posted.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // FLAG_ACTIVITY_NEW_TASK is set because the start uses the
                                    // application context rather than an activity, and Android
                                    // requires that flag for such starts.
                                    IntentBuilder.setClass(SplashHotActivity.class).withContext(ZwsjApplication.this).setFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK).start();
                                }
                            }, 100);
                            Logger.logTrace("vvvvvv", "进入前台--------->03");
                        }
                    }
                }
                incrementActivityCount();
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Logger.logTrace("vvvvvv", "onActivityStopped--------->" + getActivityCount());
                // Decrementing before the check means the stop of the last visible activity turns
                // 1 into 0 and logs the move to the background.
                decrementActivityCount();
                if (getActivityCount() == 0) {
                    Logger.logTrace("vvvvvv", "进入后台--------->");
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private int getActivityCount() {
        return this.activityCount;
    }

    private void decrementActivityCount() {
        this.activityCount--;
    }

    private void incrementActivityCount() {
        this.activityCount++;
    }

    /**
     * Holds the listener built by the latest startSse call that found no open connection; each
     * such call replaces it with a new one.
     */
    public EventSourceClient.SseListener sseListener;

    /**
     * Only logs when EventSourceClient already reports a connection, so repeated calls don't open
     * a second stream. Otherwise it posts keys sse_on_open, sse_on_error, sse_on_event_received
     * (carrying the data string) or sse_on_closed, so subscribers never need the listener itself.
     */
    public void startSse() {
        FirestoreLogger.logDeviceEvent(logTag + "startSSE");
        if (!EventSourceClient.getInstance().isConnected()) {
            sseListener = new EventSourceClient.SseListener() {
                @Override
                public void onOpen() {
                    Logger.logTrace("sse", "sse-连接成功--------------->");
                    EventBus.getDefault().post(new KeyValue("sse_on_open"));
                }

                @Override
                public void onError(Throwable e) {
                    Logger.logTrace("sse", "sse-连接错误--------------->");
                    EventBus.getDefault().post(new KeyValue("sse_on_error"));
                }

                @Override
                public void onData(String id, String data) {
                    Logger.logTrace("sse", "sse-数据处理--------------->" + id + "--data--" + data);
                    // The event id only goes to the log; subscribers receive the data payload
                    // alone.
                    EventBus.getDefault().post(new KeyValue("sse_on_event_received", data));
                }

                @Override
                public void onClosed() {
                    Logger.logTrace("sse", "sse-连接关闭--------------->");
                    EventBus.getDefault().post(new KeyValue("sse_on_closed"));
                }
            };
            // The stream address is what resolveBaseUrl returns followed by the subscribe path, so
            // it depends on setBaseUrls having run in onCreate.
            EventSourceClient.getInstance().connect(RetrofitManager.resolveBaseUrl("") + "app-api/zw/async/subscribe", sseListener);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirestoreLogger.logDeviceEvent(logTag + "onCreate");
        instance = this;
        // This runs early in onCreate so that later calls to resolveBaseUrl, such as the one in
        // startSse, see these values. The system property zw.baseUrl points them at another
        // server (a local stand-in); without it the service's own URL is used.
        String baseUrl = System.getProperty("zw.baseUrl", "https://api.service.example/");
        // All three base URLs receive the same value.
        RetrofitManager.setBaseUrls(baseUrl, baseUrl, baseUrl);

        FirestoreLogger.logDeviceEvent(logTag + "initSdk");

        // 记录每个新创建的 Activity
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity a, @Nullable Bundle savedInstanceState) {
                // Overwritten on every creation, so after the user goes back to an older activity
                // the holder still refers to the most recently created one.
                ActivityHolder.setCurrentActivity(a);
            }

            @Override
            public void onActivityStarted(@NonNull Activity a) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity a) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity a) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity a) {
            }
        });

        // Runs last in onCreate, in production mode with console logging and local log saving both
        // off; only the card, redirect and Google Pay component providers are passed in.
        LanlatiaStarter.Companion.initialize(this,
                new LanlatiaConfiguration.Builder()
                        .enableLogging(false)
                        .saveLogToLocal(false)
                        .setEnvironment(Environment.PRODUCTION)
                        .setSupportComponentProviders(
                                Arrays.asList(
                                        CardComponent.Companion.getPROVIDER(),
                                        RedirectComponent.Companion.getPROVIDER(),
                                        GooglePayComponent.Companion.getPROVIDER()
                                )
                        )
                        .build()
        );
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Closes the stream that startSse may have opened.
        EventSourceClient.getInstance().disconnect();
    }
}
