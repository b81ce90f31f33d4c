/*
 * Filter screen for promotion records: it keeps a start and end date, a reward type and a reward
 * status in public fields that the date-picker callbacks and radio groups update. The query button
 * then opens one of three record lists, chosen by the "type" intent extra. Both dates start at
 * today, and each label is rebuilt from the fields whenever they change.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.databinding.ActivityPromotionFilterBinding;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;

import java.util.Calendar;

import app.dialog.DialogManager;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class PromotionFilterActivity extends BaseMVVMActivity<ActivityPromotionFilterBinding, MineViewModel> {

    /**
     * Comes from the "type" intent extra and picks the list that openRecordList opens: 1 invited
     * users, 2 income status, any other value withdraw status.
     */
    public int type;
    /**
     * Months are stored 1-based (1 to 12), not in Calendar's 0-based form.
     */
    public int startYear,startMonth,startDay;
    public long startTimeMillis;
    public int endYear,endMonth,endDay;
    public long endTimeMillis;
    /**
     * Status 1 means reward received and 0 means under review; these defaults stand until a radio
     * button in that group is checked.
     */
    public int statusFilter = 0;
    /**
     * Type 1 means cash reward and 2 means duration reward.
     */
    public int typeFilter = 1;
    @Override
    public void initObservers() {

    }
    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityPromotionFilterBinding createViewBinding() {
        return ActivityPromotionFilterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A missing extra defaults to 1, the invited-user list.
        type = getIntent().getIntExtra("type",1);
        final Calendar calendar = Calendar.getInstance();
        //获取时间戳
        startYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so add 1: the third month reads 2 and is stored as 3.
        startMonth = calendar.get(Calendar.MONTH) + 1;
        startDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The timestamps take the current moment rather than midnight, so the start and end times
        // share today's time of day until a date is picked.
        startTimeMillis = System.currentTimeMillis();

        endYear=  calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH) + 1;
        endDay= calendar.get(Calendar.DAY_OF_MONTH);
        endTimeMillis = System.currentTimeMillis();

        updateStartDateText();
        updateEndDateText();
        // Debouncing keeps a quick double tap from opening two date pickers.
        binding.startLayout.setOnClickListener(new DebounceClickListener(this::onStartDateClick));
        binding.endLayout.setOnClickListener(new DebounceClickListener(this::onEndDateClick));
        binding.rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids are matched against the binding's button ids; any other id leaves
                // typeFilter as it was.
                if(binding.rbCashReward.getId() == checkedId){
                    typeFilter = 1;
                }else if(binding.rbDurationReward.getId() == checkedId){
                    typeFilter = 2;
                }
            }
        });
        binding.rgRewardStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than these two buttons leaves statusFilter unchanged.
                if(binding.rbRewardReceived.getId() == checkedId){
                    statusFilter = 1;
                }else if(binding.rbUnderReview.getId() == checkedId){
                    statusFilter = 0;
                }
            }
        });
        binding.tvQuery.setOnClickListener(new DebounceClickListener(this::openRecordList));
    }
    private void onStartDateClick(View v) {
        // The picker opens on the currently stored start date and reports back through
        // StartDateCallback, which writes the fields and refreshes the label.
        DialogManager.getInstance().showDateSelectDialog(this,
                startYear, startMonth, startDay, new StartDateCallback(this));
    }

    private void onEndDateClick(View v) {
        DialogManager.getInstance().showDateSelectDialog(this,
                endYear, endMonth, endDay, new EndDateCallback(this));
    }
    public void updateStartDateText() {
        // The label joins the fields with dashes and no zero padding, so month 3 and day 5 show as
        // "3" and "5".
        binding.tvStartTime.setText(startYear + "-" + startMonth + "-" + startDay);
    }
    public void updateEndDateText() {
        binding.tvEndTime.setText(endYear + "-" + endMonth + "-" + endDay);
    }

    private void openRecordList(View v) {
        // Only the target screen is chosen here; no filter values or dates are put on the intent.
        if(type == 1){
            IntentBuilder.create(InvitedUserListActivity.class).withContext2(this).start();
        }else if(type == 2){
            IntentBuilder.create(IncomeStatusListActivity.class).withContext2(this).start();
        }else {
            IntentBuilder.create(WithdrawStatusListActivity.class).withContext2(this).start();
        }
    }
}
