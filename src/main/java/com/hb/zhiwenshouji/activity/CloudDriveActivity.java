/*
 * Shows cloud-drive usage for the container passed in the "cloud_drive_phone" extra, with tabbed
 * file lists, a search box, upload, expansion purchase and renewal entries. initView shows or
 * hides the file tabs and the upload entry according to UserSession permissions. onResume and the
 * upload and payment events refetch data through CloudDriveModelView, and its cloudDriveInfo
 * LiveData drives the usage bar, the size texts, the expansion list and a one-time expiry
 * reminder. Uploads go through a permission request to SelectFileActivity, or through a
 * document-picker result copied to a temporary path and handed to UploadFileManager, after which
 * FileUploadProgressActivity opens. AppBarLayout listeners keep the content area sized to the
 * space left below the app bar.
 */
package com.hb.zhiwenshouji.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.select_file.bean.AddFileBean;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.CloudDriveExpiredAdapter;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDiskExpandItem;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.CloudDriveBean;
import com.hb.zhiwenshouji.databinding.ActivityCloueDriveBinding;
import com.hb.zhiwenshouji.fragment.CloudDriveFragment;
import com.hb.zhiwenshouji.permission.PermissionType;
import com.hb.zhiwenshouji.utils.Callback2;
import app.util.NumberFormatUtils;
import app.util.CommonUtils;
import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.utils.UriFileUtils;
import app.util.UserSession;
import com.hb.zhiwenshouji.viewmodel.CloudDriveModelView;
import com.hb.zhiwenshouji.weight.CloudDriveCapacityPopup;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.enums.PopupPosition;

import org.greenrobot.eventbus.EventBus;

import app.dialog.DialogManager;
import app.dialog.ConfirmDialog;

import app.keyvalue.KeyValue;

import app.upload.UploadFileManager;

import java.util.ArrayList;
import java.util.List;

import app.util.DeviceUtils;
import app.prefs.KvStore;

import selection.SelectedFileManager;

import com.lxj.xpopup.XPopup;

import permission.PermissionCallback;
import permission.PermissionRequester;

public class CloudDriveActivity extends BaseMVVMActivity<ActivityCloueDriveBinding, CloudDriveModelView> {

    public List<Fragment> fragments;
    public FragmentStateAdapter pagerAdapter;
    public List<String> tabTitles;

