/*
 * Shows a list of five sort options in a panel at the top right and reports the option the user
 * taps. onCreate fills a PhoneSortDialogAdapter with sort types 0 to 4 (default, name up, name
 * down, time up, time down) and marks the entry that matches selectedSortType. It then sets a
 * click handler that passes the tapped type to the OnSortSelectedListener and dismisses.
 * selectedSortType is only read when the list is built, and a tap does not change it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PhoneSortDialogAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.PhoneSortBean;

import app.util.ScreenUtils;

/**
 * Dialog for selecting phone sort order.
 * Displays a list of sort options with selection capability.
 */
public class PhoneSortDialog extends Dialog {
    public Context context;
    public PhoneSortDialogAdapter sortAdapter;
    /**
     * This is the sort type to mark as selected. It stays 0 when the one-argument constructor is
     * used, which marks the default entry.
     */
    public int selectedSortType;
    public OnSortSelectedListener listener;

    /**
     * Listener for sort selection.
     */
    public interface OnSortSelectedListener {
        void onSortSelected(int sortType);
    }

    /**
     * This constructor leaves the listener null, so a tap only dismisses.
     */
    public PhoneSortDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PhoneSortDialog(@NonNull Context context, int selectedSortType, OnSortSelectedListener listener) {
        super(context);
        this.context = context;
        this.selectedSortType = selectedSortType;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // The panel is anchored at the top right at 55% of the screen width, for example 594
            // px on a 1080 px screen, so it sits in that corner rather than in the center.
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            int screenWidth = ScreenUtils.getScreenWidth(context);
            params.width = (int) (screenWidth * 0.55);
            window.setAttributes(params);

            this.setCancelable(true);
            this.setContentView(R.layout.dialog_phone_sort);
            RecyclerView sortRecyclerView = findViewById(R.id.recyclerView);
            // A new adapter is created here, so the five entries below are added to an empty list.
            sortAdapter = new PhoneSortDialogAdapter();
            sortRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            sortRecyclerView.setAdapter(sortAdapter);

            // Each entry carries its sort type, icon, label and an unselected flag, and the type
            // numbers here are what the listener receives.
            sortAdapter.addData(new PhoneSortBean(
                    0,
                    getContext().getDrawable(R.drawable.cphone_phone_default_sort),
                    getContext().getString(R.string.cphone_phone_default_sort),
                    false
            ));

            sortAdapter.addData(new PhoneSortBean(
                    1,
                    getContext().getDrawable(R.drawable.cphone_phone_name_sort_up),
                    getContext().getString(R.string.cphone_phone_name_sort_up),
                    false
            ));
            sortAdapter.addData(new PhoneSortBean(
                    2,
                    getContext().getDrawable(R.drawable.ic_phone_name_sort_down),
                    getContext().getString(R.string.cphone_phone_name_sort_down),
                    false
            ));
            sortAdapter.addData(new PhoneSortBean(
                    3,
                    getContext().getDrawable(R.drawable.ic_phone_sort_up),
                    getContext().getString(R.string.cphone_phone_time_sort_up),
                    false
            ));
            sortAdapter.addData(new PhoneSortBean(
                    4,
                    getContext().getDrawable(R.drawable.ic_phone_sort_down),
                    getContext().getString(R.string.cphone_phone_time_sort_down),
                    false
            ));

            // Every entry whose type equals selectedSortType is marked; with a value outside 0 to
            // 4, nothing is marked.
            for (int i = 0; i < sortAdapter.getData().size(); i++) {
                if (sortAdapter.getData().get(i).getSortType() == selectedSortType) {
                    sortAdapter.getData().get(i).setSelected(true);
                }
            }

            sortAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    if (listener != null) {
                        // The type is read from the tapped position, so the fourth row yields 3
                        // (time ascending). The selection flags are not updated because the dialog
                        // closes right after.
                        listener.onSortSelected(sortAdapter.getData().get(position).getSortType());
                    }
                    // PhoneSortDialog.this names the dialog from inside the anonymous listener.
                    PhoneSortDialog.this.dismiss();
                }
            });
        }
    }
}
