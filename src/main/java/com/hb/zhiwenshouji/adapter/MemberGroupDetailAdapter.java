/*
 * Binds the accounts of one group. Each row shows the name, an avatar letter taken from the name's
 * first character, an "ID: "-prefixed user ID and the joining time. Whether the delete icon shows
 * is fixed at construction from the account_delete permission. Delete taps reach the listener set
 * by setDeleteListener through a debounced click.
 */
package com.hb.zhiwenshouji.adapter;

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

import app.util.DebounceClickListener;
import app.util.TimeFormatUtils;
import app.util.UserSession;

/**
 * Members of one group. Rows match MemberAdapter without the role line, and the ID is prefixed.
 * This adapter does not implement LoadMoreModule.
 */
public class MemberGroupDetailAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> {

    /**
     * Set once in the constructor from the account_delete permission.
     */
    public boolean canDelete;
    /**
     * Null until setDeleteListener is called, and taps are ignored while it is null.
     */
    public OnDeleteClickListener listener;

    public MemberGroupDetailAdapter() {
        super(R.layout.item_member_group_detail);
        canDelete = UserSession.getInstance().hasPermission(PermissionType.account_delete.getPermission());

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AccountBean item) {
        Context context = holder.itemView.getContext();

        TextView tv_surname = holder.findView(R.id.tv_surname);
        TextView tv_name = holder.findView(R.id.tv_name);
        TextView tv_id = holder.findView(R.id.tv_id);
        TextView tv_time = holder.findView(R.id.tv_time);
        ImageView iv_delete = holder.getView(R.id.iv_delete);
        // The listener is rebound on each convert, so the captured item matches the data the row
        // currently shows.
        iv_delete.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(item);
                }
            }
        }));
        if (canDelete){
            iv_delete.setVisibility(View.VISIBLE);
        }
        // A null or empty name clears both views, and the guard keeps substring(0,1) from running
        // on an empty string.
        if (!TextUtils.isEmpty(item.getName())){
            tv_name.setText(item.getName());
            tv_surname.setText(item.getName().substring(0,1));
        } else {
            tv_name.setText("");
            tv_surname.setText("");
        }
        // For example, user ID "1024" is shown as "ID: 1024".
        tv_id.setText("ID: "+item.getUserId());
        // Shows the localized joining-time label, a colon and a space, then the creation time in
        // dotted date form.
        tv_time.setText(context.getResources().getString(R.string.mine_enter_time)+": "+TimeFormatUtils.formatDateDots(item.getCtime()));

    }
    public interface OnDeleteClickListener {
        void onDeleteClick(AccountBean bean);
    }

    public void setDeleteListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }
}
