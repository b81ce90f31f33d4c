/*
 * A bubble popup listing account strings; tapping a row reports that string to the listener.
 * setItems replaces the rows and the height limit, and updateListHeight sizes the RecyclerView to
 * one to four rows, capped by that limit. While the popup is showing, a change in the list's
 * height or in the limit calls doAttach() again.
 */
package com.hb.zhiwenshouji.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.InputAccountPopupAdapter;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import java.util.ArrayList;
import java.util.List;

public class InputAccountPopup extends BubbleAttachPopupView {

    public final AccountSelectListener listener;
    public RecyclerView recyclerView;
    public final InputAccountPopupAdapter adapter = new InputAccountPopupAdapter();
    public int maxHeight;
    /**
     * True from the end of onShow() until the start of onDismiss(). It gates beforeShow() and the calls to doAttach().
     */
    public boolean isShowingPopup;


    public InputAccountPopup(@NonNull Context context, AccountSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.poup_input_account_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // With no item animator, setNewInstance swaps the rows at once instead of animating them.
        recyclerView.setItemAnimator(null);
        // This listener calls doAttach() after updateListHeight changes the list's height while
        // the popup is showing.
        recyclerView.addOnLayoutChangeListener(this::onLayoutChanged);
        TextView emptyView = new TextView(getContext());
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText(R.string.no_data);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With no items the list keeps one row of height, which this empty view fills.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this::onItemClick);
        updateListHeight();
    }

    @Override
    public void onDismiss() {
        isShowingPopup = false;
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
        isShowingPopup = true;
    }

    /**
     * beforeShow() is skipped while the popup is showing.
     */
    @Override
    public void beforeShow() {
        if (!isShowingPopup) {
            super.beforeShow();
        }
    }

    /**
     * doAttach() runs only when the list's height actually changes while the popup is showing. A
     * width-only change is ignored.
     */
    public final void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (isShowingPopup && (bottom - top != oldBottom - oldTop)) {
            doAttach();
        }
    }

    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The listener is final and not null-checked, and the popup is not dismissed here.
        listener.onAccountSelected(adapter.getItem(i));
    }

    public final void updateListHeight() {
        if (recyclerView == null) {
            return;
        }
        // At density 3.0, 35 dp gives 105 px per row. Six items clamp to 4 rows, 420 px, and a
        // maxHeight of 300 caps that at 300. Before setItems sets a limit, maxHeight is 0, so the
        // list height is 0.
        int itemMaxHeight = (int) Math.ceil(getResources().getDimension(com.hb.common.R.dimen.dimen_35dp));
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        int realSize = Math.min(4, adapter.getData().size());
        realSize = Math.max(1, realSize);
        int height = Math.min(maxHeight, itemMaxHeight * realSize);
        // Layout params are reapplied only when the height really differs.
        if (params.height != height) {
            params.height = height;
            recyclerView.setLayoutParams(params);
        }
    }

    public void setItems(List<String> items, int maxHeight) {
        // The old maxHeight is compared before it is overwritten, so doAttach() runs only when the limit
        // changes.
        boolean needUpdatePos = this.maxHeight != maxHeight;
        this.maxHeight = maxHeight;
        // The items are copied, so later changes to the caller's list do not reach the adapter.
        adapter.setNewInstance(new ArrayList<>(items));
        updateListHeight();
        if (isShowingPopup && needUpdatePos) {
            doAttach();
        }
    }

    public interface AccountSelectListener {
        void onAccountSelected(String account);
    }
}
