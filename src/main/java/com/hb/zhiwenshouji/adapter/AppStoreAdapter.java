/*
 * Binds app store entries to rows in one of two modes, chosen by the container passed to the
 * constructor. With a container, each row shows an install or uninstall button whose text,
 * background and text color follow the installed flag. Without one, each row shows a manage button
 * that reports the row to the registered listener. Logo, preinstall tag and supported Android
 * versions are drawn in both modes. The permission check runs last, so in container-less mode it
 * decides the final visibility of the manage button.
 */
package com.hb.zhiwenshouji.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.mine.app_store.AppPageItem;
import com.hb.zhiwenshouji.permission.PermissionType;


import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.UserSession;

/**
 * 应用商店列表适配器。
 * <p>
 * 分支逻辑：
 * <ol>
 *   <li>根据容器参数是否为空，切换「安装 / 卸载」按钮与更多管理按钮（operateLayout）的互斥展示。</li>
 *   <li>根据是否已安装，动态设置按钮文案、背景 drawable 与字色。</li>
 *   <li>没有任何管理类权限时隐藏更多管理按钮（operateLayout）。</li>
 * </ol>
 */
public class AppStoreAdapter extends BaseQuickAdapter<AppPageItem, BaseViewHolder> implements LoadMoreModule {

    /**
     * Public and read on every bind, so replacing it affects only rows bound afterwards.
     */
    public ContainerBean container;
    /**
     * Set through setOnItemClickListener. The click handler is attached only if this is non-null
     * when a row is bound.
     */
    public OnItemClickListener listener;

    /**
     * Passing null selects the manage-button mode for every row.
     */
    public AppStoreAdapter(ContainerBean containerBean) {
        super(R.layout.adapter_app_store);
        this.container = containerBean;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AppPageItem item) {
        helper.setText(R.id.tvName, item.getAppName());
        helper.setText(R.id.tvVersion, item.getVersion());

        LinearLayout installLayout = helper.findView(R.id.installLayout);
        TextView tvInstall = helper.findView(R.id.tvInstall);
        LinearLayout operateLayout = helper.findView(R.id.operateLayout);
        // The manage button hands its row to the listener set through the overload below.
        if (listener != null) {
            // The position is read at click time, so it reflects later inserts or removals. It can
            // be NO_POSITION (-1) while the row is being removed.
            operateLayout.setOnClickListener(v -> listener.onItemClick(item, helper.getAdapterPosition(), v));
        }
        Log.e("AppStoreAdapter","-------"+(container!=null));
        if (container != null) {
            // 分支 1：容器存在 → 展示"安装 / 卸载"按钮，隐藏更多管理按钮
            installLayout.setVisibility(View.VISIBLE);
            operateLayout.setVisibility(View.GONE);

            // 分支 2：根据安装状态动态切换按钮文案
            tvInstall.setText(item.isInstalledFlag() ? getContext().getString(R.string.uninstall) : getContext().getString(R.string.install));
            // 分支 3：根据安装状态切换按钮背景（已安装：描边；未安装：主色阴影）
            installLayout.setBackground(item.isInstalledFlag()
                    ? getContext().getResources().getDrawable(R.drawable.bg_radius_8dp_stroke_border)
                    : getContext().getResources().getDrawable(R.drawable.bg_radius_8dp_primary_shadow));
            // 分支 4：根据安装状态切换按钮字色
            tvInstall.setTextColor(item.isInstalledFlag()
                    ? getContext().getColor(R.color.color_black)
                    : getContext().getColor(R.color.color_white));
        } else {
            // 分支 5：容器为空 → 隐藏"安装 / 卸载"按钮，展示更多管理按钮
            installLayout.setVisibility(View.GONE);
            operateLayout.setVisibility(View.VISIBLE);
        }

        ImageView iv = helper.findView(R.id.iv);
        Glide.with(getContext())
                .load(item.getLogo())
                .placeholder(R.drawable.ic_common_apk_icon_default)
                .into(iv);

        TextView tvPreinstall = helper.findView(R.id.tvPreInstall);
        tvPreinstall.setVisibility(item.isPreinstalledFlag() ? View.VISIBLE : View.GONE);

        TextView tvAndroid = helper.findView(R.id.tvAndroidVersion);
        // Versions are joined after the "Android" prefix with commas and no spaces, e.g. a list of
        // 10 and 11 gives "Android10,11".
        if (item.getAndroidVersionList() != null && item.getAndroidVersionList().size() > 0) {
            String versionString = "Android";
            for (int i = 0; i < item.getAndroidVersionList().size(); i++) {
                // Only the last element is appended without a trailing comma.
                if (i == item.getAndroidVersionList().size() - 1) {
                    versionString += item.getAndroidVersionList().get(i);
                } else {
                    versionString += item.getAndroidVersionList().get(i) + ",";
                }
            }
            tvAndroid.setText(versionString);
        }

        // 分支 7：没有任何管理类权限 → 隐藏更多管理按钮（operateLayout）
        boolean hasPreInstallPermission = UserSession.getInstance().hasPermission(PermissionType.application_preInstall.getPermission());
        // Each permission is queried from the user session on every bind, and any single one is
        // enough to keep the manage button.
        boolean hasInstallPermission = UserSession.getInstance().hasPermission(PermissionType.application_installApp.getPermission());
        boolean hasUninstallPermission = UserSession.getInstance().hasPermission(PermissionType.application_uninstallApp.getPermission());
        boolean hasStartPermission = UserSession.getInstance().hasPermission(PermissionType.application_startApp.getPermission());
        boolean hasStopPermission = UserSession.getInstance().hasPermission(PermissionType.application_stopApp.getPermission());
        boolean anyPermission = hasPreInstallPermission || hasInstallPermission || hasUninstallPermission || hasStartPermission || hasStopPermission;
        // operateLayout 仅在容器为空时生效；无任何管理权限时整块隐藏
        if (container == null) {
            // In container mode operateLayout stays GONE from the earlier branch, whatever
            // permissions the user has.
            operateLayout.setVisibility(anyPermission ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The click lambda reads this field when clicked, so a replacement listener also reaches rows
     * already bound with a non-null listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the manage button, receiving the row's item, its adapter position at click time
     * and the clicked view.
     */
    public interface OnItemClickListener {
        void onItemClick(AppPageItem item, int position, View view);
    }
}
