package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.fragment.QtPhoneHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.RetrofitManager;
import backend.BackendServer;

/** J4: the home list shows the phone bought at the backend, and its card renames it there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class PhoneListJobTest {
    private static final String ACCOUNT = "phones@mail.example";
    private BackendServer server;
    private JobBackend backend;
    private QtPhoneHomeFragment home;
    private JsonObject bought;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        RetrofitManager.setBaseUrls(server.baseUrl(), server.baseUrl(), server.baseUrl());
        RetrofitManager.instances.clear();
        backend = new JobBackend(server).signIn(ACCOUNT);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeListShowsTheBoughtPhoneAndRenamesIt() throws Exception {
        Dialog rename = openRenameDialog();
        ((EditText) rename.findViewById(R.id.et_name)).setText("Farm 1");
        rename.findViewById(R.id.tv_confirm).performClick();

        JobBackend.await(() -> "Farm 1".equals(home.cloudPhoneAdapter.getData().get(0).getCtrRemark()));
        assertEquals("Farm 1", backend.phones().get(0).getAsJsonObject().get("ctrRemark").getAsString());
        assertEquals("Farm 1", ((TextView) row(home.binding.recyclerView, 0).findViewById(R.id.tv_cphone_name)).getText().toString());
    }

    @Test
    public void blankNameIsRefused() throws Exception {
        Dialog rename = openRenameDialog();
        ((EditText) rename.findViewById(R.id.et_name)).setText("  ");
        rename.findViewById(R.id.tv_confirm).performClick();

        assertEquals(home.getString(R.string.cphone_please_enter_phone_name), ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        assertEquals(String.valueOf(bought.get("ctrRemark")), String.valueOf(backend.phones().get(0).getAsJsonObject().get("ctrRemark")));
    }

    /** Buys a phone, waits for it on the home tab of the main screen and opens its rename dialog from the card's settings. */
    private Dialog openRenameDialog() throws Exception {
        bought = backend.buyPhone(ACCOUNT);
        String sid = bought.get("sid").getAsString();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (QtPhoneHomeFragment) main.fragments.get(0);
        JobBackend.await(() -> !home.cloudPhoneAdapter.getData().isEmpty() && sid.equals(home.cloudPhoneAdapter.getData().get(0).getSid()));
        row(home.binding.recyclerView, 0).findViewById(R.id.ll_setting).performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 2).performClick();   // change name
        return ShadowDialog.getLatestDialog();
    }

    /** The laid-out row at a position of a list. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
