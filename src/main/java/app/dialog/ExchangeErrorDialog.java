/*
 * Shows a centered dialog listing CheckCreateCdkeyBean entries in a vertical RecyclerView through
 * DialogExchangeNewErrorAdapter, with a confirm view and a close icon that both just dismiss it.
 * The list given to the (Context, List) constructor is added to the adapter in onCreate, so it has
 * to be supplied before the dialog is shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.DialogExchangeNewErrorAdapter;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyBean;

import java.util.List;

import app.util.ScreenUtils;

public class ExchangeErrorDialog extends Dialog {
    public Context context;
    /**
     * Supplied only by the (Context, List) constructor and read once in onCreate; reassigning this
     * field after onCreate does not update the adapter.
     */
    public List<CheckCreateCdkeyBean> errorList;

    public ExchangeErrorDialog(@NonNull Context context, List<CheckCreateCdkeyBean> errorList) {
        super(context);
        this.context = context;
        this.errorList = errorList;
    }

    /**
     * Unlike the (Context, List) constructor, this one and the next leave both context and
     * errorList unset.
     */
    public ExchangeErrorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ExchangeErrorDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 居中
        window.setGravity(Gravity.CENTER);
        // 去除内边距
        window.getDecorView().setPadding(0, 0, 0, 0);

        // 设置窗口背景为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 90% of the screen width ScreenUtils returns, cut to an int, so 1080 becomes
        // 972.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(lp);
        setCancelable(true);
        setContentView(R.layout.dialog_exchange_new_error);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        BaseQuickAdapter<CheckCreateCdkeyBean, BaseViewHolder> mAdapter = new DialogExchangeNewErrorAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        // The adapter is attached before data is added; rows appear in the order of errorList.
        mAdapter.addData(errorList);

        tvConfirm.setOnClickListener((v) -> {
            this.onConfirmClick(v);
        });
        findViewById(R.id.iv_close).setOnClickListener((v) -> {
            this.onCloseClick(v);
        });
    }


    /**
     * Confirm and close behave the same; no result is reported back to the caller.
     */
    public final void onConfirmClick(View v) {
        dismiss();
    }

    public final void onCloseClick(View v) {
        dismiss();
    }
}
