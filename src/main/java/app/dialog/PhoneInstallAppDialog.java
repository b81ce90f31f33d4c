/*
 * Shows a full-width bottom dialog with a four-column grid of installable apps, where tapping an
 * app flips its selected flag and confirming reports the chosen package names. The constructor
 * takes the preselected names, the app list and the listener. onCreate marks matching beans as
 * selected before giving the list to the adapter, so the selection state lives on the beans
 * themselves. Confirm rebuilds the selection from the adapter's data, shows a toast and stays open
 * when nothing is selected, and otherwise calls the listener and dismisses.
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
 * 安装应用选择对话框
 *
 */
public class PhoneInstallAppDialog extends Dialog {
    public List<PhoneInstallAppBean> appBeans;
    public PhoneInstallAppAdapter adapter;
    public OnAppsSelectedListener listener;
    public List<String> packageNames;
    public Context context;

    /**
     * 应用选择监听器
     */
    public interface OnAppsSelectedListener {
        /**
         * 选择确定回调
         *
         * @param selectedApps 选中的应用包名列表
         */
        void onSelected(List<String> selectedApps);
    }

    /**
     * 构造函数
     * @param context 上下文
     * @param packageNames 已选中的应用包名列表
     * @param appBeans 应用列表数据
     * @param listener 选择结果监听器
     */
    public PhoneInstallAppDialog(@NonNull Context context, List<String> packageNames, List<PhoneInstallAppBean> appBeans, OnAppsSelectedListener listener) {
        super(context);
        this.context = context;
        this.packageNames = packageNames;
        this.appBeans = appBeans;
        this.listener = listener;
    }

    /**
     * Only the four-argument constructor sets the context, lists and listener that onCreate and
     * the click handlers read.
     */
    public PhoneInstallAppDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PhoneInstallAppDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 初始化窗口属性
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Keeps the soft keyboard hidden when the dialog opens, and lets the window resize if the
        // keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        // Removing the decor padding and clearing the background lets the layout sit flush against
        // the bottom edge and both sides.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // The factor of 1 makes the dialog exactly one screen width wide.
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 1f);
        window.setAttributes(params);
        setCancelable(true);
        setContentView(R.layout.dialog_phone_install_app_list);

        // 取消按钮点击事件
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));

        // 初始化应用列表
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new PhoneInstallAppAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);

        // 应用项点击事件：切换选中状态
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Flips the flag on the bean object itself, so the change is also seen through
                // appBeans; notifyItemChanged redraws only that cell.
                adapter.getData().get(position).setSelected(!adapter.getData().get(position).isSelected());
                adapter.notifyItemChanged(position);
            }
        });

        // 标记已选中的应用
        if (packageNames != null && packageNames.size() > 0) {
            // Compares every preselected name with every bean. Names that match no app are
            // ignored, and duplicate names simply set the same flag again. This step only sets
            // flags to true, so a bean that was already selected stays selected.
            for (int i = 0; i < packageNames.size(); i++) {
                for (int j = 0; j < appBeans.size(); j++) {
                    if (appBeans.get(j).getPackageName().equals(packageNames.get(i))) {
                        appBeans.get(j).setSelected(true);
                    }
                }
            }
        }
        adapter.addData(appBeans);

        // 确认按钮点击事件
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }

    /**
     * 取消按钮点击：关闭对话框
     */
    public final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * 确认按钮点击：回调选中的应用
     */
    public final void onConfirmClick(View view) {
        List<String> selectedApps = new ArrayList<>();
        // The result keeps adapter order: with three apps where the first and third are selected,
        // the list is their two package names in that order.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelected()) {
                selectedApps.add(adapter.getData().get(i).getPackageName());
            }
        }
        // An empty selection leaves the dialog open so the user can pick an app.
        if (selectedApps.size() < 1) {
            Toaster.show(context.getString(R.string.please_select_app));
            return;
        }
        // A null listener still lets the dialog dismiss, but the selection is not reported
        // anywhere.
        if (listener != null) {
            listener.onSelected(selectedApps);
        }
        dismiss();
    }
}
