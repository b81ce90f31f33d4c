/*
 * Lists CheckCreateCdkeyBean items in a RecyclerView inside a centered dialog that is 90% of the
 * screen wide, with a close icon and a confirm button. The list given to the constructor is
 * appended to the adapter once, in onCreate. Confirm calls the listener set through setListener,
 * if any, and then dismisses; close only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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
import com.hb.zhiwenshouji.adapter.DialogCheckCdkeyAdapter;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class CheckCdkeyDialog extends Dialog {
    public Context context;
    public CheckCdkeyConfirmListener listener;
    /**
     * The list constructor stores the passed list as given; the other two start with an empty
     * ArrayList, so onCreate has a list to log and add.
     */
    public List<CheckCreateCdkeyBean>  cdkeys;

    public CheckCdkeyDialog(@NonNull Context context, List<CheckCreateCdkeyBean> list) {
        super(context);
        this.context = context;
        this.cdkeys = list;
    }

    public CheckCdkeyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.cdkeys = new ArrayList<>();
    }

    public CheckCdkeyDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        this.cdkeys = new ArrayList<>();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE lets the keyboard shrink the window, and STATE_HIDDEN keeps the keyboard
        // closed on open.
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0); // 去掉 dialog 默认的 padding
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0)); // 设置 dialog 背景透明
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 90% of the screen width, truncated to whole pixels.
        lp.width= (int) (ScreenUtils.getScreenWidth(context)*0.9);

        dialogWindow.setAttributes(lp);


        setCancelable(true);

        // Must precede the findViewById calls that follow.
        setContentView(R.layout.dialog_check_cdkey);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvConfirm = findViewById(R.id.tv_confirm);




        // Declared by its BaseQuickAdapter type; the rows are bound by DialogCheckCdkeyAdapter.
        BaseQuickAdapter<CheckCreateCdkeyBean, BaseViewHolder> adapter = new DialogCheckCdkeyAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Logs the item count at error level before the items are added.
        Log.e("CheckCdkeyDialog",cdkeys.size()+"");
        // addData appends to the adapter's data, so the items are added once each time onCreate
        // runs.
        adapter.addData(cdkeys);


        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClick));


        // Debounced, so a fast double tap fires the listener only once.
        tvConfirm.setOnClickListener(new DebounceClickListener(this::onConfirmClick));





    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The listener is optional; the dialog is dismissed either way.
     */
    public final void onConfirmClick(View view) {
        if(listener!=null){
            listener.onConfirm();
        }
        dismiss();
    }

    /**
     * The listener is read at click time, so it can be set before or after show().
     */
    public void setListener(CheckCdkeyConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Signals only that confirm was pressed; no data is passed.
     */
    public interface CheckCdkeyConfirmListener {
        void onConfirm();
    }
}
