/*
 * One media tab of SelectFileActivity (2 images, 3 videos, 1 install packages): every file of that
 * type on the device storage in one flat list, found by walking the storage folders and typed the
 * way SelectedFileManager types a path. The rest (ticking in SelectedFileManager, the count, the
 * upload into folderId) is AllFileFragment's.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.hb.select_file.adapter.FileEntity;
import com.hb.zhiwenshouji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.DebounceClickListener;
import selection.SelectedFileManager;

public class OtherFileFragment extends AllFileFragment {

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
        binding.tvUpload.setText(String.format(getString(R.string.upload_selected_file_number), "" + SelectedFileManager.getInstance().getSelectedFiles(fileType).size()));
        binding.tvUpload.setOnClickListener(new DebounceClickListener(this::onUploadClicked));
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
}
