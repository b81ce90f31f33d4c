/*
 * Shows a bottom-anchored, full-width dialog listing the contact channels of a substation, built
 * from the non-empty fields of a SubstationGetInfoBean. onCreate sets up the window, inflates the
 * layout, fills a MineCustomerServiceListAdapter with buildServiceItems() and routes item taps to
 * onItemClick. A tap on a type 2 entry copies its value to the clipboard. Every tap is then passed
 * to the optional OnServiceItemClickListener and closes the dialog. The adapter field exists only
 * after onCreate has run, so onItemClick relies on being reached through the click listener
 * installed there.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.MineCustomerServiceListAdapter;
import com.hb.zhiwenshouji.bean.mine.MineServiceItem;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenUtils;

public class CustomerServiceDialog extends Dialog {
    public Context context;
    public OnServiceItemClickListener listener;

    /**
     * Source of every list entry. Only the first constructor sets it, so dialogs built with the
     * other two constructors show an empty list.
     */
    public SubstationGetInfoBean substationInfo;

    /**
     * Created in onCreate and read by onItemClick to look up the tapped entry by its position.
     */
    public MineCustomerServiceListAdapter adapter;

    public CustomerServiceDialog(@NonNull Context context, SubstationGetInfoBean info) {
        super(context);
        this.context = context;
        substationInfo = info;
    }

    public CustomerServiceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CustomerServiceDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Walks the eight contact fields in a fixed order and adds one MineServiceItem for each
     * non-empty value, so the list order follows this code, not the bean. The first argument is
     * the entry type: 1 for online service, 2 for text channels that onItemClick copies, and 3 for
     * QR code channels, which also pass the value as the last argument. For example, a bean with
     * only getServiceEmail and getServiceWeixinQrcode set yields two items: type 2 email, then
     * type 3. A null substationInfo gives an empty list.
     */
    public final List<MineServiceItem> buildServiceItems() {
        List<MineServiceItem> list = new ArrayList<>();

        if (substationInfo != null) {
            // TextUtils.isEmpty treats null and "" alike, so missing fields and blank fields are
            // both skipped.
            if (!TextUtils.isEmpty(substationInfo.getOnlineCustomerService())) {
                list.add(new MineServiceItem(1, context.getDrawable(R.drawable.ic_online_service),
                        context.getString(R.string.mine_online_kefu), substationInfo.getOnlineCustomerService(), null));
            }

            if (!TextUtils.isEmpty(substationInfo.getServiceEmail())) {
                list.add(new MineServiceItem(2, context.getDrawable(R.drawable.ic_service_email),
                        context.getString(R.string.mine_email), substationInfo.getServiceEmail(), null));
            }

            if (!TextUtils.isEmpty(substationInfo.getServiceDiscorsd())) {
                list.add(new MineServiceItem(2, context.getDrawable(R.drawable.ic_service_discorsd),
                        context.getString(R.string.mine_discorsd), substationInfo.getServiceDiscorsd(), null));
            }

            if (!TextUtils.isEmpty(substationInfo.getServiceFacebook())) {
                list.add(new MineServiceItem(2, context.getDrawable(R.drawable.ic_service_facebook),
                        context.getString(R.string.mine_facebook), substationInfo.getServiceFacebook(), null));
            }

            if (!TextUtils.isEmpty(substationInfo.getServiceTelegram())) {
                list.add(new MineServiceItem(2, context.getDrawable(R.drawable.ic_service_telegram),
                        context.getString(R.string.mine_telegram), substationInfo.getServiceTelegram(), null));
            }

            if (!TextUtils.isEmpty(substationInfo.getServiceQq())) {
                list.add(new MineServiceItem(2, context.getDrawable(R.drawable.ic_service_qq),
                        context.getString(R.string.mine_qq), substationInfo.getServiceQq(), null));
            }

            if (!TextUtils.isEmpty(substationInfo.getServiceWeixinQrcode())) {
                list.add(new MineServiceItem(3, context.getDrawable(R.drawable.ic_service_wechat),
                        context.getString(R.string.mine_wechat), substationInfo.getServiceWeixinQrcode(), substationInfo.getServiceWeixinQrcode()));
            }

            if (!TextUtils.isEmpty(substationInfo.getServiceWhatsappQrcode())) {
                list.add(new MineServiceItem(3, context.getDrawable(R.drawable.ic_service_whatsapp),
                        context.getString(R.string.mine_whats_app), substationInfo.getServiceWhatsappQrcode(), substationInfo.getServiceWhatsappQrcode()));
            }
        }
        Log.e("","");
        return list;
    }

    public final void onCloseClicked(View view) {
        this.dismiss();
    }

    /**
     * Looks the entry up again through the adapter by position. Type 2 entries put getServiceUrl()
     * on the system clipboard as plain text and show a success toast, while types 1 and 3 skip
     * that step. The listener, if set, receives the entry for every type, and the dialog is
     * dismissed last, after the callback has returned.
     */
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        //点击复制
        if (adapter.getItem(position).getType() == 2) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("label", adapter.getItem(position).getServiceUrl());
            clipboard.setPrimaryClip(clip);
            Toaster.show(getContext().getString(R.string.cphone_copy_success));
        }
        if (listener != null) {
            listener.onItemSelected(adapter.getItem(position));
        }

        this.dismiss();
    }

    public void setListener(OnServiceItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnServiceItemClickListener {
        void onItemSelected(MineServiceItem serviceItem);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before setContentView this hides the soft keyboard and resizes for it, pins the window
        // to the bottom, and removes the decor padding and default background so the layout
        // reaches the screen edges. It also sets the width to the full screen width from
        // ScreenUtils.
        Window window = this.getWindow();
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(lp);
        this.setCancelable(true);
        setContentView(R.layout.dialog_mine_customer_service_list);

        //关闭弹窗
        ImageView ivClose = this.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(this::onCloseClicked);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        adapter = new MineCustomerServiceListAdapter();
        recyclerView.setAdapter(adapter);
        // The list is built once here. Later changes to substationInfo do not reach the adapter
        // unless setList is called again.
        adapter.setList(buildServiceItems());
        adapter.notifyDataSetChanged();
        // Forwards the adapter's callback arguments unchanged to onItemClick.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            onItemClick(quickAdapter, view, position);
        });
    }
}
