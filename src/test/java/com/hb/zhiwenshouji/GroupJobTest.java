/*
 * Drives the device-group screens and the home fragment under Robolectric against one backend
 * server that a class rule starts and shares across all tests of the class, so each test signs in
 * with a different account. Data is made either through the UI or straight through
 * JobBackend.call. The next screen is built from the intent the previous one started
 * (getNextStartedActivity), so its extras are the ones the app passed. Results that arrive
 * asynchronously are polled with JobBackend.await rather than asserted at once.
 */
package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.zhiwenshouji.activity.GroupManageActivity;
import com.hb.zhiwenshouji.activity.GroupPhoneActivity;
import com.hb.zhiwenshouji.activity.GroupPhoneAddActivity;
import com.hb.zhiwenshouji.adapter.GroupPhoneAddAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import com.hb.zhiwenshouji.fragment.QtPhoneHomeFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * A device group created on the group screen is listed there, and a blank name is refused; a
 * phone added to a group from the group's screen is listed in it; a group renamed and then deleted on
 * its screen changes and leaves the group list; the home screen's groups popup ends with its last row, and a
 * group picked there is the one the home list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobTest {
    /**
     * A ClassRule starts once before the first test and ends after the last, so every test here
     * talks to the same server.
     */
    @ClassRule
    public static final JobBackend.StandIn standIn = new JobBackend.StandIn();

    @Test
    public void createdGroupIsListed() throws Exception {
        // Signing in comes first because setup() runs the activity's create, start and resume at
        // once, and its first loads go out then.
        new JobBackend(standIn.server).signIn("grace@mail.example");
        GroupManageActivity screen = Robolectric.buildActivity(GroupManageActivity.class).setup().get();

        JobBackend.tap(screen.binding.titleBar.getRightView());
        // The create dialog is found as the most recently shown dialog, not through the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("Farm");
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));

        // The adapter rows (getName) and the activity's groups list (getGroupName) are both
        // checked, so the new group must reach the display and the kept data alike.
        JobBackend.await(() -> screen.adapter.getData().stream().anyMatch(g -> "Farm".equals(g.getName())));
        assertTrue(screen.groups.stream().anyMatch(g -> "Farm".equals(g.getGroupName())));
    }

    @Test
    public void blankGroupNameIsRefused() throws Exception {
        new JobBackend(standIn.server).signIn("hal@mail.example");
        GroupManageActivity screen = Robolectric.buildActivity(GroupManageActivity.class).setup().get();

        JobBackend.tap(screen.binding.titleBar.getRightView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("  ");
        JobBackend.tap(dialog.findViewById(R.id.tv_confirm));

        assertEquals(screen.getString(R.string.cphone_please_enter_group_name), ShadowToast.getTextOfLatestToast());
        // A refused name leaves the dialog open for another try.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void phoneAddedToAGroupIsListedInIt() throws Exception {
        JobBackend me = new JobBackend(standIn.server).signIn("ivy@mail.example");
        // The bought phone's sid is what the group's list rows are matched on later.
        String phone = me.buyPhone("ivy@mail.example").get("sid").getAsString();
        me.call("app-api/resource-group/createGroup", "{\"groupName\":\"Farm\"}");
        GroupManageActivity groups = Robolectric.buildActivity(GroupManageActivity.class).setup().get();
        // The first row only has a view holder once data has loaded and been laid out; row() would
        // get null before that.
        JobBackend.await(() -> !groups.adapter.getData().isEmpty());
        JobBackend.tap(row(groups.findViewById(R.id.recycler_view)));
        GroupPhoneActivity group = Robolectric.buildActivity(GroupPhoneActivity.class,
                shadowOf(groups).getNextStartedActivity()).setup().get();

        JobBackend.tap(group.binding.addPhoneButton);
        GroupPhoneAddActivity add = Robolectric.buildActivity(GroupPhoneAddActivity.class,
                shadowOf(group).getNextStartedActivity()).setup().get();
        RecyclerView ungrouped = add.findViewById(R.id.recycler_view);
        // The add screen lists ungrouped phones, and the only one this account has is the phone
        // just bought.
        JobBackend.await(() -> !((GroupPhoneAddAdapter) ungrouped.getAdapter()).getData().isEmpty());
        JobBackend.tap(row(ungrouped));
        JobBackend.tap(add.binding.btnAdd);

        // The group screen built earlier is still alive and must refresh itself when the add
        // screen confirms.
        JobBackend.await(() -> group.adapter.getData().stream().anyMatch(p -> phone.equals(p.getSid())));
    }

    @Test
    public void groupRenamedThenDeletedOnItsScreen() throws Exception {
        JobBackend me = new JobBackend(standIn.server).signIn("jay@mail.example");
        me.call("app-api/resource-group/createGroup", "{\"groupName\":\"Farm\"}");
        GroupManageActivity groups = Robolectric.buildActivity(GroupManageActivity.class).setup().get();
        JobBackend.await(() -> !groups.adapter.getData().isEmpty());
        JobBackend.tap(row(groups.findViewById(R.id.recycler_view)));
        // The intent is kept because the group screen is built from it twice.
        Intent open = shadowOf(groups).getNextStartedActivity();

        GroupPhoneActivity group = Robolectric.buildActivity(GroupPhoneActivity.class, open).setup().get();
        JobBackend.tap(group.binding.titleBar.getRightView());
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_change_group_name));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_name)).setText("Barn");
        JobBackend.tap(rename.findViewById(R.id.tv_confirm));
        JobBackend.await(() -> "Barn".equals(group.binding.titleBar.getTitleView().getText().toString()));
        // The rename must reach both the group screen's title and the group list screen that is
        // still open.
        JobBackend.await(() -> groups.adapter.getData().stream().anyMatch(g -> "Barn".equals(g.getName())));

        // the title's edit button takes one click per screen: delete from the group's screen opened again
        GroupPhoneActivity again = Robolectric.buildActivity(GroupPhoneActivity.class, open).setup().get();
        JobBackend.tap(again.binding.titleBar.getRightView());
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.delete_group));
        JobBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The group screen closing is the sign that the delete went through.
        JobBackend.await(again::isFinishing);
        JobBackend.await(() -> groups.adapter.getData().stream().noneMatch(g -> "Barn".equals(g.getName())));
    }

    @Test
    public void homeGroupsPopupEndsWithItsLastRowAndListsThePickedGroup() throws Exception {
        JobBackend me = new JobBackend(standIn.server).signIn("kit@mail.example");
        // This first phone stays ungrouped, so "All" holds two phones while Farm will hold one.
        me.buyPhone("kit@mail.example");
        String phone = me.buyPhone("kit@mail.example").get("sid").getAsString();
        // createGroup's data field is the new group's sid, which moveContainer takes as its
        // target.
        String farm = me.call("app-api/resource-group/createGroup", "{\"groupName\":\"Farm\"}").get("data").getAsString();
        me.call("app-api/resource-group/createGroup", "{\"groupName\":\"Barn\"}");
        me.call("app-api/resource-group/moveContainer", "{\"sid\":\"" + farm + "\",\"containerIds\":[\"" + phone + "\"]}");
        QtPhoneHomeFragment home = (QtPhoneHomeFragment) Robolectric.buildActivity(MainActivity.class).setup().get().fragments.get(0);
        // Both the group tree and the full two-phone list must be loaded before the popup is
        // opened.
        JobBackend.await(() -> home.groupTreeList != null && phoneSids(home).size() == 2);

        // the popup's white box ends with its last row (its rows' words once measured 0 px wide, a letter a line)
        JobBackend.tap(home.binding.llAllPhone);
        View box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView rows = box.findViewById(R.id.recycler_view);
        // Idling lets the popup's rows be measured and laid out before their positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        View last = rows.getChildAt(rows.getChildCount() - 1);
        int[] boxAt = new int[2], lastAt = new int[2];
        box.getLocationOnScreen(boxAt);
        last.getLocationOnScreen(lastAt);
        assertEquals(3, rows.getChildCount());   // All, Farm and Barn
        // The last row's bottom edge must match the box's bottom edge within 2 px; for a box at
        // y=100 with height 300, the last row's top plus height must fall between 398 and 402.
        assertEquals(lastAt[1] + last.getHeight(), boxAt[1] + box.getHeight(), 2);

        // Farm's index in groupTreeList is used as its child index in the popup, which holds while
        // all three rows are laid out in list order.
        View farmRow = rows.getChildAt(home.groupTreeList.stream().map(GroupTreeBean::getName).collect(Collectors.toList()).indexOf("Farm"));
        JobBackend.tap(farmRow);
        // Picking Farm narrows the home list to exactly the one phone moved into it.
        JobBackend.await(() -> Collections.singletonList(phone).equals(phoneSids(home)));
        assertEquals("Farm", home.binding.tvGroupName.getText().toString());
    }

    private static List<String> phoneSids(QtPhoneHomeFragment home) {
        // Rows with a null sid are dropped, so only rows that carry a sid are counted and
        // compared.
        return home.cloudPhoneAdapter.getData().stream().map(ContainerBean::getSid).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private static View row(RecyclerView list) {
        // Returns null's itemView would throw, so callers first wait for data so that position 0
        // has a laid-out holder.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
