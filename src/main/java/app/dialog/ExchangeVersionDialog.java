/*
 * Shows a bottom-aligned dialog that lists the given versions in a RecyclerView through
 * ExchangeSelectVersionAdapter. Tapping a row passes that row's version to the listener and closes
 * the dialog. The cancel button closes it without a callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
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

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import app.util.ScreenUtils;

public class ExchangeVersionDialog extends Dialog {

    public List<MirrorAndOsBean> versions;

    public Context context;
    public ExchangeSelectVersionAdapter adapter;

    /**
     * May be null; a tapped row then only closes the dialog.
     */
    public VersionSelectListener selectListener;

    /**
     * Only this constructor sets the context, versions and listener that onCreate relies on.
     */
    public ExchangeVersionDialog(@NonNull Context context,List<MirrorAndOsBean> versions,VersionSelectListener selectListener) {
        super(context);
        this.context = context;
        this.versions = versions;
        this.selectListener = selectListener;
    }

    public ExchangeVersionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ExchangeVersionDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 选择云机版本回调接口
     */
    public interface VersionSelectListener {
        void onVersionSelected(MirrorAndOsBean version);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Bottom gravity, together with the 90% width below, places the list as a sheet along the
        // bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        window.setAttributes(lp);
        this.setCancelable(true);
        setContentView(R.layout.dialog_exchange_new_phone_select_version);

        // 平台版本列表

        adapter = new ExchangeSelectVersionAdapter();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The versions passed to the constructor are loaded into the adapter once, during
        // creation.
        adapter.addData(versions);
        adapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if(selectListener != null){
                    // Reads the item through the outer adapter field, not the callback's
                    // wildcard-typed parameter, so it comes back as a MirrorAndOsBean without a
                    // cast.
                    selectListener.onVersionSelected(ExchangeVersionDialog.this.adapter.getItem(position));
                }
                // Runs whether or not a listener exists, so each row tap ends the selection.
                dismiss();
            }
        });


        // 取消按钮
        TextView tvCancel = findViewById(R.id.tvCancel);
        // Cancel only closes the dialog, so the listener is never called on this path.
        tvCancel.setOnClickListener(this::onCancelClick);
    }

    public final void onCancelClick(View v) {
        dismiss();
    }

}