    /**
     * Only results that come back with this request code are handled in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_FILE = 10001;

    /**
     * Last vertical offset reported by the AppBarLayout: 0 when fully expanded and negative while
     * collapsed by scrolling.
     */
    public int appBarOffset;
    /**
     * Starts true and is cleared once the reminder has been shown, so later refetches from
     * onResume or events do not show it again in this activity instance.
     */
    public boolean reminderPending = true;
    public CloudDriveExpiredAdapter expiredAdapter;
    public ContainerBean containerBean;
    public CloudDriveBean driveBean;

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {
        attachContentHeightListeners();
        // The bean may be null if the extra is absent; it is passed unchanged to every
        // CloudDriveFragment.
        containerBean = (ContainerBean) getIntent().getSerializableExtra("cloud_drive_phone");

        boolean hasAccess = UserSession.getInstance().hasPermission(
                PermissionType.file_query.getPermission()
        );

        binding.fileLayout.setVisibility(hasAccess ? View.VISIBLE : View.GONE);
        if (binding.searchLayout.getParent() instanceof View) {
            ((View) binding.searchLayout.getParent()).setVisibility(hasAccess ? View.VISIBLE : View.GONE);
        }

        // Without file_query, fragments, tabTitles and pagerAdapter stay null because the pager is
        // never built.
        if (hasAccess){
            setupTabsAndPager(containerBean);
        }

        boolean uploadPermission = UserSession.getInstance().hasPermission(
                PermissionType.file_upload.getPermission()
        );

        binding.uploadFileView.setVisibility(uploadPermission ? View.VISIBLE : View.GONE);

        binding.uploadFileView.setOnClickListener(new DebounceClickListener(v -> {

            // Every branch ends in requestAllFilesAccess. Only when this check fails and
            // DeviceUtils.getBrand returns that exact brand string is a ConfirmDialog shown first,
            // and cancelling it does nothing.
            if (PermissionRequester.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                // 已有权限，直接处理文件读取
                requestAllFilesAccess();
            }else if (DeviceUtils.getBrand(this).equals("huawei")){
                String title = getResources().getString(R.string.file_apply_permission);
                String content = getResources().getString(R.string.file_change_apply_permission_tip);
                ConfirmDialog dialog = new ConfirmDialog(this, title, content, new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        requestAllFilesAccess();
                    }
                    public void cancel() {}
                });
                dialog.show();
            } else {
                // 无权限，申请权限
                requestAllFilesAccess();
            }

        }));

        // The permission is read once here and captured by the lambda, so a later change is only
        // seen after the activity is recreated.
        boolean cloudDriveExpansionPermission = UserSession.getInstance().hasPermission(
                PermissionType.cloud_disk_expansion.getPermission()
        );
        binding.expandCapacityView.setOnClickListener(new DebounceClickListener(v ->
        {
           if (cloudDriveExpansionPermission){
               IntentBuilder.create(CloudDriveExpansionActivity.class)
                       .withContext(this)
                       .start();
           }else {
               Toaster.show(getString(R.string.no_container_buy_cloud_drive_permission));
           }
        }));

        binding.tvSearch.setOnClickListener(new DebounceClickListener(v -> {

            // The trimmed key, even an empty one, is both stored under
            // "cloud_drive_file_search_key" and sent as a KeyValue with that key. onDestroy
            // removes the stored value again.
            String key = binding.etSearch.getText().toString().trim();
            KvStore.putString("cloud_drive_file_search_key", key);
            EventBus.getDefault().post(new KeyValue("cloud_drive_file_search_key", key));

        }));

        expiredAdapter = new CloudDriveExpiredAdapter();
        binding.expiredRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.expiredRecyclerView.setAdapter(expiredAdapter);
        binding.expiredRecyclerView.setNestedScrollingEnabled(false);
        // The clicked position indexes into expiredAdapter, and that item is passed as the "data"
        // extra to CloudDriveRenewActivity.
        expiredAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击时跳转到续费界面
            IntentBuilder.create(CloudDriveRenewActivity.class)
                    .withContext(this)
                    .withSerializable("data", expiredAdapter.getItem(position))
                    .start();
        });

        binding.tvTotalSpace.setOnClickListener(new DebounceClickListener(v -> {

            // driveBean is set only by the first cloudDriveInfo emission, so taps before data
            // arrives do nothing.
            if (driveBean != null){
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(Boolean.FALSE)
                        .atView(binding.tvTotalSpace)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(new CloudDriveCapacityPopup(this, driveBean)
                                .setBubbleBgColor(ContextCompat.getColor(this, R.color.alpha_60_black)))
                        .show();
            }

        }));

    }

    /**
     * 动态调整底部内容区高度，使其填满 AppBarLayout 下方的剩余空间
     */
    public final void adjustContentHeight(AppBarLayout appBarLayout) {
        // Called from the offset and layout listeners. It exits while the parent is not a View or
        // has not been laid out yet (height 0).
        if (!(appBarLayout.getParent() instanceof View)) {
            return;
        }

        View parent = (View) appBarLayout.getParent();
        if (parent.getHeight() == 0) {
            return;
        }
        ViewGroup.LayoutParams contentParams = binding.fileLayout.getLayoutParams();
        int bottomMargin = 0;
        if (contentParams instanceof ViewGroup.MarginLayoutParams) {
            bottomMargin = ((ViewGroup.MarginLayoutParams) contentParams).bottomMargin;
        }
        // Example: parent 2000 px tall, bottom padding 0, app bar bottom at 600 and a bottom
        // margin of 40 give 1360. As the app bar scrolls up its bottom falls and the content
        // grows.
        int availableHeight = parent.getHeight() - parent.getPaddingBottom() -
                appBarLayout.getBottom() - bottomMargin;
        // Clamping to at least 1 keeps a crowded layout from producing 0 or a negative height,
        // which LayoutParams would read as MATCH_PARENT (-1) or WRAP_CONTENT (-2).
        int targetHeight = Math.max(1, availableHeight);
        // The offset listener fires on every scroll frame, so params are reassigned only when the
        // height really changes. This avoids a layout request each frame.
        if (contentParams.height != targetHeight) {
            contentParams.height = targetHeight;
            binding.fileLayout.setLayoutParams(contentParams);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventReceived(KeyValue keyValue) {
        super.onEventReceived(keyValue);
        // A finished push closes the screen. Upload completion and payment success refetch usage
        // so the bar and list show the new totals.
        if (keyValue.key.equals("push_file_success")){
            finish();
        }else if (keyValue.key.equals("upload_file_finish") || keyValue.key.equals("upload_all_file_success")){
            viewModel.fetchCloudDriveInfo();
            Log.e("UPLOAD_FILE_FINISH","activity收到刷新数据通知");
        }else if (keyValue.key.equals("payment_success")){
            viewModel.fetchCloudDriveInfo();
        }
    }

    @Override
    public void observeData() {
        viewModel.cloudDriveInfo.observe(this, bean -> {
            driveBean = bean;
            // Example: 3 used of 10 gives 30.0, so the progress is 30 and the text is "30.00%".
            // The cast to int truncates, so 29.99 shows progress 29.
            double capacityPercentage = ((double) bean.getCloudDiskUsed() / bean.getCloudDisk()) * 100;
            binding.progress.setProgress((int) capacityPercentage);
            binding.tvProgress.setText(NumberFormatUtils.formatCustom(capacityPercentage,"#0.00") + "%");
            binding.tvTotalSpace.setText("/" + CommonUtils.formatFileSize(bean.getCloudDisk()));
            binding.tvUsedSpace.setText(CommonUtils.formatFileSize(bean.getCloudDiskUsed()));
            showExpandedCapacity(bean);
            // The reminder appears at most once, on the first emission whose expansion list has an
            // item expiring within seven days.
            if (reminderPending && hasExpiringExpansion(driveBean)) {
                DialogManager.getInstance().showCloudDriveDialog(this, driveBean);
                reminderPending = false;
            }
        });
    }

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CloudDriveModelView.class);
    }

    @Override
    public ActivityCloueDriveBinding createBinding() {
        return ActivityCloueDriveBinding.inflate(getLayoutInflater());
    }


    /**
     * Builds five fragments (indices 0 to 4) and five titles in the same order. TabLayoutMediator
     * looks a title up by pager position, so both lists must keep the same size and order.
     */
    public final void setupTabsAndPager(ContainerBean bean) {

        fragments = new ArrayList<>();      //初始化Fragment列表
        fragments.add(CloudDriveFragment.newInstance(0,bean));
        fragments.add(CloudDriveFragment.newInstance(1,bean));
        fragments.add(CloudDriveFragment.newInstance(2,bean));
        fragments.add(CloudDriveFragment.newInstance(3,bean));
        fragments.add(CloudDriveFragment.newInstance(4,bean));
        tabTitles = new ArrayList<>();      //初始化标题列表
        tabTitles.add(getString(R.string.all));
        tabTitles.add(getString(R.string.mobile_app));
        tabTitles.add(getString(R.string.image));
        tabTitles.add(getString(R.string.video));
        tabTitles.add(getString(R.string.file));
        //初始化适配器
        pagerAdapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);     //设置ViewPager适配器
        binding.viewPager.setOffscreenPageLimit(5);     //预加载所有Fragment
        //关联TabLayout与ViewPager
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        }).attach();

    }

    //====权限
    // 申请所有文件访问权限
    private void requestAllFilesAccess() {
        // On grant, onGranted opens SelectFileActivity. On denial, onDenied runs the interface
        // default and then shows a toast asking for the permission.
        PermissionRequester.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new PermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        PermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        Toaster.show(getString(R.string.please_grant_the_necessary_permissions));
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        IntentBuilder.create(SelectFileActivity.class)
                                .withContext(CloudDriveActivity.this)
                                .start();
                    }
                });
    }

    /**
     * True only when the last reported offset is exactly 0, that is, before the app bar has been
     * scrolled at all.
     */
    public boolean isAppBarExpanded() {
        return appBarOffset == 0;
    }

    /**
     * Returns true at the first item that expires less than seven days from now. Already expired
     * items count too, since their difference is negative. Example: 3 days left is 259,200,000 ms,
     * below 604,800,000, so true. A null or empty list gives false.
     */
    public final boolean hasExpiringExpansion(CloudDriveBean data) {

        List<CloudDiskExpandItem> list = data.getCloudDiskExpandList();

        if (list != null && list.size() > 0){
            // 7天的毫秒数（固定值）
            final long SEVEN_DAYS_MS = 7 * 24 * 60 * 60 * 1000L;  // 604800000ms
            long currentTime = System.currentTimeMillis();
            // 遍历所有扩容项，判断是否存在“离过期不足7天”的状态
            for (int i = 0; i < list.size(); i++) {
                long expiredTime = list.get(i).getExpirationTime();
                long timeExpiredDiff = expiredTime - currentTime;
                if (timeExpiredDiff < SEVEN_DAYS_MS) {
                    return true;
                }
            }
        }

        // 无扩容数据或无快过期的空间
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理选择的文件
        if (requestCode == REQUEST_CODE_PICK_FILE && resultCode == RESULT_OK) {
            // The chosen URI is copied in the background, and uploadSelectedFile receives the
            // resulting local path.
            if (data != null && data.getData() != null) {
                // 处理选择的文件，可以获取文件路径、类型等信息
                Uri selectedFileUri = data.getData();
                UriFileUtils.copyUriAsync(getApplicationContext(), selectedFileUri, this::uploadSelectedFile);
            }
        }

    }

    private void uploadSelectedFile(String filePath){
        // The copy finishes asynchronously, so the activity may already be closing. The temp file
        // is then deleted rather than uploaded, and an empty path is reported as a failed upload.
        if (isFinishing() || isDestroyed()){
            UriFileUtils.deleteTempFile(getApplicationContext(), filePath);
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            Toaster.show(R.string.upload_failed);
            return;
        }
        List<AddFileBean> filesInfo = new ArrayList<>();
        AddFileBean fileBean = new AddFileBean(
                filePath,
                true,
                SelectedFileManager.getInstance().getFileType(filePath)
        );
        filesInfo.add(fileBean);
        // One file is queued. The listener only opens the progress screen, and the Integer result
        // it receives is not used.
        UploadFileManager.getInstance().startUpload(filesInfo, 1, null, new UploadStartListener(CloudDriveActivity.this));
    }

    /**
     * The picked document comes back to onActivityResult under REQUEST_CODE_PICK_FILE.
     */
    public final void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*"); // 可指定“image/*”“video/*”等类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_PICK_FILE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the stored search key keeps it from carrying over to the next time this screen
        // opens.
        KvStore.remove("cloud_drive_file_search_key");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume refreshes usage after returning from the expansion, renewal
        // or upload screens.
        viewModel.fetchCloudDriveInfo();
    }

    /**
     * A static class holding the activity. runOnUiThread makes the launch happen on the main
     * thread whichever thread calls onResult, and the finishing check skips it once the activity
     * is gone.
     */
    private static class UploadStartListener implements Callback2<Integer> {
        private final CloudDriveActivity activity;

        private UploadStartListener(CloudDriveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Integer result) {
            activity.runOnUiThread(this::openUploadProgress);
        }

        private void openUploadProgress() {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            IntentBuilder.create(FileUploadProgressActivity.class)
                    .withContext(activity)
                    .start();
        }
    }

    private void attachContentHeightListeners() {

        // Walks up from binding.headLayout to the first enclosing AppBarLayout and stops there. Offset
        // changes, app bar height changes and parent height changes all recompute the content
        // height.
        ViewParent parent = binding.headLayout.getParent();
        while (parent instanceof View) {
            if (parent instanceof AppBarLayout) {
                AppBarLayout appBarLayout = (AppBarLayout) parent;
                appBarLayout.addOnOffsetChangedListener((layout, verticalOffset) -> {
                    appBarOffset = verticalOffset;
                    adjustContentHeight(layout);
                });
                appBarLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    int newHeight = bottom - top;
                    int oldHeight = oldBottom - oldTop;
                    if (newHeight != oldHeight) {
                        adjustContentHeight(appBarLayout);
                    }
                });
                if (appBarLayout.getParent() instanceof View) {
                    ((View) appBarLayout.getParent()).
                            addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                                // Only a change in height matters; a layout pass that just moves
                                // the parent leaves heightDiff at 0.
                                int heightDiff = (bottom - top) - (oldBottom - oldTop);
                                if (heightDiff != 0) {
                                    adjustContentHeight(appBarLayout);
                                }
                            });
                }
                break;
            }
            parent = parent.getParent();
        }
    }

    public final void showExpandedCapacity(CloudDriveBean bean){
        bean.getCloudDiskExpandList();
        // The value shown is total capacity minus free space. For example, 100 GB total with 30 GB
        // free shows 70 GB as a formatted size.
        binding.tvExpansionTitle.setText(getString(R.string.expanded_already) + ":" + CommonUtils.formatFileSize(bean.getCloudDisk() - bean.getCloudDiskFree()));
        // The adapter gets the same expansion list that hasExpiringExpansion scans.
        expiredAdapter.setList(bean.getCloudDiskExpandList());
    }
}
