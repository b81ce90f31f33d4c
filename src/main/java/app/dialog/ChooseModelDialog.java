/*
 * Shows a full-width bottom sheet with two lists: brands, and the models of the selected brand.
 * The brands' isSelected flags decide which brand's models appear first. Tapping a brand moves the
 * flag to that brand alone, stores it in selectedBrand and replaces the model list. Tapping a
 * model reports selectedBrand and that model to ModelSelectListener and closes the dialog.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ChooseBrandDialogAdapter;
import com.hb.zhiwenshouji.adapter.ChooseModelDialogAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ChooseModelDialog extends Dialog {

    public Context context;
    public List<BrandModelBean> brands;// 机型集合（含品牌）
    public ModelSelectListener listener;
    public ChooseBrandDialogAdapter brandAdapter;
    public ChooseModelDialogAdapter modelAdapter;
    /**
     * Set when the models are first shown and by each brand tap, null only with no brands, so it
     * is passed along as held at the moment a model is tapped.
     */
    public BrandModelBean selectedBrand;

    public ChooseModelDialog(@NonNull Context context,
                             List<BrandModelBean> brands,
                             ModelSelectListener listener) {
        super(context);
        this.context = context;
        this.brands = brands;
        this.listener = listener;
    }

    // 找到当前选中的品牌位置
    public int findSelectedIndex(List<BrandModelBean> list) {
        // Returns the first index whose isSelected is true, so flags false, true, true give 1; an
        // empty list or no set flag gives -1.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    public final void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // With no window, nothing is set up, not even the layout.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置宽高
            WindowManager.LayoutParams params = window.getAttributes();
            //设置宽度
            params.width = ScreenUtils.getScreenWidth(context);
            // Unlike the other dialogs, this one spans the full screen width.
            window.setAttributes(params);
            setCancelable(true);

            setContentView(R.layout.dialog_choose_model);

            findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(v -> onCloseClicked(v)));

            brandAdapter = new ChooseBrandDialogAdapter();
            RecyclerView brandRecyclerView = findViewById(R.id.brandRecyclerView);
            brandRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            brandRecyclerView.setAdapter(brandAdapter);
            brandAdapter.addData(brands);

            modelAdapter = new ChooseModelDialogAdapter();
            RecyclerView modelRecyclerView = findViewById(R.id.modelRecyclerView);
            modelRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            modelRecyclerView.setAdapter(modelAdapter);
            // 0 is the fallback used when no brand carries the selected flag.
            int selectedIndex = 0;
            // With no brands, the model list is left empty.
            if (brandAdapter.getData().size() > 0) {
                selectedIndex = findSelectedIndex(brandAdapter.getData());
                // When no brand is flagged, the first one is flagged so the highlighted brand
                // matches the models shown.
                if (selectedIndex == -1) {
                    brandAdapter.getData().get(0).setSelected(true);
                    selectedIndex = 0;
                }
                selectedBrand = brandAdapter.getData().get(selectedIndex);
                // The list from modelAdapter.getData() is cleared before the chosen brand's models go to
                // that list, and notifyDataSetChanged redraws the rows.
                modelAdapter.getData().clear();
                modelAdapter.addData(brandAdapter.getData().get(selectedIndex).getModels());
                modelAdapter.notifyDataSetChanged();
            }

            //监听品牌Recycler点击
            brandAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    for (int i = 0; i < brandAdapter.getData().size(); i++) {
                        // Writing the flag for every index, not only the tapped one, clears the
                        // previous choice so at most one brand stays flagged.
                        brandAdapter.getData().get(i).setSelected(i == position);
                    }
                    brandAdapter.notifyDataSetChanged();
                    //设置机型数据
                    selectedBrand = brandAdapter.getData().get(position);
                    modelAdapter.getData().clear();
                    modelAdapter.addData(brandAdapter.getData().get(position).getModels());
                    modelAdapter.notifyDataSetChanged();
                }
            });
            //监听机型Recycler点击
            modelAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The model is read by the tapped position, so it always comes from the brand
                    // whose models were last loaded.
                    BrandModelItem model = modelAdapter.getData().get(position);
                    // 回调给外部
                    if (listener != null) {
                        listener.onModelSelected(selectedBrand, model);
                    }
                    // Closing follows every model tap, with or without a listener.
                    dismiss();
                }
            });
        }
    }

    /**
     * 选择机型回调接口
     */
    public interface ModelSelectListener {
        /**
         * brand is selectedBrand as held when the model was tapped, and is null only if there
         * were no brands.
         */
        void onModelSelected(BrandModelBean brand, BrandModelItem model);
    }
}
