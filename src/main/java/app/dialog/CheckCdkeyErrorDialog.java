/*
 * Shows a centered, cancelable dialog that lists cdkey check errors in a RecyclerView, with a
 * confirm button and a close icon that both dismiss it. The error list comes from the first
 * constructor. The other two constructors start with an empty list, so their dialogs show no rows
 * unless the field is replaced before onCreate runs. onCreate sets up the window, inflates the
 * layout and then hands the list to the adapter in a single call.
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
import com.hb.zhiwenshouji.adapter.DialogCheckCdkeyErrorAdapter;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyErrorBean;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenUtils;

public class CheckCdkeyErrorDialog extends Dialog {
    /**
     * Used by the LinearLayoutManager and for measuring the screen width in onCreate.
     */
    public Context context;
    /**
     * Read only in onCreate, where it is passed once to the adapter's addData.
     */
    public List<CheckCreateCdkeyErrorBean> cdkeyErrors;

    public CheckCdkeyErrorDialog(@NonNull Context context, List<CheckCreateCdkeyErrorBean> cdkeyErrors) {
        super(context);
        this.context = context;
        this.cdkeyErrors = cdkeyErrors;
    }

    public CheckCdkeyErrorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.cdkeyErrors = new ArrayList<>();
    }

    public CheckCdkeyErrorDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        this.cdkeyErrors = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        // Clearing the decor padding and making the background transparent lets the inflated
        // layout, not the default window frame, set the visible edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Width is 90 percent of the screen width, cut to an int. A screen 1080 pixels wide gives
        // 972.
        windowParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(windowParams);

        setCancelable(true);
        setContentView(R.layout.dialog_check_cdkey_error);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        BaseQuickAdapter<CheckCreateCdkeyErrorBean, BaseViewHolder> adapter = new DialogCheckCdkeyErrorAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.addData(cdkeyErrors);

        tvConfirm.setOnClickListener(this::onConfirmClick);

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    /**
     * Confirm and close act the same way: each only dismisses the dialog and does not report which
     * one was tapped.
     */
    public final void onConfirmClick(View view) {
        dismiss();
    }

    public final void onCloseClick(View view) {
        dismiss();
    }
}
