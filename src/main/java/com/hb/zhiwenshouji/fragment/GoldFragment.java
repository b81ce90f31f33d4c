/*
 * Builds a screen of four RecyclerView lists (sign, user-task, video and day-task items) plus a
 * row of tappable links that open the gold record and sign activities or show rule and phone
 * dialogs. initView attaches every click handler, creates the four adapters and gives each list
 * its layout manager. initData then fills those adapters with fixed, locally built beans that
 * differ only in their type value. Because initData writes into the adapter fields, it depends on
 * initView having run first. Nothing from GoldViewModel is observed, so the lists hold only these
 * seeded items.
 */
package com.hb.zhiwenshouji.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.activity.GoldRecordActivity;
import com.hb.zhiwenshouji.activity.SignActivity;
import com.hb.zhiwenshouji.adapter.DayTaskAdapter;
import com.hb.zhiwenshouji.adapter.SignAdapter;
import com.hb.zhiwenshouji.adapter.UserTaskAdapter;
import com.hb.zhiwenshouji.adapter.VideoAdapter;
import com.hb.zhiwenshouji.bean.gold.DayTaskBean;
import com.hb.zhiwenshouji.bean.gold.SignBean;
import com.hb.zhiwenshouji.bean.gold.UserTaskBean;
import com.hb.zhiwenshouji.bean.gold.VideoBean;
import com.hb.zhiwenshouji.databinding.FragmentGoldBinding;
import com.hb.zhiwenshouji.viewmodel.GoldViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.dialog.PhoneFreeDialog;
import app.dialog.RuleTipDialog;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class GoldFragment extends BaseMVVMFragment<FragmentGoldBinding, GoldViewModel> {

    /**
     * The adapter fields are assigned in initView and filled in initData, so each is null until
     * initView has run.
     */
    public SignAdapter signAdapter;

    public UserTaskAdapter userTaskAdapter;

    public VideoAdapter videoAdapter;

    public DayTaskAdapter dayTaskAdapter;

    @Override
    public FragmentGoldBinding createBinding() {
        return FragmentGoldBinding.inflate(getLayoutInflater());
    }

    @Override
    public GoldViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(GoldViewModel.class);
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initData() {
        // Seeds seven sign items: two of type 1, two of type 2 and three of type 3. One bean
        // instance is appended several times, so those positions share one object, and a change to
        // it shows at every position that holds it.
        SignBean signBean = new SignBean();
        signBean.setType(1);
        signAdapter.addData(signBean);
        signAdapter.addData(signBean);
        SignBean signBean1 = new SignBean();
        signBean1.setType(2);
        signAdapter.addData(signBean1);
        signAdapter.addData(signBean1);
        SignBean signBean2 = new SignBean();
        signBean2.setType(3);
        signAdapter.addData(signBean2);
        signAdapter.addData(signBean2);
        signAdapter.addData(signBean2);

        // Seeds six user tasks, one per type from 1 through 6, each a separate bean.
        UserTaskBean userTaskBean = new UserTaskBean();
        userTaskBean.setType(1);
        userTaskAdapter.addData(userTaskBean);
        UserTaskBean userTaskBean1 = new UserTaskBean();
        userTaskBean1.setType(2);
        userTaskAdapter.addData(userTaskBean1);
        UserTaskBean userTaskBean2 = new UserTaskBean();
        userTaskBean2.setType(3);
        userTaskAdapter.addData(userTaskBean2);
        UserTaskBean userTaskBean3 = new UserTaskBean();
        userTaskBean3.setType(4);
        userTaskAdapter.addData(userTaskBean3);
        UserTaskBean userTaskBean4 = new UserTaskBean();
        userTaskBean4.setType(5);
        userTaskAdapter.addData(userTaskBean4);
        UserTaskBean userTaskBean5 = new UserTaskBean();
        userTaskBean5.setType(6);
        userTaskAdapter.addData(userTaskBean5);

        // Seeds three day tasks with types 1, 2 and 3, again one bean each.
        DayTaskBean dayTaskBean = new DayTaskBean();
        dayTaskBean.setType(1);
        dayTaskAdapter.addData(dayTaskBean);
        DayTaskBean dayTaskBean1 = new DayTaskBean();
        dayTaskBean1.setType(2);
        dayTaskAdapter.addData(dayTaskBean1);
        DayTaskBean dayTaskBean2 = new DayTaskBean();
        dayTaskBean2.setType(3);
        dayTaskAdapter.addData(dayTaskBean2);

        // Seeds five video items: type 1 three times, then type 2 twice, reusing one instance per
        // type as the sign list does.
        VideoBean videoBean = new VideoBean();
        videoBean.setType(1);
        videoAdapter.addData(videoBean);
        videoAdapter.addData(videoBean);
        videoAdapter.addData(videoBean);
        VideoBean videoBean1 = new VideoBean();
        videoBean1.setType(2);
        videoAdapter.addData(videoBean1);
        videoAdapter.addData(videoBean1);
    }

    @Override
    public void initView() {
        binding.llGoldRecord.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts GoldRecordActivity from the hosting activity through IntentBuilder, with
                // no extras.
                IntentBuilder.of(GoldRecordActivity.class).from(getActivity()).start();
            }
        }));

        binding.tvGoldRule.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new RuleTipDialog on every tap, with a short title and a long escaped
                // body string, and shows it at once.
                RuleTipDialog dialog = new RuleTipDialog(activity, "金币规则", "\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219\u91d1\u5e01\u89c4\u5219");
                dialog.show();
            }
        }));

        binding.tvSignRule.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RuleTipDialog dialog = new RuleTipDialog(activity, "签到规则", "\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219\u7b7e\u5230\u89c4\u5219");
                dialog.show();
            }
        }));

        binding.tvPhoneBuy.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second constructor argument is passed as null.
                PhoneFreeDialog dialog = new PhoneFreeDialog(activity, null);
                dialog.show();
            }
        }));

        binding.tvPhoneRenew.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }));

        binding.llSignDetail.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts SignActivity from the hosting activity, with no extras.
                IntentBuilder.of(SignActivity.class).from(getActivity()).start();
            }
        }));

        // The sign and video lists scroll horizontally and are not reversed. The two task lists
        // use the default vertical LinearLayoutManager.
        signAdapter = new SignAdapter();
        binding.signRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.signRecyclerView.setAdapter(signAdapter);
        signAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        userTaskAdapter = new UserTaskAdapter();
        binding.userTaskRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.userTaskRecyclerView.setAdapter(userTaskAdapter);
        userTaskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        videoAdapter = new VideoAdapter();
        binding.videoRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        dayTaskAdapter = new DayTaskAdapter();
        binding.dayTaskRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.dayTaskRecyclerView.setAdapter(dayTaskAdapter);
        dayTaskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
    }

}
