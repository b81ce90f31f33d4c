/*
 * Collects a feedback form and submits it through FeedbackViewModel: required content, an optional
 * title, one of four types and up to six images. Images come from SelectPhotoActivity, whose
 * choice returns as a JSON "select_photo" event, or from the system photo pickers, whose URIs are
 * first copied to temp files. Without images the form is submitted at once. With images,
 * uploadPhotos hands them to UploadFileManager, and each "upload_file_success" or "feed_back"
 * event adds a URL to uploadedPaths until the URL count equals the image count, which triggers the
 * submission. The photo list holds a placeholder item of type 1, removed and re-added around every
 * change, and a feedbackResult emission closes the screen.
 */
package com.hb.zhiwenshouji.activity;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.select_file.bean.AddFileBean;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.FeedbackTypeAdapter;
import com.hb.zhiwenshouji.adapter.ProblemPhotoAdapter;
import com.hb.zhiwenshouji.bean.mine.FeedBackTypeBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.UploadFileBean;
import com.hb.zhiwenshouji.databinding.ActivityFeedbackBinding;
import app.util.IntentBuilder;
import app.util.NetworkUtil;
import app.util.CommonUtils;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.utils.UriFileUtils;
import com.hb.zhiwenshouji.viewmodel.FeedbackViewModel;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.dialog.ConfirmDialog;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.keyvalue.KeyValue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.prefs.Logger;
import app.util.DeviceUtils;

import permission.PermissionRequester;

import app.upload.UploadFileManager;

/**
 * 问题反馈界面
 */
