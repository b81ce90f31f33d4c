/*
 * Shows a bottom sheet as wide as the screen with two linked LoopView wheels. faLoopView lists
 * each bean's label, and chLoopView lists the node strings of the bean chosen in faLoopView. The
 * wheel listeners keep selectedBean and selectedItem in step with the wheels, and confirm passes
 * that pair to SelectionCallback before dismissing. onCreate iterates beans, so they must come
 * through the three-argument constructor. Both wheels start at position 0, so the first bean and
 * its first node are preselected.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticIntlNodesBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticIntlNodesItem;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

import com.weigan.loopview.OnItemSelectedListener;
import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class ProxyNodeSelectDialog extends Dialog {

    /**
     * Receives the chosen bean together with the item picked from that bean's value list. It is
     * never called while no item is selected.
     */
    public interface SelectionCallback {
        void onSelected(ProxyStaticIntlNodesBean bean, ProxyStaticIntlNodesItem item);
    }

    public Context context;
    public List<ProxyStaticIntlNodesBean> beans;
    public SelectionCallback callback;
    /**
     * These are written by onCreate and the two wheel listeners and read by onConfirmClicked when
     * confirm is tapped.
     */
    public ProxyStaticIntlNodesBean selectedBean;
    public ProxyStaticIntlNodesItem selectedItem;
    public List<ProxyStaticIntlNodesItem> items;

    public ProxyNodeSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ProxyNodeSelectDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ProxyNodeSelectDialog(@NonNull Context context, List<ProxyStaticIntlNodesBean> beans, SelectionCallback callback) {
        super(context);
        this.context = context;
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width combined with bottom gravity places the dialog along the bottom edge.
        lp.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(lp);
        this.setCancelable(true);
        this.setContentView(R.layout.dialog_select_proxy_nodes);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(this::onCloseClicked));

        LoopView faLoopView = findViewById(R.id.faLoopView);
        final LoopView chLoopView = findViewById(R.id.chLoopView);
        List<String> faLoopViewList = new ArrayList<>();
        // One label per bean, in list order, so a wheel index maps straight to beans.get(index).
        for (int i = 0; i < beans.size(); i++) {
            faLoopViewList.add(beans.get(i).getLabel());
        }
        faLoopView.setItems(faLoopViewList);
        faLoopView.setInitPosition(0);
        List<String> chLoopViewList = new ArrayList<>();

        // With an empty beans list both selections stay null and chLoopView gets no items, so
        // confirm does nothing.
        if (beans.size() > 0) {
            selectedBean = beans.get(0);
            for (int i = 0; selectedBean.getValue() != null && i < selectedBean.getValue().size(); i++) {
                chLoopViewList.add(selectedBean.getValue().get(i).getNode());
            }
            // The first node is preselected only when the bean has at least one node.
            if (selectedBean.getValue() != null && selectedBean.getValue().size() > 0) {
                selectedItem = selectedBean.getValue().get(0);
            }
            chLoopView.setItems(chLoopViewList);
            chLoopView.setInitPosition(0);
        }

        faLoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.e("faLoopView", "index=" + index);
                List<String> subList = new ArrayList<>();
                // Picking a parent rebuilds the child wheel from that bean's nodes and resets the
                // selection to its first node. For example, index 2 makes selectedItem
                // beans.get(2).getValue().get(0).
                selectedBean = beans.get(index);
                for (int i = 0; selectedBean.getValue() != null && i < selectedBean.getValue().size(); i++) {
                    subList.add(selectedBean.getValue().get(i).getNode());
                }
                selectedItem = null;
                if (selectedBean.getValue() != null && selectedBean.getValue().size() > 0) {
                    selectedItem = selectedBean.getValue().get(0);
                }
                chLoopView.setItems(subList);
            }
        });

        chLoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                Log.e("chLoopView", "index=" + i + "----" + (selectedBean != null));
                // The child index is looked up in the current bean's value list, so it assumes
                // chLoopView is showing that bean's nodes.
                if (selectedBean != null && selectedBean.getValue().size() > 0) {
                    selectedItem = selectedBean.getValue().get(i);
                }
            }
        });

        tvConfirm.setOnClickListener(new DebounceClickListener(this::onConfirmClicked));
    }


    public final void onCloseClicked(View view) {
        dismiss();
    }

    public final void onConfirmClicked(View view) {
        // Until an item is selected, confirm is ignored and the dialog stays open.
        if (selectedItem == null) {
            return;
        }
        if (this.callback != null) {
            // The callback runs before dismiss, and a null callback just closes the dialog.
            this.callback.onSelected(selectedBean, selectedItem);
        }
        this.dismiss();
    }


}
