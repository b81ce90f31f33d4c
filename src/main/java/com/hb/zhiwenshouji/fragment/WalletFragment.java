/*
 * Lists auto-renew entries for one type, ten per page, with row selection and batch switching of
 * auto-renew. A row's own switch calls updateAutoRenew directly and asks for confirmation only
 * when turning auto-renew off, while the bottom button acts on every selected row.
 * updateSelectionState recomputes the select-all state, the count and the button label from the
 * adapter's data after every tap, load and reload. Any autoRenewResult calls reloadFirstPage,
 * which clears the rows and their selection before fetching again.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.WalletAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.AutoRenewPageBean;
import com.hb.zhiwenshouji.bean.cloudphone.AutoRenewPageResult;
import com.hb.zhiwenshouji.databinding.FragmentWalletBinding;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dialog.CloseAutoRenewDialog;
import app.dialog.DialogManager;
import app.util.DebounceClickListener;

public class WalletFragment extends BaseMVVMFragment<FragmentWalletBinding, MineViewModel> {

    /**
     * Read from the arguments in initView and sent with every page request.
     */
    public int type;
    public int pageNum = 1;
    public int pageSize = 10;

    public WalletAdapter adapter;

    @Override
    public MineViewModel createViewModel(@NonNull ViewModelProvider vmProvider) {
        return vmProvider.get(MineViewModel.class);
    }

    @Override
    public FragmentWalletBinding createBinding() {
        return FragmentWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        this.type = getArguments().getInt("type");

        adapter = new WalletAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.order_page_empty_view);
        // 在 adapter 初始化后设置回调
        adapter.setAutoRenewListener(new WalletAdapter.AutoRenewListener() {
            @Override
            public void onAutoRenew(AutoRenewPageBean bean) {
                // An enabled row (1) needs confirmation and then sends 0. A disabled row sends 1
                // at once, because the ternary gives 0 in the first branch and 1 in the second.
                if (bean.getEnabled() == 1) {
                    DialogManager.getInstance().showCloseAutoRenewDialog(getActivity(), new CloseAutoRenewDialog.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            viewModel.updateAutoRenew(
                                    bean.getResourceType(),
                                    Collections.singletonList(bean.getResourceUid()),
                                    bean.getEnabled() == 1 ? 0 : 1
                            );
                        }
                    });
                } else {
                    viewModel.updateAutoRenew(
                            bean.getResourceType(),
                            Collections.singletonList(bean.getResourceUid()),
                            bean.getEnabled() == 1 ? 0 : 1
                    );
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is checked against adapter.getData() before toggling.
                if (position >= 0 && position < WalletFragment.this.adapter.getData().size()) { // 边界检查
                    WalletFragment.this.adapter.getData().get(position).setSelected(!WalletFragment.this.adapter.getData().get(position).isSelected());
                    WalletFragment.this.adapter.notifyItemChanged(position);
                    updateSelectionState();
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(() -> {
            onRefresh();
        });

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            onLoadMore();
        });
        // Clears the rows and the selection, then requests page 1.
        reloadFirstPage();

        // The select-all tap has no debounce, unlike the confirm button.
        binding.checkAll.setOnClickListener(v -> toggleSelectAll(v));
        binding.confirmLayout.setOnClickListener(new DebounceClickListener(v -> onAutoRenewClick(v)));
    }

    @Override
    public void initObservers() {
        viewModel.autoRenewPage.observe(this, new Observer<AutoRenewPageResult>() {
            @Override
            public void onChanged(AutoRenewPageResult data) {
                binding.refreshLayout.setRefreshing(false);
                if (data != null) {
                    if (pageNum == 1) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                    // A null list adds nothing, but the loaded count is still compared with the
                    // total.
                    if (data.getList() != null){
                        adapter.addData(data.getList());
                    }

                    // Example: with total 25 and pageSize 10, the pages load 10, 20 and then 25
                    // rows, so loading ends on page 3.
                    if (adapter.getData().size() >= data.getTotal()) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // The appended rows change the row count, so the select-all state must be
                    // recomputed.
                    updateSelectionState();
                }
            }
        });
        viewModel.autoRenewResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // Any update result reloads from page 1, which drops the current selection.
                reloadFirstPage();
            }
        });
    }

    private void onRefresh() {
        reloadFirstPage();
    }

    private void onLoadMore() {
        loadNextPage();
    }


    /**
     * 切换全选
     */
    private void toggleSelectAll(View v) {
        // The new state is the opposite of the button's state, and every row is set to it.
        boolean allSelected = !binding.checkAll.isSelected();
        for (AutoRenewPageBean bean : adapter.getData()) {
            bean.setSelected(allSelected);
        }
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }

    /**
     * 更新选择状态：全选按钮图标、选择数量、自动续费按钮状态
     */
    public final void updateSelectionState() {
        boolean allSelected = true;
        int count = 0;
        // Stays true when nothing is selected, so the button label also checks that at least one
        // row is selected.
        boolean allEnabled = true;

        for (AutoRenewPageBean bean : adapter.getData()) {
            if (bean.isSelected()) {
                count++;
                if (bean.getEnabled() != 1){
                    allEnabled = false;
                }
            }
        }

        // 判断是否全部选中（包括空列表的情况）
        allSelected = !adapter.getData().isEmpty() && count == adapter.getData().size();

        // 更新全选按钮状态
        binding.checkAll.setSelected(allSelected);
        binding.checkAll.setCompoundDrawablesWithIntrinsicBounds(
                allSelected ? R.drawable.ic_common_select : R.drawable.ic_common_unselect, 0, 0, 0
        );

        // 更新选择数量
        binding.tvSelectNum.setText("(" + count + ")");

        // 更新自动续费按钮状态
        boolean hasSelection = count > 0;
        // The label offers closing only if every selected row is enabled. Example: two selected
        // rows with enabled 1 and 0 give the renew label.
        if (hasSelection && allEnabled){
            binding.tvOperationBtn.setText(R.string.close_auto_renew);
        }else
            binding.tvOperationBtn.setText(R.string.cphonebuy_auto_renew);
    }

    /**
     * 自动续费按钮点击
     */
    private void onAutoRenewClick(View v) {
        // Holds only the first selected bean, which supplies the resource type for all collected
        // uids.
        List<AutoRenewPageBean> selectedBeans = null;
        List<String> uids = new ArrayList<>();
        boolean allEnabled = true;
        for (AutoRenewPageBean bean : adapter.getData()) {
            if (bean.isSelected()) {
                if (selectedBeans == null){
                    selectedBeans = new ArrayList<>();
                    selectedBeans.add(bean);
                }
                uids.add(bean.getResourceUid());

                if (bean.getEnabled() != 1){
                    allEnabled = false;
                }
            }
        }

        // With no row selected, the tap does nothing.
        if (selectedBeans == null) {
            return;
        }

        // If every selected row is enabled, the dialog's listener sends 0. Otherwise all selected
        // uids get 1, including rows that are already enabled.
        if (allEnabled){
            DialogManager.getInstance().showCloseAutoRenewDialog(getActivity(), new RenewConfirmListener(this,selectedBeans.get(0).getResourceType(),uids));
        }else {
            viewModel.updateAutoRenew(selectedBeans.get(0).getResourceType(),uids,1);
        }

    }

    private void loadNextPage(){
        // Incremented before the request, so the observer appends.
        pageNum++;
        viewModel.loadAutoRenewPage(type,pageNum,pageSize);
    }

    public static WalletFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        WalletFragment f = new WalletFragment();
        f.setArguments(args);
        return f;
    }

    private void reloadFirstPage(){
        pageNum = 1;
        // Unlike the other paging fragments, the rows are cleared before the request, so the list
        // stays empty until the result arrives.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        updateSelectionState();
        viewModel.loadAutoRenewPage(type,pageNum,pageSize);
    }

    // 供 RenewConfirmListener 访问 ViewModel
    static MineViewModel viewModelOf(WalletFragment fragment) {
        return fragment.viewModel;
    }

}
