/*
 * Shows a bottom-anchored list of five fixed replacement reasons. Tapping one passes its
 * ReplaceReasonBean to the listener and dismisses. The reasons are built in onCreate with ids 1 to
 * 5 and localized labels, appended in order, so position i holds id i + 1. The cancel control
 * dismisses without a callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ReplaceReasonAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ReplaceReasonBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class ReplaceReasonDialog extends Dialog {
    public Context context;
    public ReasonSelectedListener listener;

    /**
     * Only this constructor sets context and listener.
     */
    public ReplaceReasonDialog(@NonNull Context context, ReasonSelectedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Leaves context and listener null.
     */
    public ReplaceReasonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ReplaceReasonDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Window dialogWindow = this.getWindow();
        // Anchored to the bottom of the screen, still 90% wide.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0); // 去掉 dialog 默认的 padding
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0)); // 设置 dialog 背景透明
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width= (int) (ScreenUtils.getScreenWidth(context)*0.9);
        dialogWindow.setAttributes(lp);

        setCancelable(true);

        setContentView(R.layout.dialog_replace_cloud_phone);


        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ReplaceReasonAdapter replaceReasonAdapter = new ReplaceReasonAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(replaceReasonAdapter);
        // Appended in id order 1 to 5, which fixes the row positions the click handler indexes.
        replaceReasonAdapter.addData(
                new ReplaceReasonBean(1,context.getString(R.string.want_to_change_ip))
        );
        replaceReasonAdapter.addData(
                new ReplaceReasonBean(2,context.getString(R.string.cloud_phone_is_sluggish_or_malfunctioning))
        );
        replaceReasonAdapter.addData(
                new ReplaceReasonBean(3,context.getString(R.string.cloud_phone_maintenance))
        );
        replaceReasonAdapter.addData(
                new ReplaceReasonBean(4,context.getString(R.string.application_incompatibility))
        );
        replaceReasonAdapter.addData(
                new ReplaceReasonBean(5,context.getString(R.string.other))
        );
        // Not debounced; getItem(position) reads the same adapter's data, so the tapped row maps
        // to its bean.
        replaceReasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (listener != null) {
                    listener.onReasonSelected(replaceReasonAdapter.getItem(position));
                }
                // Dismisses whether or not a listener is set, so only one reason can be picked per
                // showing.
                dismiss();
            }
        });


        // Reuses onCloseClick, so cancel only dismisses.
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCloseClick));


    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Receives the bean of the tapped row, carrying its id and label.
     */
    public interface ReasonSelectedListener{
        void onReasonSelected(ReplaceReasonBean bean);
    }
}
