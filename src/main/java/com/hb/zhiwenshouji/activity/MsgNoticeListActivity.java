/*
 * Lists official notices with pull-to-refresh and load-more, 20 per page, from the shared view
 * model. Tapping a row opens the detail screen with type 1 and that row's sid. It then marks the
 * row viewed in place and posts an EventBus KeyValue keyed "refresh_message_unread_number". A
 * second path, openDetail, runs when the view model emits a notice item; it passes the whole item
 * under "data". selectedPosition links the tap handler and openDetail, so both mark the same row.
 */
package com.hb.zhiwenshouji.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.OfficialMessageAdapter;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageItem;
import com.hb.zhiwenshouji.databinding.ActivityMsgNoticeListBinding;
import com.hb.zhiwenshouji.viewmodel.MessageNoticeViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.IntentBuilder;

public class MsgNoticeListActivity extends BaseMVVMActivity<ActivityMsgNoticeListBinding, MessageNoticeViewModel> {

    public OfficialMessageAdapter adapter;
    public int page = 1;
    public int pageSize = 20;
    /**
     * Holds -1 until a row is tapped; code that marks a row viewed only runs when this is set.
     */
    public int selectedPosition = -1;


    @Override
    public MessageNoticeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MessageNoticeViewModel.class);
    }

    @Override
    public void initView() {
        adapter = new OfficialMessageAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.app_store_empty_view, null);
        adapter.setEmptyView(emptyView);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the observer clear the old rows before it adds the new
                // ones.
                page = 1;
                viewModel.loadNoticePage(page, pageSize);
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before loadData reads it, so the request asks for the next
                // page.
                page++;
                loadData();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stored so that openDetail can later mark the same row viewed.
                selectedPosition = position;

                IntentBuilder.create(MsgNoticeDetailsActivity.class)
                        .withContext(MsgNoticeListActivity.this)
                        .putInt("type", 1)
                        .putString("sid", MsgNoticeListActivity.this.adapter.getData().get(position).getSid())
                        .start();

                if (selectedPosition != -1) {
                    // The row's viewed flag is changed locally and only that item is redrawn, so
                    // no reload is needed. The posted key tells subscribers to recount unread
                    // messages.
                    MsgNoticeListActivity.this.adapter.getData().get(selectedPosition).setViewed(true);
                    MsgNoticeListActivity.this.adapter.notifyItemChanged(selectedPosition);
                    EventBus.getDefault().post(new KeyValue("refresh_message_unread_number"));
                }
            }
        });

        loadData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObserver() {
        viewModel.noticePage.observe(this, result -> {
            binding.refreshLayout.setRefreshing(false);
            // Page 1 results replace the list, and later pages append to it.
            if (page == 1) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            adapter.addData(result.getList());

            adapter.getLoadMoreModule().loadMoreComplete();

            // end and disable load-more once every item has been loaded
            if (adapter.getData().size() >= (result.getTotal())) {
                adapter.getLoadMoreModule().loadMoreEnd();
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            } else {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        });

        viewModel.noticeItem.observe(this, item -> {
            // A detail item emitted by the view model goes through openDetail instead of the tap
            // path.
            openDetail(item);
        });
    }

    public void loadData() {
        // Requests whatever page is current, so callers must set page first.
        viewModel.loadNoticePage(page, pageSize);
    }


    @Override
    public ActivityMsgNoticeListBinding inflateBinding() {
        return ActivityMsgNoticeListBinding.inflate(getLayoutInflater());
    }

    /**
     * Marks the last tapped row viewed, if there is one, before it opens the detail screen. Unlike
     * the tap handler, it sends the serialized item under "data" rather than a sid.
     */
    public final void openDetail(NoticePageItem item) {
        if (selectedPosition != -1) {
            adapter.getData().get(selectedPosition).setViewed(true);
            adapter.notifyItemChanged(selectedPosition);
            EventBus.getDefault().post(new KeyValue("refresh_message_unread_number"));
        }

        IntentBuilder.create(MsgNoticeDetailsActivity.class)
                .withContext(this)
                .putInt("type", 1)
                .putSerializable("data", item)
                .start();
    }

}
