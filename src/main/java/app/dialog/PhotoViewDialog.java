/*
 * Shows one image, loaded by Glide from imageUrl, in a PhotoView sized to the full screen width
 * and height, on a transparent background. A tap on the photo dismisses the dialog.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.hb.zhiwenshouji.R;

import app.util.ScreenUtils;

public class PhotoViewDialog extends Dialog {
    public Context context;
    /**
     * Set only by the URL constructor; the other two constructors set neither context nor
     * imageUrl.
     */
    public String imageUrl;

    public PhotoViewDialog(@NonNull Context context, String url) {
        super(context);
        this.context = context;
        this.imageUrl= url;
    }

    public PhotoViewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PhotoViewDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0); // 去掉 dialog 默认的 padding
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0)); // 设置 dialog 背景透明
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Uses the full screen size in both directions, unlike the 90%-wide dialogs.
        lp.width= ScreenUtils.getScreenWidth(context);
        lp.height = ScreenUtils.getScreenHeight(context);
        dialogWindow.setAttributes(lp);


        setCancelable(true);

        // Must precede the findViewById of the PhotoView.
        setContentView(R.layout.dialog_photo_view);

        PhotoView photoView = findViewById(R.id.photoView);
        // A null or empty URL skips the load and leaves the view empty.
        if(!TextUtils.isEmpty(imageUrl)){
            Glide.with(context).load(imageUrl).into(photoView);

        }

        // Not debounced; any tap on the image closes the dialog.
        photoView.setOnClickListener(this::onPhotoClick);

    }

    public final void onPhotoClick(View v) {
        dismiss();
    }


}
