/*
 * Shows a bottom sheet that fills the screen width and 80% of its height, listing time zone
 * strings under a search box that narrows the list as the user types. Each text change trims the
 * query and calls filterTimeZones, which rebuilds the adapter's data from timeZones by substring
 * match, or shows the whole list when the query is empty. Tapping a row passes that row's string
 * to the optional OnTimeZoneSelectedListener and dismisses. Cancel and close only dismiss. The
 * listener can be set before or after the dialog is shown, because it is read at tap time.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ModifyParameterSelectTimeZoneAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class TimeZoneSearchDialog extends Dialog {
    public Context context;
    /**
     * The source list that filtering searches. It is null with the theme and cancel-listener
     * constructors, and the list then starts empty.
     */
    public List<String> timeZones;
    public ModifyParameterSelectTimeZoneAdapter adapter;
    /**
     * Set through setOnTimeZoneSelectedListener; when null, a tap only closes the dialog.
     */
    public OnTimeZoneSelectedListener selectListener;

    public TimeZoneSearchDialog(@NonNull Context context, List<String> timeZones) {
        super(context);
        this.context = context;
        this.timeZones = timeZones;
    }

    /**
     * This constructor and the next one leave timeZones null, so searching finds nothing.
     */
    public TimeZoneSearchDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public TimeZoneSearchDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // 总宽度
        p.width = ScreenUtils.getScreenWidth(context);
        // For example, a screen 2400 pixels tall gives a sheet 1920 pixels high.
        p.height = (int) (ScreenUtils.getScreenHeight(context) * 0.8);
        dialogWindow.setAttributes(p);

        setCancelable(true); // 允许点击窗口外关闭
        setContentView(R.layout.dialog_modify_parameter_select_time_zone);

        adapter = new ModifyParameterSelectTimeZoneAdapter();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Skipped when timeZones is null, so the list starts empty instead of failing.
        if (timeZones != null) {
            adapter.setList(timeZones);
        }

        EditText searchEdit = findViewById(R.id.etSearch);
        ImageView clearIv = findViewById(R.id.ivClear);

        // Clearing the text fires afterTextChanged, which brings back the full list.
        clearIv.setOnClickListener(new DebounceClickListener((v) -> clearSearch(searchEdit, v)));

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a query of only spaces count as empty, so it shows the whole
                // list.
                String searchText = searchEdit.getText().toString().trim();
                filterTimeZones(searchText);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (selectListener != null) {
                    // getItem uses the row's position in the adapter's current, possibly filtered
                    // data, so the string passed on is the one shown on that row.
                    selectListener.onTimeZoneSelected(adapter.getItem(position));
                }
                // Closes even when no listener is set.
                dismiss();
            }
        });

        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClicked));
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClicked));

    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Setting empty text triggers the search watcher, so no explicit filter call is needed here.
     */
    private static void clearSearch(EditText etSearch, View v) {
        etSearch.setText("");
    }

    /**
     * Matching is a case-sensitive substring test that keeps the source order: "Asia" matches
     * "Asia/Shanghai", but "asia" does not.
     */
    public void filterTimeZones(String searchText) {
        List<String> filteredTimeZones = new ArrayList<>();
        // TextUtils.isEmpty treats null and "" the same, so either one restores the whole list.
        if (!TextUtils.isEmpty(searchText)) {
            if (timeZones != null) {
                for (int i = 0; i < timeZones.size(); i++) {
                    if (timeZones.get(i).contains(searchText)) {
                        filteredTimeZones.add(timeZones.get(i));
                    }
                }
            }

            // The old rows are cleared before the matches are set, even when nothing matches and
            // the list ends up empty.
            adapter.getData().clear();
            adapter.setList(filteredTimeZones);
        } else {
            // 显示完整的时区列表
            adapter.getData().clear();
            // Puts back the full source list; when timeZones is null, setList receives null.
            adapter.setList(timeZones);
        }
    }

    public void setOnTimeZoneSelectedListener(OnTimeZoneSelectedListener listener) {
        this.selectListener = listener;
    }

    public interface OnTimeZoneSelectedListener {
        void onTimeZoneSelected(String timeZone);
    }
}
