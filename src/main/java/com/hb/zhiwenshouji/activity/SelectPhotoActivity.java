/*
 * Shows device media from MediaStore in a four-column grid, lets the user tick up to maxCount
 * items, and on confirm posts the ticked items as JSON through EventBus under the key
 * "select_photo", then closes. initView reads "number" and "type" from the intent and requests
 * storage permission. On grant it loads images only, or images plus videos, on an IO thread and
 * appends them to the adapter on the main thread. Selection lives in each AddFileBean's selected
 * flag. getSelectedFiles rebuilds the selection by scanning the adapter, and both the tap limit
 * and the confirm label depend on it.
 */
package com.hb.zhiwenshouji.activity;

import android.Manifest;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.select_file.bean.AddFileBean;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.SelectPhotoAdapter;
import com.hb.zhiwenshouji.databinding.ActivitySelectPhotoBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneProblemSendViewModel;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.CommonUtils;
import org.greenrobot.eventbus.EventBus;
import keyvalue.KeyValue;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import permission.PermissionCallback;
import permission.PermissionRequester;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * 选择图片
 */
public class SelectPhotoActivity extends BaseMVVMActivity<ActivitySelectPhotoBinding, PhoneProblemSendViewModel> {
    public SelectPhotoAdapter adapter;
    /**
     * Taken from the "number" extra, defaulting to 1 when it is absent.
     */
    public int maxCount=1;
    /**
     * 2 loads images only; any other value loads images and videos together.
     */
    public int type=0;

    @Override
    public void initObserver() {

    }

