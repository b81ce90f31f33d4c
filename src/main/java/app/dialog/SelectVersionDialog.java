/*
 * Shows a bottom-anchored list of MirrorAndOsBean versions in ExchangeSelectVersionAdapter.
 * Tapping a row reports that row's item to VersionSelectListener and closes the dialog, while the
 * cancel text only closes it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ExchangeSelectVersionAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SelectVersionDialog extends Dialog {

    public Context context;
    /**
     * Created anew in each onCreate, so it is null until the dialog has been built.
     */
    public ExchangeSelectVersionAdapter adapter;
    public List<MirrorAndOsBean> versions;
    public VersionSelectListener listener;

    public SelectVersionDialog(@NonNull Context context, List<MirrorAndOsBean> versions, VersionSelectListener listener) {
        super(context);
        this.context = context;
        this.versions = versions;
        this.listener = listener;
    }

    public final void onCancelClicked(View view) {
        dismiss();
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
        //设置宽高
        WindowManager.LayoutParams params = window.getAttributes();
        //设置宽度
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        // The dialog sits at the bottom at 90 percent of the screen width, truncated: 1080 pixels
        // give 972.
        window.setAttributes(params);
        setCancelable(true);

        setContentView(R.layout.dialog_exchange_new_phone_select_version);

        adapter = new ExchangeSelectVersionAdapter();
        RecyclerView rvVersion =findViewById(R.id.recyclerView);
        rvVersion.setLayoutManager(new LinearLayoutManager(context));
        rvVersion.setAdapter(adapter);
        // The list passed to the constructor is handed to addData as given; nothing here filters
        // or sorts it.
        adapter.addData(versions);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(listener!=null){
                    // The qualified SelectVersionDialog.this.adapter is needed because the
                    // callback's own parameter is also named adapter and would otherwise shadow
                    // the field. The item is looked up by the tapped position.
                    listener.onVersionSelected(SelectVersionDialog.this.adapter.getItem(position));
                }
                // Dismissal follows every row tap, whether or not a listener was supplied.
                dismiss();
            }
        });
        ((TextView) findViewById(R.id.tvCancel)).setOnClickListener(v-> onCancelClicked(v));
    }

    /**
     * Leaves versions and listener null; only the three-argument constructor supplies them.
     */
    public SelectVersionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public SelectVersionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface VersionSelectListener{
        void onVersionSelected(MirrorAndOsBean version);
    }
}
