/*
 * Asks the user to confirm streaming a chosen FilePageItem and whether to push an interfering
 * video along with it. onCreate sizes the window and fills in the video's name. It also sets up a
 * RecyclerView adapter for the interfering video and ties a yes/no radio group to pushInterfering,
 * which shows or hides the interfering section. tvToUploadVideo opens
 * SelectInterferingVideoActivity with the streamed video's md5, and a chosen video enters this
 * dialog only through setInterferingItem. Confirm reports the choice to the registered
 * InterferingVideoListener and does not dismiss the dialog itself.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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

import app.util.IntentBuilder;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class InterferingVideoDialog extends Dialog {
    public Context context;
    public FilePageItem item;

    public InterferingVideoDialog(@NonNull Context context, FilePageItem filePageItem) {
        super(context);
        this.context = context;
        this.item = filePageItem;
    }

    /**
     * Leaves item null, so onCreate does not fill in the streamed video's name.
     */
    public InterferingVideoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public InterferingVideoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * interfere mirrors pushInterfering. interferingItem is null when interfere is false, and
     * otherwise it is the first adapter entry.
     */
    public interface InterferingVideoListener {
        void onSelected(FilePageItem item, boolean interfere, FilePageItem interferingItem);
    }

    /**
     * Passes the streamed video's md5 under the "pushVideoMd5" extra and leaves the dialog open.
     */
    public final void onUploadVideoClicked(View v) {
        IntentBuilder.create(SelectInterferingVideoActivity.class).withContext(context).putExtra("pushVideoMd5", item.getMd5()).start();
    }

    public final void onCloseClicked(View v) {
        dismiss();
    }

    public final void onCancelClicked(View v) {
        dismiss();
    }

    /**
     * Does nothing without a listener. With "yes" selected it reports the first listed video, or
     * shows a toast asking for one when the list is empty. With "no" selected it reports a null
     * interfering item. Before onCreate, adapter is null, so a "yes" confirm does nothing.
     */
    public final void onConfirmClicked(View v) {
        if (listener != null) {
            if (pushInterfering) {
                if (adapter != null && adapter.getData() != null) {
                    if (adapter.getData().size() > 0) {
                        listener.onSelected(item,pushInterfering,adapter.getData().get(0));
                    } else {
                        Toaster.show(context.getString(R.string.select_interfering_live_stream_please));
                    }
                }
            } else {
                listener.onSelected(item,pushInterfering,null);
            }
        }
    }

    /**
     * Starts true, so confirm needs an interfering video until the user picks "no".
     */
    public boolean pushInterfering = true;
    public LiveStreamStartPushInterferDialogAdapter adapter;

    /**
     * Clears the list before adding, so this keeps at most one entry. Calls made before onCreate
     * has created the adapter are dropped.
     */
    public void setInterferingItem(FilePageItem filePageItem) {
        if (adapter != null) {
            adapter.getData().clear();
            adapter.addData(filePageItem);
            adapter.notifyDataSetChanged();
        }
    }

    public InterferingVideoListener listener;

    public void setListener(InterferingVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);
        window.setAttributes(params);
        setCancelable(true);
        setContentView(R.layout.dialog_live_stream_start_push);
        RadioGroup radioGroup = findViewById(R.id.rgDetection);
        RadioButton rbYes = findViewById(R.id.rbYes);
        RadioButton rbNo = findViewById(R.id.rbNo);
        TextView tvPushVideoName = findViewById(R.id.tvPushVideoName);
        // The adapter is created only here, so setInterferingItem and confirm depend on onCreate
        // having run.
        adapter = new LiveStreamStartPushInterferDialogAdapter();
        RecyclerView interferingRecycler = findViewById(R.id.interferingRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        interferingRecycler.setLayoutManager(layoutManager);
        interferingRecycler.setAdapter(adapter);
        // This layout shows whenever the list is empty, for example after the user deletes the
        // chosen video.
        adapter.setEmptyView(R.layout.interfering_video_no_data);
        adapter.setOnDeleteListener(new LiveStreamStartPushInterferDialogAdapter.OnDeleteListener() {
            @Override
            public void delete(FilePageItem filePageItem, int position) {
                // Removes the entry at the reported position, then redraws the whole list.
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        // The template receives the streamed video's name as its single argument.
        String nameTemplate = context.getString(R.string.are_you_sure_to_start_the_streaming_of);
        if (item != null) {
            String name = String.format(nameTemplate, item.getName());
            tvPushVideoName.setText(name);
        }
        TextView tvInterferingTitle = findViewById(R.id.tvInterferingTitle);
        TextView tvInterferingTitleHint = findViewById(R.id.tvInterferingTitleHint);
        TextView tvToUploadVideo = findViewById(R.id.tvToUploadVideo);
        ConstraintLayout recyclerLayout = findViewById(R.id.recyclerLayout);

        tvToUploadVideo.setOnClickListener(new DebounceClickListener(this::onUploadVideoClicked));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: checking rbNo sets the flag false and hides the title, hint, upload
                // link and list. Any other id leaves the flag unchanged but still reapplies the
                // visibility.
                if (checkedId == rbYes.getId()) {
                    pushInterfering = true;
                } else if (checkedId == rbNo.getId()) {
                    pushInterfering = false;
                }
                tvInterferingTitle.setVisibility(pushInterfering ? View.VISIBLE : View.GONE);
                tvInterferingTitleHint.setVisibility(pushInterfering ? View.VISIBLE : View.GONE);
                tvToUploadVideo.setVisibility(pushInterfering ? View.VISIBLE : View.GONE);
                recyclerLayout.setVisibility(pushInterfering ? View.VISIBLE : View.GONE);
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClicked));
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClicked));
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(this::onConfirmClicked));
    }

}
