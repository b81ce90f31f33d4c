/*
 * Shows a remote cloud phone's screen streamed over WebRTC and forwards navigation keys, volume
 * keys, clipboard text and clarity changes to it. Start-up reads the container from the intent,
 * shows its cached screenshot and asks the view model for a connect config; the config observer
 * then calls startConnection, which builds a new WebrtcClient and renders into the stream view.
 * Failures open an error dialog and set needsReconnect, so a returning network or the dialog's
 * confirm button rebuilds the connection. Restart, reset, quick-new and model-change requests go
 * through the view model; on success the alias is saved for the SSE service, and a matching SSE
 * event reconnects. A repeating 2 s timer compares the stored last-touch time with now and shows
 * an error dialog after 30 minutes idle.
 */
package com.hb.zhiwenshouji.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import callback.ActionCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.application.ZwsjApplication;
import com.hb.zhiwenshouji.bean.SseBean;
import com.hb.zhiwenshouji.bean.castscreen.ConnectConfigBean;
import com.hb.zhiwenshouji.bean.cloudphone.CheckProxyBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneReStartBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapBean;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapParam;
import com.hb.zhiwenshouji.bean.cloudphone.ScreenCapResultBean;
import com.hb.zhiwenshouji.bean.cloudphone.SubtaskGetBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.databinding.ActivityScreenCastBinding;
import com.hb.zhiwenshouji.viewmodel.ConnectPhoneViewModel;
import com.hjq.toast.Toaster;
import com.ixtato.pullstream.webrtc.WebrtcClient;
import com.ixtato.pullstream.webrtc.data.CommandCode;
import com.ixtato.pullstream.webrtc.listener.FailCode;
import com.ixtato.pullstream.webrtc.listener.DorviVoState;
import com.ixtato.pullstream.webrtc.listener.DorviVoStateListener;
import com.ixtato.pullstream.webrtc.listener.SocketStateType;
import com.ixtato.pullstream.webrtc.listener.WebRTCReport;
import com.ixtato.pullstream.webrtc.listener.WebRTCReportListener;
import com.ixtato.pullstream.webrtc.listener.WebRTCStateType;
import com.ixtato.pullstream.webrtc.signal.IdentityType;

import app.dialog.ConnectErrorDialog;
import app.dialog.ConnectPermissionDialog;
import app.dialog.ConnectPhoneSettingDialog;
import app.dialog.DialogManager;
import app.dialog.FloatViewSettingDialog;
import app.dialog.NavigationKeysDialog;
import app.dialog.ProxyErrorDialog;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import keyvalue.KeyValue;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import permission.PermissionCallback;
import permission.PermissionRequester;

import app.prefs.KvStore;
import app.prefs.Logger;

import app.util.DebounceClickListener;
import app.util.NetworkMonitor;
import app.util.NetworkUtil;

public class ConnectPhoneActivity extends BaseMVVMActivity<ActivityScreenCastBinding, ConnectPhoneViewModel> {
    /**
     * Rebuilt on every float button click; the containers observer and the rtt report write into
     * whichever instance is current.
     */
    public ConnectPhoneSettingDialog settingDialog;
    /**
     * showConnectError dismisses any visible instance before creating a new one, so at most one
     * error dialog is open at a time.
     */
    public ConnectErrorDialog connectErrorDialog;
    /**
     * Created only on the first failing proxy subtask and never set back to null, so the proxy
     * error dialog appears at most once per activity.
     */
    public ProxyErrorDialog proxyErrorDialog;
    /**
     * Last config delivered by the view model; startConnection and checkNetworkAndConnect do
     * nothing until it is non-null.
     */
    public ConnectConfigBean connectConfig;
    /**
     * Cloud phone currently shown. It is replaced when the user switches phones, and its ctrId is
     * overwritten by the config's room id and by SSE events.
     */
    public ContainerBean container;
    /**
     * Clarity level last reported by the client through CurrentClarity; it is only passed to the
     * settings dialog.
     */
    public int clarity = 1;
    public Boolean paused = false;
    public WebrtcClient webrtcClient;
    /**
     * Round-trip time in milliseconds, derived from the "rtt" report and shown on the float view
     * and in the settings dialog.
     */
    public int delay;
    /**
     * Home-button press counter; reaching 5 finishes the activity. A touch-down on the stream sets
     * it to 0, and a delayed runnable posted after each press resets it.
     */
    public int exitClickCount = 1;
    /**
     * Null until getAllContainers delivers; previous/next switching finds nothing to move to while
     * it is null.
     */
    public List<ContainerBean> containers;
    public List<BrandModelBean> brandModels;
    /**
     * Fires every 2 s because onFinish restarts it; each finish runs the idle timeout check.
     */
    public CountDownTimer countDownTimer;
    public String logTag = "ConnectPhoneActivity";
    public Gson gson;
    /**
     * Tick index (0 to maxRetries - 1) of the subtask poll in progress.
     */
    public long requestNumber = 0L;
    public NetworkMonitor networkMonitor;
    /**
     * Set when the client reports a failure and cleared on the first video frame; the
     * network-available callback reconnects only while it is true.
     */
    public boolean needsReconnect;
    /**
     * Number of subtask status requests one poll makes before it stops on its own.
     */
    public int maxRetries = 5;
    /**
     * Subscription of the running subtask poll; disposeRequest cancels it and nulls the field.
     */
    public Disposable requestDisposable;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean showTitleBar() {
        // No title bar, so together with setFullScreen the stream view takes the whole screen.
        return false;
    }

    @Override
    public void initData() {
        // The container arrives as a serializable extra; if it is missing, showContainerInfo and
        // fetchConnectConfig both do nothing and no connection is attempted.
        container = (ContainerBean) getIntent().getSerializableExtra("connect_phone");
        // The cached screenshot and loading text are shown before the config request, so the user
        // sees the phone while the config is fetched.
        showContainerInfo();
        fetchConnectConfig();
    }

    @Override
    public ActivityScreenCastBinding getViewBinding() {
        return ActivityScreenCastBinding.inflate(getLayoutInflater());
    }

