/*
 * Shows hot activities one at a time in a paged dialog and passes the one the user taps to a
 * listener. The list-taking constructor keeps only entries that have both an activity id and a
 * code. index points into that filtered list and is shared by updateContent, changePage and
 * selectCurrent. onCreate wires the clicks and renders the first page. onStart then sizes the
 * window, or dismisses if nothing is usable, and a posted resizeWindow caps the height once it is
 * measured.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.HotListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HotActivityDialog extends Dialog {

    public interface HotSelectListener {
        void onHotSelected(HotListBean activity);
    }

    /**
     * Holds only entries that passed the constructor's filter; when it is empty, the dialog
     * dismisses itself in onStart.
     */
    public final List<HotListBean> activities = new ArrayList<>();
    public int index;
    /**
     * Set once a selection has been handed off, so later taps on the card, poster or content do
     * nothing.
     */
    public boolean dispatched;
    public HotSelectListener listener;

    public HotActivityDialog(@NonNull Context context) {
        super(context);
    }

    public HotActivityDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public HotActivityDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Null lists and null entries are skipped, as are entries whose activity id or code is empty,
     * so paging and the counter count only usable items.
     */
    public HotActivityDialog(@NonNull Context context, List<HotListBean> hotList, HotSelectListener listener) {
        this(context);
        if (hotList != null) {
            for (HotListBean item : hotList) {
                if (item != null && !TextUtils.isEmpty(item.getActivityId())
                        && !TextUtils.isEmpty(item.getActivityCode())) {
                    activities.add(item);
                }
            }
        }
        this.listener = listener;
    }

    public final void updateContent() {
        if (activities.isEmpty()) {
            return;
        }
        // Views are looked up on every call, so this must only run after setContentView in
        // onCreate.
        HotListBean current = activities.get(index);
        ImageView poster = findViewById(R.id.hotPoster);
        Glide.with(getContext())
                .load(current.getPosterUrl())
                .placeholder(R.color.color_border)
                .error(R.color.color_border)
                .centerCrop()
                .into(poster);
        ((TextView) findViewById(R.id.hotName)).setText(current.getName());
        TextView description = findViewById(R.id.hotDescription);
        description.setText(current.getDescription());
        description.setVisibility(TextUtils.isEmpty(current.getDescription()) ? View.GONE : View.VISIBLE);
        long endAt = current.getEndAt();
        // values below this bound are taken as seconds and converted to milliseconds
        if (endAt > 0 && endAt < 10_000_000_000L) {
            endAt *= 1000;
        }
        // Non-positive values, and values above this millisecond limit, show a dash instead of a
        // date. For example, 5_000_000_000 is first scaled to 5_000_000_000_000 ms and then
        // formatted.
        String endTime = endAt > 0 && endAt <= 8_640_000_000_000_000L
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(endAt))
                : "—";
        ((TextView) findViewById(R.id.hotEndTime)).setText(getContext().getString(R.string.end_time_title) + " " + endTime);
        ((TextView) findViewById(R.id.hotPage)).setText((index + 1) + "/" + activities.size());
    }

    public final void changePage(int delta) {
        if (activities.isEmpty()) {
            return;
        }
        // Adding the size keeps the sum non-negative when stepping back. With 3 items at index 0,
        // delta -1 gives (0 - 1 + 3) % 3 = 2, so paging wraps to the last item.
        index = (index + delta + activities.size()) % activities.size();
        updateContent();
        ((ScrollView) findViewById(R.id.hotScroll)).scrollTo(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_home_hot_activity);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.hotClose).setOnClickListener(this::onCloseClick);
        findViewById(R.id.hotPrevious).setOnClickListener(this::onPreviousClick);
        findViewById(R.id.hotNext).setOnClickListener(this::onNextClick);
        findViewById(R.id.hotCard).setOnClickListener(this::onCardClick);
        findViewById(R.id.hotPoster).setOnClickListener(this::onPosterClick);
        findViewById(R.id.hotContent).setOnClickListener(this::onContentClick);
        // Previous and next controls appear only when there is more than one entry to page
        // through.
        findViewById(R.id.hotNavigation).setVisibility(activities.size() > 1 ? View.VISIBLE : View.GONE);
        updateContent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no usable entries there is nothing to render, so the dialog closes as soon as it
        // starts.
        if (activities.isEmpty()) {
            dismiss();
            return;
        }
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        float density = getContext().getResources().getDisplayMetrics().density;
        // The width is 420 dp, minus what is needed to keep a 48 dp margin. With density 2 on a
        // 1080 px wide screen, min(840, 1080 - 96) gives 840 px.
        int width = Math.min((int) (420 * density), getContext().getResources().getDisplayMetrics().widthPixels - (int) (48 * density));
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Posting defers the height check until the decor view has been laid out and has a real
        // height.
        window.getDecorView().post(() -> resizeWindow(window, width));
    }

    public final void resizeWindow(Window window, int width) {
        // The dialog may have been dismissed before the posted task runs.
        if (!isShowing()) {
            return;
        }
        int maxHeight = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.8f);
        if (window.getDecorView().getHeight() > maxHeight) {
            // Only a card taller than 80% of the screen height is clamped; shorter ones keep
            // wrap_content.
            window.setLayout(width, maxHeight);
        }
    }

    public final void selectCurrent() {
        if (activities.isEmpty() || dispatched) {
            return;
        }
        dispatched = true;
        HotListBean selected = activities.get(index);
        // The entry is read before dismissing, and the dialog closes before the listener runs.
        dismiss();
        if (listener != null) {
            listener.onHotSelected(selected);
        }
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onPreviousClick(View view) {
        changePage(-1);
    }

    public final void onNextClick(View view) {
        changePage(1);
    }

    public final void onCardClick(View view) {
        selectCurrent();
    }

    public final void onPosterClick(View view) {
        selectCurrent();
    }

    public final void onContentClick(View view) {
        selectCurrent();
    }
}
