package com.hb.common.base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hb.common.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import keyvalue.KeyValue;

/**
 * Base of the app's screens: inflates the screen's binding and shows it, creates its view model,
 * then runs the screen's set-up hooks in order (view, listeners, observers, data). The screens
 * name their hooks in several ways (the binding factory, the observer set-up, the event-bus
 * opt-in and the event handler each under several names); the base declares every name as an
 * overridable default and calls them all, so each screen's own method runs.
 * A screen that opts in to the event bus is registered from onCreate to onDestroy and receives
 * every KeyValue event (either KeyValue class) in its handler, on the main thread.
 */
public abstract class BaseMVVMActivity<B extends ViewBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public B binding;
    public B mBinding;
    public VM viewModel;
    public VM mViewModel;
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowFlags();
        binding = inflateBinding();
        if (binding == null) {
            binding = createViewBinding();
        }
        if (binding == null) {
            binding = createBinding();
        }
        if (binding == null) {
            binding = getViewBinding();
        }
        mBinding = binding;
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        if (useViewModel()) {
            viewModel = createViewModel(new ViewModelProvider(this));
            mViewModel = viewModel;
        }
        initView();
        initListeners();
        setListeners();
        initObserver();
        initObservers();
        observeData();
        initObserve();
        observeViewModel();
        observeLiveData();
        initViewModel();
        if (isEventBusOn() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        loadData();
        onPageReady();
        onDataLoaded();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public abstract VM createViewModel(ViewModelProvider provider);

    public B inflateBinding() {
        return null;
    }

    public B createViewBinding() {
        return null;
    }

    public B createBinding() {
        return null;
    }

    public B getViewBinding() {
        return null;
    }

    public abstract void initView();

    public void initData() {
    }

    public void initObserver() {
    }

    public void initObservers() {
    }

    public void observeData() {
    }

    public void initObserve() {
    }

    public void observeViewModel() {
    }

    public void observeLiveData() {
    }

    public void initViewModel() {
    }

    public void initListeners() {
    }

    public void setListeners() {
    }

    public void loadData() {
    }

    public void onPageReady() {
    }

    public void onDataLoaded() {
    }

    /**
     * Loads the screen's content again; screens that can reload override it.
     */
    public void reload() {
    }

    public void onEmptyHook() {
    }

    public void addTags() {
    }

    public void applyLoginTypes() {
    }

    public void setupLoginType() {
    }

    public void updateLoginTypes() {
    }

    public boolean useViewModel() {
        return true;
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    public boolean isRegisterEvent() {
        return false;
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    public boolean isEventBusRegistered() {
        return false;
    }

    public boolean isEventEnabled() {
        return false;
    }

    private boolean isEventBusOn() {
        return useEventBus() || isEventBusEnabled() || isRegisterEvent() || isRegisterEventBus()
                || isEventBusRegistered() || isEventEnabled();
    }

    /**
     * The one subscriber: hands each KeyValue to every handler name, in both KeyValue types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyValueEvent(KeyValue event) {
        app.keyvalue.KeyValue same = event instanceof app.keyvalue.KeyValue
                ? (app.keyvalue.KeyValue) event : new app.keyvalue.KeyValue(event.key, event.value);
        onEvent(event);
        onEvent(same);
        onMessageEvent(event);
        onMessageEvent(same);
        onEventMessage(event);
        onEventMessage(same);
        onEventReceived(event);
        onEventReceived(same);
    }

    public void onEvent(KeyValue event) {
    }

    public void onEvent(app.keyvalue.KeyValue event) {
    }

    public void onMessageEvent(KeyValue event) {
    }

    public void onMessageEvent(app.keyvalue.KeyValue event) {
    }

    public void onEventMessage(KeyValue event) {
    }

    public void onEventMessage(app.keyvalue.KeyValue event) {
    }

    public void onEventReceived(KeyValue event) {
    }

    public void onEventReceived(app.keyvalue.KeyValue event) {
    }

    public boolean showTitleBar() {
        return true;
    }

    public boolean shouldShowTitleBar() {
        return true;
    }

    public boolean isTitleBarVisible() {
        return true;
    }

    public boolean useTitleBar() {
        return true;
    }

    public boolean isTopBarEnabled() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isEdgeToEdgeEnabled() {
        return false;
    }

    public boolean isImmersive() {
        return false;
    }

    public boolean isImmersiveEnabled() {
        return false;
    }

    public boolean isStatusBarEnabled() {
        return false;
    }

    public boolean isStatusBarTransparent() {
        return false;
    }

    public boolean shouldFitSystemWindows() {
        return false;
    }

    /**
     * A screen that asks for it draws under a transparent status bar.
     */
    private void applyWindowFlags() {
        if (isFullScreen() || isEdgeToEdgeEnabled() || isImmersive() || isImmersiveEnabled()
                || isStatusBarEnabled() || isStatusBarTransparent() || isTopBarEnabled()
                || shouldFitSystemWindows()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Hides the status and navigation bars for a full-screen view (the phone stream).
     */
    public void setFullScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
