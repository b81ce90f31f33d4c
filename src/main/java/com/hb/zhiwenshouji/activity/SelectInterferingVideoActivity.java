/*
 * Shows a paged, single-choice list from HomeViewModel and returns the chosen FilePageItem. It
 * does this by posting a "select_interfering_video" event and then finishing. loadFirstPage and
 * loadNextPage set pageNum and request a page, and each result arrives through the filePage
 * observer. On page 1 the observer replaces the list; on later pages it appends. It then decides
 * whether more pages remain and drops every item whose md5 equals the "pushVideoMd5" extra.
 * removedCount keeps the dropped items counted against the server total.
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
import com.hb.zhiwenshouji.adapter.SelectInterferingVideoAdapter;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageItem;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageResult;
import com.hb.zhiwenshouji.databinding.ActivitySelectInterferingVideoBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

public class SelectInterferingVideoActivity extends BaseMVVMActivity<ActivitySelectInterferingVideoBinding, HomeViewModel> {
    public int pageNum = 1;
    public int pageSize = 20;
    public SelectInterferingVideoAdapter adapter;
    public String pushVideoMd5;
    /**
     * Items stripped for matching pushVideoMd5 since the last page-1 load; reset to 0 whenever
     * page 1 arrives.
     */
    private int removedCount = 0;

    @Override
    public void observeData() {
        viewModel.filePage.observe(this, new Observer<FilePageResult>() {
            @Override
            public void onChanged(FilePageResult filePageResult) {
                // Stops the pull-to-refresh spinner for any result, including null.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (null != filePageResult) {
                    // pageNum is set to 1 before the request by both the first load and refresh,
                    // so a page-1 result means start over.
                    if(pageNum == 1){
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                        removedCount = 0;
                    }
                    adapter.addData(filePageResult.getList());
        
                    // The check runs before this page's matching items are removed. Example with
                    // total 25: page 1 brings 20, one matching, so 20 + 0 < 25 and loading
                    // continues. Page 2 brings 5, giving 19 + 5 + 1 = 25 and ending load-more.
                    if (adapter.getData().size() + removedCount >= filePageResult.getTotal()) {
                        // 所有数据已经加载完毕
                        adapter.getLoadMoreModule().loadMoreEnd();
                        adapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                    }

                    if(!TextUtils.isEmpty(pushVideoMd5)){
                        // After a removal i is stepped back, so the item that shifted into slot i
                        // is also checked and adjacent matches are not skipped.
                        for(int i=0;i<adapter.getData().size();i++){
                            if(adapter.getData().get(i).getMd5().equals(pushVideoMd5)){
                                adapter.getData().remove(i);
                                removedCount++;
                                i--;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    
                }
            }
        });
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public ActivitySelectInterferingVideoBinding createBinding() {
        return ActivitySelectInterferingVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        pushVideoMd5 = getIntent().getStringExtra("pushVideoMd5");

        adapter = new SelectInterferingVideoAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);

        // 单选：只保留当前点击的条目为选中状态
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // Clears every flag before setting the tapped row, so at most one item is ever
                // selected.
                for (int i = 0; i <adapter.getData().size();i++){
                    adapter.getData().get(i).setSelected(false);
                }
                adapter.getData().get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }
        });

        binding.confirmButton.setOnClickListener(this::confirmSelection);

        loadFirstPage();

    }

    private void onRefresh() {
        // 刷新逻辑
        loadFirstPage();
    }

    private void onLoadMore() {
        // 加载更多逻辑
        loadNextPage();
    }

    /**
     * Returns the first selected item, or null when none is selected; confirmSelection relies on
     * the null.
     */
    public FilePageItem getSelectedItem () {
        if(adapter.getData()!=null){
            for(int i=0;i<adapter.getData().size();i++){
                FilePageItem item = adapter.getData().get(i);
                if(item.isSelected()){
                    return adapter.getData().get(i);
                }
            }
        }
        return null;
    }

    private void confirmSelection(View v) {
        FilePageItem filePageItem = getSelectedItem();
        if(filePageItem==null){
            // With nothing selected, no event is posted and the screen stays open.
            Toaster.show(getString(R.string.select_interfering_live_stream_please));
            return;
        }
        EventBus.getDefault().post(new KeyValue("select_interfering_video",filePageItem));
        finish();
    }

    private void loadFirstPage() {
        pageNum = 1;
        viewModel.loadFileList(pageNum, pageSize);
    }

    private void loadNextPage() {
        // pageNum advances before the request, so the observer sees the new page number when the
        // result arrives.
        pageNum++;
        viewModel.loadFileList(pageNum, pageSize);
    }
}
