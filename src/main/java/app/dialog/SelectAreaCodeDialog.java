/*
 * Shows a dialog at the bottom of the screen where the user picks a phone area code from groups in
 * an ExpandableListView. The groups and a selection listener come from the first constructor, and
 * every group is expanded when the dialog opens. Tapping a child reports its group index, child
 * index and item to the listener, shows its code in a toast and dismisses the dialog. The close
 * icon dismisses the dialog without making a selection.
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

public class SelectAreaCodeDialog extends Dialog {

    public Context context;
    /**
     * Each group holds its area codes. The indexes sent to the listener point into this list and
     * into each group's getAreaCodes list.
     */
    public List<AreaCodeGroup> areas;
    /**
     * May be null; a tapped child is then still toasted and the dialog is still dismissed.
     */
    public AreaCodeSelectListener listener;

    public SelectAreaCodeDialog(@NonNull Context context, List<AreaCodeGroup> areas, AreaCodeSelectListener listener) {
        super(context);
        this.context = context;
        this.areas = areas;
        this.listener = listener;
    }

    public SelectAreaCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SelectAreaCodeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = ScreenUtils.getScreenWidth(context);
        // The window is as wide as the screen and 70 percent as tall. On a screen 2400 pixels
        // tall, the height is 1680.
        windowParams.height = (int) (ScreenUtils.getScreenHeight(context) * 0.7);
        window.setAttributes(windowParams);

        setCancelable(true);

        setContentView(R.layout.dialog_select_area_code);

        ((ImageView) findViewById(R.id.ivClose)).setOnClickListener(new DebounceClickListener(this::onCloseClick));

        ExpandableListView expandableListView = findViewById(R.id.expandableListView);
        // Passing null removes the default expand and collapse arrow from the group headers.
        expandableListView.setGroupIndicator(null);

        // With no groups, no adapter is set, so the list stays empty and no child click can fire.
        if (areas != null) {
            expandableListView.setAdapter(new AreaCodeAdapter(context, areas));
            // Each group is expanded up front, so every code is visible without tapping a header.
            for (int i = 0; i < areas.size(); i++) {
                expandableListView.expandGroup(i);
            }
        }

        expandableListView.setOnChildClickListener((exList, view, groupPosition, childPosition, id) -> {
            if (listener != null) {
                listener.onAreaCodeSelected(groupPosition, childPosition, areas.get(groupPosition).getAreaCodes().get(childPosition));
            }
            Toaster.show(areas.get(groupPosition).getAreaCodes().get(childPosition).getAreaCode());
            dismiss();
            // Returning true tells the ExpandableListView that the click was handled.
            return true;
        });

    }

    public final void onCloseClick(View view) {
        dismiss();
    }

    public interface AreaCodeSelectListener {
        void onAreaCodeSelected(int groupPosition, int childPosition, AreaCodeCh areaCodeCh);
    }
}
