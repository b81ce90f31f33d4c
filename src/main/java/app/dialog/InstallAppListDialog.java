/*
 * Shows a bottom-sheet grid, four per row, for picking apps by package name. onCreate marks every
 * bean in apps whose package name appears in selectedPackages, then gives apps to the adapter.
 * Each tap toggles a bean's selected flag in place. Confirm gathers the package names of all
 * flagged beans in adapter order and refuses an empty result with a toast; otherwise it passes the
 * new list to the listener and dismisses. selectedPackages itself is never modified, because the
 * selection state lives on the beans.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PhoneInstallAppAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneInstallAppBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class InstallAppListDialog extends Dialog {

    public interface OnAppsSelectedListener {
        void onAppsSelected(List<String> packages);
    }

    public Context context;
    /**
     * Package names to preselect. Null or empty preselects nothing.
     */
    public List<String> selectedPackages;
    public List<PhoneInstallAppBean> apps;

    public OnAppsSelectedListener listener;
    public PhoneInstallAppAdapter appAdapter;


    public InstallAppListDialog(@NonNull Context context, List<String> selectedPackages, List<PhoneInstallAppBean> apps, OnAppsSelectedListener listener) {
        super(context);
        this.context = context;
        this.selectedPackages = selectedPackages;
        this.apps = apps;
        this.listener = listener;
    }

    public InstallAppListDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public InstallAppListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(View view) {
        List<String> packages = new ArrayList<>();
        // Reads the flags from the adapter's list getData(), so the result reflects every toggle made
        // since onCreate.
        for (int i = 0; i < appAdapter.getData().size(); i++) {
            if (appAdapter.getData().get(i).isSelected()) {
                packages.add(appAdapter.getData().get(i).getPackageName());
            }
        }

        // With nothing selected, a toast shows and the dialog stays open so the user can pick.
        if (packages.size() < 1) {
            Toaster.show(context.getString(R.string.please_select_app));
            return;
        }

        if (listener != null) {
            listener.onAppsSelected(packages);
        }

        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        // Multiplying by 1.0f and casting back leaves the full screen width.
        wl.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0f);
        window.setAttributes(wl);
        this.setCancelable(true);
        this.setContentView(R.layout.dialog_phone_install_app_list);

        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        appAdapter = new PhoneInstallAppAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(appAdapter);
        appAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Flips only the tapped bean and redraws just that cell. Tapping the same cell
                // twice restores its original state.
                appAdapter.getData().get(position).setSelected(!appAdapter.getData().get(position).isSelected());
                appAdapter.notifyItemChanged(position);
            }
        });

        if (selectedPackages != null && selectedPackages.size() > 0) {
            // Every preselected name is compared with every app, e.g. 3 names and 20 apps make 60
            // equals checks. Duplicate names just set the same flag again, and names not found in
            // apps are ignored.
            for (int i = 0; i < selectedPackages.size(); i++) {
                for (int j = 0; j < apps.size(); j++) {
                    if (apps.get(j).getPackageName().equals(selectedPackages.get(i))) {
                        // Flags are only ever set to true here. Beans the caller already flagged
                        // stay flagged even if their names are not in selectedPackages.
                        apps.get(j).setSelected(true);
                    }
                }
            }
        }
        appAdapter.addData(apps);

        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }
}
