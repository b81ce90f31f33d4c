/*
 * Lets the user replace a cloud phone container: it shows the container's current OS, a
 * replacement reason, an OS picker and, when the server's OS info has customize type 2, a brand
 * and model picker. initView reads the container and starts two HomeViewModel loads.
 * observeViewModel receives their results and fills osInfo and brandModels, which the click
 * handlers then read. Submitting calls changeDeviceInfo, and a successful result posts a
 * refresh_home_list event on EventBus before the screen closes.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.dialog.BrandModelDialog;
import app.dialog.ChangeCloudPhoneOsDialog;
import app.dialog.DialogManager;
import app.dialog.ReplaceReasonDialog;
import app.util.DebounceClickListener;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.ChangePhoneOsBean;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.ReplaceReasonBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.BrandModelItem;
import com.hb.zhiwenshouji.databinding.ActivityChangeCloudPhoneBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import java.util.List;

import keyvalue.KeyValue;
import org.greenrobot.eventbus.EventBus;

/**
 * 切换云手机界面
 * 包含更换原因、更换OS、手机型号改造三个区域
 */
public class ChangeCloudPhoneActivity extends BaseMVVMActivity<ActivityChangeCloudPhoneBinding, HomeViewModel> {
    
    /**
     * Container passed in by the caller; its ctrId identifies the phone in every request, and its
     * OS and mobile model seed the initial display.
     */
    public ContainerBean container;
    public ReplaceReasonBean replaceReason; // 选择的更换原因
    public ChangePhoneOsBean osInfo; // OS信息和改造类型
    /**
     * Stays 0 until a version is picked in the OS dialog, and submit sends whatever value it
     * holds.
     */
    public int osVersion; // 选择的OS版本
    public BrandModelItem selectedModel; // 选择的具体型号
    public BrandModelBean selectedBrand; // 选择的品牌
    /**
     * Null until customBrandModelsB delivers, and onBrandClick does nothing while it is null.
     */
    public List<BrandModelBean> brandModels; // 品牌型号列表
    
