/*
 * Moves chosen cloud-phone containers to another team after a verification step. It starts with
 * the container from the "phone_transfer" extra; the choose row opens PhoneSelectActivity, and the
 * new list comes back as a "phone_select" EventBus event. The transfer button checks the selection
 * and team id and then shows PhoneTransferVerifyDialog, whose transferType picks the path: 1 and 2
 * send the transfer, while 3 and 4 request a phone or email code. transferPhones stores its
 * arguments in fields so that, when the view model reports an error code, a passed block-puzzle
 * check can resend the same request. On success it posts "phone_transfer" and closes.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.databinding.ActivityPhoneTransferBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneTransferViewModel;
import com.hjq.toast.Toaster;

import app.dialog.BlockPuzzleDialog;
import app.dialog.PhoneTransferVerifyDialog;
import app.dialog.TeamPathTipDialog;
import app.prefs.Logger;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import keyvalue.KeyValue;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PhoneTransferActivity extends BaseMVVMActivity<ActivityPhoneTransferBinding, PhoneTransferViewModel> {

    /**
     * The list that is sent; it can be replaced by an event value, including null.
     */
    public ArrayList<ContainerBean> selectedContainers = new ArrayList<>();
    /**
     * Container passed in at launch; it is the first entry of selectedContainers.
     */
    public ContainerBean selectedBean;
    /**
     * Arguments of the last transfer request, kept so that showTeamIdDialog can retry it.
     */
    public int transferType;
    public String teamSid;
    public String teamName;

    @Override
    public boolean useEventBus() {
        // Needed so the "phone_select" result from the selection screen reaches onMessageEvent.
        return true;
    }

    @Override
    public void onMessageEvent(KeyValue event) {
        super.onMessageEvent(event);
        String key = event.getKey();
        switch (key) {
            case "phone_select":
                // Unchecked cast of the event payload; a null payload still replaces the list,
                // which is why the transfer click tests for null.
                selectedContainers = (ArrayList<ContainerBean>) event.getValue();
                if (selectedContainers != null) {
                    binding.tvChooseCount.setText(getResources().getString(R.string.cphone_choose_phone_num, selectedContainers.size()));
                }
                break;
        }

    }

    @Override
    public void initObservers() {
        // 迁移
        viewModel.transferResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String json) {
                Logger.logTrace("cccccc", "transferTeamLiveData--------------->");
                // The JSON result is not read; the event tells other screens the transfer
                // happened.
                EventBus.getDefault().post(new KeyValue("phone_transfer"));
                Toaster.show(getResources().getString(R.string.cphone_phone_transfer_success));
                finish();
            }
        });

        // 迁移失败
        viewModel.errorCode.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                Logger.logTrace("cccccc", "transferTeamErrorLiveData--------------->");
                // Any error code value leads to the puzzle check and then a retry with the stored
                // arguments.
                showTeamIdDialog();
            }
        });
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return true;
    }

    @Override
    public PhoneTransferViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneTransferViewModel.class);
    }

    @Override
    public ActivityPhoneTransferBinding createBinding() {
        return ActivityPhoneTransferBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        selectedBean = (ContainerBean) getIntent().getSerializableExtra("phone_transfer");
        if (selectedBean != null) {
            selectedContainers.add(selectedBean);
        }
        // The first count label is joined from two strings; later updates use the formatted
        // cphone_choose_phone_num string.
        String choose = getResources().getString(R.string.cphone_choose);
        String countSuffix = getResources().getString(R.string.cphone_a);
        binding.tvChooseCount.setText(choose + selectedContainers.size() + countSuffix);
    }

    @Override
    public void initView() {
        binding.ivTeamPathTip.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TeamPathTipDialog(PhoneTransferActivity.this).show();
            }
        }));

        binding.tvTransfer.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedContainers == null) {
                    Toaster.show(getResources().getString(R.string.cphone_phone_transfer_choose));
                    return;
                }
                if (selectedContainers.size() == 0) {
                    Toaster.show(getResources().getString(R.string.cphone_phone_transfer_choose));
                    return;
                }

                // Trimmed, so an entry of only spaces counts as empty.
                String teamId = binding.etTeamId.getText().toString().trim();
                if (TextUtils.isEmpty(teamId)) {
                    Toaster.show(getResources().getString(R.string.cphone_please_enter_team_id));
                    return;
                }

                new PhoneTransferVerifyDialog(PhoneTransferActivity.this, selectedContainers.size(), teamId, new PhoneTransferVerifyDialog.VerifyListener() {
                    @Override
                    public void onVerify(int transferType, String teamSid, String teamName) {

                        // Types 3 and 4 only send a verification code and do not transfer yet.
                        if (transferType == 3 || transferType == 4) {
                            jumpAfterTransfer(transferType, teamSid, teamName);
                        }

                        if (transferType == 1 || transferType == 2) {
                            // The typed team id is passed as the third argument, which
                            // transferPhones stores as teamName.
                            transferPhones(transferType, teamSid, teamId);
                        }
                    }
                }).show();

            }
        }));


        binding.llChoosePhone.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入选择页
                IntentBuilder.create(PhoneSelectActivity.class)
                        .withContext(PhoneTransferActivity.this)
                        .putParcelableList("phone_select", selectedContainers)
                        .start();
            }
        }));
    }


    /**
     * Stores the arguments before the call so that a later error-driven retry sends the same
     * values; containers are sent by their sid, not their containerSid.
     */
    public final void transferPhones(int transferType, String teamSid, String teamName) {
        this.transferType = transferType;
        this.teamSid = teamSid;
        this.teamName = teamName;
        List<String> containerSidList = new ArrayList<>();
        for (ContainerBean containerBean : selectedContainers) {
            containerSidList.add(containerBean.getSid());
        }
        // 迁移容器
        viewModel.transferTeam(transferType, teamSid, teamName, containerSidList);
    }

    public final void jumpAfterTransfer(int transferType, String teamSid, String teamName) {
        // Phone code requests get both teamSid and teamName, email requests only teamSid; other
        // types do nothing.
        if (transferType == 3) {
            viewModel.sendPhoneCode(PhoneTransferActivity.this, 10, teamSid, teamName);
        }
        if (transferType == 4) {
            viewModel.sendEmailCode(PhoneTransferActivity.this, 10, teamSid);
        }
    }

    private void showTeamIdDialog() {
        new BlockPuzzleDialog(this, "transfer", new BlockPuzzleDialog.CaptchaVerifyListener() {
            @Override
            public void onVerified(String teamId) {
                // The id passed to the callback is ignored; the retry uses the fields saved by the
                // last transferPhones call.
                transferPhones(transferType, teamSid, teamName);
            }

        }).show();
    }

}
