/*
 * Shows the user's teams in a list and lets them switch to, rename or leave a team. initData asks
 * LoginViewModel for the team list, and the teamList observer sorts it and fills the adapter. A
 * switch runs as a chain of observers: changeTeam leads to changeTeamResult, which calls
 * getUserInfo, and the userInfo result clears the task and restarts at SplashActivity. Leaving or
 * renaming a team ends in leaveTeamResult or teamNameResult, and both of these reload the team
 * list. The observers use the adapter field, which is assigned only in initView, so they rely on
 * initView having run before the first result arrives.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.TeamChangeLoginAdapter;
import com.hb.zhiwenshouji.bean.login.TeamListBean;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import com.hb.zhiwenshouji.databinding.ActivitySwitchTeamsBinding;
import com.hb.zhiwenshouji.viewmodel.LoginViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.dialog.ChangeTeamDialog;
import app.dialog.CommonWarnDialog;

import app.util.UserSession;
import app.util.IntentBuilder;

public class SwitchTeamsActivity extends BaseMVVMActivity<ActivitySwitchTeamsBinding, LoginViewModel> {

    /**
     * Created in initView. The list observer and both click listeners read its data list, so a
     * click position refers to the sorted order.
     */
    private TeamChangeLoginAdapter adapter;

    @Override
    public LoginViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LoginViewModel.class);
    }

    @Override
    public ActivitySwitchTeamsBinding getViewBinding() {
        return ActivitySwitchTeamsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObserver() {
        viewModel.teamList.observe(this, new Observer<List<TeamListBean>>() {
            @Override
            public void onChanged(List<TeamListBean> beans) {
                // Sorts the emitted list itself, in place and ascending by rootFlag. Flags 1, 0, 0
                // end up as the two 0 rows first and the 1 row last. The sort is stable, so rows
                // with equal flags keep their order.
                Collections.sort(beans, new Comparator<TeamListBean>() {
                    @Override
                    public int compare(TeamListBean a, TeamListBean b) {
                        return Integer.compare(a.getRootFlag(), b.getRootFlag());
                    }
                });
                adapter.setList(beans);
            }
        });

        viewModel.changeTeamResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                // Any changeTeamResult value, whatever the id, starts a fresh user-info load. The
                // result of that load drives the restart below.
                viewModel.getUserInfo();
            }
        });

        //切换队伍结果
        viewModel.userInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                // finishAffinity closes this activity and those below it in the task before
                // SplashActivity starts, so no screen from before the switch stays on the back
                // stack.
                finishAffinity();
                IntentBuilder.create(SplashActivity.class).withContext(SwitchTeamsActivity.this).start();
            }
        });

        //退出结果
        viewModel.leaveTeamResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                // After leaving, the list is fetched again rather than edited locally. The
                // teamList observer then sorts it again and replaces the rows.
                viewModel.getUserTeamList();
            }
        });

        viewModel.teamNameResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String ok) {
                viewModel.getUserTeamList();
            }
        });
    }

    @Override
    public void initData() {
        viewModel.getUserTeamList();
    }

    @Override
    public void initView() {
        adapter = new TeamChangeLoginAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The current team comes from UserSession. If it is empty, the equality check is
                // skipped and any row starts a switch. If it matches the tapped row, only a toast
                // is shown and no request goes out. With a current id "7", tapping the row with id
                // "7" shows the tip, and tapping a row with id "8" calls changeTeam("8").
                String currentTeamId = UserSession.getInstance().getUserInfo().getTeamId();
                String newClickTeamId = SwitchTeamsActivity.this.adapter.getData().get(position).getTeamId();

                if (!TextUtils.isEmpty(currentTeamId) && currentTeamId.equals(newClickTeamId)){
                    Toaster.show(getResources().getString(R.string.login_change_team_tip));
                }else{
                    //切换
                    viewModel.changeTeam(SwitchTeamsActivity.this.adapter.getData().get(position).getTeamId());
                }


            }
        });

        adapter.setActionListener(new TeamChangeLoginAdapter.TeamActionListener() {
            @Override
            public void onTeamAction(TeamListBean bean) {

                // Only rootFlag 1 can be renamed. updateUserTeam is passed the entered name alone,
                // with no team id.
                if (bean.getRootFlag() == 1) {
                    ChangeTeamDialog dialog = new ChangeTeamDialog(SwitchTeamsActivity.this,
                            new ChangeTeamDialog.TeamNameCallback() {
                                @Override
                                public void onNameEntered(String teamName) {

                                    viewModel.updateUserTeam(teamName);

                                }
                            });
                    dialog.show();
                }else{
                    // Every rootFlag other than 1 leads to the leave confirmation. The message is
                    // confirm_exit_team formatted with the team name, and the team id goes to
                    // leaveTeam only from onConfirm.
                    String content = getResources().getString(R.string.confirm_exit_team,bean.getName());
                    CommonWarnDialog dialog = new CommonWarnDialog(SwitchTeamsActivity.this, content, new CommonWarnDialog.WarnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            viewModel.leaveTeam(bean.getTeamId());
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Only calls the superclass, so nothing reloads on resume. The list changes only through
        // the observers above.
        super.onResume();
    }
}
