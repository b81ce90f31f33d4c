/*
 * Main screen with three fragments in a pager that changes only through a tab grid, plus a drawer
 * that lists teams. initView builds the pages and tabs, reads an invitation code, wires listeners
 * and asks for the hot-activity list; initData asks for version info. initObserver reacts to
 * view-model results with dialogs and team reloads, or restarts at SplashActivity after a team
 * switch. KeyValue bus events switch tabs, open the drawer or log out. The hot-activity dialog
 * appears only when showHotDialog's conditions all hold, and the static hotDialogShowing flag is
 * shared across instances.
 */
package com.hb.zhiwenshouji;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import permission.PermissionCallback;
import permission.PermissionRequester;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.application.CommonApplication;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.activity.ActivityDetailActivity;
import com.hb.zhiwenshouji.activity.QTBuyPhoneActivity;
import com.hb.zhiwenshouji.activity.QtLoginActivity;
import com.hb.zhiwenshouji.activity.SplashActivity;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.adapter.MainTabAdapter;
import com.hb.zhiwenshouji.adapter.TeamChangeLoginAdapter;
import com.hb.zhiwenshouji.bean.TabBean;
import com.hb.zhiwenshouji.bean.login.TeamListBean;
import com.hb.zhiwenshouji.bean.mine.ActivitListBean;
import com.hb.zhiwenshouji.bean.mine.HotListBean;
import com.hb.zhiwenshouji.bean.mine.setting.VersionInfo;
import com.hb.zhiwenshouji.databinding.ActivityMainBinding;
import com.hb.zhiwenshouji.fragment.CreateFragment;
import com.hb.zhiwenshouji.fragment.QtPhoneHomeFragment;
import com.hb.zhiwenshouji.fragment.QtPhoneMineFragment;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.dialog.ChangeTeamDialog;
import app.dialog.CommonWarnDialog;
import app.dialog.DialogManager;
import app.dialog.HotActivityDialog;
import app.dialog.UpdateAppDialog;

import app.http.ApkDownloader;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;
import app.util.FirestoreLogger;
import app.util.IntentBuilder;
import app.util.UserSession;

import app.util.CommonUtils;
import app.prefs.Logger;

public class MainActivity extends BaseMVVMActivity<ActivityMainBinding, HomeViewModel> {

    /**
     * fragments and tabs are parallel lists indexed by tab position; clicking position 1 launches
     * QTBuyPhoneActivity instead of showing its page.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<TabBean> tabs = new ArrayList<>();

    public MainTabAdapter tabAdapter;
    public FragmentStateAdapter pagerAdapter;
    /**
     * Set by the first back press and cleared 2000 ms later; a second press inside that window
     * finishes the activity.
     */
    public boolean exitPending;


    public TeamChangeLoginAdapter teamAdapter;

    /**
     * Set when a team switch succeeds, so the next userInfo emission restarts the app instead of
     * posting refresh_team_name.
     */
    public boolean teamChanged = false;

    /**
     * Filtered items waiting to be shown; set to null once handed to the dialog, so one load is
     * shown at most once.
     */
    public List<HotListBean> hotList;
    /**
     * Static, so it is shared by every MainActivity instance in the process; while true, the
     * hot-list observer and showHotDialog ignore new data.
     */
    public static boolean hotDialogShowing = false;
    public HotActivityDialog hotDialog;
    /**
     * True between onResume and onPause; showHotDialog refuses to show while it is false.
     */
    public boolean resumed;
    public String invitationCode;

    public String logTag = "MainActivity/";

    @Override
    public void onMessageEvent(KeyValue event) {
        super.onMessageEvent(event);
        switch (event.getKey()) {
            case "refresh_home_list":
                Logger.logTrace("mainActivity", "切换到Home-------------->");
                switchToTab(0);
                break;
            case "guide_to_mine":
                // tabs.size() - 1 is the last tab, index 2 with the three tabs built in initView.
                switchToTab(tabs.size() - 1);
                EventBus.getDefault().post(new KeyValue("guide_to_mine_show"));
                break;
            case "open_team":
                // Whatever thread delivered the event, the drawer is opened on the UI thread.
                runOnUiThread(() -> binding.drawerLayout.open());
                break;
            case "login_out":
                runOnUiThread(() -> {
                    Logger.logTrace("mainActivity", "跳转登录页-------------->");
                    // The session is cleared before every activity in the task is finished and the
                    // login screen is started.
                    UserSession.getInstance().clearSession();
                    finishAffinity();
                    IntentBuilder.create(QtLoginActivity.class)
                            .withContext(this).start();
                });
                break;
        }
    }


