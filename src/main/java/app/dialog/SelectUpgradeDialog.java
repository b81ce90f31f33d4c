/*
 * Presents a bottom-anchored sheet, as wide as the screen, that lists SKU resources and reports
 * the user's pick through SkuSelectListener. Tapping a list row updates selectedSku, and both the
 * confirm button and the close icon pass that value to the listener before dismissing. If no row
 * past the first was ever tapped, the listener receives null. All setup, including setContentView,
 * runs only when getWindow returns non-null.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.SelectUpgradeAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.SkuResourceListBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SelectUpgradeDialog extends Dialog {


    public Context context;
    public List<SkuResourceListBean> skuList;
    public SkuSelectListener listener;
    /**
     * Starts as null and changes only when a row at position 1 or later is tapped; it keeps the
     * last such pick.
     */
    public SkuResourceListBean selectedSku;

    public SelectUpgradeDialog(@NonNull Context context, List<SkuResourceListBean> skuList, SkuSelectListener listener) {
        super(context);
        this.context = context;
        this.skuList = skuList;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (null != window) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Uses the full screen width with no multiplier, to match the bottom gravity set
            // above.
            wlp.width = ScreenUtils.getScreenWidth(context);//窗口宽度设置
            window.setAttributes(wlp);
            this.setCancelable(true);
            setContentView(R.layout.dialog_select_upgrade);



            TextView tv_confirm = findViewById(R.id.tv_confirm);
            ImageView iv_close = findViewById(R.id.iv_close);
            // Close reports the current selection just as confirm does, so dismissing through the
            // icon still delivers selectedSku, which may be null.
            iv_close.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSkuSelected(selectedSku);
                    }
                    dismiss();
                }
            }));
            tv_confirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSkuSelected(selectedSku);
                    }
                    dismiss();
                }
            }));

            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            SelectUpgradeAdapter adapter = new SelectUpgradeAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                    // Position 0 is ignored: it neither calls selectSkuAt nor changes selectedSku,
                    // so an earlier pick survives it. For example, tapping row 2 and then row 0
                    // leaves selectedSku on the row-2 item.
                    if (position != 0) {
                        adapter.selectSkuAt(position);
                        // Takes the element at the tapped index from the list returned by getData().
                        selectedSku = adapter.getData().get(position);
                    }

                }
            });
            // skuList is handed over only after the tap callback has been registered.
            adapter.setList(skuList);
        }
    }






    /**
     * Called on both confirm and close with selectedSku, which may be null.
     */
    public interface SkuSelectListener {
        void onSkuSelected(SkuResourceListBean sku);
    }





}
