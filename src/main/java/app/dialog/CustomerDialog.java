/*
 * Shows a cancelable card at the bottom of the screen for a contact from ContactConfigBean: a
 * name, an optional description and an image loaded with Glide, plus a button that saves that
 * image through ImageSaver. Each field is applied only when its string is non-empty, so
 * missing data leaves the layout's own content in place. The contact's fields are read in onCreate
 * and again on each save tap, not in the constructor.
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

import app.util.ImageSaver;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class CustomerDialog extends Dialog {
    public Context context;
    public ContactConfigBean contact;

    public CustomerDialog(@NonNull Context context, ContactConfigBean contact) {
        super(context);
        this.context = context;
        this.contact = contact;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.BOTTOM);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is 90% of the screen width, truncated to int, with the window anchored to the
            // bottom edge.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(layoutParams);

            setCancelable(true);
            setContentView(R.layout.dialog_big_customer);

            ImageView iv_close = findViewById(R.id.iv_close);
            TextView tv_name = findViewById(R.id.tv_name);
            TextView tv_des = findViewById(R.id.tv_des);
            ImageView iv_image = findViewById(R.id.iv_image);
            TextView tv_save = findViewById(R.id.tv_save);

            iv_close.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            // The URL is read from the contact at tap time; with no URL the button does nothing
            // and the dialog stays open.
            tv_save.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(contact.getImageUrl())) {
                        ImageSaver.saveImageFromUrl(context, contact.getImageUrl());
                    }
                }
            }));

            if (!TextUtils.isEmpty(contact.getUsername())) {
                tv_name.setText(contact.getUsername());
            }
            if (!TextUtils.isEmpty(contact.getDes())) {
                // tv_des is made visible only here, so an empty description keeps whatever
                // visibility the layout gives it.
                tv_des.setVisibility(View.VISIBLE);
                tv_des.setText(contact.getDes());
            }
            if (!TextUtils.isEmpty(contact.getImageUrl())) {
                // Glide is bound to the dialog's context and loads into iv_image; without a URL
                // the ImageView keeps its layout content.
                Glide.with(getContext()).load(contact.getImageUrl()).into(iv_image);
            }
        }
    }
}
