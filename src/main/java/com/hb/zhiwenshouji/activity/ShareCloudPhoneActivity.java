/*
 * Builds the screen for sharing one cloud phone. The container from the launching intent fills the
 * header and starts a load of any existing share detail. That detail's password is shown, and its
 * arrival starts a load of the validity options of dict type "container_share_time". The chosen
 * option is kept in selectedValidity: the option matching the existing share's days, else the
 * first option, and it can be changed through a popup. The QR and copy buttons send the password,
 * validity value and container sid to the view model with type 1 or 2. The created share comes
 * back through an observer that shows a QR dialog for type 1 or copies a text block for type 2.
 */
package com.hb.zhiwenshouji.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerShareCreateBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerShareDetailBean;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.databinding.ActivityShareCloudPhoneBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hb.zhiwenshouji.weight.LinkValidityPeriodPopup;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.enums.PopupPosition;

import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

import app.dialog.DialogManager;

import app.util.CommonUtils;
import app.util.DebounceClickListener;

import com.lxj.xpopup.XPopup;

public class ShareCloudPhoneActivity extends BaseMVVMActivity<ActivityShareCloudPhoneBinding, HomeViewModel> {
    /**
     * Set only in initView from the "share_cloud_phone" extra; createShare reads its sid, and
     * bindShareDetail refreshes the header from it.
     */
    public ContainerBean container;
    public List<DictDataByTypeBean> validityOptions;
    /**
     * Null until the options arrive or the popup picks one, and createShare does nothing while it
     * is null.
     */
    public DictDataByTypeBean selectedValidity;
    /**
     * Last detail delivered by the observer; the dict observer uses it to choose between matching
     * the existing days and falling back to the first option.
     */
    public ContainerShareDetailBean shareDetail;

    @Override
    public void initData() {

    }

    @Override
    public void initObserve() {
        viewModel.containerShareDetail.observe(this, new Observer<ContainerShareDetailBean>() {
            @Override
            public void onChanged(ContainerShareDetailBean detail) {
                // The detail is stored before the dict load starts, so the options observer can
                // match against it when the options arrive.
                shareDetail=detail;
                bindShareDetail(shareDetail);
                // Options are requested only after a detail arrives, so the order is always detail
                // first, then options.
                viewModel.loadDictData("container_share_time");
            }
        });
        viewModel.dictDataList.observe(this, new Observer<List<DictDataByTypeBean>>() {
            @Override
            public void onChanged(List<DictDataByTypeBean> options) {
                validityOptions=options;
                if(options!=null){
                    if(options.size()>0){
                        if(shareDetail!=null) {
                            // Every option whose value equals the share's days is taken, so with
                            // repeated values the last match wins. With no match, selectedValidity
                            // keeps whatever it held before, which may be null. Example: days "7"
                            // against option values "1", "7", "30" selects the second option.
                            for (int i = 0; i < validityOptions.size(); i++) {
                                if(shareDetail.getDays().equals(options.get(i).getValue())){
                                    selectedValidity=validityOptions.get(i);
                                }
                            }
                        }else{
                            // With no existing share the first option becomes the default
                            // validity.
                            selectedValidity=validityOptions.get(0);
                        }

                    }
                }
                // The label is set whenever a selection exists, including one left from before
                // when the new list is null or empty.
                if(selectedValidity!=null) {
                    binding.tvLinkValidityPeriod.setText(selectedValidity.getLabel());
                }
            }
        });
        viewModel.containerShareCreate.observe(this, containerShareCreateBean -> handleShareCreated(containerShareCreateBean));
    }

