/*
 * Shows a bottom-anchored, full-width list of area codes grouped under headers, and returns the
 * tapped entry to the caller. onCreate sets the window to the full screen width and 70% of the
 * screen height, then fills an ExpandableListView from areaGroups with every group expanded.
 * Tapping a child passes its group index, child index and AreaCodeCh item to
 * AreaCodeSelectListener, shows its area code in a toast and dismisses. Only the three-argument
 * constructor sets context, areaGroups and listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.AreaCodeAdapter;
import com.hb.zhiwenshouji.bean.login.AreaCodeCh;
import com.hjq.toast.Toaster;

import app.model.AreaCodeGroup;

import java.util.List;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class AreaCodeSelectDialog extends Dialog {
    public Context context;
    public List<AreaCodeGroup> areaGroups;
    public AreaCodeSelectListener listener;

    public AreaCodeSelectDialog(@NonNull Context context, List<AreaCodeGroup> areaGroups, AreaCodeSelectListener listener) {
        super(context);
        this.context = context;
        this.areaGroups = areaGroups;
        this.listener = listener;
    }

    /**
     * This constructor and the next leave context, areaGroups and listener unset, so onCreate
     * attaches no adapter and child clicks report nothing.
     */
    public AreaCodeSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public AreaCodeSelectDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The close icon uses this method as a method reference, wrapped in DebounceClickListener.
     */
    public final void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0,0,0,0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        // For example, a 2400 px tall screen gives (int)(2400 * 0.7) = 1680 px.
        params.height = (int) (ScreenUtils.getScreenHeight(context) * 0.7);
        window.setAttributes(params);
        // Back presses and outside taps can also close the dialog, and no listener call is made in
        // that case.
        setCancelable(true);
        setContentView(R.layout.dialog_select_area_code);
        ((ImageView) findViewById(R.id.ivClose)).setOnClickListener(new DebounceClickListener(this::onCloseClick));
        ExpandableListView expandableListView = findViewById(R.id.expandableListView);
        // Passing null removes the default expand/collapse indicator drawn beside each group
        // header.
        expandableListView.setGroupIndicator(null);
        if (areaGroups != null) {
            expandableListView.setAdapter(new AreaCodeAdapter(context, areaGroups));
            // Expanding every group by index means all area codes are visible without tapping
            // headers; for three groups, indices 0, 1 and 2 are expanded.
            for (int i = 0; i < areaGroups.size(); i++) {
                expandableListView.expandGroup(i);
            }
        }
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                if (listener != null) {
                    // With no listener set, the toast and dismiss still happen.
                    listener.onChildSelected(groupPosition, childPosition, areaGroups.get(groupPosition).getAreaCodes().get(childPosition));
                }
                // The same group and child positions index areaGroups directly, so the list given
                // to the adapter must stay the same list this dialog holds.
                Toaster.show(areaGroups.get(groupPosition).getAreaCodes().get(childPosition).getAreaCode());
                dismiss();
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });
    }

    public interface AreaCodeSelectListener {
        void onChildSelected(int groupPosition, int childPosition, AreaCodeCh item);
    }
}