    @Override
    public PhoneProblemSendViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneProblemSendViewModel.class);
    }

    @Override
    public ActivitySelectPhotoBinding createBinding() {
        return ActivitySelectPhotoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //最多可选择的数量
        maxCount=getIntent().getIntExtra("number",1);
        //存储类型，不传默认为0，2：仅图片
        type=getIntent().getIntExtra("type",0);
        adapter = new SelectPhotoAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(adapter);

        //获取权限
        PermissionRequester.with(this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new PermissionCallback() {
            @Override
            public void onDenied(@NonNull List<String> deniedList, boolean doNotAskAgain) {
                PermissionCallback.super.onDenied(deniedList, doNotAskAgain);
                Toaster.show(SelectPhotoActivity.this.getString(R.string.please_grant_the_necessary_permissions));

            }

            @Override
            public void onGranted(@NonNull List<String> grantedList, boolean allGranted) {
                // allGranted is not checked; reaching onGranted is enough to start loading.
                if (type==2){
                    loadImages();
                }else {
                    loadAllMedia();
                }
            }
        });

        // Set before any media arrives, so the label starts at zero selected.
        int length = getSelectedFiles().size();
        binding.btnConfirm.setText(String.format(getString(R.string.select_confirm_number),""+length));

        //点击图片
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The count is taken before toggling, so the limit compares the current total:
                // with maxCount 3 and three ticked, tapping a fourth unticked item shows the limit
                // toast and changes nothing, while tapping a ticked item always unticks it.
                List<AddFileBean> selectedFiles = getSelectedFiles();
                boolean isSelected = SelectPhotoActivity.this.adapter.getData().get(position).isSelected();
                //如果被选中了，就允许取消
                if (!isSelected){
                    if (selectedFiles.size()<maxCount){
                        SelectPhotoActivity.this.adapter.getData().get(position).setSelected(!isSelected);
                    }else {
                        Toaster.show(String.format(getString(R.string.select_ip_image_video_number),""+maxCount));
                    }
                }else {
                    SelectPhotoActivity.this.adapter.getData().get(position).setSelected(!isSelected);
                }
                // The row is refreshed even when the limit blocked the change.
                SelectPhotoActivity.this.adapter.notifyItemChanged(position);
                //更新确认按钮
                int length = getSelectedFiles().size();
                binding.btnConfirm.setText(String.format(getString(R.string.select_confirm_number),""+length));
            }
        });
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }



    /**
     * Walks the adapter data in grid order and returns the ticked items; gives an empty list,
     * never null, when the adapter or its data is missing.
     */
    private List<AddFileBean> getSelectedFiles() {
        List<AddFileBean> selectedList = new ArrayList<>();
        if (adapter != null) {
            if (adapter.getData() != null) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelected()) {
                        selectedList.add(adapter.getData().get(i));
                    }
                }
            }
        }
        return selectedList;
    }

    private void onConfirmClick(View view) {
        List<AddFileBean> selectedList = getSelectedFiles();
        // Confirm with nothing ticked only shows a prompt and keeps the screen open.
        if (selectedList.size() < 1) {//如果没有选中文件
            Toaster.show(getString(R.string.select_file_please));
            return;
        }
        // The list is sent as a Gson JSON string inside KeyValue, so receivers must parse the
        // string back into AddFileBean objects.
        EventBus.getDefault().post(new KeyValue("select_photo",new Gson().toJson(selectedList)));
        finish();
    }

    /*加载所有媒体文件*/
    public final void loadAllMedia() {
        // The wait dialog is dismissed on both success and error; an error shows no message and
        // leaves the grid unchanged.
        WaitDialog.show("");
        List<AddFileBean> resultList = new ArrayList<>();
        // The query runs on an IO thread; the result is handed to the adapter on the main thread.
        Observable.fromCallable(() -> collectAllMedia(resultList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allMediaList -> {
                    WaitDialog.dismiss();
                    if (adapter != null) {
                        // addData appends to any items already in the adapter instead of replacing
                        // them.
                        adapter.addData(allMediaList);
                    }
                }, e -> {
                    WaitDialog.dismiss();
                });
    }

    /*加载所有图片文件*/
    public final void loadImages() {
        WaitDialog.show("");
        Observable.fromCallable(() -> queryImageFilesOnly())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allMediaList -> {
                    WaitDialog.dismiss();
                    if (adapter != null) {
                        adapter.addData(allMediaList);
                    }
                }, e -> {
                    WaitDialog.dismiss();
                });
    }
    /*收集所有媒体文件(图片+视频)*/
    public final List collectAllMedia(List resultList) throws Exception {
        // Each query returns newest first, but the merged list is re-sorted with MediaComparator,
        // so the final order depends on that comparator.
        List imageList = queryImageFiles();
        List videoList = queryVideoFiles();
        resultList.addAll(imageList);
        resultList.addAll(videoList);
        Collections.sort(resultList, new MediaComparator(this));
        return resultList;
    }

    /*仅查询图片文件*/
    public final List queryImageFilesOnly() throws Exception {
        // Delegates straight to queryImageFiles.
        return queryImageFiles();
    }


    /*查询图片文件*/
    public final List<AddFileBean> queryImageFiles() {
        List<AddFileBean> imageList = new ArrayList<>();
        // Only the file path column is read; the type code and creation time are derived per file.
        String[] projection = {MediaStore.Images.Media.DATA};
        // Any exception while querying is printed and the rows gathered so far are returned, so a
        // failure gives a partial or empty list rather than an error.
        try {
            try (Cursor cursor = getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, "date_added DESC")) { // 按添加时间降序排序
                // A null cursor yields an empty list.
                if (cursor != null) {
                    int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    while (cursor.moveToNext()) {
                        String filePath = cursor.getString(dataIndex);
                        //添加图片
                        AddFileBean file = new AddFileBean(filePath,false,2);
                        //添加创建时间
                        File f=new File(filePath);
                        // Creation time is read from the file itself for every row, adding a
                        // filesystem call per image.
                        file.setCreateTime(CommonUtils.getFileCreationTime(f));
                        imageList.add(file);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageList;
    }

    /*查询视频文件*/
    public final List<AddFileBean> queryVideoFiles() {
        List<AddFileBean> videoList = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA};
        // Same pattern as the image query: failures are printed and the rows collected so far are
        // returned.
        try {
            try (Cursor cursor = getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, "date_added DESC")) { // 按添加时间降序排序
                if (cursor != null) {
                    // A missing path column throws here and ends in the catch below with an empty
                    // list.
                    int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    while (cursor.moveToNext()) {
                        String filePath = cursor.getString(dataIndex);
                        //添加视频
                        AddFileBean file = new AddFileBean(filePath,false,3);
                        //添加创建时间
                        File f=new File(filePath);
                        // Each video row reads the file's creation time and duration, two extra
                        // calls per row; the duration is stored as a string.
                        file.setCreateTime(CommonUtils.getFileCreationTime(f));
                        //添加视频时长
                        file.setDuration(""+CommonUtils.getVideoDuration(f));
                        videoList.add(file);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoList;
    }

}
