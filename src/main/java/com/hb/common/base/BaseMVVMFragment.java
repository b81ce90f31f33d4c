/*
 * Runs a fragment's setup in a fixed order. onAttach keeps the context and host activity.
 * onCreateView takes the first non-null binding from four factory hooks. onViewCreated builds the
 * view model, runs initView and the seven observer hooks, and registers with the default EventBus
 * if any opt-in flag is true. dataLoaded links onViewCreated to onResume, so initData runs once
 * for each created view, either at once or on the first resume after it. onDestroyView ends the
 * bus registration together with the view.
 */
package com.hb.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hb.common.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import keyvalue.KeyValue;

/**
 * Base of the app's fragments: inflates the binding as the fragment's view, takes its view model
 * from the fragment's own provider (not shared with the activity or its other fragments), then runs
 * initView, the observer hooks (under each name the fragments use) and initData; a lazy fragment
 * runs initData on its first resume instead. A fragment that opts in to the event bus receives
 * every KeyValue event (either KeyValue class) in its handler while its view exists.
 */
public abstract class BaseMVVMFragment<B extends ViewBinding, VM extends BaseViewModel> extends Fragment {
    /**
     * These three aliases of one binding are all set together in onCreateView, and they stay null
     * if no factory hook returns a binding.
     */
    public B binding;
    public B mBinding;
    public B mDataBinding;
    /**
     * These are aliases of the one view model made in onViewCreated, so they are null for anything
     * that runs before it.
     */
    public VM viewModel;
    public VM mViewModel;
    public VM vmInstance;
    /**
     * Both fields hold the same host activity, set in onAttach.
     */
    public FragmentActivity activity;
    public FragmentActivity mActivity;
    public Context context;
    /**
     * Tells whether initData has run for the current view. onViewCreated resets it, so a view
     * recreated from the back stack loads its data again.
     */
    private boolean dataLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // requireActivity throws when there is no host, but after super.onAttach the host is
        // already set.
        activity = requireActivity();
        mActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The hooks are tried in this order and the first non-null binding wins, so a subclass
        // that overrides two of them only gets the first.
        binding = createBinding();
        if (binding == null) {
            binding = createViewBinding();
        }
        if (binding == null) {
            binding = inflateBinding();
        }
        if (binding == null) {
            binding = getViewBinding();
        }
        mBinding = binding;
        mDataBinding = binding;
        // With no binding the fragment has no view, and Android then skips onViewCreated, so no
        // view model or hooks are set up.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // new ViewModelProvider(this) keys the model to this fragment, so it survives
        // configuration changes but is not the activity's instance.
        viewModel = createViewModel(new ViewModelProvider(this));
        mViewModel = viewModel;
        vmInstance = viewModel;
        // initView runs before the observer hooks, so the views that observers update already
        // exist when the first value arrives.
        initView();
        initObserver();
        observeViewModel();
        observeData();
        initObservers();
        initObserve();
        initViewModelObservers();
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice.
        if (isEventBusOn() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // With a lazy fragment this stays false, so onResume calls initData. Otherwise it is set
        // true and data loads now, and onResume skips it.
        dataLoaded = false;
        if (!isLazyLoad()) {
            dataLoaded = true;
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded) {
            dataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with registering in onViewCreated, so each view lifetime holds
        // exactly one registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    public abstract VM createViewModel(ViewModelProvider provider);

    public B createBinding() {
        return null;
    }

    public B createViewBinding() {
        return null;
    }

    public B inflateBinding() {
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

    public void observeViewModel() {
    }

    public void observeData() {
    }

    public void initObservers() {
    }

    public void initObserve() {
    }

    public void initViewModelObservers() {
    }

    public boolean isLazyLoad() {
        return false;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    public boolean enableEvents() {
        return false;
    }

    public boolean needEventBus() {
        return false;
    }

    /**
     * Any one of the four flags turns the bus on.
     */
    private boolean isEventBusOn() {
        return isEventBusEnabled() || isRegisterEventBus() || enableEvents() || needEventBus();
    }

    /**
     * The one subscriber: hands each KeyValue to every handler name, in both KeyValue types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyValueEvent(KeyValue event) {
        // An event of the app.keyvalue type is passed as it is, and anything else is copied from
        // its key and value. Each handler name is then called once per type, eight calls per
        // event.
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
}
