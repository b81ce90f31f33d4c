/*
 * Shows a centered dialog, 90% of the screen width, that lists CheckCreateCdkeyErrorBean entries
 * through a DialogCheckCdkeyErrorAdapter. It closes from either the confirm button or the close
 * icon, and reports nothing back. The error list and context come from the two-argument
 * constructor and are read in onCreate; the other constructors leave both null.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.hb.zhiwenshouji.adapter.DialogCheckCdkeyErrorAdapter;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyErrorBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;

import java.util.List;

/**
 * Cdkey 创建错误信息弹窗
 */
public class CdkeyErrorDialog extends Dialog {
    public Context context;
    /**
     * The entries to display, passed to the adapter's data exactly as given to the constructor.
     */
    public List<CheckCreateCdkeyErrorBean> cdkeyErrors;

    public CdkeyErrorDialog(@NonNull Context context, List<CheckCreateCdkeyErrorBean> cdkeyErrors) {
        super(context);
        this.context = context;
        this.cdkeyErrors = cdkeyErrors;
    }

    public CdkeyErrorDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CdkeyErrorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 90% of the screen width, truncated to int: on a 1080 px screen it is 972.
        attributes.width = (int) ((0.9) * ScreenUtils.getScreenWidth(context));
        window.setAttributes(attributes);

        setCancelable(true);
        setContentView(R.layout.dialog_check_cdkey_error);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        // A fresh adapter is created on every onCreate, so the list always reflects cdkeyErrors at
        // that moment.
        BaseQuickAdapter<CheckCreateCdkeyErrorBean, BaseViewHolder> adapter = new DialogCheckCdkeyErrorAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.addData(cdkeyErrors);

        // Both handlers only dismiss; neither the list nor any result leaves the dialog.
        tvConfirm.setOnClickListener(this::onConfirmClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    public final void onConfirmClick(View v) {
        dismiss();
    }

    public final void onCloseClick(View v) {
        dismiss();
    }
}