    @Override
    public ConnectPhoneViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ConnectPhoneViewModel.class);
    }

    /**
     * Asks for the camera permission. A denial opens an explanation dialog whose confirm asks
     * again, recursively, and whose cancel closes the screen; a full grant shows the loading
     * overlay and fetches the connect config.
     */
    private void requestCameraPermission() {
        PermissionRequester.with(this).permission("android.permission.CAMERA").request(new PermissionCallback() {
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                Logger.logTrace(logTag, "权限申请-onDenied-------------->" + doNotAskAgain);
                new ConnectPermissionDialog(ConnectPhoneActivity.this, new ConnectPermissionDialog.PermissionDialogListener() {
                    @Override
                    public void onConfirm() {
                        requestCameraPermission();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                }).show();
            }

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                Logger.logTrace(logTag, "权限申请-onGranted-------------->" + allGranted);
                // allGranted is false when only some of the requested permissions were granted;
                // the user then only gets a toast and no connection is started.
                if (!allGranted) {
                    Toaster.show(getResources().getString(R.string.castscreen_please_manually_grant_permission));
                    Logger.logTrace(logTag, "权限申请-未通过-------------->");
                } else {
                    Logger.logTrace(logTag, "权限申请-通过-------------->");
                    Log.e(logTag, "loading VISIBLE 702");
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                    fetchConnectConfig();
                }
            }
        });
    }

    // 轮询子任务状态
    private void pollSubtask(String taskId) {
        // Any earlier poll is cancelled first, so only one poll updates requestNumber and calls
        // getSubtask at a time.
        disposeRequest();
        // The first tick comes after 200 ms and later ticks every 2000 ms, and take(maxRetries)
        // stops the stream after 5 ticks: requests go out at about 200, 2200, 4200, 6200 and 8200
        // ms with counts 0 to 4, unless a status in subtaskResult disposes it earlier.
        requestDisposable = Observable.interval(200L, 2000L, TimeUnit.MILLISECONDS).take(maxRetries).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long count) throws Throwable {
                requestNumber = count;
                Log.e("getPayResult", "requestNumber =" + requestNumber);
                mViewModel.getSubtask(taskId);
            }
        });
    }

    @Override
    public void initView() {
        setFullScreen();
        // Writing the current time here starts the idle clock that checkServiceTimeout measures
        // against.
        KvStore.putLong("web_rtc_service_time", System.currentTimeMillis());
//        启动网络监听-----------------------------
        networkMonitor = new NetworkMonitor(this);
        networkMonitor.setCallback(new NetworkMonitor.Callback() {
            @Override
            public void onAvailable(Network network, String cmAppCode) {
                Logger.logTrace(logTag, "onNetworkAvailable-------->" + needsReconnect);
                // The flag is read 3 s after the network appears, not when the callback fires, so
                // a first frame arriving in the meantime cancels this reconnect.
                binding.llOne.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (needsReconnect) {//如果需要重连,则重连
                            checkNetworkAndConnect();
                        }
                    }
                }, 3000);
            }

            @Override
            public void onLost(Network network) {
                Logger.logTrace(logTag, "onNetworkLost-------->");
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                Logger.logTrace(logTag, "onNetworkCapabilitiesChanged-------->");
            }
        });
        if (networkMonitor != null) {
            networkMonitor.start();
        }

        //        初始loading遮罩事件
        binding.loadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
//        返回事件
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every key button is ignored while no client exists, for example between a
                // failure release and the next connect.
                if (webrtcClient != null) {
                    webrtcClient.sendCommand(CommandCode.BACK);
                }
            }
        });
//        主页事件
        binding.llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace from a fresh count of 1: presses at counts 1 and 2 only send HOME, the
                // press at count 3 toasts "2" remaining and the one at count 4 toasts "1", and the
                // press at count 5 finishes the screen. The count is incremented after every
                // press, including the finishing one.
                if (exitClickCount >= 5) {
                    finish();
                } else {
                    if (webrtcClient != null) {
                        webrtcClient.sendCommand(CommandCode.HOME);
                    }
                    if (exitClickCount >= 3) {
                        Toaster.show(getResources().getString(R.string.exit_page, 5 - exitClickCount));
                    }
                    // Each press schedules its own reset and earlier ones are not cancelled, so
                    // the first runnable resets the count 10 s after the first press, whatever
                    // presses follow.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            exitClickCount = 1;
                        }
                    }, 10000);
                }
                exitClickCount++;
            }
        });
//        多任务
        binding.llTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webrtcClient != null) {
                    webrtcClient.sendCommand(CommandCode.TASK);
                }
            }
        });
        //        返回事件-3
        binding.llBackTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webrtcClient != null) {
                    webrtcClient.sendCommand(CommandCode.BACK);
                }
            }
        });
//        主页事件-3
        binding.llHomeTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit counting as the left bar's home button, except its delayed reset
                // writes 0 instead of 1, so after that reset one more press is needed to reach the
                // finishing count.
                if (exitClickCount >= 5) {
                    finish();
                } else {
                    if (webrtcClient != null) {
                        webrtcClient.sendCommand(CommandCode.HOME);
                    }
                    if (exitClickCount >= 3) {
                        Toaster.show(getResources().getString(R.string.exit_page, 5 - exitClickCount));
                    }
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            exitClickCount = 0;
                        }
                    }, 10000);
                }
                exitClickCount++;
            }
        });
//        多任务-3
        binding.llTaskTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webrtcClient != null) {
                    webrtcClient.sendCommand(CommandCode.TASK);
                }
            }
        });
//        屏幕触摸事件
        binding.llTouch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning false leaves every event unconsumed, so this listener only watches for
                // touch-downs.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: // 按下
                        Logger.logTrace(logTag, "ACTION_DOWN------>");
                        // A touch counts as user activity: the exit counter restarts, the 2 s
                        // timer is restarted, the float button is shown and the idle timestamp is
                        // refreshed.
                        exitClickCount = 0;
                        // The timer is created at the end of initView, which finishes before any
                        // touch can be delivered, so it is non-null here.
                        countDownTimer.cancel();
                        countDownTimer.start();
                        binding.floatView.setVisibility(View.VISIBLE);
                        // web rtc 服务开启时间
                        KvStore.putLong("web_rtc_service_time", System.currentTimeMillis());
                        break;
                    case MotionEvent.ACTION_MOVE: // 移动
                        Logger.logTrace(logTag, "ACTION_MOVE------>");
                        break;
                    case MotionEvent.ACTION_UP: // 弹起
                        Logger.logTrace(logTag, "ACTION_UP------>");
                        break;
                }
                return false;
            }
        });
