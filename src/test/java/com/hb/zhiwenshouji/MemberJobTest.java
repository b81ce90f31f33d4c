/*
 * Drives the member-management screens under Robolectric and checks the effect through backend
 * queries or adapter data. Each test sets up accounts, groups and phones with JobBackend calls,
 * signing the owner in after any other account and before the first screen is built. Each next
 * screen is built from the Intent the previous one started, read with
 * shadowOf(...).getNextStartedActivity(), so screens open in the order a user would reach them.
 * Asynchronous loads and saves are waited for with JobBackend.await before the next tap.
 */
package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hb.zhiwenshouji.activity.FunctionAccreditActivity;
import com.hb.zhiwenshouji.activity.GroupAccreditActivity;
import com.hb.zhiwenshouji.activity.InviteMemberActivity;
import com.hb.zhiwenshouji.activity.MemberGroupDetailActivity;
import com.hb.zhiwenshouji.activity.MemberGroupDetailAllocatePhoneActivity;
import com.hb.zhiwenshouji.activity.MemberManageActivity;
import com.hb.zhiwenshouji.activity.MemberManagerAddActivity;
import com.hb.zhiwenshouji.activity.MemberManagerDetailActivity;
import com.hb.zhiwenshouji.activity.ModifyMemberNameActivity;
import com.hb.zhiwenshouji.activity.ModifyMemberRemarksActivity;
import com.hb.zhiwenshouji.activity.PhoneAccreditActivity;
import com.hb.zhiwenshouji.activity.PhoneAccreditedActivity;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.fragment.InviteMemberIDFragment;

