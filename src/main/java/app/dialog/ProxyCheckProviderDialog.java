/*
 * Presents a list of proxy check providers in a bottom-anchored dialog and reports the tapped
 * entry through ProviderSelectListener. Only the constructor that takes providers and a listener
 * supplies data. The other two leave context, providers and listener unset. In onCreate the
 * providers list feeds a ProxyCheckProviderDialogAdapter inside a RecyclerView, and a tapped
 * position is mapped back into that same list. Cancel and a selected item both dismiss the dialog.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.ProxyCheckProviderDialogAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

public class ProxyCheckProviderDialog extends Dialog {

    public Context context;
    public List<DictDataByTypeBean> providers;
    public ProviderSelectListener listener;
    /**
     * Created in onCreate, so it stays null until the dialog is first shown.
     */
    public ProxyCheckProviderDialogAdapter adapter;

    public ProxyCheckProviderDialog(@NonNull Context context, List<DictDataByTypeBean> providers, ProviderSelectListener listener) {
        super(context);
        this.context = context;
        this.providers = providers;
        this.listener = listener;
    }

    public ProxyCheckProviderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ProxyCheckProviderDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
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
        WindowManager.LayoutParams attributes = window.getAttributes();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // The width is trimmed to 0.9 of the screen even though the dialog sits at the bottom; a
        // 1080 px screen gives 972.
        attributes.width = (int) (screenWidth * 0.9); // 手机屏幕宽度的0.9
        window.setAttributes(attributes);
        this.setCancelable(true);
        setContentView(R.layout.dialog_proxy_check_provider);

        TextView tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new DebounceClickListener(v -> onCancelClicked(v)));


        //初始化recyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new ProxyCheckProviderDialogAdapter();
        // LinearLayoutManager lays its rows out vertically by default, one provider per row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // With a null list, addData is skipped.
        if (providers != null) {
            // The adapter is freshly created and empty, so after this call adapter positions match
            // indexes in providers one to one.
            adapter.addData(providers);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (listener != null) {
                    // The item is read from providers rather than from the adapter, which works
                    // because positions match; tapping the third row passes providers.get(2).
                    listener.onProviderSelected(providers.get(position));
                }
                // Dismisses after a selection whether or not a listener was given.
                dismiss();
            }
        });


    }

    public final void onCancelClicked(View v) {
        this.dismiss();
    }

    /**
     * Receives the DictDataByTypeBean of the tapped row, taken from the list passed to the
     * constructor.
     */
    public interface ProviderSelectListener {
        public void onProviderSelected(DictDataByTypeBean providersBean);
    }

}
