/*
 * Shows two linked wheel pickers, one for node groups and one for the nodes inside the chosen
 * group, and reports the chosen pair to ProxyNodesSelectListener on confirm. groups comes from the
 * constructor. The wheels' listeners update selectedGroup and selectedNode, and onConfirmClick
 * reads them. Turning the group wheel rebuilds the node wheel's items and resets selectedNode to
 * that group's first node.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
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

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticIntlNodesBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticIntlNodesItem;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class ProxyNodesDialog extends Dialog {
    public Context context;
    
    /**
     * Each group supplies its label through getLabel and its nodes through getValue.
     */
    public List<ProxyStaticIntlNodesBean> groups;
    public List<ProxyStaticIntlNodesItem> nodes;
    /**
     * Defaults to the first group when the dialog is created and follows the group wheel
     * afterwards.
     */
    public ProxyStaticIntlNodesBean selectedGroup;
    public ProxyStaticIntlNodesItem selectedNode;

    public ProxyNodesSelectListener listener;

    public ProxyNodesDialog(@NonNull Context context,List<ProxyStaticIntlNodesBean> groups,ProxyNodesSelectListener selectListener) {
        super(context);
        this.context = context;
        this.groups = groups;
        this.listener = selectListener;
    }
    public ProxyNodesDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ProxyNodesDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void onCloseClick(View view) {
        this.dismiss();
    }
    
    /**
     * Confirm does nothing until a node has been chosen. selectedGroup is passed along as it is.
     */
    public final void onConfirmClick(View view) {
        if (selectedNode == null) {
            return;
        }
        if(listener!=null){
            listener.onNodesSelected(selectedGroup, selectedNode);
        }
        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                               WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(layoutParams);
        setCancelable(true);
        this.setContentView(R.layout.dialog_select_proxy_nodes);

        TextView tvConfirm = findViewById(R.id.tv_confirm);
        findViewById(R.id.iv_close).setOnClickListener(new DebounceClickListener(view -> {
            onCloseClick(view);
        }));

        LoopView faLoopView = findViewById(R.id.faLoopView);
        LoopView chLoopView = findViewById(R.id.chLoopView);

        // Labels are built in the same order as groups, so a wheel index maps straight back to
        // groups.get(index).
        List<String> groupLabels = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            groupLabels.add(groups.get(i).getLabel());
        }

        faLoopView.setItems(groupLabels);
        faLoopView.setInitPosition(0);

        List<String> nodesLabels = new ArrayList<>();

        // With an empty group list both selections stay null and the node wheel gets no items, so
        // confirm never calls the listener.
        if(groups.size()>0){
            selectedGroup = groups.get(0);
            // Node labels come from getNode in list order, so index i on chLoopView is node i in
            // selectedGroup.getValue().
            for (int i = 0; selectedGroup.getValue() != null && i < selectedGroup.getValue().size(); i++) {
                nodesLabels.add(selectedGroup.getValue().get(i).getNode());
            }
            if(selectedGroup.getValue()!=null && selectedGroup.getValue().size()>0){
                selectedNode = selectedGroup.getValue().get(0);
            }
            chLoopView.setItems(nodesLabels);
            chLoopView.setInitPosition(0);
        }

        faLoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int faIndex) {
                Log.e("faLoopView", "index=" + faIndex);
                List<String> nodesLabels = new ArrayList<>();
                // Example: choosing wheel index 2 makes groups.get(2) the group, refills the node
                // wheel with its nodes and selects its first node. Confirming right away then
                // returns that first node.
                selectedGroup = groups.get(faIndex);
                selectedNode = null;
                for (int i = 0; selectedGroup.getValue() != null && i < selectedGroup.getValue().size(); i++) {
                    nodesLabels.add(selectedGroup.getValue().get(i).getNode());
                }
                if(selectedGroup.getValue()!=null && selectedGroup.getValue().size()>0){
                    selectedNode = selectedGroup.getValue().get(0);
                }
                chLoopView.setItems(nodesLabels);
            }
        });
        chLoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Log.e("chLoopView", "index=" + index+"----"+(selectedGroup!=null));
                // The index is looked up in the current group's node list. This works because the
                // node wheel is always refilled from exactly that group.
                if(selectedGroup!=null && selectedGroup.getValue().size()>0){
                    selectedNode = selectedGroup.getValue().get(index);
                }
            }
        });
        tvConfirm.setOnClickListener(new DebounceClickListener(view -> {
            onConfirmClick(view);
        }));
    }
    
    public interface ProxyNodesSelectListener {
        void onNodesSelected(ProxyStaticIntlNodesBean group, ProxyStaticIntlNodesItem node);
    }


}
