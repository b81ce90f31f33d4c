/*
 * Shows a full-width dialog anchored to the bottom of the screen that asks for a recharge amount
 * and a payment method, then reports both to an OnRechargeListener. onCreate builds the view,
 * installs amountFilter on the amount field and preselects the first pay way. The confirm button
 * validates the text, finds the chosen item through getSelectedPayWay and passes the amount,
 * scaled by 100, to the listener. The pay way list and the listener come from the three-argument
 * constructor, because onCreate reads them.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PayTypeAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PayWayBean;
import app.util.CommonUtils;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import com.hjq.toast.Toaster;

import java.math.BigDecimal;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 充值弹窗
 */
public class RechargeDialog extends Dialog {
    public Context context;
    public PayTypeAdapter adapter;
    public List<PayWayBean> payWays;

    /**
     * Called once for each valid confirm; when it is null, confirm only dismisses the dialog.
     */
    public OnRechargeListener listener;

    public interface OnRechargeListener {
        /**
         * amount is the entered value times 100, so an input of 5.20 arrives as 520.0; payWay is
         * never null when called from this class.
         */
        void onRecharge(double amount, PayWayBean payWay);
    }

    /**
     * This is the only constructor that sets context, payWays and listener, all of which onCreate
     * relies on.
     */
    public RechargeDialog(@NonNull Context context, List<PayWayBean> payWays, OnRechargeListener listener) {
        super(context);
        this.context = context;
        this.payWays = payWays;
        this.listener = listener;
    }

    public RechargeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public RechargeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * Rebuilds the text the edit would produce by putting source[start,end) into dest in place of
     * [dstart,dend). It keeps the edit (returns null) only if the result has at most ten integer
     * digits with no leading zero, optionally followed by a dot and up to two decimals; otherwise
     * it returns "" to drop the edit. Example: dest "12.3" plus a typed "4" gives "12.34", which
     * is kept; typing "5" next gives "12.345", which is rejected. An empty result also matches, so
     * the field can be cleared.
     */
    public static CharSequence amountFilter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = dest.toString();
        String resultingTxt = sourceText.substring(0, dstart) + source.subSequence(start, end) + sourceText.substring(dend);
        return resultingTxt.matches("(0|[1-9]\\d{0,9})?(\\.\\d{0,2})?") ? null : "";
    }

    /**
     * Returns the first entry in adapter.getData() whose isSelect is true. Returns null when onCreate
     * has not built the adapter yet or when no entry is marked.
     */
    public PayWayBean getSelectedPayWay() {
        if (adapter != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isSelect()) {
                    return adapter.getData().get(i);
                }
            }
        }

        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The window resizes for the keyboard so the amount field stays reachable, and the
        // keyboard starts hidden.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Sets a fully transparent window background, so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(attributes);

        setCancelable(true);
        setContentView(R.layout.dialog_wallet_recharge);
        EditText edAmount = findViewById(R.id.edAmount);
        // The default amount is set before the filter is installed, so it is not passed through
        // amountFilter; "5" would match anyway.
        edAmount.setText("5");
        edAmount.setFilters(new InputFilter[]{ (source, start, end, dest, dstart, dend) -> amountFilter(source, start, end, dest, dstart, dend)});
        TextView tvRecharge = findViewById(R.id.tvRecharge);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new PayTypeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data);
        // Marks the first pay way selected so getSelectedPayWay has a result without a tap; this
        // changes the bean in the caller's list.
        if (payWays != null && payWays.size() > 0) {
            payWays.get(0).setSelect(true);
        }
        if (payWays != null) {
            adapter.addData(payWays);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RechargeDialog.this.adapter.selectItem(position);
            }
        });

        tvRecharge.setOnClickListener(v -> {
           String amount = edAmount.getText().toString().trim();
           // Rejects empty text, which the filter allows, and anything CommonUtils.isNumeric
           // refuses.
           if (amount.isEmpty() || !CommonUtils.isNumeric(amount)) {
               Toaster.show(context.getString(R.string.recharge_amount_error));
               return;
           }
           BigDecimal am = new BigDecimal(amount);
           // The minimum is 1: "0.99" compares below BigDecimal.ONE and is refused with the same
           // toast.
           if (am.compareTo(BigDecimal.ONE) < 0) {
               Toaster.show(context.getString(R.string.recharge_amount_error));
               return;
           }
            if (listener != null) {
                PayWayBean payWay = getSelectedPayWay();
                if (payWay != null) {
                    // Scales to hundredths in BigDecimal before converting to double, e.g. 12.34
                    // becomes 1234.0.
                    double rechargeAmount = am.multiply(new BigDecimal(100)).doubleValue();
                    listener.onRecharge(rechargeAmount, payWay);
                }
            }
            // Runs after any amount that passes validation, even when there is no listener or no
            // selected pay way.
            dismiss();
        });
    }
}
