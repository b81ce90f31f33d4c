/*
 * Shows a file browser rooted at external storage and uploads the files picked for this fragment's
 * file type into a cloud-drive folder. newInstance stores the type and folder id as arguments, and
 * initView reads them back before it configures the explorer. The selection lives in the shared
 * SelectedFileManager singleton rather than in this fragment. The "refresh_select_file" event and
 * onResume therefore re-read it to keep the upload button's count and the list's checkmarks
 * current. Uploading turns the selected paths into AddFileBean entries, starts the upload and
 * clears the selection; when the upload callback fires, it opens the progress screen and closes
 * the host activity.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.select_file.ExplorerConfig;
import com.hb.select_file.adapter.FileAdapter;
import com.hb.select_file.adapter.FileEntity;
import com.hb.select_file.bean.AddFileBean;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.FileUploadProgressActivity;
import com.hb.zhiwenshouji.databinding.FragmentAllFileBinding;
import com.hb.zhiwenshouji.viewmodel.CloudDriveModelView;
import com.hjq.toast.Toaster;

import app.upload.UploadFileManager;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import com.hb.zhiwenshouji.utils.Callback2;
import keyvalue.KeyValue;
import listener.OnFileClickedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import selection.SelectedFileManager;

public class AllFileFragment extends BaseMVVMFragment<FragmentAllFileBinding, CloudDriveModelView> {
    /**
     * Filled from the "type" argument in initView; it picks which selection list
     * SelectedFileManager returns, and the value 4 also hides image and video files in the
     * explorer.
     */
    public int fileType;
    /**
     * Target cloud folder, read from arguments in initView and passed unchanged to
     * UploadFileManager.startUpload.
     */
    public String folderId;


    public static AllFileFragment newInstance(int type, String folderId){
        Bundle bundle = new Bundle();
        // The int is boxed to an Integer and stored as a Serializable; initView's getInt still
        // reads it back because the stored value is an Integer.
        bundle.putSerializable("type", type);
        bundle.putString("folderId", folderId);
        AllFileFragment allFileFragment = new AllFileFragment();
        allFileFragment.setArguments(bundle);
        return allFileFragment;
    }

    @Override
    public void onEvent(KeyValue kv) {
        super.onEvent(kv);
        if (kv.key.equals("refresh_select_file")) {
            // A null list leaves the label as it was, so the count only changes when the manager
            // has a list for this type.
            List<String> selectFiles = SelectedFileManager.getInstance().getSelectedFiles(fileType);
            if (selectFiles != null) {
                binding.tvUpload.setText(String.format(getString(R.string.upload_selected_file_number), "" + selectFiles.size()));
            }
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
        // getArguments() is dereferenced without a check, so the fragment has to be created
        // through newInstance.
        fileType = getArguments().getInt("type");
        folderId = getArguments().getString("folderId");
        initExplorer();
        List<String> selectFiles = SelectedFileManager.getInstance().getSelectedFiles(fileType);
        if (selectFiles != null){
            binding.tvUpload.setText(String.format(getString(R.string.upload_selected_file_number), "" + selectFiles.size()));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObserver() {

    }

    public final void initExplorer() {
        ExplorerConfig config = new ExplorerConfig(getActivity());
        config.setRootDir(Environment.getExternalStorageDirectory());
        config.setLoadAsync(true);
        //设置展示模式
        config.setExplorerMode(1);
        //设置是否展示主目录
        config.setShowHomeDir(true);
        //设置是否展示返回上一层
        config.setShowUpDir(true);
        //设置是否展示隐藏文件
        config.setShowHideDir(true);
        // Type 4 removes these image and video extensions from the listing, leaving other files
        // selectable.
        if (fileType == 4){
            config.setNotAllowExtensions(new String[]{".jpg",".jpeg",".png",".gif",".bmp",".svg",".tiff",".tif",".mp4",".avi",".mkv",".mov",".wmv",".flv"});
        }
        binding.fileExplorer.load(config);
        //设置文件(夹)的点击事件监听
        config.setOnFileClickedListener(new OnFileClickedListener() {
            @Override
            public void onFileClicked(@NonNull File file, FileEntity entity) {
            }
        });
        binding.tvUpload.setOnClickListener(new DebounceClickListener(this::onUploadClicked));
    }

    public final void onUploadClicked(View v) {
        uploadSelectedFiles();
    }

    public final void uploadSelectedFiles() {
            List<AddFileBean> addFileBeans = getSelectedFiles();
            // Because getSelectedFiles never returns null, an empty selection always reaches the
            // else branch and only shows the toast.
            if (addFileBeans != null && addFileBeans.size() > 0) {
                    UploadFileManager.getInstance().startUpload(addFileBeans, 1, folderId, new Callback2<Integer>() {
                        @Override
                        public void onResult(Integer result) {
                            // Runs only when UploadFileManager invokes the callback; it opens the
                            // progress screen and then closes the activity hosting this fragment.
                            IntentBuilder.create(FileUploadProgressActivity.class).withContext2(getActivity()).start();
                            getActivity().finish();

                        }
                    });
                    // Runs right after startUpload returns, not inside the callback, so the
                    // selection is gone even if the callback never fires; clear() takes no file
                    // type.
                    SelectedFileManager.getInstance().clear();
        } else {
            Toaster.show(getString(R.string.please_select_the_file_to_upload));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FileAdapter adapter = binding.fileExplorer.getFileAdapter();
        if (adapter!=null){
            adapter.notifyDataSetChanged();
            // The explorer can be left and re-entered, so each row's checkmark is reset from
            // whether its path is in SelectedFileManager (indexOf != -1); the second
            // notifyDataSetChanged then redraws those flags.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // obtiene el objeto File del item en la posición actual
                adapter.getItem(i).setSelect(SelectedFileManager.getInstance().indexOf(adapter.getItem(i).getFile().getPath()) != -1);
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Builds one AddFileBean per selected path, passing true and the type the manager recorded for
     * that path; it returns an empty list, never null, when nothing is selected.
     */
    public final List<AddFileBean> getSelectedFiles() {
        List<String> selectedFiles = SelectedFileManager.getInstance().getSelectedFiles(fileType);
        List<AddFileBean> list = new ArrayList<>();
        if(selectedFiles!=null && selectedFiles.size()>0) {
            for (int i = 0; i < selectedFiles.size(); i++) {
                list.add(new AddFileBean(selectedFiles.get(i),true, SelectedFileManager.getInstance().getFileType(selectedFiles.get(i))));
            }
        }
        return list;
    }

}
