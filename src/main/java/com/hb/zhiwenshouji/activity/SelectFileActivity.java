/*
 * Lets the user pick files and upload them into the folder named by the "folderId" intent extra.
 * initView reads that id and then builds five tab pages and five titles in matching order, bound
 * to the pager through TabLayoutMediator. The debounced upload button takes the files gathered by
 * the shared SelectedFileManager and hands them to UploadFileManager. It then clears the
 * selection, opens the upload progress screen and closes this screen. The screen also closes when
 * the event bus delivers "push_file_success" or "upload_file_finish".
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.select_file.bean.AddFileBean;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.databinding.ActivitySelectFileBinding;
import com.hb.zhiwenshouji.fragment.AllFileFragment;
import com.hb.zhiwenshouji.fragment.OtherFileFragment;
import com.hb.zhiwenshouji.viewmodel.CloudDriveModelView;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import keyvalue.KeyValue;

import app.upload.UploadFileManager;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

import selection.SelectedFileManager;

public class SelectFileActivity extends BaseMVVMActivity<ActivitySelectFileBinding, CloudDriveModelView> {

    public FragmentStateAdapter pagerAdapter;

    public String folderId;
    /**
     * Page list and title list are read by position, so index i of each must describe the same
     * tab.
     */
    public List<Fragment> fragments;
    public List<String> titles;

    @Override
    public boolean isEventBusRegistered() {
        return true;
    }

    @Override
    public void onMessageEvent(KeyValue event) {
        super.onMessageEvent(event);
        // Only a pushed file or a finished background upload closes the picker; the other two keys
        // are matched but trigger nothing here.
        if (event.key.equals("refresh_select_file")) {
        } else if (event.key.equals("push_file_success")) {//文件推送成功
            finish();
        } else if (event.key.equals("upload_file_finish")) {//后台上传文件完成
            finish();
        } else if (event.key.equals("start_upload_file")) {//开始上传文件
        }
    }

    @Override
    public void observeData() {

    }

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider provider) {
        return provider.get(CloudDriveModelView.class);
    }

    @Override
    public ActivitySelectFileBinding createBinding() {
        return ActivitySelectFileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Must be read before initTabs, because every fragment receives folderId when it is
        // created; a missing extra passes null to all of them.
        folderId = getIntent().getStringExtra("folderId");
        // 初始化Tab
        initTabs();
        //上传文件
        binding.uploadButton.setOnClickListener(new DebounceClickListener(this::uploadSelectedFiles));
    }

    private void uploadSelectedFiles(View v) {
        List<AddFileBean> addFileList = SelectedFileManager.getInstance().getFiles(SelectFileActivity.this);
        // A null or empty selection keeps the screen open and only shows a toast.
        if (addFileList != null && addFileList.size() > 0) {
            // 通知 上传结果回调
            UploadFileManager.getInstance().startUpload(addFileList, 1, folderId,new UploadResultCallback(SelectFileActivity.this));
            // The selection is cleared only after the list has been handed to startUpload.
            SelectedFileManager.getInstance().clear();
            IntentBuilder.create(FileUploadProgressActivity.class)
                    .withContext(SelectFileActivity.this)
                    .start();
            // The progress screen is started first, so closing the picker leaves the user on
            // upload progress.
            finish();
        } else {
            Toaster.show(getString(R.string.please_select_the_file_to_upload));
        }
    }

    private void initTabs() {
        // 初始化Fragments
        fragments = new ArrayList<>();
        // The number passed to newInstance does not follow tab position (0, 2, 3, 4, 1), so the
        // fourth tab gets 4 and the fifth gets 1; keep this order aligned with the titles below.
        fragments.add(AllFileFragment.newInstance(0,folderId));
        fragments.add(OtherFileFragment.newInstance(2,folderId));
        fragments.add(OtherFileFragment.newInstance(3,folderId));
        fragments.add(AllFileFragment.newInstance(4,folderId));
        fragments.add(OtherFileFragment.newInstance(1,folderId));

        // 初始化标题
        titles = new ArrayList<>();
        titles.add(getString(R.string.all));
        titles.add(getString(R.string.image));
        titles.add(getString(R.string.video));
        titles.add(getString(R.string.file));
        titles.add(getString(R.string.mobile_app));

        // 设置ViewPager适配器
        pagerAdapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // Attached after setAdapter so the mediator can create one tab per page, labelled by
        // titles.get(position).
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