    @Override
    public void initObserver() {
        //版本更新信息
        viewModel.versionInfo.observe(this, info -> {
            // A null info or an empty version name shows no dialog.
            if (info == null || TextUtils.isEmpty(info.getVersionName())) return;
            // Exact string comparison against the same literal sent in initData: both "1.0.27" and
            // "1.0.25" would prompt, and only "1.0.26" is silent.
            if (!info.getVersionName().equals("1.0.26")) {
                DialogManager.getInstance().showVersionInfoDialog(this, info, new UpdateAppDialog.UpdateCallback() {
                    @Override
                    public void onConfirm() {
                        requestInstallPermissionAndUpdate(info);
                    }

                    @Override
                    public void cancel() {
                        // Cancelling a forced update closes every activity in the task; cancelling
                        // an optional one only dismisses the dialog.
                        if (info.isForceFlag()) {
                            finishAffinity();
                        }
                    }
                });
            }
        });

        //团队列表更新
        viewModel.teamList.observe(this, list -> {
            //先对list排序
            Collections.sort(list, new Comparator<TeamListBean>() {
                @Override
                public int compare(TeamListBean o1, TeamListBean o2) {
                    return Integer.compare(o1.getRootFlag(), o2.getRootFlag());
                }
            });
            teamAdapter.setList(list);
        });

        viewModel.leaveTeamResult.observe(this, result -> {
            // The result value is ignored; the team list is reloaded after leaving.
            viewModel.loadTeams();
        });

        viewModel.updateUserTeamResult.observe(this, result -> {
            // Reloading user info with teamChanged still false ends in a refresh_team_name post,
            // not a restart.
            viewModel.loadTeams();
            viewModel.loadUserInfo();
        });

        //切换团队登录成功后，加载用户信息
        viewModel.changeTeamResult.observe(this, result -> {
            // The flag must be set before loadUserInfo so the userInfo observer sees it when the
            // result arrives.
            teamChanged = true;
            viewModel.loadUserInfo();
        });

        viewModel.userInfo.observe(this, userInfo -> {
            // After a team switch the whole task is finished and the app starts over from
            // SplashActivity.
            if (teamChanged) {
                finishAffinity();
                IntentBuilder.create(SplashActivity.class)
                        .withContext(this).start();
            } else {
                EventBus.getDefault().post(new KeyValue("refresh_team_name"));
            }
        });

        //接受邀请信息页面
        viewModel.invitationInfo.observe(this, bean -> {
            // No dialog is shown when the invitation cannot be applied.
            if (bean.isCanApply()) {
                DialogManager.getInstance().showInvitationInfoDialog(this, bean, result -> {
                    //点击加入团队
                    viewModel.acceptInvitation(bean);
                });
            }
        });

        //展示加入团队结果
        viewModel.acceptedInvitation.observe(this, bean -> {
            DialogManager.getInstance().showInvitationDetailDialog(this, bean);
        });
        
        // 热门活动数据
        viewModel.hotList.observe(this, hotListResult -> {
            // Data is ignored while a dialog is already showing; entries lacking an activity id or
            // code are dropped.
            if(hotListResult != null && hotListResult.getList() != null && !hotDialogShowing) {
                // A fresh list per emission replaces any list still pending from an earlier load.
                hotList = new ArrayList<>();
                for (HotListBean item : hotListResult.getList()) {
                    if(item != null && !TextUtils.isEmpty(item.getActivityId()) && !TextUtils.isEmpty(item.getActivityCode())) {
                        hotList.add(item);
                    }
                }
                // If the activity is not resumed or focused this returns early, and the pending
                // list is retried from onResume or onWindowFocusChanged.
                showHotDialog();
            }
        });
    }

    @Override
    public void initData() {
        // Sends the same version literal that the versionInfo observer compares against.
        viewModel.loadVersionInfo("1.0.26");
    }

