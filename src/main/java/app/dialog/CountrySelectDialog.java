/*
 * Presents a bottom sheet that lists countries with a search box, lets the user mark one, and
 * reports that one on confirm. The list passed to the constructor is the source: filter copies the
 * matching beans from it into the adapter. The selection is not kept as an index but as a selected
 * flag on those shared bean objects. Tapping a row clears the flags and sets the tapped one.
 * Confirm takes the first flagged bean among the rows now shown, hands it to the listener set
 * through setListener, and then dismisses.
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ModifyParameterSelectCountryAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ListWithTimeZonesBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class CountrySelectDialog extends Dialog {

    /**
     * Stays null unless setListener is called; confirm then still dismisses without reporting
     * anything.
     */
    public CountrySelectListener listener;

    public interface CountrySelectListener {
        void onSelect(ListWithTimeZonesBean bean);
    }

    public Context context;
    public List<ListWithTimeZonesBean> countries;
    public ModifyParameterSelectCountryAdapter adapter;
    public ListWithTimeZonesBean selectedCountry;

    public CountrySelectDialog(@NonNull Context context, List<ListWithTimeZonesBean> countries) {
        super(context);
        this.context = context;
        this.countries = countries;
    }

    /**
     * This constructor and the next leave countries null, so the list starts empty and a non-empty
     * search shows no rows.
     */
    public CountrySelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CountrySelectDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setListener(CountrySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int mScreenWidth = ScreenUtils.getScreenWidth(context);
        int mScreenHeight = ScreenUtils.getScreenHeight(context);
        layoutParams.width = mScreenWidth;
        // The sheet is full width, 80% of the screen height and anchored to the bottom. A 2340
        // high screen gives 1872.
        layoutParams.height = (int) (mScreenHeight * 0.8);
        window.setAttributes(layoutParams);

        setCancelable(true);
        setContentView(R.layout.dialog_modify_parameter_select_country);
        EditText etSearch = findViewById(R.id.etSearch);
        // Emptying the field fires the watcher below, which restores the full list.
        findViewById(R.id.ivClear).setOnClickListener(new DebounceClickListener(view -> clearSearch(etSearch, view)));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The key is trimmed, so a search of only spaces restores the full list just as an
                // empty key does.
                String key = etSearch.getText().toString().trim();
                filter(key);

            }
        });
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new ModifyParameterSelectCountryAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        Log.e("countryList", (countries != null) + "--");
        if (countries != null) {
            adapter.setList(countries);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter parameter shadows the field, so the field is reached as
                // CountrySelectDialog.this.adapter.
                for (int i = 0; i < CountrySelectDialog.this.adapter.getData().size(); i++) {
                    CountrySelectDialog.this.adapter.getData().get(i).setSelected(false);
                }
                // Flags are also cleared on the full list. A bean selected before a search
                // narrowed the rows would otherwise stay flagged while hidden.
                if (countries != null) {
                    for (ListWithTimeZonesBean bean : countries) {
                        bean.setSelected(false);
                    }
                }
                // position indexes the rows now shown, which may be filtered, so the flag lands on
                // the tapped bean. notifyDataSetChanged redraws every row so the old highlight
                // goes away.
                CountrySelectDialog.this.adapter.getData().get(position).setSelected(true);
                CountrySelectDialog.this.adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        findViewById(R.id.tvConfirm).setOnClickListener(new DebounceClickListener(this::onConfirmClick));

    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void filter(String key) {
        List<ListWithTimeZonesBean> searchList = new ArrayList<>();
        // Matching is a case-sensitive substring test on getName. With the key "an", a name
        // containing "an" is kept, but one containing only "An" is not.
        if (!TextUtils.isEmpty(key)) {
            if (countries != null) {
                for (int i = 0; i < countries.size(); i++) {
                    if (countries.get(i).getName().contains(key)) {
                        // The same bean object is added, so a selected flag set earlier still
                        // shows after filtering.
                        searchList.add(countries.get(i));
                    }
                }
            }
            adapter.getData().clear();
            adapter.setList(searchList);
        } else {
            adapter.getData().clear();
            adapter.setList(countries);
        }


    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(View view) {
        // If nothing is flagged among the shown rows, the tap is ignored and the dialog stays
        // open.
        if (getSelected() == null) {
            return;
        }
        if (listener != null) {
            listener.onSelect(getSelected());
        }
        dismiss();
    }

    /**
     * Scans only the adapter's current rows and returns the first flagged bean; the tap handler
     * keeps at most one flagged. Returns null before onCreate has built the adapter.
     */
    public final ListWithTimeZonesBean getSelected() {
        if (adapter != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isSelected()) {
                    return adapter.getData().get(i);
                }
            }
        }
        return null;
    }

    /**
     * Static, and it ignores view. Setting empty text fires the watcher, which calls filter with
     * an empty key.
     */
    public static void clearSearch(EditText etSearch, View view) {
        etSearch.setText("");
    }

}
