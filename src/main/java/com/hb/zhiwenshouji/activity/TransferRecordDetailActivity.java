/*
 * Shows one transfer record's header and its paged detail rows. initView reads the record passed
 * by TransferRecordActivity, fills in the order number and the other party's account, then loads
 * page 1. The stored transferType picks loadTransferDetailByOrder for 0 or loadTransferDetailBySid
 * for 1, and both calls are keyed by the record's sid. Results arrive on transferDetailByOrder or
 * transferDetailBySid, whose observers reset on page 1, stamp and append rows, and set the
 * load-more state. pageNum is shared by the loaders and the observers.
 */
package com.hb.zhiwenshouji.activity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.TransferRecordDetailAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.TransferOutPageBean;
import com.hb.zhiwenshouji.bean.cloudphone.TransferPageDetailResult;
import com.hb.zhiwenshouji.databinding.ActivityTransferRecordDetailBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;

public class TransferRecordDetailActivity extends BaseMVVMActivity<ActivityTransferRecordDetailBinding, HomeViewModel> {
    private TransferRecordDetailAdapter adapter;
    /**
     * Set once in initView from the intent. The loaders dereference it, and they are reached only
     * after the null check in initView has passed.
     */
    private TransferOutPageBean transferBean;

    private int pageNum = 1;
    /**
     * 15 rows per request, against 10 on the record list.
     */
    private int pageSize = 15;

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public ActivityTransferRecordDetailBinding getViewBinding() {
        return ActivityTransferRecordDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObserver() {
        // Rows from transferDetailByOrder are always stamped 0 and rows from transferDetailBySid
        // always 1. The stamp does not come from transferBean.
        viewModel.transferDetailByOrder.observe(this, new Observer<TransferPageDetailResult>() {
            @Override
            public void onChanged(TransferPageDetailResult bean) {

                // A null result only stops the refresh indicator. pageNum and the load-more state
                // stay as they are.
                binding.swipeRefresh.setRefreshing(false);
                if (bean != null) {
                    // Page 1 replaces the rows, and later pages append to them.
                    if(pageNum == 1){
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    for (int i = 0; i < bean.getList().size(); i++) {
                        bean.getList().get(i).setTransferType(0);
                    }
                    adapter.addData(bean.getList());

                    // Same rule as the record list. With a total of 40 and pageSize 15, the loadMoreEnd()
                    // branch runs after page 3, when the row count reaches 40.
                    if(adapter.getData().size() >= bean.getTotal()){
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }else{
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });

        viewModel.transferDetailBySid.observe(this, new Observer<TransferPageDetailResult>() {
            @Override
            public void onChanged(TransferPageDetailResult bean) {

                binding.swipeRefresh.setRefreshing(false);
                if (bean != null) {
                    if(pageNum == 1){
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    for (int i = 0; i < bean.getList().size(); i++) {
                        bean.getList().get(i).setTransferType(1);
                    }
                    adapter.addData(bean.getList());

                    if(adapter.getData().size() >= bean.getTotal()){
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }else{
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        transferBean = (TransferOutPageBean) getIntent().getSerializableExtra("TransferOutPageBean");
        // Without a record the screen stops here. No adapter, listeners or request are set up, so
        // this screen sends no detail request.
        if(transferBean == null){
            return;
        }
        binding.tvOrderNo.setText(transferBean.getOrderNo());
        // For type 0 the account shown is the receiving side's mobile, and the label gets a "："
        // suffix. For type 1 it is the sending side's mobile, and the label is used as it is. Any
        // other type leaves both views untouched.
        if(transferBean.getTransferType() == 0){
            binding.tvAccountLabel.setText(getString(R.string.transferred_user)+"：");
            binding.tvAccount.setText(transferBean.getTransferInAccountMobile());
        }else if(transferBean.getTransferType() == 1){
            binding.tvAccountLabel.setText(getString(R.string.receive_user));
            binding.tvAccount.setText(transferBean.getTransferOutAccountMobile());
        }

        adapter = new TransferRecordDetailAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        adapter.setEmptyView(R.layout.order_page_empty_view);//设置没有数据显示文本

        binding.swipeRefresh.setOnRefreshListener(() -> onRefresh());

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());

        loadFirstPage();
    }

    private void onRefresh(){
        loadFirstPage();
    }
    private void onLoadMore(){
        loadNextPage();
    }

    /**
     * pageNum is raised before the request, so page n+1 follows page n, and the same type test as
     * loadFirstPage picks the query.
     */
    private void loadNextPage(){
        pageNum++;
        if(transferBean.getTransferType() == 0){
            viewModel.loadTransferDetailByOrder(pageNum,pageSize,transferBean.getSid());
        }else if(transferBean.getTransferType() == 1){
            viewModel.loadTransferDetailBySid(pageNum,pageSize,transferBean.getSid());
        }
    }

    private void loadFirstPage(){
        pageNum = 1;
        if(transferBean.getTransferType() == 0){
            viewModel.loadTransferDetailByOrder(pageNum,pageSize,transferBean.getSid());
        }else if(transferBean.getTransferType() == 1){
            viewModel.loadTransferDetailBySid(pageNum,pageSize,transferBean.getSid());
        }
    }
}
