/*
 * Shows a bottom sheet with two lists: brands, and the models of the currently chosen brand. The
 * picked brand and model are reported through SelectListener. onCreate fills the brand list from
 * brandModels and shows the models of the starting brand. A brand click moves the single selection
 * flag and refills the model list. A model click sends selectedBrand with that model to the
 * listener and closes the dialog, so selectedBrand is the state the two click handlers share.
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

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 选择品牌型号弹框
 */
public class BrandModelDialog extends Dialog {

    public Context context;
    /**
     * Brand entries handed to the brand adapter in onCreate; their selected flags pick the
     * starting brand and are rewritten by brand clicks.
     */
    public List<BrandModelBean> brandModels;
    public SelectListener listener;

    public ChooseBrandDialogAdapter brandAdapter;
    public ChooseModelDialogAdapter modelAdapter;

    /**
     * Set on open and by the brand click handler, and passed to onSelect as the brand argument.
     */
    public BrandModelBean selectedBrand;

    public interface SelectListener {

        /**
         * 选择型号回调
         *
         * @param brand 品牌
         * @param model 机型
         */
        void onSelect(BrandModelBean brand, BrandModelItem model);
    }

    public BrandModelDialog(@NonNull Context context, List<BrandModelBean> brandModels, SelectListener listener) {
        super(context);
        this.context = context;
        this.brandModels = brandModels;
        this.listener = listener;
    }

    /**
     * Returns the index of the first entry whose selected flag is set, or -1 when none is set or
     * the list is empty; for [A, B*, C*] it returns 1.
     */
    public int indexOfSelectedBrand(List<BrandModelBean> list) {
        //获取第一个选中的品牌
        int i = 0;
        for (i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // With no window the whole setup, including the content view and both lists, is skipped.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            View mView = window.getDecorView();
            mView.setPadding(0, 0, 0, 0);
            //设置背景色
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置宽度
            lp.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(lp);
            //设置是否点击区域外消失
            setCancelable(true);
            setContentView(R.layout.dialog_choose_model);
            findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(this::onCloseClick));

            brandAdapter = new ChooseBrandDialogAdapter();
            RecyclerView brandRecyclerView = findViewById(R.id.brandRecyclerView);
            brandRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            brandRecyclerView.setAdapter(brandAdapter);
            brandAdapter.addData(brandModels);


            modelAdapter = new ChooseModelDialogAdapter();
            RecyclerView modelRecyclerView = findViewById(R.id.modelRecyclerView);
            modelRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            modelRecyclerView.setAdapter(modelAdapter);
            // With no brands nothing is selected, selectedBrand stays null and the model list
            // stays empty, so no model can be clicked.
            if (brandAdapter.getData().size() > 0) {
                int brandSelectedIndex = indexOfSelectedBrand(brandAdapter.getData());
                // No brand came in flagged, so the first one is flagged and shown; for brands [A,
                // B, C] with B flagged the index stays 1 and B's models are shown instead.
                if (brandSelectedIndex == -1) {
                    brandAdapter.getData().get(0).setSelected(true);
                    brandSelectedIndex = 0;
                }
                // Cleared before adding so the model list holds only the chosen brand's models.
                modelAdapter.getData().clear();
                selectedBrand = brandAdapter.getData().get(brandSelectedIndex);
                modelAdapter.addData(brandAdapter.getData().get(brandSelectedIndex).getModels());
                modelAdapter.notifyDataSetChanged();
            }

            //品牌选择监听器
            brandAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Sets the flag on the clicked brand and clears it on every other, keeping one
                    // selected brand; clicking index 2 of [A, B, C] leaves only C flagged.
                    for (int j = 0; j < brandAdapter.getData().size(); j++) {
                        brandAdapter.getData().get(j).setSelected(j == i);
                    }
                    brandAdapter.notifyDataSetChanged();
                    // Stored before the model list is refilled, so a later model click reports the
                    // brand whose models are on screen.
                    selectedBrand = brandAdapter.getData().get(i);

                    modelAdapter.getData().clear();
                    modelAdapter.addData(brandAdapter.getData().get(i).getModels());
                    modelAdapter.notifyDataSetChanged();

                }
            });
            //机型选择监听器
            modelAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // i indexes the current model list, which after onCreate or the last brand
                    // click belongs to selectedBrand.
                    BrandModelItem model = modelAdapter.getData().get(i);
                    if (listener != null) {
                        listener.onSelect(selectedBrand, model);
                    }
                    // Closes after the callback, with or without a listener.
                    dismiss();
                }
            });

        }
    }

    public final void onCloseClick(View view) {
        dismiss();
    }
}
