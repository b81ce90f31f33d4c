/*
 * Lists transfer records page by page, either transfer-out (type 0) or transfer-in (type 1), with
 * pull-to-refresh and load-more. initView builds the adapter and calls loadFirstPage.
 * loadFirstPage and loadNextPage send pageNum and pageSize to the HomeViewModel call that matches
 * transferType. Results come back through transferInPage or transferOutAllPage, whose observers
 * share one routine: reset on page 1, stamp each row with the current type, append, and set the
 * load-more state. pageNum and transferType are shared by the request side and the observers, and
 * TransferTypeSelectListener changes the type through the package-private accessors at the bottom.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.TransferRecordAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.TransferOutPageResult;
import com.hb.zhiwenshouji.databinding.ActivityTransferRecordBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hb.zhiwenshouji.weight.TransferRecordSwitchPopup;
import com.lxj.xpopup.enums.PopupPosition;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

import com.lxj.xpopup.XPopup;

public class TransferRecordActivity extends BaseMVVMActivity<ActivityTransferRecordBinding, HomeViewModel> {
    /**
     * Package-private so TransferTypeSelectListener can call setRecordType on it.
     */
    TransferRecordAdapter adapter;

    /**
     * The page last requested, counted from 1. loadFirstPage resets it, and loadNextPage raises it
     * before each request of 10 rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int transferType = 0;//0转出，1转入

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public ActivityTransferRecordBinding getViewBinding() {
        return ActivityTransferRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObserver() {
        viewModel.transferInPage.observe(this, new Observer<TransferOutPageResult>() {
            @Override
            public void onChanged(TransferOutPageResult bean) {

                // The refresh indicator is stopped on every result, including null, so a
                // pull-to-refresh that fails does not leave it spinning.
                binding.swipeRefresh.setRefreshing(false);
                if (bean != null) {
                    // Page 1 means a refresh or a type change, so the old rows are dropped before
                    // the new ones are added. Later pages only append.
                    if(pageNum == 1){
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    // Rows are stamped with transferType as it stands when the result arrives. The
                    // detail screen later reads this value back from the row it receives.
                    for (int i = 0; i < bean.getList().size(); i++) {
                        bean.getList().get(i).setTransferType(transferType);
                    }
                    adapter.addData(bean.getList());

                    // Compares getData().size() with getTotal(). With a total of 23 and pageSize 10,
                    // after pages 1, 2 and 3 the size is 23 and the loadMoreEnd() branch runs. Before that,
                    // loadMoreComplete() runs.
                    if(adapter.getData().size() >= bean.getTotal()){
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }else{
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else if (pageNum > 1) {
                    // A failed later page steps pageNum back, so the next load-more asks for the
                    // same page again. If page 3 fails, pageNum drops to 2 and loadNextPage raises
                    // it back to 3. A null page 1 only stops the refresh.
                    pageNum--;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });

        // Handled the same way as transferInPage, including the step back on a null result.
        viewModel.transferOutAllPage.observe(this, new Observer<TransferOutPageResult>() {
            @Override
            public void onChanged(TransferOutPageResult bean) {

                binding.swipeRefresh.setRefreshing(false);
                if (bean != null) {
                    if(pageNum == 1){
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    for (int i = 0; i < bean.getList().size(); i++) {
                        bean.getList().get(i).setTransferType(transferType);
                    }
                    adapter.addData(bean.getList());

                    if(adapter.getData().size() >= bean.getTotal()){
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }else{
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // The adapter starts with the initial type. Later changes reach it through setRecordType in
        // TransferTypeSelectListener.
        adapter = new TransferRecordAdapter(transferType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The tapped row bean goes to the detail screen under the key
                // "TransferOutPageBean", which TransferRecordDetailActivity reads. Its stamped
                // transferType chooses which detail query runs there.
                IntentBuilder.create(TransferRecordDetailActivity.class).withContext(TransferRecordActivity.this)
                        .putSerializable("TransferOutPageBean",
                                TransferRecordActivity.this.adapter.getData().get(position))
                        .start();

            }
        });

        adapter.setEmptyView(R.layout.order_page_empty_view);//设置没有数据显示文本

        binding.swipeRefresh.setOnRefreshListener(() -> onRefresh());

        // Load-more calls loadNextPage. The observers settle each such request with
        // loadMoreComplete, loadMoreEnd or loadMoreFail.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());


        binding.back.setOnClickListener(new DebounceClickListener(v -> onBackClick(v)));
        binding.typeSwitch.setOnClickListener(new DebounceClickListener(v -> onTypeSwitchClick(v)));

        loadFirstPage();
    }

    private void onRefresh(){
        loadFirstPage();
    }
    private void onLoadMore(){
        loadNextPage();
    }
    private void onBackClick(View v){
        finish();
    }
    private void onTypeSwitchClick(View v){

        // The popup sits below typeSwitch, receives the current type, and reports the choice to a
        // TransferTypeSelectListener, which reloads only when the type differs. Each tap builds a
        // new popup, and isDestroyOnDismiss lets it go when it closes.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasShadowBg(Boolean.TRUE)
                .atView(binding.typeSwitch)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new TransferRecordSwitchPopup(this, transferType, new TransferTypeSelectListener(this))
                        .setBubbleBgColor( ContextCompat.getColor(this, R.color.color_white)))
                .show();
    }

    private void loadNextPage(){
        pageNum++;
        // Only types 0 and 1 send a request.
        if(transferType == 0){
            viewModel.loadTransferOutPage(pageNum,pageSize);
        }else if(transferType == 1){
            viewModel.loadTransferInPage(pageNum,pageSize);
        }
    }

    private void loadFirstPage(){
        pageNum = 1;
        if(transferType == 0){
            viewModel.loadTransferOutPage(pageNum,pageSize);
        }else if(transferType == 1){
            viewModel.loadTransferInPage(pageNum,pageSize);
        }
    }

    /**
     * These accessors let TransferTypeSelectListener read and change the type, restart paging and
     * set the header text without touching the private fields.
     */
    int getTransferType(){
        return transferType;
    }

    void setTransferType(int transferType){
        this.transferType = transferType;
    }

    void reloadFirstPage(){
        loadFirstPage();
    }

    ActivityTransferRecordBinding getTypeBinding(){
        return binding;
    }

}
