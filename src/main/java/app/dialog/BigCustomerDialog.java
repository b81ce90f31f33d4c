/*
 * Shows a bottom-anchored contact card built from a ContactConfigBean. The constructor keeps the
 * context and bean. onCreate sizes the window, inflates the layout, fills the name, description
 * and image views, and wires the close and save buttons. Each field of the bean is optional: an
 * empty or null name, description or image URL leaves that view as the layout declares it. The
 * save button reads the image URL from the bean again at click time, so it uses the value the bean
 * holds then, not a copy taken in onCreate.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.ContactConfigBean;

import app.util.DebounceClickListener;
import app.util.ImageSaver;
import app.util.ScreenUtils;

/**
 * 大客户联系方式弹窗
 */

public class BigCustomerDialog extends Dialog {
    /**
     * Used for the screen-width lookup and for ImageSaver; the Glide load below uses getContext()
     * instead.
     */
    public Context context;
    /**
     * Must not be null: onCreate and the save click call its getters without a null check.
     */
    public ContactConfigBean contactConfig;

    public BigCustomerDialog(@NonNull Context context, ContactConfigBean contactConfig) {
        super(context);
        this.context = context;
        this.contactConfig = contactConfig;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Everything below, including setContentView and all view binding, runs only when a window
        // exists.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.BOTTOM);
            // Zero decor padding together with the transparent background lets the layout's own
            // background reach the edges of the sized window.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is 90% of the screen. On a 1080-pixel-wide screen that is (int)(1080 * 0.9) =
            // 972 pixels; the cast drops any fraction.
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(lp);
            setCancelable(true);
            setContentView(R.layout.dialog_big_customer);

            ImageView iv_close = findViewById(R.id.iv_close);
            TextView tv_name = findViewById(R.id.tv_name);
            TextView tv_des = findViewById(R.id.tv_des);
            ImageView iv_image = findViewById(R.id.iv_image);
            TextView tv_save = findViewById(R.id.tv_save);

            // Both buttons wrap their plain listener in DebounceClickListener before registering
            // it.
            iv_close.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            tv_save.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 保存图片
                    if (!TextUtils.isEmpty(contactConfig.getImageUrl())) {
                        // Skipped for a null or empty URL, the same test that guards the image
                        // load below, so the button does nothing when no image was requested.
                        ImageSaver.saveImageFromUrl(context, contactConfig.getImageUrl());
                    }
                }
            }));

            if (!TextUtils.isEmpty(contactConfig.getUsername())) {
                tv_name.setText(contactConfig.getUsername());
            }
            if (!TextUtils.isEmpty(contactConfig.getDes())) {
                // tv_des is switched to VISIBLE only when a description exists; otherwise its
                // visibility stays as the layout declares.
                tv_des.setVisibility(View.VISIBLE);
                tv_des.setText(contactConfig.getDes());
            }
            if (!TextUtils.isEmpty(contactConfig.getImageUrl())) {
                // The request is tied to the dialog's own context and loads straight into iv_image
                // with no placeholder or error image set here.
                Glide.with(getContext())
                        .load(contactConfig.getImageUrl())
                        .into(iv_image);
            }
        }
    }
}
