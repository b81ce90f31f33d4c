/*
 * Builds its whole layout in onCreate, in a fixed order. The three header text views come first,
 * then initView, then the subclass's content view filling the space below. onFooterCreated runs
 * next, and the window size is set last. The height field, read by applySize, sets the window's
 * height; the window always spans the full width and sits at the bottom. setHeight applies a new
 * height at once.
 */
package com.hb.select_file.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * Base of the picker dialogs: a header row with cancel, title and ok, the subclass's content view
 * below it. Ok runs onConfirm and closes the dialog, cancel only closes it; onShow runs each time
 * the dialog is shown.
 */
public abstract class ModalDialog extends Dialog {

    /**
     * The host activity passed to the constructor, kept for subclasses.
     */
    public final Activity activity;
    public TextView cancelView;
    public TextView titleView;
    public TextView okView;
    /**
     * The window height, in pixels or as a LayoutParams constant.
     */
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public ModalDialog(@NonNull Activity activity) {
        this(activity, 0);
    }

    public ModalDialog(@NonNull Activity activity, @StyleRes int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        // The show listener fires on every show, so onShow runs again when a dismissed dialog is
        // shown again.
        setOnShowListener(dialog -> onShow());
    }

    @NonNull
    public abstract View createContentView();

    public abstract void onConfirm();

    public void onFooterCreated() {
    }

    public void onShow() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removing the title must happen before setContentView is called.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(getContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        // Cancel and ok take their width from their text, and the title's weight of 1 fills the
        // width between them.
        cancelView = headerText(header, android.R.string.cancel, 0);
        titleView = headerText(header, 0, 1);
        titleView.setGravity(Gravity.CENTER);
        okView = headerText(header, android.R.string.ok, 0);
        root.addView(header);
        // initView runs before createContentView, so sizes set there are in place when the content
        // is built.
        initView();
        root.addView(createContentView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        onFooterCreated();
        setContentView(root);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onConfirm();
            dismiss();
        });
        applySize();
    }

    private TextView headerText(LinearLayout header, int textRes, float weight) {
        TextView view = new TextView(getContext());
        // This converts 12 dp to pixels, which is 36 px at density 3.0.
        int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        if (textRes != 0) {
            view.setText(textRes);
        }
        header.addView(view, new LinearLayout.LayoutParams(
                weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    /** Subclasses set their sizes here; it runs before the content view is created. */
    public void initView() {
    }

    public void setHeight(int height) {
        this.height = height;
        // Applying the size at once lets a dialog that is already shown resize.
        applySize();
    }

    private void applySize() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
