/*
 * One media tab of SelectFileActivity (2 images, 3 videos, 1 install packages): every file of that
 * type on the device storage in one flat list, found by walking the storage folders and typed the
 * way SelectedFileManager types a path. Tapping a row ticks it in SelectedFileManager, and the
 * upload button sends this tab's ticked files into folderId, as AllFileFragment does for the
 * folder tabs.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.select_file.adapter.FileEntity;
import com.hb.select_file.bean.AddFileBean;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.FileUploadProgressActivity;
import com.hb.zhiwenshouji.databinding.FragmentAllFileBinding;
import com.hb.zhiwenshouji.utils.Callback2;
import com.hb.zhiwenshouji.viewmodel.CloudDriveModelView;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.upload.UploadFileManager;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import keyvalue.KeyValue;
import selection.SelectedFileManager;

public class OtherFileFragment extends BaseMVVMFragment<FragmentAllFileBinding, CloudDriveModelView> {
    public int fileType;
    public String folderId;

    /** The keys are the ones AllFileFragment uses, "type" and "folderId". */
    public static OtherFileFragment newInstance(int type, String folderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("folderId", folderId);
        OtherFileFragment fragment = new OtherFileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onEvent(KeyValue kv) {
        super.onEvent(kv);
        if (kv.key.equals("refresh_select_file")) {
            showSelectedCount();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CloudDriveModelView.class);
    }

    @Override
    public FragmentAllFileBinding createBinding() {
        return FragmentAllFileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        fileType = getArguments().getInt("type");
        folderId = getArguments().getString("folderId");
        // A flat list: the folder path row of the explorer has nothing to show here.
        binding.fileExplorer.getPathListView().setVisibility(View.GONE);
        binding.fileExplorer.getExplorerConfig().setExplorerMode(1);
        File root = Environment.getExternalStorageDirectory();
        new Thread(() -> {
            List<FileEntity> entities = new ArrayList<>();
            collect(root, entities);
            binding.fileExplorer.post(() -> showFiles(entities));
        }).start();
        showSelectedCount();
        binding.tvUpload.setOnClickListener(new DebounceClickListener(v -> uploadSelectedFiles()));
    }

    /** Adds every file under dir whose type is fileType; hidden files and folders are skipped. */
    private void collect(File dir, List<FileEntity> out) {
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File f : children) {
            if (f.getName().startsWith(".")) {
                continue;
            }
            if (f.isDirectory()) {
                collect(f, out);
            } else if (SelectedFileManager.getInstance().getFileType(f.getPath()) == fileType) {
                FileEntity entity = new FileEntity(f, false);
                entity.setSelect(SelectedFileManager.getInstance().indexOf(f.getPath()) != -1);
                out.add(entity);
            }
        }
    }

    private void showFiles(List<FileEntity> entities) {
        if (binding == null) {
            return;
        }
        binding.fileExplorer.getFileAdapter().setData(entities);
        binding.fileExplorer.getEmptyHintView().setVisibility(entities.isEmpty() ? View.VISIBLE : View.GONE);
        binding.fileExplorer.getFileListView().setVisibility(entities.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showSelectedCount() {
        List<String> selectFiles = SelectedFileManager.getInstance().getSelectedFiles(fileType);
        binding.tvUpload.setText(String.format(getString(R.string.upload_selected_file_number), "" + selectFiles.size()));
    }

    private void uploadSelectedFiles() {
        List<AddFileBean> files = new ArrayList<>();
        for (String path : SelectedFileManager.getInstance().getSelectedFiles(fileType)) {
            files.add(new AddFileBean(path, true, fileType));
        }
        if (files.isEmpty()) {
            Toaster.show(getString(R.string.please_select_the_file_to_upload));
            return;
        }
        UploadFileManager.getInstance().startUpload(files, 1, folderId, new Callback2<Integer>() {
            @Override
            public void onResult(Integer result) {
                getActivity().runOnUiThread(() -> {
                    IntentBuilder.create(FileUploadProgressActivity.class).withContext2(getActivity()).start();
                    getActivity().finish();
                });
            }
        });
    }
}
