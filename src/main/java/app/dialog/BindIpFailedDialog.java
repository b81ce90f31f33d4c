/*
 * Lists the proxy bind entries passed in by the caller in a vertical RecyclerView inside a
 * centered dialog 90% of the screen wide. It then notifies the caller when the user leaves through
 * the confirm button or the close icon. Both exits call the same ConfirmListener.onConfirm before
 * dismissing, so the caller gets one identical callback whichever exit is used. The list and
 * listener are captured by the three-argument constructor and are used only in onCreate.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

import java.util.List;

public class BindIpFailedDialog extends Dialog {

    public Context context;
    /**
     * Supplied by the three-argument constructor and passed unchanged to the adapter in onCreate;
     * the other constructors leave it, context and listener unset.
     */
    public List<ProxyBatchBindBean> ipList;
    public DialogBindIpFailedListAdapter adapter;
    public ConfirmListener listener;


    public BindIpFailedDialog(@NonNull Context context, List<ProxyBatchBindBean> ipList, ConfirmListener listener) {
        super(context);
        this.context = context;
        this.ipList = ipList;
        this.listener = listener;

    }

    public BindIpFailedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BindIpFailedDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);//窗口宽度设置
        window.setAttributes(wlp);
        this.setCancelable(true);
        setContentView(R.layout.dialog_proxy_bind_error);

        RecyclerView rv = findViewById(R.id.recyclerView);
        adapter = new DialogBindIpFailedListAdapter();
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // The list reaches the adapter's data only after the layout manager and the adapter are
        // attached to the RecyclerView.
        adapter.addData(ipList);
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(view -> onConfirmClicked(view)));
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(view -> onCloseClicked(view)));
    }

    /**
     * A null listener is tolerated, and the dialog still dismisses.
     */
    public final void onConfirmClicked(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    /**
     * Closing is reported to the listener exactly like confirming, so callers cannot tell the two
     * apart.
     */
    public final void onCloseClicked(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }



    /**
     * Takes no arguments and fires once per exit through confirm or close; a back-press cancel,
     * allowed by setCancelable(true), never reaches it.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
