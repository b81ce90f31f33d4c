/*
 * Shows a bottom sheet with two LoopView wheels for picking a proxy node: faLoopView lists each
 * group's label, and chLoopView lists the nodes of the group picked there. The wheels' item
 * listeners keep selectedGroup and selectedItem in step, starting at the first group and its first
 * node, and confirm passes both to NodesSelectListener. A group with no nodes leaves selectedItem
 * null, and confirm then does nothing.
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

import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class SelectProxyNodesDialog extends Dialog {
    public Context context;
    /**
     * Required by onCreate, which reads groups.size(); only the first constructor sets it.
     */
    public List<ProxyStaticIntlNodesBean> groups;
    public List<ProxyStaticIntlNodesItem> items;
    public NodesSelectListener listener;

    public ProxyStaticIntlNodesBean selectedGroup;
    /**
     * Null whenever the current group has no nodes, and confirm does nothing until it is set.
     */
    public ProxyStaticIntlNodesItem selectedItem;

    public SelectProxyNodesDialog(@NonNull Context context, List<ProxyStaticIntlNodesBean> groups, NodesSelectListener listener) {
        super(context);
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    public SelectProxyNodesDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SelectProxyNodesDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public final void onCloseClicked(View view) {
        dismiss();
    }

    public final void onConfirmClicked(View v) {
        if (selectedItem == null) {
            return;
        }
        if (listener != null) {
            // selectedItem is always taken from selectedGroup's value list, so the pair passed
            // here belong together.
            listener.onNodesSelected(selectedGroup, selectedItem);
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        int width = ScreenUtils.getScreenWidth(context);
        // Full screen width; the height comes from the layout.
        params.width = width;
        window.setAttributes(params);
        setCancelable(true);

        setContentView(R.layout.dialog_select_proxy_nodes);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(v -> onCloseClicked(v)));

        LoopView faLoopView = findViewById(R.id.faLoopView);
        LoopView chLoopView = findViewById(R.id.chLoopView);

        // Labels are added in group order, so index i on faLoopView is groups.get(i).
        List<String> faLoopNames = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            faLoopNames.add(groups.get(i).getLabel());
        }

        faLoopView.setItems(faLoopNames);
        faLoopView.setInitPosition(0);

        //默认选中第一组
        List<String> chLoopNames = new ArrayList<>();
        // With an empty group list neither selection is set and chLoopView gets no items, so
        // confirm never reaches the listener.
        if (groups.size() > 0) {
            selectedGroup = groups.get(0);
            // A group whose value list is null yields no node names.
            for (int i = 0; selectedGroup.getValue() != null && i < selectedGroup.getValue().size(); i++) {
                chLoopNames.add(selectedGroup.getValue().get(i).getNode());
            }
            if (selectedGroup.getValue() != null && selectedGroup.getValue().size() > 0) {
                selectedItem = selectedGroup.getValue().get(0);
            }
            chLoopView.setItems(chLoopNames);
            chLoopView.setInitPosition(0);
        }

        //初始化滚动监听器
        faLoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                Log.e("faLoopView", "index=" + i);
                List<String> chLoopNames = new ArrayList<>();
                // Changing the group rebuilds the node wheel and resets selectedItem to the new
                // group's first node, or to null when it has none, so no node of the previous
                // group stays selected.
                selectedGroup = groups.get(i);
                for (int j = 0; selectedGroup.getValue() != null && j < selectedGroup.getValue().size(); j++) {
                    chLoopNames.add(selectedGroup.getValue().get(j).getNode());
                }
                selectedItem = null;
                if (selectedGroup.getValue() != null && selectedGroup.getValue().size() > 0) {
                    selectedItem = selectedGroup.getValue().get(0);
                }
                chLoopView.setItems(chLoopNames);
            }
        });

        chLoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                Log.e("chLoopView", "index=" + i + "----" + (selectedGroup != null));
                // Node names were added in value-list order, so index i maps back to the same node
                // in selectedGroup.getValue().
                if (selectedGroup != null && selectedGroup.getValue().size() > 0) {
                    selectedItem = selectedGroup.getValue().get(i);
                }
            }
        });

        tvConfirm.setOnClickListener(new DebounceClickListener(v -> onConfirmClicked(v)));
    }

    public interface NodesSelectListener {
        /**
         * country is the selected group and node is one entry of its value list.
         */
        void onNodesSelected(ProxyStaticIntlNodesBean country, ProxyStaticIntlNodesItem node);
    }
}