    /**
     * 获取app当前应用名称
     */
    public String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Flag 0 asks for no extra package data. If the lookup fails the method returns
            // "Unknown", which then starts the title of the copied share text.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(),
                    0
            );
            // 获取应用名称
            CharSequence labelSequence = packageManager.getApplicationLabel(applicationInfo);
            // 转换为字符串
            return labelSequence.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 如果获取失败，返回默认的未知名称
        return "Unknown";
    }
    @Override
    public void initView() {
        // Without the extra the method returns early, so no detail is loaded and none of the click
        // listeners below are attached.
        container = (ContainerBean) getIntent().getSerializableExtra("share_cloud_phone");
        if (container == null) {
            return;
        }
        viewModel.loadShareDetail(container.getCtrId());
        binding.tvPhoneId.setText(""+container.getCtrAlias());
        binding.tvPhoneName.setText(container.getName());
        binding.vipLevel.setVipLevel(container.getLevel(),container.getSkuCode());
        // The label follows the switch's initial state. The info and bottom layouts only change
        // visibility on the first toggle, through the listener below.
        binding.tvShareSwitch.setText(getString(binding.scMicrophone.isChecked()?R.string.open:R.string.close));
        //开关切换
        binding.scMicrophone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                binding.infoLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                binding.btmLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                binding.tvShareSwitch.setText(getString(isChecked?R.string.open:R.string.close));
            }
        });
        //有效期
        binding.tvLinkValidityPeriod.setOnClickListener(new DebounceClickListener(view -> {
            showValidityPopup(view);
        }));
        //随机码
        binding.tvRandomlyGenerate.setOnClickListener(new DebounceClickListener(view -> {
            onRandomPasswordClick(view);
        }));
        //分享链接
        binding.tvQRCode.setOnClickListener(new DebounceClickListener(view -> {
            onShareLinkClick(view);
        }));
        //分享文字
        binding.tvCopyLink.setOnClickListener(new DebounceClickListener(view -> {
            onShareTextClick(view);
        }));
    }
    /**
     * Writes the picked option straight into the activity's selectedValidity, so the next
     * createShare uses it, and shows its label in the same view the dict observer writes to.
     */
    public static class PeriodSelectListener implements LinkValidityPeriodPopup.ItemSelectListener {
        private final ShareCloudPhoneActivity activity;

        public PeriodSelectListener(ShareCloudPhoneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemSelected(DictDataByTypeBean data, int position) {
            activity.selectedValidity=data;
            activity.binding.tvLinkValidityPeriod.setText(activity.selectedValidity.getLabel());
        }
    }
    private void showValidityPopup(View anchorView) {
        // Before the options have arrived a tap does nothing.
        if(validityOptions != null) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvLinkValidityPeriod)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(new LinkValidityPeriodPopup(this, validityOptions, new PeriodSelectListener(this))
                            .setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white)))
                    .show();
        }
    }
    private void onRandomPasswordClick(View anchorView) {
        generateRandomPassword();
    }
    private void onShareLinkClick(View anchorView) {
        // Type 1 comes back through handleShareCreated as a QR-code dialog.
        int type=1;
        createShare(type);
    }
    private void onShareTextClick(View anchorView) {
        // Type 2 comes back as share text copied to the clipboard.
        int type=2;
        createShare(type);
    }
    public final void createShare(int type) {
        if (selectedValidity == null) {
            return;
        }
        // The trimmed field text is sent as is, whether it was typed, randomly generated, or
        // filled from an existing share.
        String password = binding.tvSharePwd.getText().toString().trim();
        String value = selectedValidity.getValue();
        String id = container.getSid();
        viewModel.createShareLink(password, true, value, id, type);

    }

    /**
     * Branches on the type echoed in the created bean; any type other than 1 or 2 is ignored.
     */
    public final void handleShareCreated(ContainerShareCreateBean containerShareCreateBean) {
        if(containerShareCreateBean.getType()==1){
            String shareLink = buildShareUrl(containerShareCreateBean);
            DialogManager.getInstance().showQrCodeDialog(this, shareLink);
        }else if(containerShareCreateBean.getType()==2) {
            String shareText = buildShareText(containerShareCreateBean);
            ClipboardManager manager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("label", shareText);
            manager.setPrimaryClip(clipData);
            Toaster.show(getString(R.string.cphone_copy_success));
        }
    }
    public String buildShareUrl(ContainerShareCreateBean containerShareCreateBean){
        String url=containerShareCreateBean.getUrl().contains("http")?containerShareCreateBean.getUrl(): "https://"+containerShareCreateBean.getUrl();
        String domain=url+"/share/";
        return domain+"?id="+containerShareCreateBean.getUuid()+"&pwd="+containerShareCreateBean.getPassword();
    }
    public String buildShareText(ContainerShareCreateBean containerShareCreateBean){
        // Builds the same link as buildShareUrl, then joins four lines with "\n": app name plus
        // title, the link, the password line and the validity range.
        String url=containerShareCreateBean.getUrl().contains("http")?containerShareCreateBean.getUrl(): "https://"+containerShareCreateBean.getUrl();
        String domain=url+"/share/";
        StringBuilder sb = new StringBuilder();
        String title=getAppName(this)+getString(R.string.share_link_title);
        String shareUrl =domain+"?id="+containerShareCreateBean.getUuid()+"&pwd="+containerShareCreateBean.getPassword();
        String password=getString(R.string.share_password_title)+containerShareCreateBean.getPassword();
        // The range runs from the creation time to the expiry time, each passed through
        // CommonUtils.formatDate and joined by " ~ ".
        String validity=getString(R.string.validity_period_title)+CommonUtils.formatDate(containerShareCreateBean.getCtime())+" ~ "+CommonUtils.formatDate(containerShareCreateBean.getExpireTime());
        sb.append(title);
        sb.append("\n");//换行
        sb.append(shareUrl);
        sb.append("\n");//换行
        sb.append(password);
        sb.append("\n");//换行
        sb.append(validity);
        return sb.toString();
    }

    /**
     * 生成8位字母+数字的随机分享码
     */
    public final void generateRandomPassword() {
        // 定义字符集 (A-Z, a-z, 0-9)
        final String CHAR_SET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        final int LENGTH = 8; // 分享码长度

        // Each of the 8 characters is drawn uniformly from the 62-character set, giving 62^8
        // possible codes. The code is only written to the field, and the server sees it on the
        // next createShare.
        Random random = new SecureRandom();
        StringBuilder password = new StringBuilder(LENGTH);

        for (int i = 0; i < LENGTH; i++) {
            int index = random.nextInt(CHAR_SET.length());
            password.append(CHAR_SET.charAt(index));
        }
        binding.tvSharePwd.setText(password.toString());
    }

    public final void bindShareDetail(ContainerShareDetailBean detail) {
        // An existing share keeps its password. A null detail gets a fresh random code instead.
        if(detail!=null){
            binding.tvSharePwd.setText(detail.getPassword());
        }else{
            generateRandomPassword();
        }
        // Sets the header again from the same container fields used in initView.
        if(container!=null) {
            binding.tvPhoneName.setText(container.getName());
            binding.tvPhoneId.setText("" + container.getCtrAlias());
            binding.vipLevel.setVipLevel(container.getLevel(),container.getSkuCode());
        }
    }

    @Override
    public ActivityShareCloudPhoneBinding getViewBinding() {
        return ActivityShareCloudPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }
}
