/*
 * Centered dialog that lists failed proxy bindings, taken from a list of ProxyBatchBindBean, in a
 * RecyclerView. The confirm button and the close icon both call BindErrorListener.onConfirm and
 * then dismiss, so the caller gets the same signal whichever is tapped. Because the dialog is
 * cancelable, the back key dismisses it without calling the listener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.DialogBindIpFailedListAdapter;
import com.hb.zhiwenshouji.bean.ip.ProxyBatchBindBean;

import java.util.List;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * 代理绑定错误弹窗
 */
public class ProxyBindErrorDialog extends Dialog {

    public Context context;
    /**
     * Rows shown by the adapter; added once in onCreate.
     */
    public List<ProxyBatchBindBean> bindList;
    /**
     * Assigned in onCreate; null before the dialog is created.
     */
    public DialogBindIpFailedListAdapter adapter;

    public BindErrorListener listener;

    /**
     * Called by both confirm and close; it carries no data.
     */
    public interface BindErrorListener {
        void onConfirm();
    }


    public ProxyBindErrorDialog(@NonNull Context context, List<ProxyBatchBindBean> bindList, BindErrorListener listener) {
        super(context);
        this.context = context;
        this.bindList = bindList;
        this.listener = listener;
    }

    public ProxyBindErrorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ProxyBindErrorDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置窗口背景透明
        WindowManager.LayoutParams params = window.getAttributes();//获得对话框当前的参数值
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);
        window.setAttributes(params);
        setCancelable(true);
        setContentView(R.layout.dialog_proxy_bind_error);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new DialogBindIpFailedListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // On a freshly created adapter, addData leaves exactly the items of bindList as the rows.
        adapter.addData(bindList);
        // 控件点击
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(view -> onConfirmClick(view)));
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(view -> onCloseClick(view)));
    }


    public final void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }


    /**
     * Same effect as confirm: listener first, then dismiss.
     */
    public final void onCloseClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

}
