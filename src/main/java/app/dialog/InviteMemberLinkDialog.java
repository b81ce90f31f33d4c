package app.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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

import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.bean.mine.member.InvitationCreateBean;
import com.hb.zhiwenshouji.utils.ScreenUtils;
import app.util.DebounceClickListener;
import app.util.SubstationInfoCache;
import com.hjq.toast.Toaster;

/**
 * @description 邀请成员-生成链接弹窗
 */
public class InviteMemberLinkDialog extends Dialog {

    /**
     * Fires after either copy action, just before dismiss; closing the dialog never fires it.
     */
    public interface CopySuccessListener{
        void onCopySuccess();
    }
    public Context context;
    /**
     * Read only in onCreate for getInviteCode; the constructors that take a theme or a cancel
     * listener leave it and context unset.
     */
    public InvitationCreateBean inviteBean;
    public CopySuccessListener listener;

    public InviteMemberLinkDialog(@NonNull Context context,   InvitationCreateBean inviteBean) {
        super(context);
        this.context = context;
        this.inviteBean = inviteBean;
    }

    public InviteMemberLinkDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public InviteMemberLinkDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.90);//窗口宽度设置
        window.setAttributes(wlp);
        this.setCancelable(true);
        setContentView(R.layout.dialog_create_invite_member_link);

        findViewById(R.id.ivClose).setOnClickListener(new DebounceClickListener(view -> onCloseClicked(view)));

        TextView tvBrowser = findViewById(R.id.tvBrowser);
        TextView tvBrowserCopy = findViewById(R.id.tvCopyBrowser);
        TextView tvApp = findViewById(R.id.tvAppCode);
        TextView tvAppCopy = findViewById(R.id.tvCopyCode);
       SubstationGetInfoBean info = SubstationInfoCache.getInstance().getInfo();
        String DomainName;
        // Falls back to the default when the site info is null, or when its domain is null or
        // empty.
        if (info != null&& info.getDomainName()!=null&&!info.getDomainName().isEmpty()) {
            DomainName = info.getDomainName();
        }else {
            DomainName= "https://web.cloudteam.example/";
        }
        if (!DomainName.contains("http")){
            DomainName = "https://" + DomainName;
        }
        tvBrowser.setText(DomainName + "team/invite?code=" + inviteBean.getInviteCode());
        tvBrowserCopy.setOnClickListener(new DebounceClickListener(view -> onBrowserCopyClicked(tvBrowser, view)));
        // The app code is the same invite code with the fixed "cloud-team:" prefix.
        tvApp.setText("cloud-team:" + inviteBean.getInviteCode());
        tvAppCopy.setOnClickListener(new DebounceClickListener(view -> onCodeCopyClicked(tvApp, view)));
    }


    /**
     * Copies the text shown in the TextView rather than rebuilding it, so the clipboard matches
     * what the user sees; "label" is only the ClipData description label and is not part of the
     * copied text.
     */
    public final void onBrowserCopyClicked(TextView tvBrowser, View v) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("label", tvBrowser.getText().toString()));
        Toaster.show(context.getString(R.string.cphone_copy_success));
        if (listener != null) {
            listener.onCopySuccess();
        }
        dismiss();
    }

    /**
     * Runs the same clipboard, toast, listener and dismiss sequence as the browser copy, applied
     * to the app-code text.
     */
    public final void onCodeCopyClicked(TextView tvApp, View v) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("label", tvApp.getText().toString()));
        Toaster.show(context.getString(R.string.cphone_copy_success));
        if (listener != null) {
            listener.onCopySuccess();
        }
        dismiss();
    }

    /**
     * Closing dismisses without notifying the listener.
     */
    public final void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * The field is read only when a copy button is tapped, so it can be set before or after the
     * dialog is shown.
     */
    public void setListener(CopySuccessListener listener) {
        this.listener = listener;
    }
}
