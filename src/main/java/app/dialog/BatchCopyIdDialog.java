/*
 * Shows a centered dialog that lists three ID copy formats in a two-column grid, lets the user
 * mark one, and reports that format's numeric type to a callback on confirm. onCreate sizes the
 * window, fills the grid and installs a click handler that keeps at most one item selected.
 * onConfirmClick reads the choice back through getSelectedType. Close, cancel and confirm all
 * dismiss the dialog, but only confirm with a selection calls the callback.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.BatchCopyIdAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.BatchCopyIdType;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class BatchCopyIdDialog extends Dialog {

    public Context context;
    public BatchCopyIdAdapter adapter;
    /**
     * May be null; onConfirmClick checks it before use.
     */
    public BatchCopyCallback callback;

    /**
     * Stores the context that onCreate reads for the screen width and the item labels, and the
     * callback that confirm reports to.
     */
    public BatchCopyIdDialog(@NonNull Context context, BatchCopyCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    public BatchCopyIdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BatchCopyIdDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Keeps the soft keyboard hidden when the dialog opens and lets the window resize if the
        // keyboard does appear.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        View decorView = window.getDecorView();
        // Removing the decor padding and making the background transparent leaves only the
        // inflated layout's own drawing visible.
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams wl = window.getAttributes();
        // The width is 90% of the screen width, truncated to an int; for example, a 1080 px screen
        // gives 972 px.
        wl.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(wl);
        this.setCancelable(true);
        this.setContentView(R.layout.dialog_batch_copy_id);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new BatchCopyIdAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
        // The types are 1, 2 and 3, and all start unselected, so tapping confirm before choosing
        // one reports nothing.
        adapter.addData(new BatchCopyIdType(1, context.getString(R.string.comma_delimited), false));
        adapter.addData(new BatchCopyIdType(2, context.getString(R.string.space_delimited), false));
        adapter.addData(new BatchCopyIdType(3, context.getString(R.string.one_per_line), false));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adp, @NonNull View view, int position) {
                // Marks only the tapped position as selected and clears all others, so at most one
                // item is ever selected; the full refresh then redraws every cell.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setSelected(i == position);
                }
                adapter.notifyDataSetChanged();
            }
        });
        ivClose.setOnClickListener(new DebounceClickListener(this::onCloseClick));
        tvCancel.setOnClickListener(new DebounceClickListener(this::onCancelClick));
        tvConfirm.setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }

    public final void onCloseClick(View view) {
        this.dismiss();
    }

    public final void onCancelClick(View view) {
        this.dismiss();
    }

    /**
     * If nothing is selected or no callback is set, the callback is skipped, but the dialog still
     * closes.
     */
    public final void onConfirmClick(View view) {
        if (callback != null) {
            BatchCopyIdType selectedType = getSelectedType();
            if (selectedType != null) {
                callback.onTypeSelected(selectedType.getType());
            }
        }
        this.dismiss();
    }

    /**
     * Returns the first selected item in list order, or null when none is selected or the adapter
     * has not been created yet, which is the case before onCreate.
     */
    public BatchCopyIdType getSelectedType() {
        if (adapter != null) {
            for (BatchCopyIdType item : adapter.getData()) {
                if (item.isSelected()) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Receives 1, 2 or 3, matching the items added in onCreate.
     */
    public interface BatchCopyCallback {
        void onTypeSelected(int type);
    }
}
