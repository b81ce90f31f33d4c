package com.hb.zhiwenshouji.activity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.MessageTypeAdapter;
import com.hb.zhiwenshouji.bean.mine.message.MessageTypeBean;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageItem;
import com.hb.zhiwenshouji.bean.mine.message.NoticePageResult;
import com.hb.zhiwenshouji.databinding.ActivityMessageNoticeBinding;
import com.hb.zhiwenshouji.viewmodel.MessageNoticeViewModel;

import app.util.IntentBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import keyvalue.KeyValue;

/**
 * 消息通知
 */
public class MessageNoticeActivity extends BaseMVVMActivity<ActivityMessageNoticeBinding, MessageNoticeViewModel> {
    public MessageTypeAdapter messageAdapter;
    public HashMap<String, Integer> unreadCounts;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onMessageEvent(KeyValue keyValue) {
        super.onMessageEvent(keyValue);
        if (keyValue.getKey().equals("refresh_message_unread_number")) {
            viewModel.loadUnreadCounts();
        }
    }

    @Override
    public void initObserver() {
        viewModel.unreadCounts.observe(this, new Observer<HashMap<String, Integer>>() {
            @Override
            public void onChanged(HashMap<String, Integer> maps) {
                unreadCounts = maps;
                // 更新未读信息
                updateUnreadCount(maps);
            }
        });

        viewModel.noticePage.observe(this, new Observer<NoticePageResult>() {
            @Override
            public void onChanged(NoticePageResult noticePageResult) {
                if (noticePageResult != null
                        && noticePageResult.getList() != null
                        && noticePageResult.getList().size() > 0) {
                    NoticePageItem item = noticePageResult.getList().get(0);
                    if (messageAdapter != null) {
                        removeItemsByType(1);
                        messageAdapter.addData(new MessageTypeBean(
                                1,
                                getDrawable(R.drawable.ic_message_system),
                                getString(R.string.system_notification),
                                item.getTitle(),
                                0,
                                formatTime(item.getCreateTime())
                        ));
                        messageAdapter.notifyDataSetChanged();
                    }
                }
                if (unreadCounts != null) {
                    updateUnreadCount(unreadCounts);
                }
            }
        });

        viewModel.noticeListPage.observe(this, noticePageResult -> addMemberNotice(noticePageResult));
    }

    /**
     * 显示最新的成员入组申请通知
     */
    public final void addMemberNotice(NoticePageResult noticePageResult) {
        if (noticePageResult != null && noticePageResult.getList() != null) {
            if (noticePageResult.getList().size() > 0) {
                NoticePageItem item = noticePageResult.getList().get(0);
                removeItemsByType(14);
                messageAdapter.addData(new MessageTypeBean(
                        14,
                        getDrawable(R.drawable.ic_message_member),
                        getString(R.string.member_application_notice),
                        item.getContent(),
                        0,
                        formatTime(item.getCreateTime())
                ));
                messageAdapter.notifyDataSetChanged();
            }
            if (unreadCounts != null) {
                updateUnreadCount(unreadCounts);
            }
        }

    }

    public void updateUnreadCount(HashMap<String, Integer> maps) {
        if (maps.isEmpty()) {
            return;
        }
        if (messageAdapter != null && messageAdapter.getData() != null) {
            for (int i = 0; i < messageAdapter.getData().size(); i++) {
                if (messageAdapter.getData().get(i).getType() == 1) {
                    messageAdapter.getData().get(i).setUnRead(maps.get("1"));
                } else if (messageAdapter.getData().get(i).getType() == 14) {
                    messageAdapter.getData().get(i).setUnRead(maps.get("14"));
                }
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        messageAdapter = new MessageTypeAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(messageAdapter);

        messageAdapter.setEmptyView(R.layout.no_data);

        // 点击
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (messageAdapter.getData().get(position).getType() == 1) {
                // 系统通知
                IntentBuilder.create(MsgNoticeListActivity.class)
                        .withContext2(MessageNoticeActivity.this)
                        .start();
            } else if (messageAdapter.getData().get(position).getType() == 14) {
                // 成员入组申请通知
                IntentBuilder.create(MsgMemberJoinGroupListActivity.class)
                        .withContext2(MessageNoticeActivity.this)
                        .start();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadUnreadCounts();
        viewModel.loadNoticePage(1, 1);
        viewModel.loadNoticeListPage(false, 1, 1);
    }

    /**
     * 移除指定类型的消息
     */
    public void removeItemsByType(int type) {
        if (messageAdapter != null && messageAdapter.getData() != null) {
            for (int i = 0; i < messageAdapter.getData().size(); i ++) {
                if (messageAdapter.getData().get(i).getType() == type) {
                    messageAdapter.getData().remove(i);
                    messageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public final String formatTime(long createTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date(createTime));
    }

    @Override
    public MessageNoticeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MessageNoticeViewModel.class);
    }

    @Override
    public ActivityMessageNoticeBinding inflateBinding() {
        return ActivityMessageNoticeBinding.inflate(getLayoutInflater());
    }
}
