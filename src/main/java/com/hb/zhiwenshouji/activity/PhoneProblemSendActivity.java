/*
 * Lets the user describe a problem with one cloud phone, attach up to six images, upload them, and
 * submit a fault report. initData reads the phone record from the intent, and initView wires the
 * buttons and the photo grid. Images arrive two ways: as a JSON list in a "select_photo" event, or
 * from the system photo picker, whose results are copied into local files. sendProblem checks the
 * input and starts the upload. Each "upload_file_success" event adds one entry to faultReports,
 * and once the count matches the selected images the view model submits, after which the
 * createResult observer closes the screen.
 */
package com.hb.zhiwenshouji.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.select_file.bean.AddFileBean;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ProblemPhotoAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.FaultReportsBean;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.UploadFileBean;
import com.hb.zhiwenshouji.databinding.ActivityPhoneProblemSendBinding;
import com.hb.zhiwenshouji.utils.Callback2;
import app.util.IntentBuilder;
import app.util.CommonUtils;
import app.util.NetworkUtil;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.utils.UriFileUtils;
import com.hb.zhiwenshouji.viewmodel.PhoneProblemSendViewModel;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.WaitDialog;

import app.dialog.ConfirmDialog;

import app.keyvalue.KeyValue;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.upload.UploadFileManager;

import app.prefs.Logger;
import app.util.DeviceUtils;

import permission.PermissionRequester;

/**
 * 提交问题
 */
public class PhoneProblemSendActivity extends BaseMVVMActivity<ActivityPhoneProblemSendBinding, PhoneProblemSendViewModel> {

