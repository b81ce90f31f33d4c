/*
 * Bubble popup for switching the authorization record list between outgoing (type 0) and incoming
 * (type 1). The caller passes the current type, and onCreate uses it to colour the matching tab's
 * text and icon. Tapping a tab stores the new type, reports it to the listener and closes the
 * popup.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.hb.zhiwenshouji.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import app.util.DebounceClickListener;

/**
 * 授权记录的转出与转入切换弹窗（气泡样式）
 */
public class AuthorizationRecordSwitchPopup extends BubbleAttachPopupView {

    public Context context;

    public interface OnSwitchListener {

        void onSwitch(int type);
    }

    public OnSwitchListener onSwitchListener;

    public LinearLayout outLayout;

    public LinearLayout intoLayout;

    public ImageView ivOut;

    public ImageView ivInto;

    public TextView tvOut;

    public TextView tvInto;

    /**
     * Any value other than 0 or 1 leaves both tabs in color_black.
     */
    public int selectedType; // 0: 转出, 1: 转入

    public AuthorizationRecordSwitchPopup(@NonNull Context context, int type,
            OnSwitchListener listener) {
        super(context);
        this.context = context;
        this.selectedType = type;
        this.onSwitchListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_switch_authorization_record;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        outLayout = findViewById(R.id.outLayout);
        intoLayout = findViewById(R.id.intoLayout);
        ivOut = findViewById(R.id.ivOut);
        ivInto = findViewById(R.id.ivInto);
        tvOut = findViewById(R.id.tvOut);
        tvInto = findViewById(R.id.tvInto);
        // Must run after the findViewById calls above, since updateTabColors dereferences all four
        // views. It is only called here, so the colours reflect the type given at creation.
        updateTabColors();
        outLayout.setOnClickListener(new DebounceClickListener(this::onOutClick));
        intoLayout.setOnClickListener(new DebounceClickListener(this::onIntoClick));
    }

    /**
     * Sets selectedType, notifies the listener, then dismisses without calling updateTabColors, so
     * the colours never change while the popup is visible. The listener is told 0 even when 0 was
     * already selected.
     */
    public final void onOutClick(View v) {
        this.selectedType = 0;
        if (onSwitchListener != null) {
            onSwitchListener.onSwitch(0);
        }
        dismiss();
    }

    public final void onIntoClick(View v) {
        this.selectedType = 1;
        if (onSwitchListener != null) {
            onSwitchListener.onSwitch(1);
        }
        dismiss();
    }

    /**
     * Tints the text with context.getColor and the icons with a colour filter from ContextCompat.
     * Each side turns color_primary only when selectedType equals its own index.
     */
    public final void updateTabColors() {
        tvOut.setTextColor(
                context.getColor(selectedType == 0 ? R.color.color_primary : R.color.color_black));
        tvInto.setTextColor(
                context.getColor(selectedType == 1 ? R.color.color_primary : R.color.color_black));
        // 用 colorFilter 给图标着色
        ivOut.setColorFilter(ContextCompat.getColor(getContext(),
                selectedType == 0 ? R.color.color_primary : R.color.color_black));
        ivInto.setColorFilter(ContextCompat.getColor(getContext(),
                selectedType == 1 ? R.color.color_primary : R.color.color_black));
    }

}
