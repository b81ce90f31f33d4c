/*
 * Asks the user to confirm starting a live stream push for one video, with an optional interfering
 * video. The constructor that takes a FilePageItem sets the context and the video. onCreate builds
 * the layout and an adapter that holds the interfering video, plus a yes/no radio group that flips
 * interferingEnabled and shows or hides the interfering section. setInterferingItem replaces the
 * adapter's list with one video, and the adapter's delete callback removes entries. Confirm passes
 * the video, the flag and the first adapter item to OnConfirmListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.SelectInterferingVideoActivity;
import com.hb.zhiwenshouji.adapter.LiveStreamStartPushInterferDialogAdapter;
import com.hb.zhiwenshouji.bean.mine.cloud_drive.FilePageItem;
import com.hjq.toast.Toaster;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.ScreenUtils;

/**
 * Dialog for starting live stream push with optional interfering video.
 * Allows user to select whether to use interfering video and choose the video.
 */
public class StreamStartPushDialog extends Dialog {
    public FilePageItem videoItem;
    public OnConfirmListener listener;
    public Context context;
    public LiveStreamStartPushInterferDialogAdapter interferingAdapter;
    /**
     * This starts true, so the interfering section counts as on until the radio group reports a
     * change.
     */
    public boolean interferingEnabled = true;

    /**
     * Listener for confirm action.
     */
    public interface OnConfirmListener {
        void onConfirm(FilePageItem videoItem, boolean interferingEnabled, FilePageItem interferingVideo);
    }

    /**
     * Only this constructor sets context and videoItem; the other two leave both fields null.
     */
    public StreamStartPushDialog(@NonNull Context context, FilePageItem videoItem) {
        super(context);
        this.context = context;
        this.videoItem = videoItem;
    }

    public StreamStartPushDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public StreamStartPushDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Opens the screen for picking an interfering video.
     */
    public final void onUploadVideoClick(View view) {
        // The push video's md5 is passed under "pushVideoMd5" to SelectInterferingVideoActivity.
        IntentBuilder.create(SelectInterferingVideoActivity.class)
                .from(context)
                .putString("pushVideoMd5", videoItem.getMd5())
                .start();
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(View view) {
        // Without a listener, confirm does nothing, and this method never dismisses the dialog
        // itself.
        if (listener != null) {
            if (interferingEnabled) {
                // The interfering video is taken from the adapter, not from a field. If items are
                // present, the first one is sent; if the list is empty, only a toast appears and
                // the listener is not called.
                if (interferingAdapter != null && interferingAdapter.getData() != null) {
                    if (interferingAdapter.getData().size() > 0) {
                        listener.onConfirm(videoItem, interferingEnabled,
                                interferingAdapter.getData().get(0));
                    } else {
                        Toaster.show(context.getString(R.string.select_interfering_live_stream_please));
                    }
                }
            } else {
                // With interfering off, the third argument is null even if a video is still in the
                // list.
                listener.onConfirm(videoItem, interferingEnabled, null);
            }
        }
    }

    /**
     * Set interfering video item.
     *
     * @param interferingVideo Selected interfering video.
     */
    public void setInterferingItem(FilePageItem interferingVideo) {
        // The adapter is created in onCreate, so a call made before the dialog is first created
        // has no effect.
        if (interferingAdapter != null) {
            // Clearing first keeps at most one interfering video, so a second pick replaces the
            // first.
            interferingAdapter.getData().clear();
            interferingAdapter.addData(interferingVideo);
            interferingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Set confirm listener.
     *
     * @param listener Confirm action listener.
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth(this.context);
        // The dialog is 90% of the screen width, for example 972 px on a 1080 px screen.
        params.width = (int) (screenWidth * 0.9);
        window.setAttributes(params);

        this.setCancelable(true);
        this.setContentView(R.layout.dialog_live_stream_start_push);

        RadioGroup rgDetection = findViewById(R.id.rgDetection);
        RadioButton rbYes = findViewById(R.id.rbYes);
        RadioButton rbNo = findViewById(R.id.rbNo);
        TextView tvPushVideoName = findViewById(R.id.tvPushVideoName);

        interferingAdapter = new LiveStreamStartPushInterferDialogAdapter();
        RecyclerView interferingRecycler = findViewById(R.id.interferingRecycler);
        interferingRecycler.setLayoutManager(new LinearLayoutManager(context));
        interferingRecycler.setAdapter(interferingAdapter);
        // This layout shows while no interfering video is held, including after a delete empties
        // the list.
        interferingAdapter.setEmptyView(R.layout.interfering_video_no_data);

        interferingAdapter.setOnDeleteListener(new LiveStreamStartPushInterferDialogAdapter.OnDeleteListener() {
            @Override
            public void delete(FilePageItem filePageItem, int position) {
                // The entry is removed at the position the adapter reports, and then the whole
                // list is redrawn.
                interferingAdapter.getData().remove(position);
                interferingAdapter.notifyDataSetChanged();
            }
        });

        String content = context.getString(R.string.are_you_sure_to_start_the_streaming_of);
        if (videoItem != null) {
            // String.format fills the resource's placeholder with the video name; with no video,
            // the text stays as the layout defines it.
            tvPushVideoName.setText(String.format(content, videoItem.getName()));
        }

        TextView tvInterferingTitle = findViewById(R.id.tvInterferingTitle);
        TextView tvInterferingTitleHint = findViewById(R.id.tvInterferingTitleHint);
        TextView tvToUploadVideo = findViewById(R.id.tvToUploadVideo);
        ConstraintLayout recyclerLayout = findViewById(R.id.recyclerLayout);

        tvToUploadVideo.setOnClickListener(new DebounceClickListener(view -> onUploadVideoClick(view)));

        rgDetection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id is compared against the two button ids. Any other id leaves
                // interferingEnabled as it was, but the visibility is still reapplied.
                if (i == rbYes.getId()) {
                    interferingEnabled = true;
                } else if (i == rbNo.getId()) {
                    interferingEnabled = false;
                }

                // All four interfering views follow the flag together, so hiding the section
                // matches confirm ignoring the list when the flag is off.
                tvInterferingTitle.setVisibility(interferingEnabled ? View.VISIBLE : View.GONE);
                tvInterferingTitleHint.setVisibility(interferingEnabled ? View.VISIBLE : View.GONE);
                tvToUploadVideo.setVisibility(interferingEnabled ? View.VISIBLE : View.GONE);
                recyclerLayout.setVisibility(interferingEnabled ? View.VISIBLE : View.GONE);
            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(view -> onCloseClick(view)));
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(view -> onCancelClick(view)));
        // Close and cancel only dismiss, while confirm goes to onConfirmClick and leaves the
        // dialog open.
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(view -> onConfirmClick(view)));
    }
}
