/*
 * Shows a promotional dialog for a new-user gift. onCreate fills the price, discount and original
 * price from the NewUserGiftBean. The buy button turns that gift into a ReOrderBean and starts
 * QTBuyPhoneActivity with it. Both close and buy dismiss the dialog. With a null gift the texts
 * keep their layout values and buy only dismisses.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.QTBuyPhoneActivity;
import com.hb.zhiwenshouji.bean.cloudphone.NewUserGiftBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ReOrderBean;
import com.hb.zhiwenshouji.weight.GradientColorTextView;

import app.util.IntentBuilder;
import app.util.CommonUtils;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class NewUserDialog extends Dialog {

    public Context context;
    public NewUserGiftBean gift;

    public NewUserDialog(@NonNull Context context, NewUserGiftBean gift) {
        super(context);
        this.context = context;
        this.gift = gift;
    }

    /**
     * This constructor and the next leave context and gift null, so the price texts are not filled
     * and onBuyClick only dismisses.
     */
    public NewUserDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public NewUserDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);
        window.setAttributes(lp);
        setCancelable(true);
        setContentView(R.layout.dialog_new_user);

        GradientColorTextView tvPrice = findViewById(R.id.tvPrice);
        TextView tvDiscount = findViewById(R.id.tvDiscount);
        TextView tvOriginalPrice = findViewById(R.id.tvOriginalPrice);
        ImageView ivClose = findViewById(R.id.ivClose);
        ImageView ivBtn = findViewById(R.id.ivBtn);

        ivClose.setOnClickListener(new DebounceClickListener(v -> onCloseClick(v)));

        // Logs the gift's self rate at error level, or null when there is no gift.
        Log.e("NewUserDialog", "mBean=" + (gift != null ? gift.getSelfRate() : null));
        if (gift!=null) {
            // Each price is the currency symbol followed directly by the yuan value, with no
            // separator; for example "¥" and "9.9" give "¥9.9".
            tvPrice.setText(gift.getCurrencySymbol()+gift.getNewUserPriceYuan());
            // The discount text is whatever CommonUtils.formatDiscount makes of the self rate.
            tvDiscount.setText(CommonUtils.formatDiscount(gift.getSelfRate()));
            tvOriginalPrice.setText(gift.getCurrencySymbol()+gift.getOriginalPriceYuan());
        }
        ivBtn.setOnClickListener(new DebounceClickListener(v -> onBuyClick(v)));

    }

    public final void onCloseClick(View v) {
        dismiss();
    }

    public final void onBuyClick(View v) {
        if (gift!=null){
            ReOrderBean reOrderBean = new ReOrderBean();
            // OS and customize type are turned into strings by concatenation, while the SKU and
            // package codes are copied as returned.
            reOrderBean.setOs(gift.getOs() + "");
            reOrderBean.setSkuCode(gift.getSkuCode());
            reOrderBean.setPackageCode(gift.getPackageCode());
            reOrderBean.setCustomizeType(gift.getCustomizeType()+"");
            // The order is passed under the extra key "reOrderBean", which the started activity
            // must read with the same key.
            IntentBuilder.create(QTBuyPhoneActivity.class)
                    .withContext(context)
                    .putExtra("reOrderBean", reOrderBean)
                    .start();
        }
        // Dismisses whether or not an order was started.
        dismiss();
    }
}
