/*
 * Shows a bottom sheet listing the app-store batch operations the current user may perform, and
 * reports the chosen one to a listener the caller supplies. buildItems checks the UserSession
 * permissions one at a time and builds the item list. onCreate sizes the window, binds that list
 * to an StoreOperatePopupAdapter and installs a callback that forwards the item at a given position
 * to the listener, then dismisses. Set the listener with setListener before the user taps; if
 * there is no listener, a tap still closes the dialog.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.StoreOperatePopupAdapter;
import com.hb.zhiwenshouji.bean.mine.app_store.StoreOperatePopupBean;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import com.hb.zhiwenshouji.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class AppStoreOperateDialog extends Dialog {
    /**
     * Every constructor sets this; onCreate and buildItems read it for strings
     * and for the screen width.
     */
    public Context context;
    /**
     * Created in onCreate, so it stays null until the dialog is first created.
     */
    public StoreOperatePopupAdapter adapter;
    public OnOperateSelectedListener listener;

    public interface OnOperateSelectedListener {
        void onOperateSelected(StoreOperatePopupBean item);
    }

    public AppStoreOperateDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public AppStoreOperateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public AppStoreOperateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * An operation appears only when the session holds its permission, and items keep a fixed
     * order with ids 1 to 5. For example, a user with only the install and stop permissions gets
     * two items, with ids 2 and 5. The list is empty when no permission matches.
     */
    public final List<StoreOperatePopupBean> buildItems() {
        List<StoreOperatePopupBean> list = new ArrayList<>();
        if (UserSession.getInstance().hasPermission(PermissionType.application_preInstall.getPermission())) {
            list.add(new StoreOperatePopupBean(context.getString(R.string.pre_installation_management), 1));
        }
        if (UserSession.getInstance().hasPermission(PermissionType.application_installApp.getPermission())) {
            list.add(new StoreOperatePopupBean(context.getString(R.string.batch_installation), 2));
        }
        if (UserSession.getInstance().hasPermission(PermissionType.application_uninstallApp.getPermission())) {
            list.add(new StoreOperatePopupBean(context.getString(R.string.batch_uninstaller), 3));
        }
        if (UserSession.getInstance().hasPermission(PermissionType.application_startApp.getPermission())) {
            list.add(new StoreOperatePopupBean(context.getString(R.string.batch_start), 4));
        }
        if (UserSession.getInstance().hasPermission(PermissionType.application_stopApp.getPermission())) {
            list.add(new StoreOperatePopupBean(context.getString(R.string.batch_stop), 5));
        }
        return list;
    }

    public void setListener(OnOperateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0,0,0,0);
        // A transparent background lets the layout draw its own shape instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Zero decor padding plus full screen width makes the sheet span edge to edge at the
        // bottom.
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(layoutParams);
        setCancelable(true);

        setContentView(R.layout.dialog_app_store_operate);
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new StoreOperatePopupAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setList(buildItems());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (listener != null) {
                    // Reads the item through the dialog's own adapter field rather than the
                    // callback's adapter parameter.
                    listener.onOperateSelected(AppStoreOperateDialog.this.adapter.getItem(position));
                }
                // Dismisses after every tap, whether or not a listener is set.
                dismiss();
            }
        });
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

}
