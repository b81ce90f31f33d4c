/*
 * Shows a narrow top-left panel that lists the groups passed in, plus a row that opens group
 * management. Tapping a group hands its bean to the listener given at construction and closes the
 * panel. The management row starts GroupManageActivity through IntentBuilder with this dialog's
 * context and also closes the panel. The groups field is read once in onCreate, so reassigning it
 * after the first show does not change the rows.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.GroupManageActivity;
import com.hb.zhiwenshouji.adapter.PhoneAllAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;
import app.util.ScreenUtils;

public class GroupSelectDialog extends Dialog {

    public GroupSelectListener listener;
    public Context context;
    public List<GroupTreeBean> groups;

    public interface GroupSelectListener {
        void onGroupSelected(GroupTreeBean groupBean);
    }

    public GroupSelectDialog(@NonNull Context context, List<GroupTreeBean> groups, GroupSelectListener listener) {
        super(context);
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.LEFT | Gravity.TOP);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            int mScreenWidth = ScreenUtils.getScreenWidth(context);
            // The cast truncates, so 56% of a 1080 wide screen gives 604.
            layoutParams.width = (int) (mScreenWidth * 0.56);
            window.setAttributes(layoutParams);

            setCancelable(true);
            setContentView(R.layout.dialog_phone_groups);

            LinearLayout ll_group_manage = findViewById(R.id.ll_group_manage);
            ll_group_manage.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity starts before the dismiss, using the context passed to the
                    // constructor.
                    IntentBuilder.create(GroupManageActivity.class).withContext(context).start();
                    dismiss();
                }
            }));

            RecyclerView recycler_view = findViewById(R.id.recycler_view);
            // The adapter is a local rather than a field; the item click handler below reaches it
            // through the enclosing scope.
            PhoneAllAdapter adapter = new PhoneAllAdapter();

            recycler_view.setLayoutManager(new LinearLayoutManager(context));
            recycler_view.setAdapter(adapter);

            adapter.setList(groups);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    if (listener != null) {
                        // i indexes the adapter's data, which was filled from groups above, so the
                        // bean matches the tapped row.
                        listener.onGroupSelected(adapter.getData().get(i));
                    }
                    // The panel closes on every tap, even when there is no listener.
                    dismiss();
                }
            });

        }
    }
}