    /**
     * Read from the intent in initData and stays null if the extra is missing. Both submit paths
     * in onEvent dereference it.
     */
    public ContainerBean containerBean;
    /**
     * Holds the real images (type 2) and a trailing add tile (type 1). getSelectedFiles filters
     * the tiles out.
     */
    public ProblemPhotoAdapter photoAdapter;
    public ActivityResultLauncher<PickVisualMediaRequest> multiplePhotosLauncher;
    public ActivityResultLauncher<PickVisualMediaRequest> singlePhotoLauncher;
    /**
     * Image cap. It sets the picker limit, decides whether the add tile is shown, and bounds the
     * count passed to the selection screen.
     */
    public int maxImageCount = 6;
    /**
     * Set true when sendProblem starts an upload and reset by the error and all-success events.
     * While it is true, the submit click does nothing.
     */
    public boolean uploading;
    public String logTag = "PhoneProblemSendActivity";
    /**
     * Holds one entry per finished upload. Its size is compared with the selected image count to
     * decide when to submit.
     */
    public List<FaultReportsBean> faultReports = new ArrayList<>(); //上传图片后返回的地址

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(KeyValue event) {
        super.onEvent(event);
        // Dispatches on the event key. The upload keys drive submission, and "select_photo"
        // carries a JSON list of AddFileBean.
        String key = event.getKey();
        if ("UPLOAD_FILE_ERROR".equals(key)) {
            // Any upload error ends the attempt: the flag is reset, the dialog closes, and the
            // partial results are dropped so a retry starts counting from zero.
            uploading = false;
            WaitDialog.dismiss();
            Toaster.show(R.string.upload_failed);
            faultReports.clear();
        } else if (event.key.equals("upload_file_success")) {
            if (event.getValue() instanceof UploadFileBean) {
                UploadFileBean file = (UploadFileBean) event.getValue();
                Log.e("UPLOAD_ALL_FILE_SUCCESS", "" + file.getUrl());
                // Submission waits for every upload. With 3 images selected, only the third
                // success event reaches submitProblem. The target is recomputed from the grid when
                // each event arrives.
                faultReports.add(new FaultReportsBean(file.getFileName(), file.getUrl()));
                if (faultReports.size() == getSelectedFiles().size()) {
                    String TroubleBrief = binding.etTroubleBrief.getText().toString().trim();
                    String TroubleMore = binding.etTroubleMore.getText().toString().trim();
                    String TroubleHope = binding.etTroubleHope.getText().toString().trim();
                    // The report always targets a single group, the current container's id.
                    List<String> groupIds = new ArrayList<>();
                    groupIds.add(containerBean.getCtrId());
                    viewModel.submitProblem(containerBean.getCtrName(), groupIds, faultReports, TroubleBrief, TroubleMore, TroubleHope);
                }
            }
        } else if (event.key.equals("upload_all_file_success")) {
            // Only ends the waiting state. Submission is triggered by the per-file count, not by
            // this event.
            uploading = false;
            WaitDialog.dismiss();
        } else if (event.key.equals("feed_back")) {
            if (event.value instanceof String) {
                String imagePath = (String) event.value;
                Logger.debug(logTag, "imagePath--------------->" + imagePath);
                // The value is a path string, stored under the fixed name "image".
                faultReports.add(new FaultReportsBean("image", imagePath));
                // Applies the same count-equals-selection rule as the per-file success branch.
                if (faultReports.size() == getSelectedFiles().size()) {
                    String image = "";
                    for (int i = 0; i < faultReports.size(); i++) {
                        if (i == faultReports.size() - 1) {
                            image += faultReports.get(i);
                        } else {
                            image += faultReports.get(i) + ",";
                        }
                    }
                    String TroubleBrief = binding.etTroubleBrief.getText().toString().trim();
                    String TroubleMore = binding.etTroubleMore.getText().toString().trim();
                    String TroubleHope = binding.etTroubleHope.getText().toString().trim();
                    List<String> groupIds = new ArrayList<>();
                    groupIds.add(containerBean.getCtrId());
                    viewModel.submitProblem(containerBean.getCtrName(), groupIds, faultReports, TroubleBrief, TroubleMore, TroubleHope);
                }
            }
        } else if (event.getKey().equals("select_photo")) {
            if (event.getValue() instanceof String) {
                String json = (String) event.getValue();
                // A null or empty payload is ignored, so the grid is left unchanged.
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken keeps the generic element type, so Gson builds
                    // AddFileBean objects rather than generic maps.
                    Type type = new TypeToken<List<AddFileBean>>() {
                    }.getType();
                    List<AddFileBean> addFileBeanList = gson.fromJson(json, type);
                    if (photoAdapter != null) {
                        // The add tile is removed first so the new images land before it. It is
                        // re-added last only while under the cap. For example, 4 images plus 2 new
                        // ones makes 6, so no tile is shown.
                        removePhotoPlaceholders();
                        photoAdapter.addData(addFileBeanList);
                        if (photoAdapter.getData().size() < maxImageCount) {
                            addPhotoPlaceholder();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initObserver() {
        // Launchers registered with a lifecycle owner must be registered before the activity
        // reaches STARTED, which is why this happens in setup rather than on click.
        multiplePhotosLauncher = getActivityResultRegistry().register(
                "PhoneProblemSendActivity_photos",
                this,
                new ActivityResultContracts.PickMultipleVisualMedia(maxImageCount),
                this::onPhotosPicked
        );
        singlePhotoLauncher = getActivityResultRegistry().register(
                "PhoneProblemSendActivity_photo",
                this,
                new ActivityResultContracts.PickVisualMedia(),
                this::onPhotoPicked
        );
        // Any posted value counts as success: the toast shows and the screen finishes. The string
        // itself is not used.
        viewModel.createResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                Toaster.show(getResources().getString(R.string.cphone_send_problem_success));
                finish();
            }
        });
    }

    /**
     * 复制到粘贴板
     */
    public void copyToClipboard(Context context, String text) {
        // Puts the text on the system clipboard as plain text and always confirms with a toast.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
        Toaster.show(context.getResources().getString(R.string.cphone_copy_success));
    }

    /**
     * 获取ViewModel实例
     */
    @Override
    public PhoneProblemSendViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneProblemSendViewModel.class);
    }