import java.io.Serializable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A member added by ID on the invite screen shows in the team's member list, and a blank ID
 * is refused; a remark changed on the member's screen is stored; a function granted to a user group
 * is stored; a phone allocated to a user group after a member joined it is among that member's phones.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberJobTest {
    /**
     * Not static, so each test gets a fresh server and the same addresses can be reused in every
     * test.
     */
    @Rule
    public final JobBackend.StandIn standIn = new JobBackend.StandIn();

    @Test
    public void memberAddedByIdShowsInTheMemberList() throws Exception {
        // The member's user id is read from data.userId of its own user info, before the owner
        // signs in.
        String memberId = new JobBackend(standIn.server).signIn("member@mail.example")
                .call("app-api/userInfo/getUserInfo", "").getAsJsonObject("data").get("userId").getAsString();
        new JobBackend(standIn.server).signIn("owner@mail.example");
        MemberManageActivity members = Robolectric.buildActivity(MemberManageActivity.class).setup().get();
        JobBackend.tap(members.binding.btnInviteMember);
        InviteMemberActivity invite = Robolectric.buildActivity(InviteMemberActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        InviteMemberIDFragment byId = idTab(invite);

        byId.binding.userIdInput.setText(memberId);
        byId.binding.userNameInput.setText("Mia");
        JobBackend.tap(byId.binding.confirmText);
        // Waits for the invite screen to close, then for the still-open list screen to show the
        // new member named "Mia".
        JobBackend.await(invite::isFinishing);
        JobBackend.await(() -> members.memberAdapter.getData().stream().anyMatch(m -> "Mia".equals(m.getName())));
    }

    @Test
    public void blankMemberIdIsRefused() throws Exception {
        new JobBackend(standIn.server).signIn("owner@mail.example");
        InviteMemberActivity invite = Robolectric.buildActivity(InviteMemberActivity.class).setup().get();
        // Nothing is typed, so the ID field is blank.
        JobBackend.tap(idTab(invite).binding.confirmText);
        assertEquals(invite.getString(R.string.mine_please_enter_id), ShadowToast.getTextOfLatestToast());
        assertFalse(invite.isFinishing());
    }

    @Test
    public void remarkChangedOnTheMemberScreenIsStored() throws Exception {
        // The member is added with no remark.
        remarkStoredOnTheMemberScreen("{\"account\":\"member@mail.example\"}");
    }

    /** Adds the member with the given request, opens its screen from the list and stores "night shift" as its remark. */
    private MemberManagerDetailActivity remarkStoredOnTheMemberScreen(String addWebAccount) throws Exception {
        // The member account must exist before the owner's addWebAccount names it.
        new JobBackend(standIn.server).signIn("member@mail.example");
        JobBackend owner = new JobBackend(standIn.server).signIn("owner@mail.example");
        owner.call("app-api/account/addWebAccount", addWebAccount);
        MemberManageActivity members = Robolectric.buildActivity(MemberManageActivity.class).setup().get();
        JobBackend.await(() -> !members.memberAdapter.getData().isEmpty());
        // Taps the first row once the list has loaded.
        JobBackend.tap(members.binding.rvList.findViewHolderForAdapterPosition(0).itemView);
        MemberManagerDetailActivity detail = Robolectric.buildActivity(MemberManagerDetailActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        // Waits for the member's details to load before the remark row is tapped.
        JobBackend.await(() -> detail.accountDetail != null);

        JobBackend.tap(detail.binding.remarkLayout);
        ModifyMemberRemarksActivity remark = Robolectric.buildActivity(ModifyMemberRemarksActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        remark.binding.edit.setText("night shift");
        JobBackend.tap(remark.binding.tvSave);

        // the member screen shows the remark once it has read it back from the backend
        JobBackend.await(() -> "night shift".equals(detail.binding.tvRemarks.getText().toString()));
        // Returns the still-open member screen so a caller can go on from it.
        return detail;
    }

    @Test
    public void functionGrantedToAUserGroupIsStored() throws Exception {
        JobBackend owner = new JobBackend(standIn.server).signIn("owner@mail.example");
        // The reply's "data" is the new user group's sid, used below to read its function tree.
        String role = owner.call("app-api/role-define/addWebUserGroup", "{\"roleName\":\"Sales\"}").get("data").getAsString();
        MemberManageActivity members = Robolectric.buildActivity(MemberManageActivity.class).setup().get();
        JobBackend.tap(members.binding.rbUserGroup);
        JobBackend.await(() -> !members.groupAdapter.getData().isEmpty());
        JobBackend.tap(members.groupAdapter.getViewByPosition(0, R.id.iv_setting));
        // The latest dialog is the settings menu the tap opened.
        Dialog settings = ShadowDialog.getLatestDialog();
        JobBackend.tap(settings.findViewById(R.id.tv_function_accredit));
        FunctionAccreditActivity functions = Robolectric.buildActivity(FunctionAccreditActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> !functions.adapter.getData().isEmpty());

        // tick the first branch of the tree ("zw"), leave the others
        JobBackend.tap(functions.adapter.getViewByPosition(0, R.id.iv_select));
        JobBackend.tap(functions.binding.tvConfirm);

        String granted = members.getString(R.string.mine_accredit_success);
        JobBackend.await(() -> granted.equals(ShadowToast.getTextOfLatestToast()));
        // Reads the group's function tree back: the first branch must now be granted and the
        // second must not.
        JsonArray tree = owner.call("app-api/role-define/GetRoleMenuList", "{\"sid\":\"" + role + "\"}").getAsJsonArray("data");
        assertTrue(tree.get(0).getAsJsonObject().get("hasAuth").getAsBoolean());
        assertFalse(tree.get(1).getAsJsonObject().get("hasAuth").getAsBoolean());
    }

    @Test
    public void phoneAllocatedToAUserGroupIsSeenByItsMember() throws Exception {
        JobBackend member = new JobBackend(standIn.server).signIn("member@mail.example");
        JobBackend owner = new JobBackend(standIn.server).signIn("owner@mail.example");
        // buyPhone returns the bought phone as a JSON object; its "sid" is compared at the end.
        String phone = owner.buyPhone("owner@mail.example").get("sid").getAsString();
        owner.call("app-api/role-define/addWebUserGroup", "{\"roleName\":\"Sales\"}");
        owner.call("app-api/account/addWebAccount", "{\"account\":\"member@mail.example\"}");
        String team = owner.call("app-api/userInfo/getUserInfo", "").getAsJsonObject("data").get("teamId").getAsString();
        // changeTeam returns a token for the owner's team in "data"; swapping it in makes the
        // member's later calls act in that team.
        member.token = member.call("app-api/account-team/changeTeam", "{\"teamId\":\"" + team + "\"}").get("data").getAsString();
        // Before the allocation, the member sees no phones.
        assertEquals(0, member.phones().size());
        MemberManageActivity members = Robolectric.buildActivity(MemberManageActivity.class).setup().get();
        JobBackend.tap(members.binding.rbUserGroup);
        JobBackend.await(() -> !members.groupAdapter.getData().isEmpty());
        JobBackend.tap(members.binding.rvList.findViewHolderForAdapterPosition(0).itemView);
        MemberGroupDetailActivity group = Robolectric.buildActivity(MemberGroupDetailActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();

        // the member joins the user group
        JobBackend.tap(group.binding.tvUserAdd);
        MemberManagerAddActivity add = Robolectric.buildActivity(MemberManagerAddActivity.class,
                shadowOf(group).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> !add.adapter.getData().isEmpty());
        JobBackend.tap(add.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        JobBackend.tap(add.binding.tvConfirm);
        // The group now has exactly one member.
        JobBackend.await(() -> group.adapter.getData().size() == 1);

        // the phone is allocated to the user group: the first phone of the first (open) phone group
        JobBackend.tap(group.binding.tvAllocatePhone);
        PhoneAccreditedActivity phones = Robolectric.buildActivity(PhoneAccreditedActivity.class,
                shadowOf(group).getNextStartedActivity()).setup().get();
        JobBackend.tap(phones.binding.addPhoneLayout);
        MemberGroupDetailAllocatePhoneActivity allocate = Robolectric.buildActivity(MemberGroupDetailAllocatePhoneActivity.class,
                shadowOf(phones).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> allocate.groupTreeList != null);
        // the open phone group's "all" ticks its one phone (a list row's tap is the list's, not the row's click)
        JobBackend.tap(allocate.binding.phoneExpandListview.getChildAt(0).findViewById(R.id.ll_select));
        JobBackend.tap(allocate.binding.llSelectConfirm);
        // The allocated-phone screen now lists the one phone.
        JobBackend.await(() -> phones.adapter.getData().size() == 1);

        // The member's first phone is the one the owner bought, reached only through the user
        // group.
        assertEquals(phone, member.phones().get(0).getAsJsonObject().get("sid").getAsString());
    }

    @Test
    public void nameChangedAfterARemarkKeepsTheNewRemark() throws Exception {
        // Adds the member with remark "day shift", which the helper replaces with "night shift".
        MemberManagerDetailActivity detail = remarkStoredOnTheMemberScreen(
                "{\"account\":\"member@mail.example\",\"remark\":\"day shift\"}");

        // then the name: the remark just stored stays
        JobBackend.tap(detail.binding.infoLayout);
        ModifyMemberNameActivity name = Robolectric.buildActivity(ModifyMemberNameActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        name.binding.edit.setText("Nora");
        JobBackend.tap(name.binding.tvSave);
        JobBackend.await(() -> "Nora".equals(detail.binding.tvName.getText().toString()));
        // The remark is unchanged after the name is saved.
        assertEquals("night shift", detail.binding.tvRemarks.getText().toString());
    }

    @Test
    public void groupHiddenBySearchStaysGrantedToThePhone() throws Exception {
        JobBackend owner = new JobBackend(standIn.server).signIn("owner@mail.example");
        JsonObject phone = owner.buyPhone("owner@mail.example");
        String sid = phone.get("sid").getAsString();
        String sales = owner.call("app-api/role-define/addWebUserGroup", "{\"roleName\":\"Sales\"}").get("data").getAsString();
        owner.call("app-api/role-define/addWebUserGroup", "{\"roleName\":\"Support\"}");
        // Grants Sales to the phone on the server before the screen opens.
        owner.call("app-api/container/containerRolesAuth", "{\"roleSidList\":[\"" + sales + "\"],\"sid\":\"" + sid + "\"}");
        PhoneAccreditActivity accredit = Robolectric.buildActivity(PhoneAccreditActivity.class,
                new Intent().putExtra("phone_accredit", (Serializable) new Gson().fromJson(phone, ContainerBean.class))).setup().get();
        JobBackend.tap(accredit.binding.chooseLayout);
        GroupAccreditActivity groups = Robolectric.buildActivity(GroupAccreditActivity.class,
                shadowOf(accredit).getNextStartedActivity()).setup().get();
        JobBackend.await(() -> groups.adapter.getData().size() == 2);

        // Sales is granted already; the search shows only Support, which is ticked as well
        groups.binding.searchInput.setText("Support");
        // Runs the posted search so the list shows only Support before its row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        JobBackend.tap(((RecyclerView) groups.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView);
        JobBackend.tap(groups.binding.confirmButton);
        JobBackend.tap(accredit.binding.tvConfirm);
        JobBackend.await(accredit::isFinishing);

        JsonArray granted = owner.call("app-api/role-define/ContainerRoleList", "{\"sid\":\"" + sid + "\"}")
                .getAsJsonObject("data").getAsJsonArray("roleIdList");
        // Both groups are granted: Sales, hidden by the search, and Support, ticked.
        assertEquals(2, granted.size());
    }

    /** The invite screen's first tab, adding a member by ID. */
    private static InviteMemberIDFragment idTab(InviteMemberActivity invite) {
        // Runs pending work so the tab fragments are attached; findFirst().get() throws if no
        // InviteMemberIDFragment is present.
        shadowOf(Looper.getMainLooper()).idle();
        return (InviteMemberIDFragment) invite.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InviteMemberIDFragment).findFirst().get();
    }
}
