/*
 * Checks shared plumbing under Robolectric. It covers how ResultsObserver splits Results by code
 * into success, failure and a login_out KeyValue event, and which codes ExceptionHandle gives to
 * network, parse and other errors. A BaseMVVMActivity with EventBus enabled must receive KeyValue
 * events of both classes and unregister on destroy. ExchangeSelectStore and ExchangeSelectCache
 * must tell saved containers apart by ctrId. DownloadManager pause and resume must leave the whole
 * body in the file exactly once. Only the routing test registers this instance with EventBus, and
 * tearDown unregisters it. The download tests use a local HttpServer that ignores Range and holds
 * replies on a latch, so a pause lands mid-transfer.
 */
package com.hb.common;

import static org.junit.Assert.assertArrayEquals;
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
import com.hb.zhiwenshouji.JobBackend;
import com.hb.zhiwenshouji.utils.ExchangeSelectCache;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.config.ResultsObserver;
import app.http.DownloadListener;
import app.http.DownloadManager;
import app.http.HttpClient;
import app.util.ExchangeSelectStore;
import keyvalue.KeyValue;

/**
 * The shared rules the jobs rest on: result routing and the signed-out event, error codes, and
 * KeyValue events reaching a screen's handler under either KeyValue class, the exchange-renewal selection
 * kept in a file, and a download paused and resumed.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonInfrastructureTest {
    /**
     * Keys of the keyvalue.KeyValue events this instance received while registered.
     */
    private final List<String> keys = new ArrayList<>();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Receives only keyvalue.KeyValue, and only after the routing test registers this instance.
     */
    @Subscribe
    public void onKeyValue(KeyValue event) {
        keys.add(event.getKey());
    }

    @After
    public void tearDown() {
        // Guarded because only the routing test registers this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sets msg to "m" plus the code, so a failure entry such as 1002:m1002 shows which code
     * produced it.
     */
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
        // Codes 0 and 200 both count as success; 1002 goes to onFailure with its msg, and none of
        // the three posts an event.
        observer.onNext(results(0, "a"));
        observer.onNext(results(200, "b"));
        observer.onNext(results(1002, "c"));
        assertEquals(List.of("ok:a", "ok:b", "1002:m1002"), calls);
        assertTrue(keys.isEmpty());
        // Each of 455, 401 and 490 posts one login_out event.
        for (int code : new int[]{455, 401, 490}) {
            observer.onNext(results(code, "x"));
        }
        assertEquals(List.of("login_out", "login_out", "login_out"), keys);
    }

    @Test
    public void exceptionHandleMapsThrowablesToCodes() {
        // SocketTimeoutException maps to 1006, UnknownHostException to 1007 and JsonParseException
        // to 1001; anything else, here IllegalStateException, maps to 1000.
        assertEquals(1006, ExceptionHandle.handleException(new SocketTimeoutException()).code);
        assertEquals(1007, ExceptionHandle.handleException(new UnknownHostException()).code);
        assertEquals(1001, ExceptionHandle.handleException(new JsonParseException("x")).code);
        assertEquals(1000, ExceptionHandle.handleException(new IllegalStateException()).code);
    }

    @Test
    public void keyValuePostedUnderEitherClassReachesTheScreenHandler() {
        // setup drives the activity through create, start and resume; by then, as the asserts
        // check, the screen is registered and loadData has run.
        ActivityController<EventScreen> controller = Robolectric.buildActivity(EventScreen.class).setup();
        EventScreen screen = controller.get();
        EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
        // The second event uses the other KeyValue class, the one onEventMessage takes; both must
        // arrive in posting order.
        EventBus.getDefault().post(new app.keyvalue.KeyValue("bind_alipay_account"));
        assertEquals(List.of("refresh_ip_list", "bind_alipay_account"), screen.received);
        assertTrue(screen.dataLoaded);
        controller.destroy();
        // Destroy must unregister the screen.
        assertTrue(!EventBus.getDefault().isRegistered(screen));
    }

    /**
     * Both containers share the SKU code STD and differ only in ctrId, so the lookups must match
     * on ctrId.
     */
    private static ContainerBean container(String ctrId) {
        ContainerBean container = new ContainerBean();
        container.setCtrId(ctrId);
        container.setSkuCode("STD");
        return container;
    }

    @Test
    public void exchangeSelectStoreFindsAPhoneItSaved() {
        Application app = RuntimeEnvironment.getApplication();
        // Saves a list holding only c1: c1 is then selected and c2 is not.
        ExchangeSelectStore.getInstance().saveList(app, List.of(container("c1")));
        assertTrue(ExchangeSelectStore.getInstance().isSelected(app, container("c1")));
        assertFalse(ExchangeSelectStore.getInstance().isSelected(app, container("c2")));
    }

    @Test
    public void exchangeSelectCacheFindsAPhoneItSaved() {
        Application app = RuntimeEnvironment.getApplication();
        // The same check against ExchangeSelectCache, which saves through save instead of
        // saveList.
        ExchangeSelectCache.getInstance().save(app, List.of(container("c1")));
        assertTrue(ExchangeSelectCache.getInstance().isSelected(app, container("c1")));
        assertFalse(ExchangeSelectCache.getInstance().isSelected(app, container("c2")));
    }

    /** Ignores Range: every reply is 200 with the whole body; the first sends {@code split} bytes, then waits for hold. */
    private static HttpServer wholeBodyServer(byte[] body, boolean length, int split, CountDownLatch hold,
                                              AtomicInteger requests) throws IOException {
        // Port 0 lets the system pick a free port; the tests read it back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool lets a second request be served while the first handler waits on hold.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            // Only the first request is split or held.
            boolean first = requests.incrementAndGet() == 1;
            try {
                // With split 0 the first reply is held before any header is sent, so a pause can
                // land before the response starts.
                if (first && split == 0) hold.await(10, TimeUnit.SECONDS);
                // A length of 0 makes HttpServer send the body chunked, so the client then sees no
                // Content-Length.
                exchange.sendResponseHeaders(200, length ? body.length : 0);
                try (OutputStream out = exchange.getResponseBody()) {
                    // The first reply sends split bytes; later replies send the whole body from
                    // byte 0 with status 200, ignoring any Range header.
                    int sent = first ? split : 0;
                    out.write(body, 0, sent);
                    out.flush();
                    // With split above 0, the first reply stalls mid-body until hold is counted
                    // down.
                    if (first && split > 0) hold.await(10, TimeUnit.SECONDS);
                    out.write(body, sent, body.length - sent);
                }
            } catch (InterruptedException e) {
                // Shutdown interrupts a waiting handler, which then closes its exchange.
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void stop(HttpServer server) {
        // stop(0) does not wait for open exchanges; shutdownNow interrupts handlers still waiting
        // on hold.
        server.stop(0);
        ((ExecutorService) server.getExecutor()).shutdownNow();
    }

    private static byte[] body() {
        // 128 KiB from the fixed seed 80, so every run compares against the same bytes.
        byte[] body = new byte[128 * 1024];
        new Random(80).nextBytes(body);
        return body;
    }

    /**
     * Records only the terminal callbacks; ended opens after the first of success, failure or
     * cancel.
     */
    private static class Recorder implements DownloadListener {
        final List<String> events = new CopyOnWriteArrayList<>();
        final CountDownLatch ended = new CountDownLatch(1);

        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(float progress) {
        }

        @Override
        public void onSuccess() {
            events.add("success");
            ended.countDown();
        }

        @Override
        public void onFailure() {
            events.add("failure");
            ended.countDown();
        }

        @Override
        public void onCancel() {
            events.add("cancel");
            ended.countDown();
        }
    }

    @Test
    public void downloadResumedFromAServerIgnoringRangeHoldsTheBodyOnce() throws Exception {
        byte[] body = body();
        DownloadManager manager = DownloadManager.getInstance();
        // Runs once with a Content-Length and once chunked without one.
        for (boolean length : new boolean[]{true, false}) {
            CountDownLatch hold = new CountDownLatch(1);
            // The first reply sends 16 KiB and then stalls.
            HttpServer server = wholeBodyServer(body, length, 16 * 1024, hold, new AtomicInteger());
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/f.bin";
            File file = new File(folder.getRoot(), "f" + length + ".bin");
            Recorder recorder = new Recorder();
            manager.enqueueWithName(RuntimeEnvironment.getApplication(), url, folder.getRoot().getPath(), file.getName(), recorder);
            // Pauses only once the first bytes have reached the file, so the pause falls mid-body.
            JobBackend.await(() -> file.length() > 0);
            manager.pause(url);
            // Releases the stalled first reply before resuming.
            hold.countDown();
            // Resumes only after the paused transfer has stopped.
            JobBackend.await(() -> !manager.isDownloading(url));
            // The resumed request gets the whole body again; the file must hold it once, not 16
            // KiB followed by all 128 KiB.
            manager.resume(url);
            assertTrue(recorder.ended.await(10, TimeUnit.SECONDS));
            stop(server);
            // Exactly one terminal event, success, with no failure or cancel caused by the pause.
            assertEquals(List.of("success"), recorder.events);
            assertArrayEquals("content length sent: " + length, body, Files.readAllBytes(file.toPath()));
        }
    }

    @Test
    public void pauseAndResumeBeforeTheReplySendsOneRequestAndWritesTheBodyOnce() throws Exception {
        byte[] body = body();
        DownloadManager manager = DownloadManager.getInstance();
        CountDownLatch hold = new CountDownLatch(1);
        AtomicInteger requests = new AtomicInteger();
        // With split 0 the first reply is held before any header is sent.
        HttpServer server = wholeBodyServer(body, true, 0, hold, requests);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/held.bin";
        File file = new File(folder.getRoot(), "held.bin");
        Recorder recorder = new Recorder();
        manager.enqueueWithName(RuntimeEnvironment.getApplication(), url, folder.getRoot().getPath(), file.getName(), recorder);
        // Pause and resume while the only request still waits for its reply.
        JobBackend.await(() -> requests.get() == 1);
        manager.pause(url);
        manager.resume(url);
        hold.countDown();
        assertTrue(recorder.ended.await(10, TimeUnit.SECONDS));
        // Waits until OkHttp's dispatcher runs no calls, so the request count below is final.
        JobBackend.await(() -> HttpClient.getInstance().client.dispatcher().runningCallsCount() == 0);
        stop(server);
        // Only one request reached the server: pause and resume did not start another.
        assertEquals(1, requests.get());
        assertEquals(List.of("success"), recorder.events);
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
    }

    /**
     * Minimal view model so EventScreen can be built through ViewModelProvider.
     */
    public static class EventViewModel extends BaseViewModel {
        public EventViewModel(@NonNull Application application) {
            super(application);
        }
    }

    /**
     * Bare screen on the real BaseMVVMActivity lifecycle that records the events it receives.
     */
    public static class EventScreen extends BaseMVVMActivity<ViewBinding, EventViewModel> {
        final List<String> received = new ArrayList<>();
        boolean dataLoaded;

        @Override
        public EventViewModel createViewModel(ViewModelProvider provider) {
            return provider.get(EventViewModel.class);
        }

        @Override
        public ViewBinding createBinding() {
            // An empty FrameLayout serves as the root; the screen needs no layout.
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
            // True only if the view model already existed when loadData ran.
            dataLoaded = viewModel != null;
        }

        @Override
        public boolean isEventBusEnabled() {
            // Opts in to the base class's EventBus handling.
            return true;
        }

        @Override
        public void onEventMessage(app.keyvalue.KeyValue event) {
            // Keeps the base handling, then records the key.
            super.onEventMessage(event);
            received.add(event.getKey());
        }
    }
}
