/*
 * Shows a centered confirmation dialog for a transfer, displaying the amount and the receiving
 * team id, and calls TransferConfirmCallback when the user confirms. All values come from the
 * single constructor. onCreate configures the window, inflates the layout, binds the close, cancel
 * and confirm views and fills in the two text lines.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class PhoneTransferSafeTipDialog extends Dialog {
    public Context context;
    /**
     * Shown as given in the amount line; no formatting or range check is applied here.
     */
    public int amount;
    public String teamId;

    public TransferConfirmCallback listener;

    public PhoneTransferSafeTipDialog(@NonNull Context context,int amount, String teamId, TransferConfirmCallback listener) {
        super(context);
        this.context = context;
        this.amount = amount;
        this.teamId = teamId;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // With no window, onCreate returns before setContentView, so no views are bound and no
        // listener can fire.
        if (window == null) return;

        // 设置输入方式
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 设置居中
        window.setGravity(Gravity.CENTER);

        // 设置内边距
        window.getDecorView().setPadding(0, 0, 0, 0);

        // 设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置宽度为屏幕宽度的 90%
        WindowManager.LayoutParams lp = window.getAttributes();
        // 90% of the width from ScreenUtils, truncated: 1080 gives 972.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(lp);

        setCancelable(true);
        setContentView(R.layout.dialog_phone_transfer_safe_tip);

        // 初始化控件
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvNum = findViewById(R.id.tv_num);
        TextView tvTeamId = findViewById(R.id.tv_team_id);

        // 设置关闭、取消按钮点击事件
        ivClose.setOnClickListener(new DebounceClickListener(view -> dismiss()));
        // Close and cancel only dismiss; the listener is reached only from the confirm view.
        tvCancel.setOnClickListener(new DebounceClickListener(view -> dismiss()));

        // 设置确认按钮点击事件
        tvConfirm.setOnClickListener(new DebounceClickListener(view -> {
            // 分发确认事件
            TransferConfirmCallback listener = this.listener;
            // The callback runs before dismiss, and a null listener still lets confirm close the
            // dialog.
            if (listener != null) {
                listener.onTransferConfirmed();
            }
            dismiss();
        }));
        // Labels are read from string resources on each onCreate, so they follow the current
        // locale.
        String transferString = context.getResources().getString(R.string.cphone_phone_transfer);
        String amountString = context.getResources().getString(R.string.cphone_a);
        String receivingTeamId = context.getResources().getString(R.string.cphone_receiving_team_id) ;
        // The text is built by plain concatenation with no added spacing. An amount of 3 gives
        // transferString + "3" + amountString, and a null teamId prints as "null".
        tvNum.setText(transferString + amount + amountString );
        tvTeamId.setText(receivingTeamId + teamId );
    }

    public interface TransferConfirmCallback {

        void onTransferConfirmed();
    }

}
