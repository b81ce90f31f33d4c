/*
 * Presents a full-width bottom dialog with two lists: the brands passed in, and the models of the
 * currently selected brand. On open, the brand list honours a brand already flagged as selected,
 * or else selects the first brand, and fills the model list from it. Tapping a brand makes it the
 * only selected one and replaces the model list with its models. Tapping a model hands that item
 * to the callback and closes the dialog. Selection state lives in the selected flag on each brand
 * bean, not in the dialog.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.BrandModelAdapter;
import com.hb.zhiwenshouji.adapter.ChooseBrandDialogAdapter;
import com.hb.zhiwenshouji.adapter.ChooseModelDialogAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import app.util.ScreenUtils;

public class ChooseBrandModelDialog extends Dialog {

    public Context context;
    public ChooseBrandDialogAdapter brandAdapter;
    public ChooseModelDialogAdapter modelAdapter;

    public List<BrandModelBean> brands;
    public ModelSelectCallback callback;

    public BrandModelAdapter adapter;

    public ChooseBrandModelDialog(@NonNull Context context, List<BrandModelBean> brands, ModelSelectCallback callback) {
        super(context);
        this.context = context;
        this.brands = brands;
        this.callback = callback;
    }

    public ChooseBrandModelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ChooseBrandModelDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Anchored to the bottom edge and sized to the full screen width, unlike the centered 90%
        // dialogs.
        window.setGravity(Gravity.BOTTOM);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(wl);
        this.setCancelable(true);
        this.setContentView(R.layout.dialog_exchange_new_phone_select_model);
        brandAdapter = new ChooseBrandDialogAdapter();
        RecyclerView brandRecyclerView = findViewById(R.id.brandRecyclerView);
        brandRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        brandRecyclerView.setAdapter(brandAdapter);
        brandAdapter.addData(brands);
        modelAdapter = new ChooseModelDialogAdapter();
        RecyclerView modelRecyclerView = findViewById(R.id.modelRecyclerView);
        modelRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        modelRecyclerView.setAdapter(modelAdapter);
        // Show the models of the selected brand, or of the first brand if none is selected.
        if (brandAdapter.getData().size() > 0) {
            // If several brands are flagged, the first one wins; if none is flagged, the first
            // brand gets the flag so the list shows which brand the models belong to.
            int brandIndex = findSelectedIndex(brandAdapter.getData());
            if (brandIndex == -1) {
                brandAdapter.getData().get(0).setSelected(true);
                brandIndex = 0;
            }
            // Clearing first keeps models from accumulating across brands.
            modelAdapter.getData().clear();
            modelAdapter.addData(brandAdapter.getData().get(brandIndex).getModels());
            modelAdapter.notifyDataSetChanged();
        }
        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same single-selection rule as on open: only the tapped brand stays flagged.
                for (int i = 0; i < brandAdapter.getData().size(); i++) {
                    brandAdapter.getData().get(i).setSelected(i == position);
                }
                brandAdapter.notifyDataSetChanged();
                // Each brand tap swaps the whole model list for that brand's models.
                modelAdapter.getData().clear();
                modelAdapter.addData(brandAdapter.getData().get(position).getModels());
                modelAdapter.notifyDataSetChanged();
            }
        });
        modelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Deliver result.
                BrandModelItem brandModelItem = modelAdapter.getData().get(position);
                if (callback != null) {
                    callback.onModelSelected(brandModelItem);
                }
                // The qualified this is needed because a plain this here would mean the anonymous
                // listener; the dialog closes even when no callback is set.
                ChooseBrandModelDialog.this.dismiss();
            }
        });
        findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
    }

    public final void onCancelClick(View view) {
        this.dismiss();
    }

    /**
     * Linear scan that returns the index of the first flagged brand, or -1 when none is flagged or
     * the list is empty; for example, flags [false, true, true] give 1.
     */
    public int findSelectedIndex(List<BrandModelBean> list) {
        int selectedIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selectedIndex = i;
                break;
            }
        }
        return selectedIndex;
    }

    /**
     * Receives the tapped model item itself, taken from the model adapter's current data.
     */
    public interface ModelSelectCallback {
        void onModelSelected(BrandModelItem model);
    }
}
