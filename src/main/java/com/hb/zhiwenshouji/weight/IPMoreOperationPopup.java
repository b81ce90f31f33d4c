/*
 * A bubble popup menu with six operation items. onCreate finds the items, shows or hides two of
 * them by ipType, and wraps each item's click in a DebounceClickListener. Each handler reports a
 * fixed code to the listener given at construction: codes 1 to 6, in the order the items are
 * looked up.
 */
package com.hb.zhiwenshouji.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.zhiwenshouji.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import app.util.DebounceClickListener;

@SuppressLint("ViewConstructor")
public class IPMoreOperationPopup extends BubbleAttachPopupView {
    /**
     * May be null; every handler checks it before reporting.
     */
    public OperationListener operationListener;
    public TextView addIpView, batchBindingView, renewView, batchUnbindingView, batchTestingView, batchDeleteView;

    public String ipType;

    public interface OperationListener {
        void onOperation(int position);
    }

    public IPMoreOperationPopup(@NonNull Context context, String ipType, OperationListener operationListener) {
        super(context);
        this.ipType = ipType;
        this.operationListener = operationListener;
    }

    @Override
    public int getImplLayoutId() {
        // The base popup inflates this layout as its content, and onCreate looks up the six items
        // in it.
        return R.layout.popup_ip_more_operation;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        addIpView = findViewById(R.id.tvAddIp);
        batchBindingView = findViewById(R.id.tvBatchBinding);
        renewView = findViewById(R.id.tvRenew);
        batchUnbindingView = findViewById(R.id.tvBatchUnBinding);
        batchTestingView = findViewById(R.id.tvBatchTesting);
        batchDeleteView = findViewById(R.id.tvBatchDelete);

        // Only the value "5" shows the add-IP and batch-testing items, and any other non-empty
        // value hides both. A null or empty value leaves them as the layout defines them.
        if (!TextUtils.isEmpty(ipType)) {
            addIpView.setVisibility(ipType.equals("5") ? View.VISIBLE : View.GONE);
            batchTestingView.setVisibility(ipType.equals("5") ? View.VISIBLE : View.GONE);
        }

        // Method references bind each item to its own code, so the order of these lines does not
        // matter.
        addIpView.setOnClickListener(new DebounceClickListener(this::onAddIpClick));
        batchBindingView.setOnClickListener(new DebounceClickListener(this::onBatchBindingClick));
        renewView.setOnClickListener(new DebounceClickListener(this::onRenewClick));
        batchUnbindingView.setOnClickListener(new DebounceClickListener(this::onBatchUnbindingClick));
        batchTestingView.setOnClickListener(new DebounceClickListener(this::onBatchTestingClick));
        batchDeleteView.setOnClickListener(new DebounceClickListener(this::onBatchDeleteClick));
    }

    /**
     * Each handler reports its code first and then calls dismiss(), whether or not a listener is set.
     */
    private void onAddIpClick(View v) {
        if (operationListener != null) {
            operationListener.onOperation(1);
        }
        dismiss();
    }

    private void onBatchBindingClick(View v) {
        if (operationListener != null) {
            operationListener.onOperation(2);
        }
        dismiss();
    }

    public final void onRenewClick(View v) {
        if (operationListener != null) {
            operationListener.onOperation(3);
        }
        dismiss();
    }

    public final void onBatchUnbindingClick(View v) {
        if (operationListener != null) {
            operationListener.onOperation(4);
        }
        dismiss();
    }

    public final void onBatchTestingClick(View v) {
        if (operationListener != null) {
            operationListener.onOperation(5);
        }
        dismiss();
    }

    public final void onBatchDeleteClick(View v) {
        if (operationListener != null) {
            operationListener.onOperation(6);
        }
        dismiss();
    }
}
