/*
 * Bubble popup with two options, outgoing (index 0) and incoming (index 1), for switching a
 * transfer record view. onCreate() finds the two rows, colours the one matching the index passed
 * to the constructor, and wires each row through DebounceClickListener to its handler. Each
 * handler records its index, reports it to the listener and closes the popup.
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
 * 转账记录转出与转入切换弹窗
 */
public class TransferRecordSwitchPopup extends BubbleAttachPopupView {
    public Context context;
    public OnSwitchListener listener;
    /**
     * Any value other than 0 or 1 leaves both rows drawn in black.
     */
    public int selectedIndex; // 0=转出, 1=转入

    public LinearLayout outLayout;
    public LinearLayout intoLayout;
    public ImageView outIcon;
    public ImageView intoIcon;
    public TextView outText;
    public TextView intoText;

    public interface OnSwitchListener {
        void onSwitched(int index); // 0=转出, 1=转入
    }

    public TransferRecordSwitchPopup(@NonNull Context context, int selectedIndex, OnSwitchListener listener) {
        super(context);
        this.context = context;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_switch_transfer_record;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // All six views must be found before updateColors() runs below, because it dereferences
        // each text and icon view.
        outLayout = findViewById(R.id.outLayout);
        intoLayout = findViewById(R.id.intoLayout);
        outIcon = findViewById(R.id.ivOut);
        intoIcon = findViewById(R.id.ivInto);
        outText = findViewById(R.id.tvOut);
        intoText = findViewById(R.id.tvInto);

        // 更新选中状态颜色
        updateColors();

        outLayout.setOnClickListener(new DebounceClickListener(view -> {
            onOutClick(view);
        }));
        intoLayout.setOnClickListener(new DebounceClickListener(view -> {
            onIntoClick(view);
        }));
    }

    /**
     * Reports 0 even when outgoing was already selected, then calls dismiss(). Colours are not refreshed
     * here; they are only set in onCreate().
     */
    private void onOutClick(View view) {
        selectedIndex = 0;
        if (listener != null) {
            listener.onSwitched(0);
        }
        dismiss();
    }
    /**
     * Same as onOutClick but for incoming: reports 1 unconditionally before dismiss().
     */
    private void onIntoClick(View view) {
        selectedIndex = 1;
        if (listener != null) {
            listener.onSwitched(1);
        }
        dismiss();
    }

    /**
     * Each text and icon uses the primary colour when its index equals selectedIndex and black
     * otherwise. For example, selectedIndex 1 makes the incoming text and icon primary and the
     * outgoing ones black.
     */
    private void updateColors() {
        // 更新文字颜色
        outText.setTextColor(selectedIndex == 0 ?
                context.getColor(R.color.color_primary) :
                context.getColor(R.color.color_black));
        intoText.setTextColor(selectedIndex == 1 ?
                context.getColor(R.color.color_primary) :
                context.getColor(R.color.color_black));

        // 更新图标颜色
        outIcon.setColorFilter(ContextCompat.getColor(getContext(),
                selectedIndex == 0 ? R.color.color_primary : R.color.color_black));
        // Icons are tinted with a colour filter instead of swapping images, so each icon keeps its
        // own drawable.
        intoIcon.setColorFilter(ContextCompat.getColor(getContext(),
                selectedIndex == 1 ? R.color.color_primary : R.color.color_black));
    }
}