    @Override
    public ActivityChangeCloudPhoneBinding inflateBinding() {
        return ActivityChangeCloudPhoneBinding.inflate(getLayoutInflater());
    }
    
    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }
    
    @Override
    public void initView() {
        // 获取传递的容器数据
        container = (ContainerBean) getIntent().getSerializableExtra("share_cloud_phone");
        // Without the extra, no listeners are attached and nothing is loaded, so the screen stays
        // inert.
        if (container == null) {
            return;
        }
        
        // 显示当前OS
        if (!TextUtils.isEmpty(container.getOs())) {
            binding.tvOs.setText("Android " + container.getOs());
        }
        
        // 默认更换原因
        replaceReason = new ReplaceReasonBean(1, getString(R.string.want_to_change_ip));
        binding.tvReason.setText(replaceReason.getName());
        
        // 点击原因区域
        binding.reasonLayout.setOnClickListener(new DebounceClickListener(v -> {
            onReasonClick(v);
        }));
        
        // 点击OS区域
        binding.osLayout.setOnClickListener(new DebounceClickListener(v -> {
            onOsClick(v);
        }));
        
        // 点击型号改造区域
        binding.modelLayout.setOnClickListener(new DebounceClickListener(v -> {
            onBrandClick(v);
        }));
        
        // 确认更换按钮
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(v -> {
            onSubmitClick(v);
        }));
        
        // 加载提示信息
        viewModel.loadChangePhoneMaxCount();
        
        // 加载OS信息和改造类型
        if (container != null) {
            // Its result arrives through changePhoneOs and decides whether the model area is
            // shown.
            viewModel.loadChangePhoneOs(container.getCtrId());
        }
    }
    
    @Override
    public void initData() {
        // 数据加载在 initView 中触发，结果在 observeViewModel 中接收
    }
    
    @Override
    public void observeViewModel() {
        // 监听提示信息
        viewModel.changePhoneMaxCount.observe(this, bean -> {
            String text = getString(R.string.change_cloud_phone_rule_content);
            // The max count is formatted into the rule template as text, so a count of 3 is passed
            // as "3".
            binding.tvHint.setText(String.format(text, bean.getMaxCount() + ""));
        });
        
        // 监听更换结果
        viewModel.changeDeviceResult.observe(this, success -> {
            // Any emitted value triggers this path; the value itself is not checked.
            Toaster.show(R.string.operate_success);
            // 在关闭页面前发送事件
            EventBus.getDefault().post(new KeyValue("refresh_home_list"));
            finish();
        });
        
        // 监听OS和改造类型
        viewModel.changePhoneOs.observe(this, osInfo -> {
            // Stored even when null, and a null osInfo keeps both the OS dialog and submit from
            // doing anything.
            this.osInfo = osInfo;
            if (osInfo != null) {
                // 根据 customize_type 显示/隐藏型号改造
                binding.modelLayout.setVisibility(osInfo.getCustomizeType() == 2 ? View.VISIBLE : View.GONE);
                
                // 如果是自定义型号，加载品牌型号列表
                if (osInfo.getCustomizeType() == 2) {
                    // The first model list is keyed on the container's current OS, and onOsClick
                    // reloads it for a newly picked version.
                    viewModel.loadCustomBrandModels(container.getOs(), String.valueOf(osInfo.getCustomizeType()));
                }
            }
        });
        
        // 监听自定义型号列表
        viewModel.customBrandModelsB.observe(this, data -> {
            this.brandModels = data;
            // 查找当前选择的型号
            BrandModelItem model = findSelectedModel(data);
            if (model != null) {
                binding.tvModel.setText(model.getCommonName());
            } else {
                // No match clears the label instead of leaving a model from an earlier list on
                // screen.
                binding.tvModel.setText("");
            }
        });
    }
    
    /**
     * 点击更换原因
     */
    private void onReasonClick(View v) {
        DialogManager.getInstance().showReplaceReasonDialog(this, new ReplaceReasonDialog.ReasonSelectedListener() {
            @Override
            public void onReasonSelected(ReplaceReasonBean reason) {
                replaceReason = reason;
                binding.tvReason.setText(reason.getName());
            }
        });
    }
    
    /**
     * 点击OS
     */
    private void onOsClick(View v) {
        // The OS list comes from changePhoneOs. Until it arrives, clicks here do nothing.
        if (osInfo == null) {
            return;
        }
        
        DialogManager.getInstance().showChangeCloudPhoneOsDialog(this, osInfo.getOsList(), new ChangeCloudPhoneOsDialog.ItemClickListener() {
            @Override
            public void onItemClick(int osVer) {
                osVersion = osVer;
                binding.tvOs.setText("Android " + osVer);
                
                // 当OS版本改变时，如果是自定义型号，需要重新加载型号列表
                if (osInfo != null && osInfo.getCustomizeType() == 2) {
                    // The new list comes back through customBrandModelsB, which replaces
                    // brandModels and recomputes the label from the container's model.
                    viewModel.loadCustomBrandModels(osVersion + "", String.valueOf(osInfo.getCustomizeType()));
                }
            }
        });
    }
    
    /**
     * 查找当前选择的型号
     */
    public BrandModelItem findSelectedModel(List<BrandModelBean> models) {
        // Scans brands, then each brand's models. The first model whose name equals the
        // container's mobile model wins, so if two brands list that name, the first brand is
        // chosen. When nothing matches it returns null and leaves selectedBrand untouched.
        for (int i = 0; i < models.size(); i++) {
            for (int j = 0; j < models.get(i).getModels().size(); j++) {
                if (models.get(i).getModels().get(j).getModelName().equals(container.getCtrMobileModel())) {
                    selectedBrand = models.get(i);
                    return models.get(i).getModels().get(j);
                }
            }
        }
        return null;
    }
    
    /**
     * 点击型号品牌
     */
    private void onBrandClick(View v) {
        if (brandModels == null) {
            return;
        }
        
        // 如果已经有选择的品牌，标记为选中状态
        if (selectedBrand != null) {
            for (int i = 0; i < brandModels.size(); i++) {
                // Brands are compared by id rather than by reference, because selectedBrand can
                // come from a list that has since been reloaded. Flags are only set here, never
                // cleared.
                if (brandModels.get(i).getBrandId() == selectedBrand.getBrandId()) {
                    brandModels.get(i).setSelected(true);
                }
            }
        }
        
        DialogManager.getInstance().showBrandListDialog(this, brandModels, new BrandModelDialog.SelectListener() {
            @Override
            public void onSelect(BrandModelBean brand, BrandModelItem model) {
                selectedBrand = brand;
                selectedModel = model;
                // Picking a brand with no model clears selectedModel but leaves the label showing
                // the previous name.
                if (selectedModel != null) {
                    binding.tvModel.setText(selectedModel.getCommonName());
                }
            }
        });
    }
    
    /**
     * 提交更换
     */
    private void onSubmitClick(View v) {
        if (replaceReason == null) {
            Toaster.show(getString(R.string.please_select_the_reason));
            return;
        }
        
        // While osInfo is still null, the click is silently ignored.
        if (osInfo != null) {
            // Only customize type 2 can send a model sid. Type 2 with a chosen model sends its
            // sid, while type 2 without one, and every other type, send null.
            if (osInfo.getCustomizeType() == 2) {
                // 自定义型号：有选择的型号时一并提交
                if (selectedModel != null) {
                    viewModel.changeDeviceInfo(container.getCtrId(), replaceReason.getType(), 
                            osVersion, selectedModel.getSid());
                } else {
                    viewModel.changeDeviceInfo(container.getCtrId(), replaceReason.getType(), 
                            osVersion, null);
                }
            } else {
                // 非自定义型号：不带型号直接提交
                viewModel.changeDeviceInfo(container.getCtrId(), replaceReason.getType(), 
                        osVersion, null);
            }
        }
    }
}
