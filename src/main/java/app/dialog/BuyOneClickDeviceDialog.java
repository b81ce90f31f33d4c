/*
 * Centered dialog that lists ContainerPackageVoItem packages in a vertical RecyclerView through
 * BuyOneClickDeviceAdapter. The close icon is its only wired control. The list passed to the
 * constructor is handed to the adapter once in onCreate, and the dialog reports nothing back to
 * its caller.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.BuyOneClickDeviceAdapter;
import com.hb.zhiwenshouji.bean.cloudphonebuy.ContainerPackageVoItem;

import java.util.List;

import app.util.DebounceClickListener;
import app.util.ScreenUtils;

/**
 * 一键购买云机弹窗
 */
public class BuyOneClickDeviceDialog extends Dialog {

    public Context context;
    /**
     * Given to the adapter with setList in onCreate; assigning a new list to this field afterwards
     * does not reach the adapter.
     */
    public List<ContainerPackageVoItem> packageList;


    public BuyOneClickDeviceDialog(@NonNull Context context, List<ContainerPackageVoItem> packageList) {
        super(context);
        this.context = context;
        this.packageList = packageList;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // All setup, including setContentView and the close listener, runs only when a window
        // exists; without one the dialog has no content.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置窗口背景透明
            WindowManager.LayoutParams params = window.getAttributes();//获得对话框当前的参数值
            // 90% of the reported screen width, truncated to int.
            params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);
            window.setAttributes(params);
            setCancelable(true);
            setContentView(R.layout.dialog_buy_one_click_device);
            ImageView ivClose = findViewById(R.id.iv_close);
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            // 控件点击
            ivClose.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));
            BuyOneClickDeviceAdapter deviceAdapter = new BuyOneClickDeviceAdapter();
            // RecyclerView lays out no rows until it has a layout manager; LinearLayoutManager
            // stacks them in one vertical column.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(deviceAdapter);
            deviceAdapter.setList(packageList);
        }
    }
}