//        悬浮按钮点击事件
        binding.floatView.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.logTrace(logTag, "悬浮按钮点击--------------->" + clarity + "---" + delay);
                // brandModels stays null until the first frame triggers getBrandModels, so a
                // dialog opened earlier receives null.
                settingDialog = new ConnectPhoneSettingDialog(ConnectPhoneActivity.this, container, delay, clarity, brandModels, new ActionCallback() {
                    @Override
                    public void onAction(int type, String content) {
                        // Restart, reset, model change and quick-new follow the same pattern: show
                        // the loading overlay, request a fresh screenshot for the placeholder,
                        // then call the view model 2 s later. The result arrives in the matching
                        // observer in initObserve.
                        if (type == 2) {
                            Logger.logTrace(logTag, "云机重启--------------->");
                            Log.e(logTag, "loading VISIBLE 432");
                            binding.loadingLayout.setVisibility(View.VISIBLE);
                            requestScreenCap();
                            binding.llOne.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mViewModel.reStartPhone(container);
                                }
                            }, 2000);
                        }
                        if (type == 3) {
                            Logger.logTrace(logTag, "云机重置--------------->");
                            Log.e(logTag, "loading VISIBLE 444");
                            binding.loadingLayout.setVisibility(View.VISIBLE);
                            requestScreenCap();
                            binding.llOne.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mViewModel.reSetPhone(container);
                                }
                            }, 2000);
                        }
                        // content is the JSON of the chosen ContainerBean. The same alias only
                        // toasts, an empty alias does nothing, and a different alias replaces
                        // container and reconnects through a new config fetch 2 s later; the
                        // dialog is dismissed in every case.
                        if (type == 4) {//切换云机
                            ContainerBean newContainerBean = new Gson().fromJson(content, ContainerBean.class);
                            if (!TextUtils.isEmpty(newContainerBean.getCtrAlias())) {
                                if (container != null) {
                                    if (newContainerBean.getCtrAlias().equals(container.getCtrAlias())) {//是当前已连接的云机
                                        Toaster.show(getResources().getString(R.string.castscreen_phone_connected));
                                    } else {//切换其他云机
                                        container = newContainerBean;
                                        Log.e(logTag, "loading VISIBLE 461");
                                        binding.loadingLayout.setVisibility(View.VISIBLE);
                                        binding.tvLoading.setText(getString(R.string.loading_cloud_phone) + container.getCtrAlias());
                                        requestScreenCap();
                                        binding.llOne.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                fetchConnectConfig();
                                            }
                                        }, 2000);
                                    }
                                }

                            }
                            if (settingDialog != null) {
                                settingDialog.dismiss();
                            }
                        }
                        // Reconnects the current container by fetching a fresh config 2 s after
                        // the screenshot request.
                        if (type == 5) {
                            Log.e(logTag, "loading VISIBLE 477");
                            binding.loadingLayout.setVisibility(View.VISIBLE);
                            requestScreenCap();
                            binding.llOne.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    fetchConnectConfig();
                                }
                            }, 2000);
                        }
//                        退出
                        if (type == 6) {
                            finish();
                        }
//                        selectNavigationBar
                        if (type == 7) {
                            // The keys dialog reports the chosen layout type, which
                            // updateNavigationView applies at once.
                            new NavigationKeysDialog(ConnectPhoneActivity.this, new ActionCallback() {
                                @Override
                                public void onAction(int type, String content) {
                                    updateNavigationView(type);
                                }
                            }).show();
                        }
                        // Dialog types 8 to 11 map to client clarity levels 1 to 4.
                        if (type == 8 && webrtcClient != null) {
                            webrtcClient.switchClarity(1);
                        }
                        if (type == 9 && webrtcClient != null) {
                            webrtcClient.switchClarity(2);
                        }
                        if (type == 10 && webrtcClient != null) {
                            webrtcClient.switchClarity(3);
                        }
                        if (type == 11 && webrtcClient != null) {
                            webrtcClient.switchClarity(4);
                        }
//                        selectFloatView
                        if (type == 12) {
                            // After the float view settings change, the stored alpha (default 255,
                            // fully opaque) is applied to the button image.
                            new FloatViewSettingDialog(ConnectPhoneActivity.this, new FloatViewSettingDialog.SettingChangeListener() {
                                @Override
                                public void onSettingChanged(int visibility) {
                                    int alpha = KvStore.getInt("float_view_alpha", 255);
                                    KvStore.getInt("float_view_hide", 1);
                                    // 根据alpha更新FloatView
                                    binding.floatView.setImageAlpha(alpha);
                                }
                            }).show();
                        }
//                        paste
                        if (type == 13 && webrtcClient != null) {
                            // Sends the dialog's text to the cloud phone's clipboard.
                            webrtcClient.clipDataToCloud(content);
                            Toaster.show(getResources().getString(R.string.copy_tip));
                        }
//                        更换机型
                        if (type == 14) {
                            Log.e(logTag, "loading VISIBLE 538");
                            binding.loadingLayout.setVisibility(View.VISIBLE);
                            requestScreenCap();
                            binding.llOne.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mViewModel.reSetModel(container, content);
                                }
                            }, 2000);
                        }
//                        上一台云机
                        if (type == 10086) {
                            // Previous and next look the current container up in containers by
                            // ctrId; -1 (list not loaded or no match) does nothing. With three
                            // phones, index 0 toasts "already the first", index 1 moves to index
                            // 0, and next at index 2 toasts "the last one".
                            int index = findContainerIndex();
                            if (index != -1) {
                                if (index > 0) {
                                    container = containers.get(index - 1);
                                    Log.e(logTag, "loading VISIBLE 554");
                                    binding.loadingLayout.setVisibility(View.VISIBLE);
                                    requestScreenCap();
                                    binding.llOne.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            fetchConnectConfig();
                                        }
                                    }, 2000);
                                } else {
                                    Toaster.show(getString(R.string.its_already_the_first_one));
                                }
                            }
                        }
//                        下一台云机
                        if (type == 10087) {
                            int index = findContainerIndex();
                            if (index != -1) {
                                if (index < containers.size() - 1) {
                                    container = containers.get(index + 1);
                                    Log.e(logTag, "loading VISIBLE 574");
                                    binding.loadingLayout.setVisibility(View.VISIBLE);
                                    requestScreenCap();
                                    binding.llOne.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            fetchConnectConfig();
                                        }
                                    }, 2000);
                                } else {
                                    Toaster.show(getString(R.string.this_is_the_last_one));
                                }
                            }
                        }
                    }

                    @Override
                    public void onQuickNewAction(int type, String modelSid, boolean keepProxy) {
                        if (type == 1) {
                            Logger.logTrace(logTag, "一键新机--------------->");
                            Log.e(logTag, "loading VISIBLE 595");
                            binding.loadingLayout.setVisibility(View.VISIBLE);
                            requestScreenCap();
                            binding.llOne.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mViewModel.quickNew(container, modelSid, keepProxy);
                                }
                            }, 2000);
                        }
                    }
                });
                settingDialog.show();
                // The container list is fetched only once per activity; later dialogs get the
                // cached list straight away, while the first one is filled by the containers
                // observer.
                if (containers == null) {
                    mViewModel.getAllContainers();
                } else {
                    settingDialog.updateContainerList(containers);
                }
            }
        }));
        // Restores the saved navigation bar layout, with 2 (left bar) when nothing is saved.
        updateNavigationView(KvStore.getInt("navigation_keys_type", 2));
