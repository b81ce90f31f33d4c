/*
 * Shows a dialog docked at the bottom that lists payment methods, preselects the first, and
 * reports the selected one on confirm through PaySelectCallback. The four-argument constructor
 * copies the non-null entries into payWays. onCreate sets the selection flags, hands the list to
 * PayTypeAdapter and wires item and confirm clicks; onStart then places and sizes the window. Item
 * clicks change the selection inside the adapter, and onConfirmClick reads the flags back from the
 * adapter's data.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PayTypeAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PayWayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式弹窗
 */
public class PayWayDialog extends Dialog {

    public PayWayDialog(@NonNull Context context) {
        super(context);
    }

    public PayWayDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public PayWayDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PaySelectCallback callback;
    /**
     * Final and created empty, so it is never null; constructors other than the four-argument one
     * leave it empty, which shows the no_data view and disables confirm.
     */
    public final List<PayWayBean> payWays = new ArrayList<>();

    public PayWayDialog(@NonNull Context context, List<PayWayBean> payWays, PaySelectCallback callback) {
        super(context);
        // A null list is treated as empty and null entries are dropped, so later loops can call
        // methods on every item without checks.
        if (payWays != null) {
            for (PayWayBean payWay : payWays) {
                if (payWay != null) {
                    this.payWays.add(payWay);
                }
            }
        }
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_choose_pay_way);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        PayTypeAdapter mAdapter = new PayTypeAdapter();

        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 设置适配器
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.no_data);
        // Resets selection each time onCreate runs: index 0 is selected and the rest cleared, so
        // three methods end up true, false, false whatever flags they arrived with.
        for (int i = 0; i < payWays.size(); i++) {
            if (i == 0) {
                payWays.get(i).setSelect(true);
            } else {
                payWays.get(i).setSelect(false);
            }
        }
        mAdapter.setList(payWays);
        // 执行选中状态时的 item 点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> selectPayType(mAdapter, adapter, view, position));
        // 设置确认按钮状态
        findViewById(R.id.tvConfirm).setEnabled(!payWays.isEmpty());
        findViewById(R.id.tvConfirm).setOnClickListener((view) -> this.onConfirmClick(mAdapter, view));
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getWindow();
        // Without a window no layout is applied. Height is the smaller of 350 dp and 75% of the
        // screen height: at density 3 on a 2400 px screen, 1050 versus 1800 gives 1050 px; width
        // fills the screen.
        if (window == null) return;
        // 底部显示
        window.setGravity(Gravity.BOTTOM);

        // 设置内边距为0
        window.getDecorView().setPadding(0, 0, 0, 0);

        // 设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置宽度和高度
        window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Math.min((int) (getContext().getResources().getDisplayMetrics().density * 350),
                        (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.75f))
        );

    }


    /**
     * Delegates the selection change to PayTypeAdapter.selectItem with the clicked position.
     */
    public static void selectPayType(PayTypeAdapter mAdapter, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mAdapter.selectItem(position);
    }

    /**
     * Takes the first entry whose flag is set, disables the confirm view so further taps are
     * ignored, notifies the callback if present and dismisses. If no entry is selected, nothing
     * happens and the dialog stays open.
     */
    public final void onConfirmClick(PayTypeAdapter mAdapter, View view) {
        List<PayWayBean> selectList = mAdapter.getData();
        for (PayWayBean oneWay : selectList) {
            // 记录选中数据，弹窗消失
            if (oneWay.isSelect()) {
                view.setEnabled(false);
                PaySelectCallback callback = this.callback;
                if (callback != null) {
                    callback.onPaySelected(oneWay);
                }
                dismiss();
                break;
            }
        }

    }


    public interface PaySelectCallback {
        void onPaySelected(PayWayBean payWay);
    }

}
