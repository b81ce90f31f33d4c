package com.hb.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.net.Results;
import com.hb.common.net.exception.ExceptionHandle;
import com.hb.common.viewmodel.BaseViewModel;
import com.google.gson.JsonParseException;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.utils.ExchangeSelectCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.config.ResultsObserver;
import app.util.ExchangeSelectStore;
import keyvalue.KeyValue;

/**
 * The shared rules the jobs rest on: result routing and the signed-out event, error codes, and
 * KeyValue events reaching a screen's handler under either KeyValue class, and the exchange-renewal selection
 * kept in a file.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonInfrastructureTest {
    private final List<String> keys = new ArrayList<>();

    @Subscribe
    public void onKeyValue(KeyValue event) {
        keys.add(event.getKey());
    }

    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private static Results<String> results(int code, String data) {
        Results<String> results = new Results<>();
        results.setCode(code);
        results.setMsg("m" + code);
        results.setData(data);
        return results;
    }

    @Test
    public void resultsObserverRoutesSuccessFailureAndSignedOutCodes() {
        EventBus.getDefault().register(this);
        List<String> calls = new ArrayList<>();
        ResultsObserver<String> observer = new ResultsObserver<String>() {
            @Override
            public void onSuccess(String s) {
                calls.add("ok:" + s);
            }

            @Override
            public void onFailure(int code, String msg) {
                calls.add(code + ":" + msg);
            }
        };
        observer.onNext(results(0, "a"));
        observer.onNext(results(200, "b"));
        observer.onNext(results(1002, "c"));
        assertEquals(List.of("ok:a", "ok:b", "1002:m1002"), calls);
        assertTrue(keys.isEmpty());
        for (int code : new int[]{455, 401, 490}) {
            observer.onNext(results(code, "x"));
        }
        assertEquals(List.of("login_out", "login_out", "login_out"), keys);
    }

    @Test
    public void exceptionHandleMapsThrowablesToCodes() {
        assertEquals(1006, ExceptionHandle.handleException(new SocketTimeoutException()).code);
        assertEquals(1007, ExceptionHandle.handleException(new UnknownHostException()).code);
        assertEquals(1001, ExceptionHandle.handleException(new JsonParseException("x")).code);
        assertEquals(1000, ExceptionHandle.handleException(new IllegalStateException()).code);
    }

    @Test
    public void keyValuePostedUnderEitherClassReachesTheScreenHandler() {
        ActivityController<EventScreen> controller = Robolectric.buildActivity(EventScreen.class).setup();
        EventScreen screen = controller.get();
        EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
        EventBus.getDefault().post(new app.keyvalue.KeyValue("bind_alipay_account"));
        assertEquals(List.of("refresh_ip_list", "bind_alipay_account"), screen.received);
        assertTrue(screen.dataLoaded);
        controller.destroy();
        assertTrue(!EventBus.getDefault().isRegistered(screen));
    }

    private static ContainerBean container(String ctrId) {
        ContainerBean container = new ContainerBean();
        container.setCtrId(ctrId);
        container.setSkuCode("STD");
        return container;
    }

    @Test
    public void exchangeSelectStoreFindsAPhoneItSaved() {
        Application app = RuntimeEnvironment.getApplication();
        ExchangeSelectStore.getInstance().saveList(app, List.of(container("c1")));
        assertTrue(ExchangeSelectStore.getInstance().isSelected(app, container("c1")));
        assertFalse(ExchangeSelectStore.getInstance().isSelected(app, container("c2")));
    }

    @Test
    public void exchangeSelectCacheFindsAPhoneItSaved() {
        Application app = RuntimeEnvironment.getApplication();
        ExchangeSelectCache.getInstance().save(app, List.of(container("c1")));
        assertTrue(ExchangeSelectCache.getInstance().isSelected(app, container("c1")));
        assertFalse(ExchangeSelectCache.getInstance().isSelected(app, container("c2")));
    }

    public static class EventViewModel extends BaseViewModel {
        public EventViewModel(@NonNull Application application) {
            super(application);
        }
    }

    public static class EventScreen extends BaseMVVMActivity<ViewBinding, EventViewModel> {
        final List<String> received = new ArrayList<>();
        boolean dataLoaded;

        @Override
        public EventViewModel createViewModel(ViewModelProvider provider) {
            return provider.get(EventViewModel.class);
        }

        @Override
        public ViewBinding createBinding() {
            FrameLayout root = new FrameLayout(this);
            return new ViewBinding() {
                @NonNull
                @Override
                public View getRoot() {
                    return root;
                }
            };
        }

        @Override
        public void initView() {
        }

        @Override
        public void loadData() {
            dataLoaded = viewModel != null;
        }

        @Override
        public boolean isEventBusEnabled() {
            return true;
        }

        @Override
        public void onEventMessage(app.keyvalue.KeyValue event) {
            super.onEventMessage(event);
            received.add(event.getKey());
        }
    }
}
