/*
 * Shows a full-width bottom dialog with two two-column grids of DictDataByTypeBean items, one
 * built from typeList and one from countryList. Tapping an item sets its select flag and clears
 * the flags of every other item in the same grid, so each grid holds at most one selection.
 * Confirm scans both adapters' getData() lists for the first flagged bean and passes the two results, or
 * null where none is flagged, to FilterListener. Clear resets every flag in both grids and reports
 * null for both. Selection state lives only in the items' select flags, which the find methods
 * read at tap time.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PayTypeFilterAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PayTypeFilterDialog extends Dialog {

    public Context context;
    /**
     * Items for the type grid; passed to typeAdapter in onCreate.
     */
    public List<DictDataByTypeBean> typeList;
    /**
     * Items for the country grid; passed to countryAdapter in onCreate.
     */
    public List<DictDataByTypeBean> countryList;
    /**
     * Created in onCreate; until then it is null, and findSelectedType returns null.
     */
    public PayTypeFilterAdapter typeAdapter;
    /**
     * Created in onCreate; until then it is null, and findSelectedCountry returns null.
     */
    public PayTypeFilterAdapter countryAdapter;
    /**
     * Receives the result of confirm or clear; may be null.
     */
    public FilterListener listener;

    public PayTypeFilterDialog(
            @NonNull Context context,
            List<DictDataByTypeBean> typeList,
            List<DictDataByTypeBean> countryList,
            FilterListener listener) {
        super(context);
        this.context = context;
        this.typeList = typeList;
        this.countryList = countryList;
        this.listener = listener;
    }

    /**
     * Leaves both lists and the listener unset; the listener can be supplied later through
     * setListener.
     */
    public PayTypeFilterDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // Bottom gravity combined with the full screen width below makes the dialog span the
            // bottom edge.
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(layoutParams);
            setCancelable(true);
            setContentView(R.layout.dialog_pay_type_filter);

            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvClear = findViewById(R.id.tvClear);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            tvClear.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears both grids before reporting, so reopening the same adapters shows no
                    // selection; the listener gets null for both filters.
                    for (int i = 0; i < typeAdapter.getData().size(); i++) {
                        typeAdapter.getData().get(i).setSelect(false);
                    }
                    for (int i = 0; i < countryAdapter.getData().size(); i++) {
                        countryAdapter.getData().get(i).setSelect(false);
                    }

                    typeAdapter.notifyDataSetChanged();
                    countryAdapter.notifyDataSetChanged();
                    if (listener != null)
                        listener.onFilterSelected(null, null);
                    dismiss();
                }
            }));
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the current flags at tap time rather than a separately tracked
                    // selection.
                    DictDataByTypeBean typeBean = findSelectedType();
                    DictDataByTypeBean countryBean = findSelectedCountry();

                    if (listener != null)
                        listener.onFilterSelected(typeBean, countryBean);
                    dismiss();
                }
            }));

            RecyclerView typeRecycler = findViewById(R.id.typeRecycler);
            typeAdapter = new PayTypeFilterAdapter();
            // Two items per row.
            GridLayoutManager typeLayoutManager = new GridLayoutManager(context, 2);
            typeRecycler.setLayoutManager(typeLayoutManager);
            typeRecycler.setAdapter(typeAdapter);
            typeAdapter.addData(typeList);
            typeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view,
                        int position) {
                    // Single selection: the tapped position becomes true and every other item
                    // false, so tapping position 1 in a three-item list gives false, true, false.
                    // Tapping an already selected item keeps it selected; only Clear removes a
                    // selection.
                    for (int i = 0; i < typeAdapter.getData().size(); i++) {
                        typeAdapter.getData().get(i).setSelect(i == position);
                    }
                    typeAdapter.notifyDataSetChanged();
                }
            });

            RecyclerView countryRecycler = findViewById(R.id.countryRecycler);
            countryAdapter = new PayTypeFilterAdapter();
            GridLayoutManager countryLayoutManager = new GridLayoutManager(context, 2);
            countryRecycler.setLayoutManager(countryLayoutManager);
            countryRecycler.setAdapter(countryAdapter);
            countryAdapter.addData(countryList);
            countryAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view,
                        int position) {
                    // Same single-selection rule for the country grid, independent of the type
                    // grid.
                    for (int i = 0; i < countryAdapter.getData().size(); i++) {
                        countryAdapter.getData().get(i).setSelect(i == position);
                    }
                    countryAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Returns the first country item whose select flag is set, or null when the adapter is not yet
     * created, its list is empty or nothing is flagged.
     */
    public final DictDataByTypeBean findSelectedCountry() {
        DictDataByTypeBean selectedCountry = null;
        if (countryAdapter != null) {
            for (int i = 0; i < countryAdapter.getData().size(); i++) {
                DictDataByTypeBean countryBean = countryAdapter.getData().get(i);
                if (countryBean.isSelect()) {
                    selectedCountry = countryAdapter.getData().get(i);
                    break;
                }
            }
        }
        return selectedCountry;
    }

    /**
     * Same scan for the type grid: first flagged item, else null.
     */
    public final DictDataByTypeBean findSelectedType() {
        DictDataByTypeBean typeBean = null;
        if (typeAdapter != null) {
            for (int i = 0; i < typeAdapter.getData().size(); i++) {
                DictDataByTypeBean item = typeAdapter.getData().get(i);
                if (item.isSelect()) {
                    typeBean = typeAdapter.getData().get(i);
                    break;
                }
            }
        }
        return typeBean;
    }

    /**
     * Can be called after the dialog is shown, because the click handlers read the listener field
     * at tap time.
     */
    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    public interface FilterListener {

        /**
         * Either argument is null when nothing is selected in that grid; both are null after
         * Clear.
         */
        void onFilterSelected(
                DictDataByTypeBean selectedTypeBean,
                DictDataByTypeBean selectedCountryBean);
    }
}
