/*
 * Shows the HTML content of a single notice, fetched by the "sid" extra. The observer's output
 * depends on the "type" extra: type 1 sets only the content, while type 2 also puts the notice
 * title in the title bar. Any other type, including 0 when the extra is missing, shows nothing.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Html;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.databinding.ActivityMsgNoticeDetailsBinding;
import com.hb.zhiwenshouji.viewmodel.MessageNoticeViewModel;

public class MsgNoticeDetailsActivity extends BaseMVVMActivity<ActivityMsgNoticeDetailsBinding, MessageNoticeViewModel> {

    public int type;
    public String sid;

    @Override
    public MessageNoticeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MessageNoticeViewModel.class);
    }

    @Override
    public ActivityMsgNoticeDetailsBinding inflateBinding() {
        return ActivityMsgNoticeDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObserver() {
        viewModel.noticeItem.observe(this, item -> {
            if (type == 1) {
                if (item != null) {
                    // A null content is replaced with an empty string before it is parsed as HTML.
                    binding.tvContent.setText(Html.fromHtml(item.getContent() == null ? "" : item.getContent()));
                }
            } else if (type == 2) {
                if (item != null) {
                    binding.titleBar.setTitle(item.getTitle());
                    binding.tvContent.setText(Html.fromHtml(item.getContent() == null ? "" : item.getContent()));
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        sid = getIntent().getStringExtra("sid");
        // A missing or empty sid means no detail request is made, so the screen stays blank.
        if (!TextUtils.isEmpty(sid)) {
            viewModel.loadNoticeDetail(sid);
        }
    }
}
