/*
 * Shows a bottom sheet for picking one country from the list given to the constructor, with a
 * search box that narrows the list by name. The selection is a flag on each ListWithTimeZonesBean:
 * the row callback clears every flag in the adapter's list and sets one, getSelectedCountry looks
 * for the flagged bean, and confirm passes that bean to the listener set by setListener. Confirm
 * does nothing until a row is chosen; close and cancel only dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ModifyParameterSelectCountryAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ListWithTimeZonesBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * @className SelectCountryDialog
 * @description 修改参数选择国家
 */
public class SelectCountryDialog extends Dialog {
    public Context context;
    public OnCountrySelectedListener listener;
    /**
     * The full list as given; non-empty searches filter from it, and an empty search hands it back
     * to the adapter.
     */
    public List<ListWithTimeZonesBean> countries;
    /**
     * Created in onCreate; until then getSelectedCountry returns null.
     */
    public ModifyParameterSelectCountryAdapter adapter;
    public ListWithTimeZonesBean selectedCountry;

    public SelectCountryDialog(@NonNull Context context, List<ListWithTimeZonesBean> list) {
        super(context);
        this.context = context;
        this.countries = list;
    }

    public SelectCountryDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public SelectCountryDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Returns the first bean in adapter.getData() whose selected flag is set. Returns null when no bean
     * is flagged or the adapter is not built yet. Only the beans currently in that list are
     * checked.
     */
    public final ListWithTimeZonesBean getSelectedCountry() {
        if (adapter != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isSelected()) {
                    return adapter.getData().get(i);
                }
            }
        }
        return null;
    }

    public void setListener(OnCountrySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0,0,0,0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        // 80 percent of the screen height; a 2400-pixel screen gives 1920.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(context) * 0.8);
        window.setAttributes(layoutParams);
        setCancelable(true);

        setContentView(R.layout.dialog_modify_parameter_select_country);
        EditText searchEdit = findViewById(R.id.etSearch);
        ImageView ivClear = findViewById(R.id.ivClear);
        ivClear.setOnClickListener(new DebounceClickListener(v -> {
            // Clearing the text fires afterTextChanged with an empty string, which brings back the
            // full list.
            searchEdit.setText("");
        }));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed before filtering, so a search of only spaces counts as empty and shows
                // every country.
                String search = searchEdit.getText().toString().trim();
                //搜索国家
                filterCountries(search);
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
                // Every flag is cleared before one is set, so at most one bean is selected at a
                // time. notifyDataSetChanged redraws all rows, so the previously selected row
                // loses its mark.
                for (int i = 0; i < SelectCountryDialog.this.adapter.getData().size(); i++) {
                    SelectCountryDialog.this.adapter.getData().get(i).setSelected(false);
                }
                if (countries != null) {
                    for (int i = 0; i < countries.size(); i++) {
                        countries.get(i).setSelected(false);
                    }
                }
                SelectCountryDialog.this.adapter.getData().get(position).setSelected(true);
                SelectCountryDialog.this.adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(new DebounceClickListener(this::onCancelClick));
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }

    /**
     * Builds a new list of countries whose name contains the keyword as a case-sensitive
     * substring; for example, "an" matches Japan but not ANGOLA. It then clears the adapter's list
     * and passes it the result. The filtered entries are the same bean objects, so a selection
     * flag set earlier stays on them across searches.
     */
    public final void filterCountries(String keyword) {
        List<ListWithTimeZonesBean> filteredCountries = new ArrayList<>();
        if (!TextUtils.isEmpty(keyword)) {
            // 执行搜索逻辑
            if (countries != null) {
                for (int i = 0; i < countries.size(); i++) {
                    if (countries.get(i).getName().contains(keyword)) {
                        filteredCountries.add(countries.get(i));
                    }
                }
            }
            adapter.getData().clear();
            adapter.setList(filteredCountries);
        } else {
            // 重置列表
            adapter.getData().clear();
            adapter.setList(countries);
        }
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    public final void onConfirmClick(View view) {
        // When nothing is selected, this returns without dismissing, so the dialog stays open.
        if(getSelectedCountry() == null){
            return;
        }
        if(listener != null){
            // getSelectedCountry runs a second time here; both calls scan the same list and return
            // the same bean.
            listener.onCountrySelected(getSelectedCountry());
        }
        dismiss();
    }


    public interface OnCountrySelectedListener {
        void onCountrySelected(ListWithTimeZonesBean item);
    }

}