public class FeedbackActivity extends BaseMVVMActivity<ActivityFeedbackBinding, FeedbackViewModel> {
    /**
     * Cap used when taking picked images, when counting how many more SelectPhotoActivity may
     * return and when deciding whether the placeholder is shown.
     */
    public int maxPhotoCount = 6; // 问题图片最大数量
    /**
     * Image URLs in arrival order. It is cleared before each submit and on upload error, and its
     * size is compared with getPhotoItems().size() to decide when to submit.
     */
    public List<String> uploadedPaths = new ArrayList<>(); // 上传的图片
    public FeedbackTypeAdapter typeAdapter; // 问题类型列表适配器
    public ProblemPhotoAdapter photoAdapter; // 问题图片列表适配器
    public ActivityResultLauncher<PickVisualMediaRequest> photosLauncher; // 多图选择启动器
    public ActivityResultLauncher<PickVisualMediaRequest> photoLauncher; // 选取单张图片
    /**
     * Set in uploadPhotos and cleared on "UPLOAD_FILE_ERROR" or "upload_all_file_success". While
     * it is true, submit clicks are ignored.
     */
    public boolean uploading = false; // 是否正在上传图片

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        // A failed upload resets the state so the user can press submit again, and any URLs
        // already collected are dropped.
        if ("UPLOAD_FILE_ERROR".equals(event.getKey())) {
            uploading = false;
            WaitDialog.dismiss();
            Toaster.show(R.string.upload_failed);
            uploadedPaths.clear();
            return;
        }
        if (event.key.equals("upload_file_success")) {
            if (event.getValue() instanceof UploadFileBean) {
                UploadFileBean bean = (UploadFileBean) event.getValue();
                Log.e("UPLOAD_ALL_FILE_SUCCESS", bean.getUrl() + "");
                uploadedPaths.add(bean.getUrl());
                // Submits only once every shown image has a URL. With three images, the third
                // success event triggers the call. getPhotoItems leaves out the placeholder, so it
                // does not count.
                if (uploadedPaths.size() == getPhotoItems().size()) {
                    WaitDialog.dismiss();
                    String title = binding.titleInput.getText().toString().trim();
                    String content = binding.contentInput.getText().toString().trim();
                    viewModel.submitFeedback(title, uploadedPaths, content, getSelectedFeedbackType());
                }
            }
        } else if (event.key.equals("upload_all_file_success")) {
            // Ends the upload state, so the submit button works again.
            uploading = false;
            WaitDialog.dismiss();

        } else if (event.key.equals("feed_back")) {
            if (event.value instanceof String) {
                String val = (String) event.value;
                uploadedPaths.add(val);
                Logger.log("cccccc", "imagePath--------------->" + val);
                if (uploadedPaths.size() == getPhotoItems().size()) {
                    String title = binding.titleInput.getText().toString().trim();
                    String content = binding.contentInput.getText().toString().trim();
                    viewModel.submitFeedback(title, uploadedPaths, content, getSelectedFeedbackType());
                }
            }
        } else if (event.getKey().equals("select_photo")) {// 选择本地图片
            if (event.getValue() instanceof String) {
                String val = (String) event.getValue();
                if (!TextUtils.isEmpty(val)) {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic element type, so Gson builds AddFileBean
                    // objects and not maps.
                    List<AddFileBean> list = gson.fromJson(val, new TypeToken<List<AddFileBean>>() {
                    }.getType());
                    if (photoAdapter != null) {
                        // The placeholder is removed before the new items are added and is put
                        // back only while below the cap. For example, 4 images plus 2 new ones
                        // make 6, so no placeholder is shown.
                        removePlaceholders();
                        photoAdapter.addData(list);
                        if (photoAdapter.getData().size() < maxPhotoCount) {
                            addAddPhotoPlaceholder();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initObservers() {
        // 多图选择启动器
        photosLauncher = getActivityResultRegistry().register(
                "FeedbackActivity_photos", this, new ActivityResultContracts.PickMultipleVisualMedia(maxPhotoCount),
                list -> onPhotosPicked(list)
        );
        // 选取单图启动器
        photoLauncher = getActivityResultRegistry().register(
                "FeedbackActivity_photo", this, new ActivityResultContracts.PickVisualMedia(),
                uri -> onSinglePhotoPicked(uri)
        );
        // 监听接口结果，提交成功后关闭界面
        viewModel.feedbackResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Any emitted value counts as success; the screen then closes.
                Toaster.show(getResources().getString(R.string.mine_feedback_success));
                finish();
            }
        });
    }

    @Override
    public FeedbackViewModel createViewModel(ViewModelProvider activityProvider) {
        return activityProvider.get(FeedbackViewModel.class);
    }


    @Override
    public ActivityFeedbackBinding createBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // 选择问题类型，默认为功能建议
        typeAdapter = new FeedbackTypeAdapter();
        binding.typeList.setLayoutManager(new GridLayoutManager(this, 4));
        binding.typeList.setAdapter(typeAdapter);
        // Type codes are 1, 2, 3 and 0. The first starts selected, so getSelectedFeedbackType
        // returns 1 until the user picks another.
        typeAdapter.addData(new FeedBackTypeBean(1, getString(R.string.functional_suggestions), true));
        typeAdapter.addData(new FeedBackTypeBean(2, getString(R.string.interface_suggestions), false));
        typeAdapter.addData(new FeedBackTypeBean(3, getString(R.string.bug_feedback), false));
        typeAdapter.addData(new FeedBackTypeBean(0, getString(R.string.other), false));
        typeAdapter.notifyDataSetChanged();
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every flag is cleared before the given position is set, so exactly one type
                // stays selected.
                for (int i = 0; i < typeAdapter.getData().size(); i++) {
                    typeAdapter.getData().get(i).setSelected(false);
                }
                typeAdapter.getData().get(position).setSelected(true);
                typeAdapter.notifyDataSetChanged();
            }
        });
        // 展示用户反馈问题所有图片
        photoAdapter = new ProblemPhotoAdapter();
        binding.photoList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.photoList.setAdapter(photoAdapter);
        // A new list starts with just the placeholder, so there is something to tap for adding
        // images.
        addAddPhotoPlaceholder();
        // 增加、删除图片
        photoAdapter.setOnActionListener(new ProblemPhotoAdapter.OnActionListener() {
            @Override
            public void onAction(int position, AddFileBean file, int actionType) {
                // actionType -1 deletes and 1 adds. On delete, the item's temp file is removed
                // from disk before the item leaves the list, and the placeholder returns when
                // fewer than 6 items remain.
                if (actionType == -1) { // 删除
                    removePlaceholders();
                    UriFileUtils.deleteTempFile(getApplicationContext(), photoAdapter.getData().get(position).getPath());
                    photoAdapter.getData().remove(position);
                    if (photoAdapter.getData().size() < maxPhotoCount) {
                        addAddPhotoPlaceholder();
                    }
                } else if (actionType == 1) { // 添加
                    // Every branch ends in openSelectPhotoPage except cancelling the dialog.
                    // Without the permission, a "huawei" brand first sees a confirm dialog, and
                    // other brands go straight to the selection page.
                    if (PermissionRequester.isGranted(FeedbackActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) { // 已经获得了权限
                        openSelectPhotoPage();
                    } else { // 未获得权限，如果是华为手机，给出提示框
                        if (DeviceUtils.getBrand(FeedbackActivity.this).equals("huawei")) {
                            String title = getResources().getString(R.string.file_apply_permission);
                            String content = getResources().getString(R.string.feedback_change_apply_permission_tip);
                            new ConfirmDialog(FeedbackActivity.this, title, content, new ConfirmDialog.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    openSelectPhotoPage();
                                }

                                public void cancel() {

                                }
                            }).show();
                        } else { // 其他
                            openSelectPhotoPage();
                        }
                    }

                }
            }
        });
        // 提交
        binding.submitButton.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uploading check, together with DebounceClickListener, stops a second submit
                // while images are uploading. Clearing uploadedPaths makes the URL count start
                // from zero.
                if (uploading) {
                    return;
                }
                uploadedPaths.clear();
                submitFeedback();
            }
        }));
    }

    // 提交
    public final void submitFeedback() {
        String title = binding.titleInput.getText().toString().trim();
        String content = binding.contentInput.getText().toString().trim();
        // Only the content is required; an empty title is passed on as an empty string.
        if (TextUtils.isEmpty(content)) {
            Toaster.show(getResources().getString(R.string.mine_feed_back_tip));
            return;
        }
        // 反馈类型
        int type = getSelectedFeedbackType();
        // 是否有选择上传图片
        List<AddFileBean> items = getPhotoItems();
        if (items.size() < 1) {
            // With no images, the image list is passed as null and nothing is uploaded.
            viewModel.submitFeedback(title, null, content, type);
        } else {
            // Uploading is attempted only with a network connection; otherwise a toast is shown
            // and the form stays as it is.
            if (NetworkUtil.isNetworkConnected(FeedbackActivity.this)) {
                // uploadPhotos runs inside this chain. The upload outcome reaches onEvent as bus
                // events, not through these handlers.
                Observable.fromCallable(
                        () -> uploadPhotos(items)
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String r) throws Throwable {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {

                            }
                        });
            } else {
                Toaster.show(getString(R.string.network_error));
            }

        }
    }

    // 上传多图片
    public final String uploadPhotos(List<AddFileBean> list) throws Exception {
        // The flag is set before the upload starts, so submit clicks made during the upload are
        // ignored.
        uploading = true;
        UploadFileManager.getInstance().startUpload(list, 2, null, new ResultCallback(this));
        // The empty string only satisfies the String return type the calling chain expects.
        return "";
    }

    // 单张照片回调
    private void onSinglePhotoPicked(Uri uri) {
        List<Uri> uris = new ArrayList<>();
        // A cancelled pick yields a null URI, which becomes an empty list that onPhotosPicked
        // ignores.
        if (uri != null) {
            uris.add(uri);
        }
        onPhotosPicked(uris);
    }

    // 多张照片回调
    public final void onPhotosPicked(List<Uri> uris) {
        if (uris == null || uris.isEmpty()) {
            return;
        }
        // onPhotoPathsLoaded receives the copied paths and treats an empty path as a failed copy.
        UriFileUtils.copyUrisAsync(getApplicationContext(), uris, this::onPhotoPathsLoaded);
    }

    // 展示图片
    public final void onPhotoPathsLoaded(List<String> allPaths) {
        // If the screen is finishing or gone, every copied file is deleted so no temp files are
        // left behind.
        if (isFinishing() || isDestroyed() || photoAdapter == null) {
            for (String path : allPaths) {
                UriFileUtils.deleteTempFile(getApplicationContext(), path);
            }
            return;
        }
        List<AddFileBean> newItems = new ArrayList<>();
        // Slots still free. With 4 images shown and 3 new paths, the first 2 are kept and the
        // third temp file is deleted.
        int remaining = maxPhotoCount - getPhotoItems().size();
        boolean hasFailure = false;
        for (String path : allPaths) {
            if (TextUtils.isEmpty(path)) {
                // Failed copies are skipped, and a single toast is shown after the loop however
                // many failed.
                hasFailure = true;
                continue;
            }
            if (remaining <= 0) {
                UriFileUtils.deleteTempFile(getApplicationContext(), path);
                continue;
            }
            // Type 2 marks a real image; type 1 is reserved for the placeholder.
            AddFileBean bean = new AddFileBean(path, false, 2);
            bean.setCreateTime(CommonUtils.getFileCreationTime(new File(path)));
            newItems.add(bean);
            remaining--;
        }
        if (!newItems.isEmpty()) {
            removePlaceholders();
            photoAdapter.addData(newItems);
            if (photoAdapter.getData().size() < maxPhotoCount) {
                addAddPhotoPlaceholder();
            }
        }
        if (hasFailure) {
            Toaster.show(R.string.upload_failed);
        }
    }

    //选取图片，1:单张，其他:多张
    public void launchPhotoPicker(int type) {
        // Type 0 or below does nothing. 1 uses the single picker and any other positive value the
        // multiple one, both limited to images. The launchers must already be registered by
        // initObservers.
        if (type <= 0) {
            return;
        }
        ActivityResultLauncher<PickVisualMediaRequest> launcher = (type == 1) ? photoLauncher : photosLauncher; // 单张、多张
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
        launcher.launch(request);
    }

    // 打开选择图片页面
    public final void openSelectPhotoPage() {
        List<AddFileBean> items = getPhotoItems();
        if (items.size() < maxPhotoCount) { // 未达到上限时才可继续选择
            // "number" is the number of free slots; with 2 images shown it is 4. The selection
            // comes back as a "select_photo" event.
            IntentBuilder.create(SelectPhotoActivity.class).withContext(this)
                    .withInt("number", maxPhotoCount - items.size()) // 还可以选择数量
                    .withInt("type", 3)
                    .start();
        } else {
            Toaster.show(String.format(getString(R.string.select_ip_image_video_number), maxPhotoCount + ""));
        }
    }

    // 增加加图片图标
    public final void addAddPhotoPlaceholder() {
        if (photoAdapter != null) {
            // The placeholder is an AddFileBean with a null path and type 1. Callers remove
            // existing placeholders first, so only one is shown.
            photoAdapter.addData(new AddFileBean(null, false, 1));
            photoAdapter.notifyDataSetChanged();
        }
    }

    // 删除加图片图标
    public final void removePlaceholders() {
        if (photoAdapter != null) {
            // Items of type 1 are placeholders; real images are type 2.
            for (int i = 0; i < photoAdapter.getData().size(); i++) {
                if (photoAdapter.getData().get(i).getType() == 1) {
                    photoAdapter.getData().remove(i);
                }
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    // 获取选中类型
    public final int getSelectedFeedbackType() {
        // Returns the type of the first selected item, or 0 if none is selected or the adapter is
        // null. 0 is also the code for "other".
        if (typeAdapter != null) {
            for (int i = 0; i < typeAdapter.getData().size(); i++) {
                if (typeAdapter.getData().get(i).isSelected()) {
                    return typeAdapter.getData().get(i).getType();
                }
            }
        }
        return 0;
    }

    // 获取展示图片（非加图标图）
    public final List<AddFileBean> getPhotoItems() {
        // Builds a new list on each call, so changing it does not touch the adapter data. Its size
        // is used as the image count throughout.
        List<AddFileBean> items = new ArrayList<>();
        if (photoAdapter != null && photoAdapter.getData() != null) {
            for (int i = 0; i < photoAdapter.getData().size(); i++) {
                if (photoAdapter.getData().get(i).getType() != 1) {
                    items.add(photoAdapter.getData().get(i));
                }
            }
        }
        return items;
    }

    // 页面销毁
    @Override
    public void onDestroy() {
        // 删除已选图片的临时文件
        for (AddFileBean bean : getPhotoItems()) {
            UriFileUtils.deleteTempFile(getApplicationContext(), bean.getPath());
        }
        super.onDestroy();
    }

}
