/*
 * Collects a group name and an optional remark in a centered dialog that is 90% of the screen
 * wide, and passes both trimmed strings to GroupConfirmListener on confirm. All setup, including
 * setContentView and the click wiring, runs only when getWindow() returns non-null. An empty name
 * shows a toast and keeps the dialog open; close and cancel dismiss without a callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.hjq.toast.Toaster;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class NewGroupDialog2 extends Dialog {
    public Context context;
    public GroupConfirmListener listener;

    /**
     * Leaves listener null, so confirm with a valid name only dismisses.
     */
    public NewGroupDialog2(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public NewGroupDialog2(@NonNull Context context,GroupConfirmListener defListener) {
        super(context);
        this.context = context;
        this.listener = defListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Every later step depends on the window, so all of them sit inside this check.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            Window dialogWindow = this.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0); // 去掉 dialog 默认的 padding
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0)); // 设置 dialog 背景透明
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 90% of the screen width, e.g. 720 px gives 648 px.
            lp.width= (int) (ScreenUtils.getScreenWidth(context)*0.9);

            dialogWindow.setAttributes(lp);


            setCancelable(true);

            // Must precede the findViewById calls below.
            setContentView(R.layout.dialog_new_user_group);
            EditText etName = findViewById(R.id.et_name);
            EditText etRemark = findViewById(R.id.et_remark);

            ImageView ivClose = findViewById(R.id.iv_close);
            TextView tvCancel = findViewById(R.id.tv_cancel);

            TextView tvConfirm = findViewById(R.id.tv_confirm);



            // Close and cancel both dismiss without telling the listener.
            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time and trimmed, so a name of only spaces counts as empty.
                    String name = etName.getText().toString().trim();
                    String remark = etRemark.getText().toString().trim();
                   // Only the name is required; the remark may be empty and is passed as "".
                   if(TextUtils.isEmpty(name)){
                       Toaster.show(context.getResources().getString(R.string.cphone_please_enter_group_name));
                   }else{
                       if(listener!=null){
                           listener.onConfirm(name,remark);
                       }
                       // Reached only with a non-empty name, after the listener call.
                       dismiss();
                   }
                }
            }));
        }



    }

    /**
     * Receives the trimmed name and the trimmed remark.
     */
    public interface GroupConfirmListener{
        void onConfirm(String name,String remark);
    }
}
