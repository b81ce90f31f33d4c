/*
 * Bottom sheet that lists installable apps in a four-column grid, where each tap toggles an
 * entry's selected flag and confirm returns the package names of all selected entries. Before the
 * list is shown, entries whose package name appears in selectedPackageNames are marked, so an
 * earlier choice shows up as preselected. The adapter holds the beans and their flags, and
 * onConfirmClick reads them back. The dialog refuses to close through confirm until at least one
 * app is chosen.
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
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * 选择应用弹窗
 */
public class InstallAppSelectDialog extends Dialog {

    public Context context;
    public List<String> selectedPackageNames;
    public InstallAppSelectListener listener;
    /**
     * Entries are marked selected in onCreate before they are handed to the adapter, which then
     * owns the list used for toggling and reading back.
     */
    public List<PhoneInstallAppBean> appBeans;
    public PhoneInstallAppAdapter adapter;

    public InstallAppSelectDialog(@NonNull Context context,List<String> selectedPackageNames, List<PhoneInstallAppBean> appBeans, InstallAppSelectListener listener) {
        super(context);
        this.context = context;
        this.selectedPackageNames = selectedPackageNames;
        this.appBeans = appBeans;
        this.listener = listener;
    }

    public InstallAppSelectDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public InstallAppSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);// 设置靠下显示
        window.getDecorView().setPadding(0, 0, 0, 0);// 设置内边距
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景色透明

        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full screen width; multiplying by 1.0f leaves the value unchanged.
        attributes.width = (int) (ScreenUtils.getScreenWidth(context) * 1.0f);
        window.setAttributes(attributes);
        setCancelable(true);

        setContentView(R.layout.dialog_phone_install_app_list);

        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        adapter = new PhoneInstallAppAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                // Flips the flag on every tap, so a selected app becomes unselected and the
                // reverse; notifyItemChanged redraws only that cell.
                adapter.getData().get(position).setSelected(!adapter.getData().get(position).isSelected());
                adapter.notifyItemChanged(position);
            }
        });

        // Nested scan: each app whose package name equals any preselected name is flagged, so 3
        // names and 20 apps take 60 comparisons. Names that match no app are ignored, and
        // duplicate names only mark the same app again.
        if (selectedPackageNames!= null && selectedPackageNames.size() > 0) {
            for (int i = 0; i < selectedPackageNames.size(); i++) {
                for (int j = 0; j < appBeans.size(); j++) {
                    if (appBeans.get(j).getPackageName().equals(selectedPackageNames.get(i))) {
                        appBeans.get(j).setSelected(true);
                    }
                }
            }
        }

        // Marking happens before addData, so the first render already shows the preselected items.
        adapter.addData(appBeans);

        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new DebounceClickListener(this::onConfirmClick));

    }

    public final void onCancelClick(View v) {
        dismiss();
    }
    public final void onConfirmClick(View v) {
        // Names are collected in adapter order, not in the order of selectedPackageNames.
        List<String> packageNames = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelected()){
                packageNames.add(adapter.getData().get(i).getPackageName());
            }
        }
         // With nothing selected, a toast asks for a choice and the method returns early: the
         // listener is not called and the dialog stays open.
         if(packageNames.size() <1) {
             Toaster.show(context.getString(R.string.please_select_app));
             return;
        }
        if(listener!=null){
            listener.onPackagesSelected(packageNames);
        }
        dismiss();
    }

    public interface InstallAppSelectListener {
        void onPackagesSelected(List<String> packageNames);
    }
}
