/*
 * Binds account rows for a paged member list: each row shows the name, its first character as an
 * avatar letter, the user ID, the joining time and the role. The delete permission is read once
 * from the user session when the adapter is built, so a later change in permission shows only in a
 * new adapter. A tap on the delete icon goes through a debounced click to the listener set by
 * setDeleteListener. A tap on the ID copies the ID to the clipboard and shows a toast.
 */
package com.hb.zhiwenshouji.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.member.AccountBean;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.hjq.toast.Toaster;


import app.util.DebounceClickListener;
import app.util.TimeFormatUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.UserSession;

public class MemberAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set once in the constructor from the account_delete permission. convert only makes the
     * delete icon visible when this is true.
     */
    public boolean canDelete;
    /**
     * Null until setDeleteListener is called, and delete taps are dropped while it is null.
     */
    public OnDeleteClickListener listener;

    public MemberAdapter() {
        super(R.layout.item_member);
        canDelete = UserSession.getInstance().hasPermission(PermissionType.account_delete.getPermission());

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AccountBean item) {
        Context context = holder.itemView.getContext();

        TextView tv_surname = holder.findView(R.id.tv_surname);
        TextView tv_name = holder.findView(R.id.tv_name);
        TextView tv_id = holder.findView(R.id.tv_id);
        TextView tv_group = holder.findView(R.id.tv_group);
        TextView tv_time = holder.findView(R.id.tv_time);
        ImageView iv_delete = holder.getView(R.id.iv_delete);
        // A new debounced listener is attached on each bind, so a recycled row reports the item it
        // currently shows, not the one it was first built for.
        iv_delete.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(item);
                }
            }
        }));

        tv_id.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the ID text as it is displayed, trimmed, instead of reading the bean
                // again.
                copyText(context,tv_id.getText().toString().trim());
            }
        }));

        if (canDelete){
            iv_delete.setVisibility(View.VISIBLE);
        }
        // The guard keeps substring(0,1) from throwing on an empty name. For a null or empty name,
        // both name views are cleared.
        if (!TextUtils.isEmpty(item.getName())){
            tv_name.setText(item.getName());
            tv_surname.setText(item.getName().substring(0,1));
        } else {
            tv_name.setText("");
            tv_surname.setText("");
        }
        tv_id.setText(item.getUserId());
        // Shows the localized label, a colon and a space, then the creation time formatted by
        // TimeFormatUtils.formatDateDots.
        tv_time.setText(context.getResources().getString(R.string.mine_enter_time)+": "+ TimeFormatUtils.formatDateDots(item.getCtime()));

        // With no role name the label is still shown, ending in ": ".
        if (TextUtils.isEmpty(item.getRoleName())){
            tv_group.setText(context.getResources().getString(R.string.mine_group_location)+": ");
        }else {
            tv_group.setText(context.getResources().getString(R.string.mine_group_location)+": "+item.getRoleName());
        }
    }
    /**
     * Puts the text on the system clipboard as plain text under the label "label", then confirms
     * with a toast.
     */
    public void copyText(Context context,String text){
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);

                // 显示复制成功的提示
                Toaster.show(context.getResources().getString(R.string.cphone_copy_success));
            }

    public interface OnDeleteClickListener {
        void onDeleteClick(AccountBean bean);
    }

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }
}