    @Override
    public void initView() {
        FirestoreLogger.logDeviceEvent(logTag + " initView()");
        // Asks for invitation info when the intent extra or the clipboard yields a code.
        readInvitationCode();
        Context appContext = CommonApplication.instance.getApplicationContext();
        String passChannel = CommonUtils.getPassChannel(appContext);

        fragments.add(new QtPhoneHomeFragment());
        fragments.add(new CreateFragment());
        "rk3ceeb5c9".equals(passChannel);
        fragments.add(new QtPhoneMineFragment());

        // Only the first tab is built with true, so home starts selected; the create tab uses the
        // same drawable in both icon slots.
        tabs.add(new TabBean(R.drawable.ic_app_home_unselect, R.drawable.ic_app_home_select, getResources().getString(R.string.tab_home), true));
        tabs.add(new TabBean(R.drawable.ic_app_add_unselect, R.drawable.ic_app_add_unselect, getResources().getString(R.string.tab_create), false));
        tabs.add(new TabBean(R.drawable.ic_app_mine_unselect, R.drawable.ic_app_mine_select, getResources().getString(R.string.tab_mine), false));

        pagerAdapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // With swiping disabled, pages change only through switchToTab.
        binding.viewPager.setUserInputEnabled(false);
        // A limit equal to the page count keeps every page alive once it has been created.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        tabAdapter = new MainTabAdapter();
        // The span count equals the page count, so the three tabs sit in a single row.
        binding.tabRecyclerView.setLayoutManager(new GridLayoutManager(this, fragments.size()));
        binding.tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.addData(tabs);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position 1 opens the purchase screen and leaves the current tab selection
                // unchanged.
                if(position != 1) {
                    switchToTab(position);
                } else {
                    IntentBuilder.create(QTBuyPhoneActivity.class)
                            .withContext(MainActivity.this).start();
                }
            }
        });
        bindClickListeners();
        // The result arrives through the hotList observer.
        viewModel.loadHotList();
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Clearing resumed and hotList keeps later showHotDialog calls from acting; the open
        // dialog is dismissed so it does not outlive the window.
        resumed = false;
        hotList = null;
        if (hotDialog != null) {
            hotDialog.dismiss();
            hotDialog = null;
        }
        super.onDestroy();
    }

    public final void bindClickListeners() {
        binding.llTeam.setOnClickListener(new DebounceClickListener(v -> {

        }));

        binding.ivClose.setOnClickListener(new DebounceClickListener(v -> {
            // Only closes the drawer; the team list reloads on the next open.
            binding.drawerLayout.close();
        }));

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                //获取团队列表
                viewModel.loadTeams();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        teamAdapter = new TeamChangeLoginAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(teamAdapter);
        teamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //如果当前点击的团队，是正在使用的团队，显示toast 然后return
                String teamId = UserSession.getInstance().getUserInfo().getTeamId();
                String clickedTeamId = teamAdapter.getData().get(position).getTeamId();
                // An empty current team id means a click on any team starts a switch.
                if (!TextUtils.isEmpty(teamId) && teamId.equals(clickedTeamId)) {
                    Toaster.show(getResources().getString(R.string.login_change_team_tip));
                    return;
                }

                //切换登录的团队id
                viewModel.switchTeam(teamAdapter.getData().get(position).getTeamId());
            }
        });

        teamAdapter.setActionListener(team -> {
            //加入团队： 弹出弹窗
            if (team.getRootFlag() == 1) {
                new ChangeTeamDialog(this, new ChangeTeamDialog.TeamNameCallback() {
                    @Override
                    public void onNameEntered(String teamName) {
                        viewModel.updateUserTeam(teamName);
                    }
                }).show();
            }
            //退出团队： 退出弹窗。提示点击确认退出。然后调用退出团队接口
            else {
                // The team name is formatted into the confirmation text.
                String content = getResources().getString(R.string.confirm_exit_team, team.getName());
                new CommonWarnDialog(this, content, new CommonWarnDialog.WarnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.leaveTeam(team.getTeamId());
                    }
                }).show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the default back handling never runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                finish();
            } else {
                Toast.makeText(this, getResources().getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
                exitPending = true;
                // Resets the flag after 2000 ms, which turns the back-press pair into a
                // double-press exit.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void readInvitationCode() {
        // The intent extra takes priority; the clipboard is read only when the extra is empty.
        invitationCode = getIntent().getStringExtra("invitationCode");
        //读取剪切板，并且获取邀请码
        if (TextUtils.isEmpty(invitationCode)) {
            invitationCode = getInvitationCodeFromClipboard();
        }
        if (!TextUtils.isEmpty(invitationCode)) {
            viewModel.loadInvitationInfo(invitationCode);
        }
    }

    public final String getInvitationCodeFromClipboard() {
        String clipboardText = readClipboardText();
        // 检查剪贴板文本是否符合规则：包含 "cloud-team:" 并且可以分割出第二个元素
        if (!TextUtils.isEmpty(clipboardText) && clipboardText.contains("cloud-team:")) {
            // Example: "join cloud-team:ABC123" is cut to "cloud-team:ABC123" and split into
            // ["cloud-team","ABC123"], returning "ABC123". With "cloud-team:A:B" only "A" is
            // returned. A bare "cloud-team:" splits to one element because trailing empty strings
            // are dropped, so null is returned.
            String[] parts = clipboardText.substring(clipboardText.indexOf("cloud-team:")).split(":");
            if (parts.length > 1) {
                return parts[1];  // 返回分割出的第二个元素
            }
        }
        return null;  // 如果不符合规则则返回 null
    }

    public final String readClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // 检查剪贴板是否有数据
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            // 获取剪贴板中的数据
            android.content.ClipData clip = clipboard.getPrimaryClip();
            // Only the first clip item is read, and its getText is null for non-text content.
            if (clip != null && clip.getItemCount() > 0) {
                // 返回剪贴板中的文本
                android.content.ClipData.Item item = clip.getItemAt(0);
                return item == null ? null : (item.getText() == null ? null : item.getText().toString());
            }
        }
        return null;  // 如果无法读取剪贴板内容或没有数据，则返回null
    }

    public final void requestInstallPermissionAndUpdate(VersionInfo versionInfo) {
        // The APK download starts only after install permission is granted, using the URL from the
        // version info.
        PermissionRequester.with(this)
                .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .request(new PermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean allPermanent) {
                        // The interface's default onDenied runs before the toast.
                        PermissionCallback.super.onDenied(permissions, allPermanent);
                        Toaster.show(getString(R.string.castscreen_please_manually_grant_permission));
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        ApkDownloader.getInstance().downloadApk(CommonApplication.instance.getApplicationContext(), versionInfo.getDownloadUrl());
                    }
                });
    }

    @Override
    public ActivityMainBinding createViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    public final void showHotDialog() {
        // It is called from the hot-list observer, onResume and onWindowFocusChanged, so the
        // dialog appears at whichever of these comes last with every condition true.
        if (!resumed || !hasWindowFocus() || isFinishing() || isDestroyed() || hotDialogShowing) return;
        if (hotList == null || hotList.isEmpty()) return;
        // The dialog shows only while the home page (index 0) is current.
        if (binding.viewPager.getCurrentItem() != 0) return;

        // The flag is set and hotList is nulled before show, so repeat callbacks cannot open the
        // same list twice.
        hotDialogShowing = true;
        hotDialog = new HotActivityDialog(this, hotList, this::openActivityDetail);
        hotList = null;
        hotDialog.show();
    }

    public final void openActivityDetail(HotListBean item) {
        // Ignores clicks that arrive while the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) return;

        // Copies the four fields the detail screen needs into a bean passed under the key
        // "activity".
        ActivitListBean bean = new ActivitListBean();
        bean.setActivityId(item.getActivityId());
        bean.setActivityCode(item.getActivityCode());
        bean.setEntryPageCode(item.getEntryPageCode());
        bean.setName(item.getName());
        IntentBuilder.create(ActivityDetailActivity.class)
                .withContext(this)
                .putSerializable("activity", bean)
                .start();
    }

    public final void switchToTab(int position) {
        // false jumps to the page without animation; every tab is then marked selected only if its
        // index equals position.
        binding.viewPager.setCurrentItem(position, false);
        // Null while initView has not yet created the adapter, in which case only the pager moves.
        if (tabAdapter != null) {
            for (int i = 0; i < tabAdapter.getData().size(); i++) {
                tabAdapter.getData().get(i).setSelected(i == position);
            }
            tabAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumed must be true before showHotDialog runs, since that method checks it.
        resumed = true;
        showHotDialog();
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can arrive after onResume, when hasWindowFocus was still false, so the dialog is
        // retried here.
        if (hasFocus) {
            showHotDialog();
        }
    }
}
