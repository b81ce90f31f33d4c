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

import i4.f_2;
import i4.j_2;

import nh.c_2;

import keyvalue.KeyValue;

import app.util.IntentBuilder;

public class MsgNoticeListActivity extends BaseMVVMActivity<ActivityMsgNoticeListBinding, MessageNoticeViewModel> {

    public OfficialMessageAdapter adapter;
    public int page = 1;
    public int pageSize = 20;
    /**
     * -1 means no row has been tapped yet. openDetail marks a row viewed only once one has.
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
        adapter.X0(emptyView);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before requesting so the observer clears the old rows instead of appending
                // to them.
                page = 1;
                viewModel.loadNoticePage(page, pageSize);
            }
        });
        adapter.f0().G(true);
        adapter.f0().a(new j_2() {
            @Override
            public void a() {
                // Advanced before loadData, which always requests the current page.
                page++;
                loadData();
            }
        });

        adapter.v1(new f_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stored before the detail screen starts so the same row can be marked viewed
                // right after.
                selectedPosition = position;

                IntentBuilder.create(MsgNoticeDetailsActivity.class)
                        .withContext(MsgNoticeListActivity.this)
                        .putInt("type", 1)
                        .putString("sid", MsgNoticeListActivity.this.adapter.L().get(position).getSid())
                        .start();

                if (selectedPosition != -1) {
                    // Marked and redrawn in place, so the row shows as read without reloading the
                    // list.
                    MsgNoticeListActivity.this.adapter.L().get(selectedPosition).setViewed(true);
                    MsgNoticeListActivity.this.adapter.notifyItemChanged(selectedPosition);
                    c_2.f().q(new KeyValue("refresh_message_unread_number"));
                }
            }
        });

        // The first load runs with page 1, after the adapter and listeners are in place.
        loadData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObserver() {
        viewModel.noticePage.observe(this, result -> {
            binding.refreshLayout.setRefreshing(false);
            if (page == 1) {
                adapter.L().clear();
                adapter.notifyDataSetChanged();
            }
            adapter.m(result.getList());

            adapter.f0().y();
            adapter.f0().z();

            // disable load-more once every item has been loaded
            if (adapter.L().size() >= (result.getTotal())) {
                adapter.f0().G(false);
            } else {
                adapter.f0().G(true);
            }
        });

        viewModel.noticeDetail.observe(this, item -> {
            openDetail(item);
        });
    }

    public void loadData() {
        viewModel.loadNoticePage(page, pageSize);
    }


    @Override
    public ActivityMsgNoticeListBinding inflateBinding() {
        return ActivityMsgNoticeListBinding.inflate(getLayoutInflater());
    }

    public final void openDetail(NoticePageItem item) {
        if (selectedPosition != -1) {
            adapter.L().get(selectedPosition).setViewed(true);
            adapter.notifyItemChanged(selectedPosition);
            c_2.f().q(new KeyValue("refresh_message_unread_number"));
        }

        // Unlike the row-tap path, the whole item is passed under "data" instead of its sid, still
        // with type 1.
        IntentBuilder.create(MsgNoticeDetailsActivity.class)
                .withContext(this)
                .putInt("type", 1)
                .putSerializable("data", item)
                .start();
    }

}
