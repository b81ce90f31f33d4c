/*
 * Shows a bottom-sheet grid, three per row, of container packages from which exactly one is
 * chosen. selectedPackage starts as the item flagged as default and is replaced by whichever cell
 * is tapped. Confirm refuses to proceed while it is null; otherwise it hands the item to the
 * listener and dismisses. The close icon dismisses without notifying anyone.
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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.PhoneVipAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;
import com.hjq.toast.Toaster;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PackageSelectDialog extends Dialog {

    public interface PackageSelectListener {
        void onPackageSelected(ContainerPackageVoItem item);
    }

    public Context context;
    public List<ContainerPackageVoItem> packages;
    public PackageSelectListener listener;
    /**
     * The current choice. It is null until onCreate finds a default or the user taps a cell.
     */
    public ContainerPackageVoItem selectedPackage;

    public PackageSelectDialog(@NonNull Context context, List<ContainerPackageVoItem> packages, PackageSelectListener listener) {
        super(context);
        this.context = context;
        this.packages = packages;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Without a window, onCreate returns before anything is inflated or wired.
        if (window == null) return;
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(wl);
        this.setCancelable(true);
        this.setContentView(R.layout.dialog_select_package);
        View tvConfirm = findViewById(R.id.tv_confirm);
        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DebounceClickListener(v -> {
            PackageSelectDialog.this.dismiss();
        }));
        tvConfirm.setOnClickListener(new DebounceClickListener(v -> {
            // Null here means there was no default and no tap. A toast asks for a choice and the
            // dialog stays open.
            if (selectedPackage == null) {
                Toaster.show(context.getResources().getString(R.string.please_choose_a_package));
            } else {
                if (listener != null) listener.onPackageSelected(selectedPackage);
                dismiss();
            }
        }));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        PhoneVipAdapter phoneVipAdapter = new PhoneVipAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(phoneVipAdapter);
        phoneVipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter highlight and this field are updated together, so the confirmed item
                // is the highlighted cell.
                phoneVipAdapter.selectDefaultItem(position);
                selectedPackage = phoneVipAdapter.getData().get(position);
            }
        });

        phoneVipAdapter.setList(packages);

        // Runs after the list has been given to the adapter. If several items carry the default
        // flag, the last one wins: flags on items 1 and 4 select item 4. Only the field is set
        // here; the adapter's selected position is left as it is.
        for (ContainerPackageVoItem item : packages) {
            if (item.isDefaultFlag()) selectedPackage = item;
        }
    }
}
