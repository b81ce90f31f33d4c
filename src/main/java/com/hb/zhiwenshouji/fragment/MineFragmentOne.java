/*
 * Shows a promotion row and a four-column grid of eight function tiles backed by
 * MineFragmentFunctionAdapter. initView builds the grid once from fixed icons and string
 * resources. The observer and data hooks are empty, so this page loads nothing from MineViewModel.
 */
package com.hb.zhiwenshouji.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.PromotionActivity;
import com.hb.zhiwenshouji.adapter.MineFragmentFunctionAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.MineFragmentFunctionBean;
import com.hb.zhiwenshouji.databinding.FragmentMineOneBinding;
import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class MineFragmentOne extends BaseMVVMFragment<FragmentMineOneBinding, MineViewModel> {


    /**
     * Created in initView; null before that runs.
     */
    public MineFragmentFunctionAdapter functionAdapter;
    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public FragmentMineOneBinding createViewBinding() {
        return FragmentMineOneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Tapping the promotion row opens PromotionActivity.
        mDataBinding.ivBanner.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPromotion(v);
            }
        }));
        functionAdapter = new MineFragmentFunctionAdapter();
        // Four columns, so the eight beans below fill two full rows.
        mDataBinding.functionRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Each bean takes 1, an icon drawable, a label from string resources and 0, so the tile
        // text follows the app's resources for the device locale.
        mDataBinding.functionRecycler.setAdapter(functionAdapter);
        //成员管理
        functionAdapter.addData(new MineFragmentFunctionBean(1,getActivity().getDrawable(R.drawable.ic_mine_function_cygl), getString(R.string.mine_member_manage), 0));
        //应用商店
        functionAdapter.addData(new MineFragmentFunctionBean(1,getActivity().getDrawable(R.drawable.ic_mine_function_yysc), getString(R.string.mine_app_store), 0));
        //云手机转移
        functionAdapter.addData(new MineFragmentFunctionBean(1,getActivity().getDrawable(R.drawable.ic_mine_function_ysjzy), getString(R.string.mine_phone_transfer), 0));
        //消息通知
        functionAdapter.addData(new MineFragmentFunctionBean(1,getActivity().getDrawable(R.drawable.ic_mine_function_xxtz), getString(R.string.mine_message), 0));
        //个人云盘
        functionAdapter.addData(new MineFragmentFunctionBean(1,getActivity().getDrawable(R.drawable.ic_mine_function_wdyp), getString(R.string.mine_cloud_storage), 0));
        //我的订单
        functionAdapter.addData(new MineFragmentFunctionBean(1,getActivity().getDrawable(R.drawable.ic_mine_function_wddd), getString(R.string.mine_order), 0));
        //帮助中心
        functionAdapter.addData(new MineFragmentFunctionBean(1,getActivity().getDrawable(R.drawable.ic_mine_function_bzzx), getString(R.string.mine_help), 0));
        //意见反馈
        functionAdapter.addData(new MineFragmentFunctionBean(1,getActivity().getDrawable(R.drawable.ic_mine_function_yjfk), getString(R.string.mine_feedback), 0));




        functionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

            }
        });

    }

    /**
     * Starts PromotionActivity from the hosting activity; the clicked view is not used.
     */
    private void openPromotion(View v) {
        IntentBuilder.create(PromotionActivity.class)
                .withContext2(getActivity())
                .start();
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initData() {

    }
}
