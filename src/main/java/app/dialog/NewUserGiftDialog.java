/*
 * Shows a centered offer filled from a NewUserGiftBean, with a price, a discount and an original
 * price. The buy button copies the bean's order fields into a ReOrderBean, opens
 * QTBuyPhoneActivity with it and dismisses. Close only dismisses. With a null gift the text views
 * keep their layout text and buy just dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.QTBuyPhoneActivity;
import com.hb.zhiwenshouji.bean.cloudphone.NewUserGiftBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ReOrderBean;

import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.ScreenUtils;

/**
 * 新人礼包弹窗
 */
public class NewUserGiftDialog extends Dialog {
    public Context context;
    public NewUserGiftBean gift;

    public NewUserGiftDialog(@NonNull Context context, NewUserGiftBean gift) {
        super(context);
        this.context = context;
        this.gift = gift;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 90% of the screen width, truncated; a 720-pixel screen gives 648.
        attributes.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(attributes);
        this.setCancelable(true);
        this.setContentView(R.layout.dialog_new_user);
        TextView tvPrice = findViewById(R.id.tvPrice);
        TextView tvDiscount = findViewById(R.id.tvDiscount);
        TextView tvOriginalPrice = findViewById(R.id.tvOriginalPrice);

        View ivBuy = findViewById(R.id.ivBtn);
        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(view -> onCloseClick(view)));
        // Logs at error level under the NewUserDialog tag. It prints the gift's self rate, or null
        // when there is no gift.
        Log.e("NewUserDialog", "mBean=" + (gift != null ? gift.getSelfRate() : null));
        if (gift != null) {
            // The currency symbol and the amount are joined with no separator, so "$" and "9.9"
            // show as "$9.9".
            tvPrice.setText(gift.getCurrencySymbol() + gift.getNewUserPriceYuan());
            // The displayed discount is whatever CommonUtils.formatDiscount makes of the self
            // rate.
            tvDiscount.setText(CommonUtils.formatDiscount(gift.getSelfRate()));
            tvOriginalPrice.setText(gift.getCurrencySymbol() + gift.getOriginalPriceYuan());
        }
        ivBuy.setOnClickListener(new DebounceClickListener(view -> onBuyClick(view)));
    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    /**
     * An order is built and the activity started only when gift is set; dismiss runs in both
     * cases.
     */
    public final void onBuyClick(View view) {
        if (gift != null) {
            ReOrderBean reOrderBean = new ReOrderBean();
            // os and customizeType are stored as strings by concatenating them with an empty
            // string, whatever their type in the bean.
            reOrderBean.setOs("" + gift.getOs());
            reOrderBean.setSkuCode(gift.getSkuCode());
            reOrderBean.setPackageCode(gift.getPackageCode());
            reOrderBean.setCustomizeType("" + gift.getCustomizeType());

            // The order goes to the activity as a Serializable extra under the key "reOrderBean",
            // and the receiving side must read that same key.
            IntentBuilder.create(QTBuyPhoneActivity.class)
                    .withContext(context)
                    .putSerializable("reOrderBean", reOrderBean)
                    .start();
        }
        dismiss();
    }

    /**
     * This constructor and the next one set neither context nor gift; only the two-argument
     * constructor fills them.
     */
    public NewUserGiftDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public NewUserGiftDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
