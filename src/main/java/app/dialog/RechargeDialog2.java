/*
 * Shows a bottom-sheet recharge picker: a two-column grid of recharge tiers, a list of payment
 * methods and a readout of the selected price. onCreate runs on the first show and builds both
 * adapters from the lists passed to the main constructor. It marks tier 0 and pay way 0 as
 * selected directly on those caller-owned beans. Tapping a tier moves the selection and refreshes
 * the amount and currency text, while tapping a pay way only moves that selection. The recharge
 * button reads both selections back through getSelectedTier and getSelectedPayWay, validates the
 * tier and passes everything to the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PayTypeAdapter;
import com.hb.zhiwenshouji.adapter.WalletAmountAdapter;
import com.hb.zhiwenshouji.bean.RechargeTiersBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.PayWayBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import com.hjq.toast.Toaster;

import java.math.BigDecimal;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class RechargeDialog2 extends Dialog {

    public interface OnRechargeListener {
        void onRecharge(double price, PayWayBean selectedPayWay, RechargeTiersBean amount);
    }

    public Context context;
    public List<PayWayBean> payWays;
    public List<RechargeTiersBean> tiers;
    public OnRechargeListener listener;

    /**
     * Built in onCreate. Until the dialog has been shown it is null, so getSelectedTier returns
     * null.
     */
    public WalletAmountAdapter walletAdapter;
    /**
     * Built in onCreate, together with the pay-way list. getSelectedPayWay returns null while it
     * is unset.
     */
    public PayTypeAdapter payTypeAdapter;


    public RechargeDialog2(@NonNull Context context, List<PayWayBean> payWays, List<RechargeTiersBean> tiers, OnRechargeListener listener) {
        super(context);
        this.context = context;
        this.payWays = payWays;
        this.tiers = tiers;
        this.listener = listener;
    }

    public RechargeDialog2(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public RechargeDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Scans the list that getData() returns from index 0 and returns the first pay way flagged as
     * selected. Returns null if the adapter is not built yet or nothing is flagged.
     */
    public PayWayBean getSelectedPayWay() {
        if (payTypeAdapter != null) {
            for (int i = 0; i < payTypeAdapter.getData().size(); i++) {
                if (payTypeAdapter.getData().get(i).isSelect()) {
                    return payTypeAdapter.getData().get(i);
                }
            }
        }
        return null;
    }

    /**
     * Same scan for tiers using isSelected. If several tiers are flagged, the lowest index wins.
     */
    public RechargeTiersBean getSelectedTier() {
        if (walletAdapter != null) {
            for (int i = 0; i < walletAdapter.getData().size(); i++) {
                if (walletAdapter.getData().get(i).isSelected()) {
                    return walletAdapter.getData().get(i);
                }
            }
        }
        return null;
    }

    public final void onRechargeClick(View view) {
        RechargeTiersBean amount = getSelectedTier();
        // A tier is accepted only when its amount is positive and its package code is non-empty.
        // Otherwise a toast explains the problem and the dialog stays open.
        if (amount == null || amount.getAmount() <= 0 || TextUtils.isEmpty(amount.getPackageCode())){
            Toaster.show(context.getString(R.string.recharge_amount_error));
            return;
        }

        PayWayBean selectedPayWay = getSelectedPayWay();
        // Without a selected pay way the click is ignored: no toast, and the dialog stays open.
        if (selectedPayWay == null) {
            return;
        }

        if (listener != null) {
            // The tier amount is passed twice, widened to double as price and inside the bean
            // itself. For example, an amount of 1999 arrives as price 1999.0.
            listener.onRecharge(amount.getAmount(), selectedPayWay, amount);
        }

        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        // Full screen width, anchored to the bottom edge by the gravity set above.
        wl.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(wl);
        this.setCancelable(true);
        this.setContentView(R.layout.dialog_google_play_recharge);

        TextView amountText = findViewById(R.id.tvAmount);
        TextView unitText = findViewById(R.id.tvUnit);

        RecyclerView amountRecyclerView = findViewById(R.id.amountRecyclerView);
        amountRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        walletAdapter = new WalletAmountAdapter();
        if (tiers != null) {
            // Overwrites the flags on the caller's beans so that exactly tier 0 is selected,
            // whatever state the beans arrived in. An empty list selects nothing.
            for (int i = 0; i < tiers.size(); i++) {
                tiers.get(i).setSelected(i == 0);
            }
            walletAdapter.addData(tiers);
        }
        amountRecyclerView.setAdapter(walletAdapter);
        walletAdapter.setEmptyView(R.layout.no_data);
        // This is read only after the adapter has received the tiers, because getSelectedTier
        // scans the adapter's list rather than the tiers field.
        final RechargeTiersBean selectedTier = getSelectedTier();
        unitText.setText(selectedTier == null ? "" : selectedTier.getCurrency());
        // getAmount yields an integer count of hundredths, and valueOf with scale 2 turns it into
        // a decimal: 1999 shows "19.99" and 5 shows "0.05". With no tier, both views are left
        // blank.
        amountText.setText(selectedTier == null ? "" : BigDecimal.valueOf(selectedTier.getAmount(), 2).toPlainString());
        walletAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The selection moves first so that getSelectedTier then finds the tapped tier. A
                // null result leaves the previous text on screen.
                walletAdapter.setSelectedPosition(position);
                final RechargeTiersBean selectedTier = getSelectedTier();
                if (selectedTier != null){
                    unitText.setText(selectedTier.getCurrency());
                    amountText.setText(BigDecimal.valueOf(selectedTier.getAmount(), 2).toPlainString());
                }
            }
        });

        TextView rechargeButton = findViewById(R.id.tvRecharge);

        // If no tier is selected when the dialog is built, the button stays disabled. This state
        // is set once here.
        rechargeButton.setEnabled(selectedTier != null);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        payTypeAdapter = new PayTypeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(payTypeAdapter);
        payTypeAdapter.setEmptyView(R.layout.no_data);
        // Only entry 0 gets the flag. Other entries keep whatever flag they arrived with, but
        // getSelectedPayWay returns the first flagged entry, which is then entry 0.
        if (payWays != null && payWays.size() > 0) {
            payWays.get(0).setSelect(true);
        }
        if (payWays != null) {
            payTypeAdapter.addData(payWays);
        }
        payTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Unlike the tier callback, this changes no text. The chosen pay way is read only
                // when recharge is tapped.
                payTypeAdapter.selectItem(position);
            }
        });
        rechargeButton.setOnClickListener((v) -> {
            onRechargeClick(v);
        });
    }
}