// 创建倒计时，总时长为2000毫秒（2秒），步长为1000毫秒（1秒）
        countDownTimer = new CountDownTimer(2000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 倒计时结束，执行操作
                countDownTimer.start();
                checkServiceTimeout();
            }
        };
// 启动倒计时
        countDownTimer.start();
    }

    /**
     * Type 1 hides both key bars, 2 shows only the left bar and 3 only the top bar; any other
     * value leaves the current visibility unchanged.
     */
    public final void updateNavigationView(int type) {
        if (type == 1) {//隐藏
            binding.llOne.setVisibility(View.GONE);
            binding.llTwo.setVisibility(View.GONE);
        }
        if (type == 2) {//左侧
            binding.llOne.setVisibility(View.VISIBLE);
            binding.llTwo.setVisibility(View.GONE);
        }
        if (type == 3) {//顶部
            binding.llOne.setVisibility(View.GONE);
            binding.llTwo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a one-element request with the container's dest and ctr id. It is skipped when there
     * is no container or no screenshot service URL; otherwise the answer reaches showScreenCap
     * through the screenCap or screenCapError observer.
     */
    public final void requestScreenCap() {
        if (container != null) {
            List<ScreenCapParam> params = new ArrayList<>();
            ScreenCapParam param = new ScreenCapParam();
            param.setDest(container.getDest());
            param.setCtr_id(container.getCtrId());
            params.add(param);
            if (!TextUtils.isEmpty(container.getScreenshotServiceUrl())) {
                mViewModel.getScreenCap(container.getScreenshotServiceUrl(), container.getFpSign(), params);
            }
        }
    }

    /**
     * 1,800,000 ms is 30 minutes without a touch. The current time is the default, so a missing
     * timestamp gives a difference near 0 and no timeout. The dialog is not reopened while one is
     * showing, but the check keeps running every 2 s.
     */
    public final void checkServiceTimeout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //检查服务是否超时
                long time = KvStore.getLong("web_rtc_service_time", System.currentTimeMillis());
                if (System.currentTimeMillis() - time > 1800000L) {//一段时间没有操作手机则直接关闭
                    if (connectErrorDialog == null || !connectErrorDialog.isShowing()) {
                        showConnectError(getResources().getString(R.string.castscreen_connect_error_tip_two));
                    }

                }
            }
        });

    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        switch (event.getKey()) {
            //接收sse投屏成功回调
            case "sse_on_open":
                Logger.logTrace(logTag, "sse-投屏页-连接成功------------>");

                break;
            //接收sse数据变更
            case "sse_on_event_received":
                // The value is captured now and parsed after a 3 s delay on the main thread.
                String data = event.getValue().toString();
                Logger.logTrace(logTag, "sse-投屏页-数据传送------------>" + data);
                binding.llOne.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(data)) {
                            if (gson == null) {
                                gson = new Gson();
                            }
                            SseBean sseBean = gson.fromJson(data, SseBean.class);
                            if (sseBean != null) {
                                // Reconnects only when the event is for the shown container's
                                // alias and reports success. It updates ctrId and model, then
                                // reuses the existing connectConfig; startConnection does nothing
                                // if none is held.
                                if (container != null && !TextUtils.isEmpty(container.getCtrAlias())
                                        && container.getCtrAlias().equals(sseBean.getCtrAlias())
                                        && sseBean.isSuccess()) {
                                    container.setCtrId(sseBean.getCtrId());
                                    container.setCtrMobileModel(sseBean.getModel());
                                    Logger.logTrace(logTag, "sse-投屏页-开始重新连接投屏------------>");
                                    Log.e(logTag, "startConnection 1322");
                                    startConnection();
                                }
                            }

                        }
                    }
                }, 3000L);
                break;
            //接收sse连接错误和超时回调
            case "sse_on_error":
                Logger.logTrace(logTag, "sse-投屏页-连接失败------------>");