    /**
     * viewBinding
     */
    @Override
    public ActivityPhoneProblemSendBinding createViewBinding() {
        return ActivityPhoneProblemSendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // If the "phone_problem_send" extra is absent, the labels keep their layout defaults.
        containerBean = (ContainerBean) getIntent().getSerializableExtra("phone_problem_send");
        if (containerBean != null) {
            binding.tvRemark.setText(containerBean.getCtrRemark());
            binding.tvAlias.setText(containerBean.getCtrAlias());
        }
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        binding.tvSubmit.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks a second submit while an upload is running. The throttled listener
                // separately filters out rapid taps.
                if (uploading) {
                    return;
                }
                // Starts each attempt with an empty result list so the success count begins at
                // zero.
                faultReports.clear();
                sendProblem();
            }
        }));
        binding.tvAlias.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the alias exactly as displayed, trimmed.
                String alias = binding.tvAlias.getText().toString().trim();
                copyToClipboard(PhoneProblemSendActivity.this, alias);
            }
        }));
        photoAdapter = new ProblemPhotoAdapter();
        binding.rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPhotos.setAdapter(photoAdapter);
        // The grid starts with only the add tile (type 1).
        photoAdapter.addData(new AddFileBean(null, false, 1));
        photoAdapter.setOnActionListener(new ProblemPhotoAdapter.OnActionListener() {
            @Override
            public void onAction(int position, AddFileBean item, int actionType) {
                // Action -1 deletes the tapped image, and action 1 is a tap on the add tile.
                if (actionType == -1) {
                    // The tile always sits after the images, so removing it first leaves position
                    // pointing at the tapped image.
                    removePhotoPlaceholders();
                    // The local copy is deleted before its entry is dropped, so no orphan file
                    // remains.
                    UriFileUtils.deleteTempFile(getApplicationContext(), photoAdapter.getData().get(position).getPath());
                    photoAdapter.getData().remove(position);
                    if (photoAdapter.getData().size() < maxImageCount) {
                        addPhotoPlaceholder();
                    }
                } else if (actionType == 1) {
                    // With MANAGE_EXTERNAL_STORAGE granted, selection opens directly. Otherwise,
                    // on the brand string compared here, an explanation dialog shows first and
                    // cancel does nothing. Other brands go straight to selection.
                    if (PermissionRequester.isGranted(PhoneProblemSendActivity.this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        startSelectPhoto();
                    } else {
                        if (DeviceUtils.getBrand(PhoneProblemSendActivity.this).equals("huawei")) {
                            String title = getResources().getString(R.string.file_apply_permission);
                            String content = getResources().getString(R.string.problem_change_apply_permission_tip);
                            ConfirmDialog dialog = new ConfirmDialog(PhoneProblemSendActivity.this, title, content, new ConfirmDialog.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    startSelectPhoto();
                                }

                                public void cancel() {

                                }
                            });
                            dialog.show();
                        } else {
                            startSelectPhoto();
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses the single-image launcher for a quantity of 1 and the multi-image launcher for anything
     * larger. A quantity of zero or less does nothing. The quantity is not put into the request,
     * so the multi-picker keeps its registered limit.
     */
    public void launchPhotoPicker(int quantity) {
        if (quantity <= 0) {
            return;
        }
        // Both launchers are assigned in initObserver, so this must run after that setup.
        ActivityResultLauncher<PickVisualMediaRequest> launcher = quantity == 1 ? singlePhotoLauncher : multiplePhotosLauncher;
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build();
        launcher.launch(request);
    }

    /**
     * 添加占位图
     */
    private void addPhotoPlaceholder() {
        // Appends one add tile and refreshes the whole grid.
        if (photoAdapter != null) {
            photoAdapter.addData(new AddFileBean(null, false, 1));
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns a new list holding only the real images. It is both the upload list and the
     * success-count target.
     */
    private List<AddFileBean> getSelectedFiles() {
        List<AddFileBean> fileBeans = new ArrayList<>();
        if (photoAdapter != null && photoAdapter.getData() != null) {
            for (int i = 0; i < photoAdapter.getData().size(); i++) {
                if (photoAdapter.getData().get(i).getType() != 1) {
                    fileBeans.add(photoAdapter.getData().get(i));
                }
            }
        }
        return fileBeans;
    }

    private void onPhotosPicked(List<Uri> uris) {
        // A cancelled picker yields null or an empty list, which is ignored.
        if (uris == null || uris.isEmpty()) {
            return;
        }
        // Copies each picked URI into a local file and passes the resulting paths to
        // addPickedPaths.
        UriFileUtils.copyUrisAsync(getApplicationContext(), uris, paths -> addPickedPaths(paths));
    }

    private void onPhotoPicked(Uri uri) {
        // Wraps the single result in a list so both pickers share one path. A cancel becomes an
        // empty list, which onPhotosPicked drops.
        List<Uri> uris = new ArrayList<>();
        if (uri != null) {
            uris.add(uri);
        }
        onPhotosPicked(uris);
    }

    public final void addPickedPaths(List<String> paths) {
        // If the screen is closing, the freshly copied files are deleted instead of added.
        if (isFinishing() || isDestroyed()) {
            for (String path : paths) {
                UriFileUtils.deleteTempFile(getApplicationContext(), path);
            }
            return;
        }
        if (photoAdapter == null) {
            for (String path : paths) {
                UriFileUtils.deleteTempFile(getApplicationContext(), path);
            }
            return;
        }
        List<AddFileBean> addFileBeanList = new ArrayList<>();
        // Counts the free slots. For example, with 4 images selected and 3 paths returned, two are
        // added and the third file is deleted.
        int emptySize = maxImageCount - getSelectedFiles().size();
        boolean missingPath = false;
        for (String path : paths) {
            // An empty path marks a failed copy. It is skipped and reported with one toast after
            // the loop.
            if (TextUtils.isEmpty(path)) {
                missingPath = true;
                continue;
            }
            if (emptySize <= 0) {
                UriFileUtils.deleteTempFile(getApplicationContext(), path);
                continue;
            }
            // Type 2 marks a real image, so getSelectedFiles will include it.
            AddFileBean addFileBean = new AddFileBean(path, false, 2);
            addFileBean.setCreateTime(CommonUtils.getFileCreationTime(new File(path)));
            addFileBeanList.add(addFileBean);
            emptySize--;
        }
        // The grid is only rebuilt when at least one image was accepted.
        if (!addFileBeanList.isEmpty()) {
            removePhotoPlaceholders();
            photoAdapter.addData(addFileBeanList);
            if (photoAdapter.getData().size() < maxImageCount) {
                addPhotoPlaceholder();
            }
        }
        if (missingPath) {
            Toaster.show(R.string.upload_failed);
        }
    }

    /**
     * Strips the add tile so new items can be appended after the images and the tile re-added at
     * the end.
     */
    private void removePhotoPlaceholders() {
        if (photoAdapter != null) {
            for (int i = 0; i < photoAdapter.getData().size(); i++) {
                if (photoAdapter.getData().get(i).getType() == 1) {
                    photoAdapter.getData().remove(i);
                }
            }
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 打开选择图片界面
     */
    private void startSelectPhoto() {
        // Opens the selection screen with the remaining slot count, for example 6 minus 2 selected
        // gives 4. When the grid is full, a toast showing the cap appears instead.
        List<AddFileBean> list = getSelectedFiles();
        int size = list.size();
        if (size < maxImageCount) {
            IntentBuilder.create(SelectPhotoActivity.class)
                    .from(this)
                    .putExtra("number", maxImageCount - list.size())
                    .putExtra("type", 2)
                    .start();
        } else {
            Toaster.show(String.format(getString(R.string.select_ip_image_video_number), "" + maxImageCount));
        }
    }

    /**
     * 提交问题
     */
    public final void sendProblem() {
        // At least one of the three text fields must be non-empty, which is checked on their
        // concatenation.
        String troubleBrief = binding.etTroubleBrief.getText().toString().trim();
        String troubleMore = binding.etTroubleMore.getText().toString().trim();
        String troubleHope = binding.etTroubleHope.getText().toString().trim();
        if (TextUtils.isEmpty(troubleBrief + troubleMore + troubleHope)) {
            Toaster.show(getResources().getString(R.string.cphone_please_tell_step));
            return;
        }
        List<AddFileBean> list = getSelectedFiles();
        int size = list.size();
        // At least one image is required before anything is uploaded.
        if (size < 1) {
            Toaster.show(getString(R.string.select_image_please));
            return;
        }
        // The network is checked before the dialog shows and the flag is set, so an offline tap
        // leaves no waiting state behind.
        if (NetworkUtil.isNetworkAvailable(this)) {
            WaitDialog.show("");
            uploading = true;
            // The selected images are handed to the upload manager, and the callback value is
            // ignored. Progress and results come back through onEvent.
            UploadFileManager.getInstance().startUpload(list, 3, null, new Callback2<Integer>() {
                @Override
                public void onResult(Integer value) {
                    // Submission happens in onEvent once every upload_file_success event has arrived.
                }
            });
        } else {
            Toaster.show(getResources().getString(R.string.network_error));
        }
    }

    @Override
    public void onDestroy() {
        // Deletes the local copies of every selected image before the activity goes away,
        // including after a successful submit.
        List<AddFileBean> list = getSelectedFiles();
        for (AddFileBean bean : list) {
            UriFileUtils.deleteTempFile(getApplicationContext(), bean.getPath());
        }
        super.onDestroy();
        // Drops the collected upload results along with the screen.
        faultReports.clear();
    }

}
