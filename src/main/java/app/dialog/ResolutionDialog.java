/*
 * Shows a centred list of two fixed resolutions, the default 1080*1920 and 720*1280, and marks the
 * one whose type matches the caller's current resolution. Tapping a row reports that
 * ResolutionBean to the listener and closes the dialog; the close icon only dismisses. The adapter
 * is kept in a field so that the item-click callback can read the tapped bean from it.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.SelectResolutionAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ResolutionBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * describe: 选择分辨率
 */
public class ResolutionDialog extends Dialog {
    public Context context;
    /**
     * Current choice; only its type is compared against the list entries, and null keeps the
     * default entry selected.
     */
    public ResolutionBean resolution;
    public ResolutionSelectListener listener;
    /**
     * Holds the two options; assigned in onCreate.
     */
    public SelectResolutionAdapter adapter;

    public ResolutionDialog(@NonNull Context context, ResolutionBean resolution, ResolutionSelectListener listener) {
        super(context);
        this.context = context;
        this.resolution = resolution;
        this.listener = listener;
    }

    public ResolutionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ResolutionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the screen width, so a 720 px screen gives 648 px.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(params);

        setCancelable(true);
        setContentView(R.layout.dialog_set_resolution);

        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCancelClick));

        adapter = new SelectResolutionAdapter();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Type 0 is the default entry and starts selected; its label puts the localized default
        // text in parentheses before the size.
        adapter.addData(new ResolutionBean(0, "(" + getContext().getString(R.string.default_resolution) + ")1080*1920", true));
        adapter.addData(new ResolutionBean(1, "720*1280", false));

        // Each entry is selected only if its type equals the given one. A given type of 1 selects
        // only 720*1280, and a type matching neither entry leaves nothing selected.
        if (resolution != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                adapter.getData().get(i).setSelected(resolution.getType() == adapter.getData().get(i).getType());
            }
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (listener != null) {
                    // The callback parameter named adapter shadows the field, hence the qualified
                    // ResolutionDialog.this.adapter.
                    listener.onSelect(ResolutionDialog.this.adapter.getItem(position));
                }
                // Selection flags are not changed on tap; the dialog closes right after reporting
                // the item.
                dismiss();
            }
        });
    }

    public interface ResolutionSelectListener {
        void onSelect(ResolutionBean bean);
    }
}
