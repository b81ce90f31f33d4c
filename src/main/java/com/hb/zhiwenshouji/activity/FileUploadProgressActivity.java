/*
 * Shows upload progress for the files saved by UploadFileManager and, once everything is uploaded,
 * pushes the type-3 files to a container. initView loads the saved list into the adapter and shows
 * an UploadingDialog. "refresh_upload_progress" events update the rows matched by md5. A true
 * "upload_all_file_success" event runs startContainerUpload and, if the dialog is still showing,
 * dismisses it, passes an "upload_file_finish" KeyValue to EventBus.getDefault().post and finishes. onDestroy
 * clears the saved upload data when the screen is finishing.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.adapter.FileUploadProgressAdapter;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.UploadFileBean;
import com.hb.zhiwenshouji.databinding.ActivityFileUploadProgressBinding;
import com.hb.zhiwenshouji.viewmodel.CloudDriveModelView;

import org.greenrobot.eventbus.EventBus;

import app.dialog.UploadingDialog;

import app.keyvalue.KeyValue;

import java.util.ArrayList;
import java.util.List;

import app.upload.UploadFileManager;

import app.prefs.KvStore;

/**
 * 文件上传进度界面
 */
public class FileUploadProgressActivity extends BaseMVVMActivity<ActivityFileUploadProgressBinding, CloudDriveModelView> {

    public FileUploadProgressAdapter uploadAdapter;
    /**
     * The last Boolean received with "upload_all_file_success". A false value leaves the screen
     * open and starts no container transfer.
     */
    public boolean allUploaded=false;
    /**
     * Created and shown in initView. Whether it is still showing decides whether the screen
     * finishes after the upload completes.
     */
    public UploadingDialog progressDialog; // 进度条弹窗

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        if (event.key.equals("refresh_upload_progress")) {
            Object value = event.value;
            if (value instanceof UploadFileBean) { // 上传文件进度
                UploadFileBean uploadFileBean = (UploadFileBean) value;
                if (uploadAdapter != null) {
                    for (int i = 0; i < uploadAdapter.getData().size(); i++) {
                        // Rows are matched by md5 and every matching row is updated. Only those
                        // rows are rebound through notifyItemChanged, so other rows keep their
                        // state.
                        if (uploadAdapter.getData().get(i).getMd5().equals(uploadFileBean.getMd5())) {
                            uploadAdapter.getData().get(i).setProgress(uploadFileBean.getProgress());
                            uploadAdapter.getData().get(i).setNormal(uploadFileBean.isNormal());
                            uploadAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }else if(event.key.equals("upload_all_file_success")){ // 上传完成
            Object value = event.value;
            if(value instanceof Boolean){
                allUploaded=(boolean)value;
                if(allUploaded){
                    // The container transfer starts before the dialog check, so it runs even if
                    // the dialog was already closed.
                    startContainerUpload();
                }
                if(allUploaded){
                    // 关闭进度条弹窗
                    if(progressDialog!=null&&progressDialog.isShowing()){
                        progressDialog.dismiss();
                        EventBus.getDefault().post(new KeyValue("upload_file_finish"));
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void initObservers() {
        // 观察结果
        viewModel.transferResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });
    }

    // 上传文件至容器
    public final void startContainerUpload(){
        // Reads the saved list again instead of using the adapter rows, and keeps only the md5s of
        // type-3 entries. If the list is null, nothing is sent.
        List<UploadFileBean> dataList= UploadFileManager.getInstance().readSavedList(this);
        List<String> md5List=new ArrayList<>();
        Log.e("asyncUploadContainersPushFiles","dataList != null ----"+(dataList!=null));
        if(dataList!=null){
            // 获取md5列表
            for(int i=0;i<dataList.size();i++){
                if(dataList.get(i).getType() == 3){
                    md5List.add(dataList.get(i).getMd5());
                }
            }
            // 容器id
            List<String> ctrids = new ArrayList<>();
            // The container id is read from the "live_stream_ctrid" preference. With no id stored,
            // no transfer is made; otherwise the files go to "/sdcard" in that one container.
            String ctrId = KvStore.getString("live_stream_ctrid", null);
            Log.e("asyncUploadContainersPushFiles","ctrId="+ctrId);
            if(!TextUtils.isEmpty(ctrId)){
                ctrids.add(ctrId);
                // 上传文件至容器
                viewModel.transferFiles(md5List, "/sdcard", ctrids);
            }
        }

    }

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider activityProvider) {
        return activityProvider.get(CloudDriveModelView.class);
    }


    @Override
    public ActivityFileUploadProgressBinding createBinding() {
        return ActivityFileUploadProgressBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.uploadList.setLayoutManager(new LinearLayoutManager(this));
        uploadAdapter = new FileUploadProgressAdapter();
        binding.uploadList.setAdapter(uploadAdapter);
        List<UploadFileBean>  list = UploadFileManager.getInstance().readSavedList(this);
        // A null saved list leaves the adapter empty; progress events then match no rows.
        if(list!=null){
            uploadAdapter.addData(list);
        }
        // The dialog is shown as soon as the list loads, and upload completion is what dismisses
        // it.
        progressDialog=new UploadingDialog(this);
        progressDialog.show();
        progressDialog.setConfirmListener(()->{
                onCancelUploadDialog();
        });
    }

    public static void onCancelUploadDialog(){

    }

    //页面销毁
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs when the screen is finishing, including the finish after completion, so the saved
        // upload list does not outlive this screen but survives a recreation such as a rotation.
        if(isFinishing()){
            UploadFileManager.getInstance().clearSavedData();
        }
    }

}
