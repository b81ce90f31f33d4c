/*
 * Shows the parameters of one cloud phone. initData takes a ContainerBean from the
 * "phone_parameters" intent extra and asks the view model to load its details. Each non-null
 * containerInfo result goes to showContainerInfo, which fills name, ID and model from the intent's
 * container and every other field from the loaded details. Fields are written only when their
 * value is non-empty, so missing data leaves the layout's default text in place. Tapping the ID
 * copies the text currently shown to the clipboard.
 */
package com.hb.zhiwenshouji.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityPhoneParametersBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneParametersViewModel;
import com.hjq.toast.Toaster;

import app.util.DebounceClickListener;

/**
 * 云手机参数信息
 */
public class PhoneParametersActivity extends BaseMVVMActivity<ActivityPhoneParametersBinding, PhoneParametersViewModel> {

    /**
     * Read directly by showContainerInfo; loading is only started when initData finds it non-null.
     */
    public ContainerBean container;

    @Override
    public ActivityPhoneParametersBinding createViewBinding() {
        return ActivityPhoneParametersBinding.inflate(getLayoutInflater());
    }

    @Override
    public PhoneParametersViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneParametersViewModel.class);
    }

    @Override
    public void initObserver() {
        // Null results are skipped, leaving whatever the views already show.
        viewModel.containerInfo.observe(this, containerInfoBean -> {
            if (containerInfoBean != null) {
                showContainerInfo(containerInfoBean);
            }
        });
    }

    public final void showContainerInfo(ContainerInfoBean containerInfoBean) {
        if (!TextUtils.isEmpty(container.getCtrRemark())) {
            binding.tvPhoneName.setText(container.getCtrRemark());  // 云机名称
        }

        if (!TextUtils.isEmpty(container.getCtrAlias())) {
            binding.tvPhoneId.setText(container.getCtrAlias()); // 云机ID
        }

        if (!TextUtils.isEmpty(container.getCtrMobileModel())) {
            binding.tvPhoneModel.setText(container.getCtrMobileModel());  // 机型
        }

        if (!TextUtils.isEmpty(containerInfoBean.getScreenCastResolution())) {
            binding.tvResolution.setText(containerInfoBean.getScreenCastResolution());  // 分辨率
        }

        if (!TextUtils.isEmpty(containerInfoBean.getAndroidVersion())) {
            binding.androidVersion.setText(containerInfoBean.getAndroidVersion());  // 安卓版本
        }

        if (!TextUtils.isEmpty(containerInfoBean.getCphoneImei())) {
            binding.tvImei.setText(containerInfoBean.getCphoneImei());  // IMEI
        }

        if (!TextUtils.isEmpty(containerInfoBean.getCtrMacAdd())) {
            binding.tvWlanMac.setText(containerInfoBean.getCtrMacAdd());  // WLAN-MAC
        }

        if (!TextUtils.isEmpty(containerInfoBean.getIpCountry())) {
            binding.tvIPAddress.setText(containerInfoBean.getIpCountry());  // IP地址
        }

        if (!TextUtils.isEmpty(containerInfoBean.getIp())) {
            binding.tvIPExit.setText(containerInfoBean.getIp());  // IP出口
        }

        if (!TextUtils.isEmpty(containerInfoBean.getPhoneNumber())) {
            binding.tvVirtualNumber.setText(containerInfoBean.getPhoneNumber());  // 虚拟号码
        }

        if (!TextUtils.isEmpty(containerInfoBean.getTimezone())) {
            binding.timezone.setText(containerInfoBean.getTimezone());  // 时区
        }

        // Both coordinates are required and are shown as "longitude,latitude", e.g. "116.4,39.9".
        if (!TextUtils.isEmpty(containerInfoBean.getLongitude()) && !TextUtils.isEmpty(containerInfoBean.getLatitude())) {
            binding.tvPhoneLocation.setText(containerInfoBean.getLongitude() + "," + containerInfoBean.getLatitude()); // 手机坐标
        }

        if (!TextUtils.isEmpty(containerInfoBean.getLanguage())) {
            binding.language.setText(containerInfoBean.getLanguage());  // 语言
        }

        // 空间占比：已使用/总量
        if (containerInfoBean.getBlockioTotalByte() != 0 && containerInfoBean.getBlockioUsedByte() != 0) {
            double rate = ((double) containerInfoBean.getBlockioUsedByte() / containerInfoBean.getBlockioTotalByte()) * 100.0;
            // String.format uses the default locale, so in some locales the decimal separator is a
            // comma.
            String value = String.format("%.2f", rate);
            binding.tvSpaceRate.setText(value + "%"); // 空间占比
            if (rate < 80) {
                binding.tvSpaceRate.setTextColor(Color.parseColor("#377EF7"));
            } else if (rate >= 80 && rate < 90) {
                binding.tvSpaceRate.setTextColor(Color.parseColor("#FFA114"));
            } else {
                binding.tvSpaceRate.setTextColor(Color.parseColor("#FF5252"));
            }
        } else {
            binding.tvSpaceRate.setText("0%"); // 空间占比
        }
    }

    @Override
    public void initData() {
        // A missing extra gives null, so nothing is loaded and every field keeps its default text.
        container = (ContainerBean) getIntent().getSerializableExtra("phone_parameters");
        if (container != null) {
            viewModel.loadContainerInfo(container);
        }
    }

    @Override
    public void initView() {
        // Copies whatever the ID view shows, which is the layout default if no alias has been set
        // yet.
        binding.tvPhoneId.setOnClickListener(new DebounceClickListener(v -> {
            String text = binding.tvPhoneId.getText().toString().trim();
            copyToClipboard(PhoneParametersActivity.this, text);
        }));
    }

    /**
     * 复制到剪切板
     */
    public void copyToClipboard(Context context, String text) {
        // "label" is only the clip's description; the copied text itself is the argument, and the
        // success toast follows once the clip is set.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
        Toaster.show(context.getResources().getString(R.string.cphone_copy_success));
    }
}
