/*
 * Shows a bottom sheet listing the supported languages from LanguageManager, with the current
 * language pre-marked. Tapping confirm reports the chosen language type through ActionCallback.
 * Item clicks only update selectedLanguage and the adapter's highlight; nothing is reported until
 * confirm. Close and cancel dismiss without calling the callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.language.LanguageBean;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.LanguageAdapter;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import callback.ActionCallback;

import app.locale2.LanguageManager;

public class LanguageDialog extends Dialog {

    public Context context;
    public ActionCallback listener;
    /**
     * Language type sent to the callback; the initial 1 is replaced in onCreate by the current
     * language type, then by each item click.
     */
    public int selectedLanguage = 1;
    public LanguageAdapter languageAdapter;

    public LanguageDialog(@NonNull Context context, ActionCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            View mView = window.getDecorView();
            mView.setPadding(0, 0, 0, 0);
            //设置背景色
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //设置宽高
            lp.width = ScreenUtils.getScreenWidth(context);
            // 80% of screen height, truncated; a 2400-pixel screen gives a 1920-pixel sheet.
            lp.height = (int) (ScreenUtils.getScreenHeight(context) * 0.8);

            window.setAttributes(lp);
            //设置是否点击区域外消失
            setCancelable(true);
            setContentView(R.layout.dialog_language_setting_new);
            ImageView closeIcon = findViewById(R.id.iv_close);
            closeIcon.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            RecyclerView languageRecyclerView = findViewById(R.id.recycler_view);
            languageAdapter = new LanguageAdapter();
            languageRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            languageRecyclerView.setAdapter(languageAdapter);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            tvCancel.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            tvConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first, then the callback receives the selected type
                    // with an empty string as its second argument; if no item was clicked this is
                    // the current language type.
                    dismiss();
                    if (listener != null) {
                        listener.onAction(selectedLanguage, "");
                    }
                }
            }));
            languageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Stores the clicked entry's languageType and lets the adapter move its
                    // selection mark to position i.
                    selectedLanguage = languageAdapter.getData().get(i).languageType;
                    languageAdapter.selectItem(i);
                }
            });
            // Read before the list is built so confirming without a click returns the current
            // language.
            int userLanguageType = LanguageManager.getInstance().getLanguageType();
            selectedLanguage = userLanguageType;
            List<LanguageBean> languageList = LanguageManager.getInstance().getSupportedLanguages();
            // Flags every supported entry whose type matches the current one; flags are only set
            // here, never cleared, so any flag already on an entry stays as it is.
            for (LanguageBean language : languageList) {
                if (language.languageType == userLanguageType) {
                    language.isSelect = true;
                }
            }
            // setList runs after the flags are set so the first bind already shows the current
            // language marked.
            languageAdapter.setList(languageList);
        }
    }
}