//               连接失败
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onConnectFail();
                    }
                });
                break;
            //接收sse连接关闭回调
            case "sse_on_closed":
                Logger.logTrace(logTag, "sse-投屏页-连接关闭-------------->");
                break;
        }
    }

    /**
     * A non-empty result is searched for the entry whose ctr_id equals the container's ctrId and
     * has a screen; that screen is stored in the container and loaded. If no entry matches,
     * nothing changes, and the cached container screen is used only when the result is null or
     * empty, including the error path.
     */
    public final void showScreenCap(ScreenCapBean screenCapResultBean) {
        if (screenCapResultBean != null && screenCapResultBean.getResult() != null && screenCapResultBean.getResult().size() > 0) {
            for (ScreenCapResultBean resultBean : screenCapResultBean.getResult()) {
                if (container != null && !TextUtils.isEmpty(container.getCtrId())
                        && container.getCtrId().equals(resultBean.getCtr_id())) {
                    if (resultBean.getScreen() != null) {
                        container.setScreen(resultBean.getScreen());
                        binding.ivScreen.setVisibility(View.VISIBLE);
                        Glide.with(ConnectPhoneActivity.this).load(resultBean.getScreen()).into(binding.ivScreen);
                        return;
                    }
                }
            }
            return;
        }
        if (container != null && !TextUtils.isEmpty(container.getScreen())) {
            binding.ivScreen.setVisibility(View.VISIBLE);
            Glide.with(ConnectPhoneActivity.this).load(container.getScreen()).into(binding.ivScreen);
        }
    }

    @Override
    public void initObserve() {
        mViewModel.connectConfig.observe(this, new Observer<ConnectConfigBean>() {
            @Override
            public void onChanged(ConnectConfigBean connectConfigBean) {
                // Null means the config could not be obtained and shows the failure dialog.
                if (connectConfigBean != null) {
                    connectConfig = connectConfigBean;
                    if (container != null) {
                        // The room id becomes the container's ctrId, so later ctrId comparisons
                        // (screenshot matching, previous/next lookup) use the room id.
                        container.setCtrId(connectConfigBean.getRoomId());
                        Log.e("ConnectPhoneActivity", "connectConfigLiveData");
                        startConnection();
                    }
                } else {
                    showConnectError(getResources().getString(R.string.castscreen_connect_fail_tip));
                }
            }
        });
        mViewModel.connectConfigError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                showConnectError(getResources().getString(R.string.castscreen_connect_fail_tip));
            }
        });
        mViewModel.containers.observe(this, new Observer<List<ContainerBean>>() {
            @Override
            public void onChanged(List<ContainerBean> containerBeans) {
                // Caches the list for later dialogs and pushes it into the currently open settings
                // dialog.
                containers = containerBeans;
                settingDialog.updateContainerList(containerBeans);
            }
        });
        mViewModel.reStartPhoneResult.observe(this, new Observer<List<PhoneReStartBean>>() {
            @Override
            public void onChanged(List<PhoneReStartBean> phoneReStartBeans) {
                Logger.logTrace(logTag, "投屏页-云机重启--------------->");
                // Only the first result entry is checked. On success the loading overlay stays up
                // while the alias is handed to the SSE service and an event is posted; the SSE
                // success event then reconnects. On failure the overlay and screenshot are hidden.
                if (phoneReStartBeans != null && phoneReStartBeans.size() > 0) {
                    PhoneReStartBean phoneReStartBean = phoneReStartBeans.get(0);
                    if (phoneReStartBean != null && phoneReStartBean.isSuccess()) {
                        saveSseTask(phoneReStartBean.getCtrAlias());
                        EventBus.getDefault().post(new KeyValue("phone_restart", phoneReStartBean.getCtrAlias()));
                    } else {
                        Toaster.show(getResources().getString(R.string.phone_restart_fail));
                        Log.e(logTag, "loading GONE 155");
                        binding.loadingLayout.setVisibility(View.GONE);
                        binding.ivScreen.setVisibility(View.GONE);
                    }
                } else {
                    Toaster.show(getResources().getString(R.string.phone_restart_fail));
                    Log.e(logTag, "loading GONE 162");
                    binding.loadingLayout.setVisibility(View.GONE);
                    binding.ivScreen.setVisibility(View.GONE);
                }
            }
        });
        mViewModel.reSetPhoneResult.observe(this, new Observer<List<PhoneReStartBean>>() {
            @Override
            public void onChanged(List<PhoneReStartBean> phoneReStartBeans) {
                Logger.logTrace(logTag, "投屏页-云机重置--------------->");
                if (phoneReStartBeans != null && phoneReStartBeans.size() > 0) {
                    PhoneReStartBean phoneReStartBean = phoneReStartBeans.get(0);
                    if (phoneReStartBean != null && phoneReStartBean.isSuccess()) {
                        saveSseTask(phoneReStartBean.getCtrAlias());
                        EventBus.getDefault().post(new KeyValue("phone_reset", phoneReStartBean.getCtrAlias()));
                    } else {
                        Toaster.show(getResources().getString(R.string.phone_reset_fail));
                        Log.e(logTag, "loading GONE 179");
                        binding.loadingLayout.setVisibility(View.GONE);
                        binding.ivScreen.setVisibility(View.GONE);
                    }
                } else {
                    Toaster.show(getResources().getString(R.string.phone_reset_fail));
                    Log.e(logTag, "loading GONE 185");
                    binding.loadingLayout.setVisibility(View.GONE);
                    binding.ivScreen.setVisibility(View.GONE);
                }
            }
        });
        mViewModel.quickNewResult.observe(this, new Observer<List<PhoneReStartBean>>() {
            @Override
            public void onChanged(List<PhoneReStartBean> phoneReStartBeans) {
                Logger.logTrace(logTag, "投屏页-一键新机--------------->");
                if (phoneReStartBeans != null && phoneReStartBeans.size() > 0) {
                    PhoneReStartBean phoneReStartBean = phoneReStartBeans.get(0);
                    if (phoneReStartBean != null && phoneReStartBean.isSuccess()) {
                        // A successful quick-new uses up a free refresh first and a paid one only
                        // when no free refreshes are left. Free 2, paid 1 becomes free 1, paid 1;
                        // free 0, paid 1 becomes paid 0; with both at 0 nothing changes.
                        if (container.getRefreshCount() > 0) {
                            container.setRefreshCount(container.getRefreshCount() - 1);
                        } else if (container.getPayRefreshCount() > 0) {
                            container.setPayRefreshCount(container.getPayRefreshCount() - 1);
                        }
                        saveSseTask(phoneReStartBean.getCtrAlias());
                        EventBus.getDefault().post(new KeyValue("phone_quicknew", phoneReStartBean.getCtrAlias()));
                    } else {
                        Toaster.show(getResources().getString(R.string.phone_one_key_newphone_fail));
                        Log.e(logTag, "loading GONE 208");
                        binding.loadingLayout.setVisibility(View.GONE);
                        binding.ivScreen.setVisibility(View.GONE);
                    }
                } else {
                    Toaster.show(getResources().getString(R.string.phone_one_key_newphone_fail));
                    Log.e(logTag, "loading GONE 214");
                    binding.loadingLayout.setVisibility(View.GONE);
                    binding.ivScreen.setVisibility(View.GONE);
                }
            }
        });
        mViewModel.reSetModelResult.observe(this, new Observer<List<PhoneReStartBean>>() {
            @Override
            public void onChanged(List<PhoneReStartBean> phoneReStartBeans) {
                Logger.logTrace(logTag, "更换机型--------------->");
                if (phoneReStartBeans != null && phoneReStartBeans.size() > 0) {
                    PhoneReStartBean phoneReStartBean = phoneReStartBeans.get(0);
                    if (phoneReStartBean != null && phoneReStartBean.isSuccess()) {
                        // Changing the model uses up refresh counts in the same free-then-paid
                        // order as quick-new.
                        if (container.getRefreshCount() > 0) {
                            container.setRefreshCount(container.getRefreshCount() - 1);
                        } else if (container.getPayRefreshCount() > 0) {
                            container.setPayRefreshCount(container.getPayRefreshCount() - 1);
                        }
                        saveSseTask(phoneReStartBean.getCtrAlias());
                        EventBus.getDefault().post(new KeyValue("phone_reset_model", phoneReStartBean.getCtrAlias()));
                    } else {
                        Toaster.show(getResources().getString(R.string.phone_reset_model_Fail));
                        binding.loadingLayout.setVisibility(View.GONE);
                        binding.ivScreen.setVisibility(View.GONE);
                    }
                } else {
                    Toaster.show(getResources().getString(R.string.phone_reset_model_Fail));
                    binding.loadingLayout.setVisibility(View.GONE);
                    binding.ivScreen.setVisibility(View.GONE);
                }
            }
        });
        mViewModel.brandModels.observe(this, new Observer<List<BrandModelBean>>() {
            @Override
            public void onChanged(List<BrandModelBean> brandModelBeans) {
                Logger.logTrace(logTag, "getModelLiveData--------------->");
                // Kept for the next settings dialog; the list is requested only at the first frame
                // while it is still null.
                brandModels = brandModelBeans;
            }
        });
        mViewModel.screenCap.observe(this, new Observer<ScreenCapBean>() {
            @Override
            public void onChanged(ScreenCapBean screenCapResultBean) {
                Logger.logTrace(logTag, "getScreenCapLiveData--------------->");
                showScreenCap(screenCapResultBean);
            }
        });
        mViewModel.screenCapError.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                Logger.logTrace(logTag, "getScreenCapLiveData--------------->");
                // A screenshot error falls back to the container's cached screen through the null
                // branch of showScreenCap.
                showScreenCap(null);
            }
        });
        mViewModel.checkProxyResult.observe(this, new Observer<CheckProxyBean>() {
            @Override
            public void onChanged(CheckProxyBean checkProxyBean) {
                // The proxy check returns a task id, whose status is then polled.
                if (checkProxyBean != null) {
                    pollSubtask(checkProxyBean.getTaskId());
                }
            }
        });
        mViewModel.subtaskResult.observe(this, new Observer<SubtaskGetBean>() {
            @Override
            public void onChanged(SubtaskGetBean subtaskGetBean) {
                // Status 1 leaves the poll running, 2 stops it, and any other value stops it and
                // shows the proxy error dialog once. If all five polls return 1, polling ends
                // without any dialog.
                switch (subtaskGetBean.getStatus()) {
                    case 1:
                        break;
                    case 2:
                        disposeRequest();
                        break;
                    default:
                        disposeRequest();
                        if (proxyErrorDialog == null) {
                            proxyErrorDialog = new ProxyErrorDialog(ConnectPhoneActivity.this);
                            proxyErrorDialog.show();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Does nothing without a container; the answer arrives through the connectConfig or
     * connectConfigError observer.
     */
    public final void fetchConnectConfig() {
        if (container != null) {
            mViewModel.getConnectConfig(container);
        }
    }

    /**
     * Linear search by ctrId; returns -1 while the list is not loaded or when no entry matches.
     */
    public int findContainerIndex() {
        if (containers != null) {
            for (int i = 0; i < containers.size(); i++) {
                if (containers.get(i).getCtrId().equals(container.getCtrId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Nulling the field after dispose makes repeated calls do nothing.
     */
    public final void disposeRequest() {
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
    }

    /**
     * Hides the screenshot placeholder as well as the overlay, revealing the live stream beneath.
     */
    public final void hideLoading() {
        Log.e(logTag, "loading GONE 1175");
        binding.ivScreen.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Nulling the field after release lets the key handlers and reconnect paths see that no client
     * exists.
     */
    public final void releaseWebrtcClient() {
        if (webrtcClient != null) {
            webrtcClient.release();
            webrtcClient = null;
        }
    }

    public final void sendVoiceUp() {
        if (webrtcClient != null) {
            webrtcClient.sendCommand(CommandCode.VOICE_ADD);
        }
    }

    public final void sendVoiceDown() {
        if (webrtcClient != null) {
            webrtcClient.sendCommand(CommandCode.VOICE_DOWN);
        }
    }

    /**
     * Cancelling the timer ends its self-restarting chain, and releasing the client and disposing
     * the poll stop callbacks that would touch this screen after it is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (networkMonitor != null) {
            networkMonitor.stop();
        }
        if (settingDialog != null) {
            settingDialog.dismiss();
        }
        if (connectErrorDialog != null) {
            connectErrorDialog.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        releaseWebrtcClient();
        disposeRequest();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("onKeyDown", "4---" + keyCode);
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (!KvStore.getBoolean("exit_connect_phone_show_dialog", false)) {
                    DialogManager.getInstance().showExitConnectPhoneDialog(ConnectPhoneActivity.this, () -> finishActivity());
                    return false;
                } else {
                    finish(); // 关闭当前的 Activity
                    return true; // 返回 true 表示事件已被处理
                }
            case KeyEvent.KEYCODE_VOLUME_UP:
                sendVoiceUp();
                return false;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                sendVoiceDown();
                return false;

            default:
                return super.onKeyDown(keyCode, event); // 让系统处理其他按键事件
        }
    }

    /**
     * Method-reference target for the exit confirmation dialog's confirm action.
     */
    public final void finishActivity() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // paused follows the lifecycle: true after onPause, false again after onResume.
        if (!paused) {
            paused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
        }
    }

    /**
     * Does nothing when no network is available; it waits for the next onAvailable callback
     * instead. After a positive async check it dismisses the error dialog and reconnects with the
     * existing config, without fetching a new one.
     */
    public final void checkNetworkAndConnect() {
        if (NetworkUtil.isAvailable(this)) {
            NetworkUtil.checkNetwork(this, new NetworkUtil.NetworkCheckCallback() {
                @Override
                public void onResult(boolean confirm) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (confirm) {
                                if (connectErrorDialog != null) {
                                    connectErrorDialog.dismiss();
                                }
                                if (connectConfig != null) {
                                    Log.e(logTag, "startConnection 1003");
                                    startConnection();
                                }
                            }
                        }
                    });

                }
            });
        }
    }

    public final void startConnection() {

        Log.e("ConnectPhoneActivity", "startConnection" + (container != null) + "--" + (connectConfig != null));
        // Needs both a container and a config; the loading overlay stays up until the first frame
        // arrives or a failure dialog hides it.
        if (container != null && connectConfig != null) {
            Log.e(logTag, "loading VISIBLE 755");
            binding.loadingLayout.setVisibility(View.VISIBLE);
            // The old client is disconnected and released first, so only one client renders into
            // the stream view at a time.
            if (webrtcClient != null) {
                webrtcClient.disconnect();
                webrtcClient.release();
                webrtcClient = null;
            }
            // The first host TURN server is preferred and the first spare one is the fallback.
            // With hostTurn empty and spareTurn holding two URLs, the first spare URL is used;
            // with both empty, an empty string is passed.
            String turnServerUrl = "";
            if (connectConfig.getHostTurn() != null && connectConfig.getHostTurn().size() > 0) {
                turnServerUrl = connectConfig.getHostTurn().get(0);
            } else if (connectConfig.getSpareTurn() != null && connectConfig.getSpareTurn().size() > 0) {
                turnServerUrl = connectConfig.getSpareTurn().get(0);
            }
            Log.e(logTag, "startConnection  signalServerUrl" + connectConfig.getSignalServerUrl());
            Log.e(logTag, "startConnection  roomId" + connectConfig.getRoomId());
            Log.e(logTag, "startConnection  hostTurn" + connectConfig.getHostTurn());
            Log.e(logTag, "startConnection  spareTurn" + connectConfig.getSpareTurn());
            // The token is masked in the log; only whether it is present is shown.
            Log.e(logTag, "startConnection  token" + (connectConfig.getToken() != null ? "***" : null));
            Log.e(logTag, "startConnection  identityType" + IdentityType.Android);
            Log.e(logTag, "startConnection  turnServerUrl" + turnServerUrl);
            webrtcClient = new WebrtcClient.Builder(this)
                    .signalServerUrl(connectConfig.getSignalServerUrl())
                    .roomId(connectConfig.getRoomId())
                    .token(connectConfig.getToken())
                    .identityType(IdentityType.Android)
                    .turnServerUrl(turnServerUrl)
                    .lifecycleOwner(this) // Set the owner to support lifecycle
                    .build();
            // UI work in these callbacks is posted with runOnUiThread, so it runs on the main
            // thread regardless of which thread delivers the state.
            webrtcClient.setStateListener(new DorviVoStateListener() {
                @Override
                public void onStateChanged(@NonNull DorviVoState dorviVoState) {
                    if (dorviVoState instanceof DorviVoState.OnSocketStateChanged) {
                        DorviVoState.OnSocketStateChanged onSocketStateChanged = (DorviVoState.OnSocketStateChanged) dorviVoState;
                        onSocketStateChanged(onSocketStateChanged.getSocketState());
                        Logger.logTrace(logTag, "OnSocketStateChanged--------->" + onSocketStateChanged.getSocketState().getDescription());
                    }
                    if (dorviVoState instanceof DorviVoState.OnWebRTCStateChanged) {
                        DorviVoState.OnWebRTCStateChanged onWebRTCStateChanged = (DorviVoState.OnWebRTCStateChanged) dorviVoState;
                        onWebRtcStateChanged(onWebRTCStateChanged.getRtcState());
                        Logger.logTrace(logTag, "OnWebRTCStateChanged--------->" + onWebRTCStateChanged.getRtcState().getDescription());
                    }
                    if (dorviVoState instanceof DorviVoState.Failure) {
                        DorviVoState.Failure failure = (DorviVoState.Failure) dorviVoState;
                        Logger.logTrace(logTag, "Failure--------->" + failure.getCode() + "---" + failure.getErrorMessage());
                        // Handle all failed callbacks
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.logTrace(logTag, "处理所有失败的回调------->" + failure.getCode());
//                               设置有网络才会连接
                                needsReconnect = true;
                                // Being kicked out of the room gets its own message; every other
                                // failure code shares the generic one.
                                if (failure.getCode() == FailCode.KICK_OUT) {
                                    showConnectError(getResources().getString(R.string.castscreen_kickout_room_tip));
                                } else {
                                    showConnectError(getResources().getString(R.string.castscreen_connect_fail_tip));
                                }
                            }
                        });
                    }
                    // Handling a reconnect state change
                    if (dorviVoState instanceof DorviVoState.Reconnect) {
                        // Handling reconnect state changes, logs
                        Logger.logTrace("aaaaaa", "处理重连状态变化--------->" + dorviVoState);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The screenshot placeholder is refreshed first. An existing
                                // client is asked to reconnect; if the failure path has already
                                // released it, the network check rebuilds it from the stored
                                // config.
                                requestScreenCap();
                                if (webrtcClient != null) {
                                    // Processing failure reconnects
                                    webrtcClient.reconnect();
                                } else {
                                    checkNetworkAndConnect();
                                }
                            }
                        });
                    }
                    if (dorviVoState instanceof DorviVoState.OnIceStateChanged) {
                        DorviVoState.OnIceStateChanged onIceStateChanged = (DorviVoState.OnIceStateChanged) dorviVoState;
                        Logger.logTrace(logTag, "OnIceStateChanged--------->" + onIceStateChanged.getIceStatusMsg());
                    }
                    if (dorviVoState instanceof DorviVoState.OnConnectionChange) {
                        DorviVoState.OnConnectionChange onConnectionChange = (DorviVoState.OnConnectionChange) dorviVoState;
                        Logger.logTrace(logTag, "OnConnectionChange--------->" + onConnectionChange.getStatus());
                    }
                    if (dorviVoState instanceof DorviVoState.ConnectSuccess) {
                        DorviVoState.ConnectSuccess connectSuccess = (DorviVoState.ConnectSuccess) dorviVoState;
                        Logger.logTrace(logTag, "ConnectSuccess--------->" + connectSuccess.getStatus());
                    }
                    if (dorviVoState instanceof DorviVoState.CurrentClarity) {
                        DorviVoState.CurrentClarity currentClarity = (DorviVoState.CurrentClarity) dorviVoState;
                        Logger.logTrace(logTag, "CurrentClarity--------->" + currentClarity.getLevel());
                        // Stored so the settings dialog opens at the level the client actually
                        // uses.
                        clarity = currentClarity.getLevel();
                    }
                    //云机的剪切板回传内容
                    if (dorviVoState instanceof DorviVoState.CloudClipData) {
                        DorviVoState.CloudClipData copyContent = (DorviVoState.CloudClipData) dorviVoState;
                        Logger.logTrace(logTag, "云机剪切板内容回传--------->" + copyContent.getData());
                        // Text copied on the cloud phone is mirrored into the local clipboard.
                        copyToClipboard(copyContent.getData());
                    }
                }
            });
            webrtcClient.setReportListener(new WebRTCReportListener() {
                @Override
                public void onWebRTCReport(@NonNull WebRTCReport webRTCReport) {
                    if (webRTCReport instanceof WebRTCReport.OnCandidateTypeReport) {//网络类型回调
                        WebRTCReport.OnCandidateTypeReport onCandidateTypeReport = (WebRTCReport.OnCandidateTypeReport) webRTCReport;
                        Logger.logTrace(logTag, "OnCandidateTypeReport--------->" + onCandidateTypeReport.getCandidateType().getDescription());
                    }
                    if (webRTCReport instanceof WebRTCReport.OnNetTypeReport) {
                        WebRTCReport.OnNetTypeReport onNetTypeReport = (WebRTCReport.OnNetTypeReport) webRTCReport;
                        switch (onNetTypeReport.getKey()) {
                            case "loss_rate":
                                // 处理丢包率
                                break;
                            case "rtt":
                                // 处理rtt
                                float curDelay = Float.parseFloat(onNetTypeReport.getValue().toString());
                                delay = (int) (curDelay * 1000);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.floatView.setVisible(delay);
                                        // The delay is also pushed into the settings dialog while
                                        // it is open.
                                        if (settingDialog != null && settingDialog.isShowing()) {
                                            settingDialog.showDelay(delay);
                                        }
                                    }
                                });
                                break;
                            case "jitter":
                                // 处理抖动
                                break;
                        }
                    }
                }
            });
            webrtcClient.setRenderRotation(0);
            // Exceptions thrown while connecting open the failure dialog instead of ending the
            // activity.
            try {
                webrtcClient.connect(binding.pullStreamView);
            } catch (Exception e) {
                showConnectError(getResources().getString(R.string.castscreen_connect_fail_tip));
            }

        }
    }

    public final void onSocketStateChanged(SocketStateType socketStateType) {
        switch (socketStateType) {

        }
    }

    /**
     * Only the first video frame acts. It hides the loading overlay and placeholder, cancels any
     * pending network reconnect, loads brand models once, and starts a proxy check on every new
     * first frame.
     */
    public final void onWebRtcStateChanged(WebRTCStateType webRTCStateType) {
        switch (webRTCStateType) {
            //云机不可用
            case CLOUD_NOT_AVAILABLE:
                Logger.logTrace(logTag, "当前云机不可用-------------->");
                break;
            case ENTER_ROOM:
                Logger.logTrace(logTag, "成功进入房间回调-------------->");
                break;
            case FIRST_FRAME:
                Logger.logTrace(logTag, "第一帧-------------->");
                binding.loadingLayout.setVisibility(View.GONE);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.logTrace(logTag, "onNetworkAvailable-5------->");
                        needsReconnect = false;
                        hideLoading();
                        if (brandModels == null && container != null) {
                            mViewModel.getBrandModels(container.getCtrId());
                        }
                        if (container != null) {
                            mViewModel.checkProxy(container.getCtrId());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Shows the cached screenshot if the container has one and sets the loading text with the
     * container's name id.
     */
    public final void showContainerInfo() {
        if (container != null) {
            if (!TextUtils.isEmpty(container.getScreen())) {
                binding.ivScreen.setVisibility(View.VISIBLE);
                Glide.with(ConnectPhoneActivity.this).load(container.getScreen()).into(binding.ivScreen);
            }
            binding.tvLoading.setText(getString(R.string.loading_cloud_phone) + " (ID:" + container.getCtrNameId() + "）");
        }
    }

    //    连接失败
    public final void onConnectFail() {
        Logger.logTrace(logTag, "connectFail------------>");
        showConnectError(getResources().getString(R.string.castscreen_connect_fail_tip));
    }

    /**
     * @param content 连接失败提示
     */
    public final void showConnectError(String content) {
        // Skipped when no container is set or the activity is finishing or destroyed. Otherwise it
        // shows the cached screenshot, requests a fresh one, hides the overlay and opens the
        // dialog; confirm refreshes the idle clock and reconnects after a network check, and
        // cancel closes the screen.
        if (container != null && !isFinishing() && !isDestroyed()) {
            if (connectErrorDialog != null && connectErrorDialog.isShowing()) {
                connectErrorDialog.dismiss();
                connectErrorDialog = null;
            }
            Log.e("showScreenConnectErrorTipDialog", "content" + content);
            showContainerInfo();
            requestScreenCap();
            Log.e(logTag, "loading GONE 1023");
            binding.loadingLayout.setVisibility(View.GONE);
            connectErrorDialog = new ConnectErrorDialog(this, content, new ConnectErrorDialog.ConnectErrorListener() {
                @Override
                public void onConfirm() {
                    // web rtc 服务开启时间
                    KvStore.putLong("web_rtc_service_time", System.currentTimeMillis());
//                    重新连接
                    Log.e(logTag, "loading VISIBLE 1030");
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                    reconnectAfterNetworkCheck();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
            connectErrorDialog.show();
            // The client is released 2 s after the dialog appears, unless a newer client has
            // replaced it by then. A later reconnect then builds a new client rather than reusing
            // this one.
            final WebrtcClient failedClient = webrtcClient;
            binding.llOne.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (webrtcClient == failedClient) {
                        releaseWebrtcClient();
                    }
                }
            }, 2000);
        }

    }

    /**
     * Unlike checkNetworkAndConnect, a confirmed network releases the client and fetches a new
     * config, so the reconnect uses fresh server data. It needs a previous config; an unavailable
     * or unconfirmed network reopens the error dialog with the network tip.
     */
    public final void reconnectAfterNetworkCheck() {
        if (NetworkUtil.isAvailable(this)) {
            NetworkUtil.checkNetwork(this, new NetworkUtil.NetworkCheckCallback() {
                @Override
                public void onResult(boolean confirm) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (confirm) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.e("ConnectPhoneActivity", "mConnectConfigBean != null" + (connectConfig != null));
                                        if (connectConfig != null) {
                                            releaseWebrtcClient();
                                            fetchConnectConfig();
                                        }
                                    }
                                });

                            } else {
                                showConnectError(getResources().getString(R.string.castscreen_connect_error_tip_one));
                            }
                        }
                    });

                }
            });
        } else {
            showConnectError(getResources().getString(R.string.castscreen_connect_error_tip_one));
        }
    }

    //    将内容复制到剪切板
    public void copyToClipboard(String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 获取剪贴板管理器
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建ClipData对象
                ClipData clip = ClipData.newPlainText("label", content);
                // 将剪贴数据设置到剪贴板
                clipboard.setPrimaryClip(clip);
            }
        });
    }

    public final void saveSseTask(String ctrAlias) {
        // The alias is added to the stored "sse_task" set, created if absent, so a repeated alias
        // is kept once.
        Set<String> savedSseAlias = KvStore.getStringSet("sse_task", null);
        if (savedSseAlias == null) {
            savedSseAlias = new HashSet<>();
        }
        savedSseAlias.add(ctrAlias); // Add the new ctr_alias value to the set
        // Save the updated set back
        KvStore.putStringSet("sse_task", savedSseAlias);
        // The client is released because the phone is being rebuilt; the SSE service started next
        // delivers the success event that reconnects.
        releaseWebrtcClient();
        ZwsjApplication.instance.startSse();
    }

}
