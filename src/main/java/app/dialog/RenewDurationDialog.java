/*
 * Shows a full-width bottom list of renewal duration packages from the caller's list, using
 * PackageVipAdapter. Tapping a row passes that package to the DurationSelectListener, if one was
 * set through setListener, and then closes the dialog. The cancel button just closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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
import com.hb.zhiwenshouji.adapter.PackageVipAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import app.util.ScreenUtils;

/**
 * describe: 续期时长
 */
public class RenewDurationDialog extends Dialog {
    public Context context;
    /**
     * Packages shown in the list, in the given order; onCreate reads the list's size and adds all
     * of its items to the adapter.
     */
    public List<ContainerPackageVoItem> packages;
    /**
     * Set through setListener and read when a row is tapped, so it may be attached after
     * construction.
     */
    public DurationSelectListener listener;

    public RenewDurationDialog(@NonNull Context context, List<ContainerPackageVoItem> packages) {
        super(context);
        this.context = context;
        this.packages = packages;
    }

    public RenewDurationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public RenewDurationDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public void setListener(DurationSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        // Width equals the screen width and gravity is bottom, so the dialog sits as a sheet along
        // the bottom edge.
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);

        setCancelable(true);
        setContentView(R.layout.dialog_renew_select_duration);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        PackageVipAdapter renewAdapter = new PackageVipAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(renewAdapter);

        // Logs the package count at error level under a fixed tag.
        Log.e("RenewSelectDurationDialog", packages.size() + "");

        // All packages are added in one call, after the adapter is attached to the RecyclerView.
        renewAdapter.addData(packages);

        renewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (listener != null) {
                    // The item is looked up by position in the adapter, which holds exactly the
                    // packages added above.
                    listener.onSelect(renewAdapter.getItem(position));
                }
                // The dialog dismisses whether or not a listener is present.
                dismiss();
            }
        });

        // Cancel uses a plain method reference, without the DebounceClickListener wrapper used for
        // the buttons in the other dialogs.
        findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
    }

    public interface DurationSelectListener {
        void onSelect(ContainerPackageVoItem bean);
    }
}
