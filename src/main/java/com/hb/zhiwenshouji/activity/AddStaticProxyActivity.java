/*
 * Screen that collects a proxy's host, port, credentials, protocol type and check provider, tests
 * the proxy through IpViewModel, and then submits it. initView reads the "resType" extra, requests
 * two dictionaries and wires debounced click handlers, and observeData reacts to the LiveData
 * results. Both buttons go through submitProxy to testProxy. proxyTestResult updates the detection
 * panel, and proxyTestSuccessResult reads the form again and calls createDynamicProxy or
 * addStaticProxy. The selection popups and the listeners in this package write proxyType,
 * selectedProvider and minDuration back into the activity's public fields.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.ip.DynamicDurationBean;
import com.hb.zhiwenshouji.databinding.ActivityAddStaticProxyBinding;
import com.hb.zhiwenshouji.viewmodel.IpViewModel;
import com.hb.zhiwenshouji.weight.SelectProxyTypePopup;
import com.hb.zhiwenshouji.weight.SelectedDynamicDurationPopup;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.enums.PopupPosition;

import app.dialog.DialogManager;
import app.util.DebounceClickListener;

import java.util.List;

import keyvalue.KeyValue;

import org.greenrobot.eventbus.EventBus;

import com.lxj.xpopup.XPopup;

/** 添加静态代理 */
public class AddStaticProxyActivity
    extends BaseMVVMActivity<ActivityAddStaticProxyBinding, IpViewModel> {
  /**
   * 1 makes submitProxy send "socks5" and any other value sends "http". ProxyTypeSelectListener
   * replaces it with the chosen bean's type, and it goes unchanged to addStaticProxy or
   * createDynamicProxy.
   */
  public int proxyType = 1;
  /**
   * "3" shows the duration fields, hides the name field and makes the submit observer call
   * createDynamicProxy instead of addStaticProxy.
   */
  public String resType;

  /**
   * The last "proxy_ip_type" dictionary list stored by setIpTypes; nothing else in this class
   * reads it.
   */
  public List<DictDataByTypeBean> dictItems;

  /** 供同包的选择回调访问视图绑定 */
  public static ViewBinding viewBindingOf(AddStaticProxyActivity activity) {
    // The result is typed as ViewBinding, so callers cast it back to
    // ActivityAddStaticProxyBinding, as both listeners do.
    return activity.binding;
  }

  @Override
  public void initData() {}

  @Override
  public void initView() {
    // Null when the extra is absent; the layout's default visibility then stays, and the submit
    // observer takes the addStaticProxy branch.
    resType = getIntent().getStringExtra("resType");
    if (!TextUtils.isEmpty(resType)) {
      updateVisibilityByType(resType);
    }

    // The answer arrives on dictIpTypeResult and is handed to setIpTypes.
    viewModel.loadDictData("proxy_ip_type");

    binding.tvProxyType.setOnClickListener(
        new DebounceClickListener(
            (view) -> {
              showProxyTypePopup(view);
            }));
    binding.validDurationLayout.setOnClickListener(
        new DebounceClickListener(
            (view) -> {
              onDurationClick(view);
            }));
    binding.tvNetworkDetection.setOnClickListener(
        new DebounceClickListener(
            (view) -> {
              onDetectClick(view);
            }));
    binding.tvSave.setOnClickListener(
        new DebounceClickListener(
            (view) -> {
              onSaveClick(view);
            }));
    // The answer arrives on dictCheckProviderResult, whose observer makes the first entry the
    // default provider. Until then providerOptions and selectedProvider are null, so the picker
    // won't open and submitProxy sends nothing.
    viewModel.loadDictData("proxy_check_provider");
    binding.tvIpQueryChannel.setOnClickListener(
        new DebounceClickListener(
            (view) -> {
              showProviderPicker(view);
            }));
  }

  /** 按钮：检测 */
  public final void onDetectClick(View view) {
    submitProxy(false);
  }

  /** 按钮：保存 */
  public final void onSaveClick(View view) {
    String username = binding.etAccount.getText().toString().trim();
    String password = binding.etPassword.getText().toString().trim();
    String host = binding.etProxyHost.getText().toString().trim();
    String portStr = binding.etProxyPort.getText().toString().trim();
    submitProxy(true);
  }

  /**
   * saveOnSuccess is false from the detection button and true from save, and goes to testProxy unchanged.
   * Host and port must be non-empty; the port goes as the trimmed string without parsing.
   */
  public final void submitProxy(boolean saveOnSuccess) {
    String username = binding.etAccount.getText().toString().trim();
    String password = binding.etPassword.getText().toString().trim();
    String host = binding.etProxyHost.getText().toString().trim();
    String portStr = binding.etProxyPort.getText().toString().trim();
    // Example: proxyType 1 gives "socks5", while 2 or any other value gives "http".
    String protocol = proxyType == 1 ? "socks5" : "http";

    if (TextUtils.isEmpty(host)) {
      Toaster.show(getString(R.string.please_input_proxy_host));
      return;
    }
    if (TextUtils.isEmpty(portStr)) {
      Toaster.show(getString(R.string.please_input_proxy_port));
      return;
    }
    // With no provider yet, because the dictionary hasn't arrived or was empty, the request is
    // skipped without any toast.
    if (selectedProvider != null) {
      viewModel.testProxy(username, password, host, portStr, protocol, selectedProvider.getValue(), saveOnSuccess);
    }
  }

  private void showProxyTypePopup(View view) {
    // The width is read from tvProxyType when clicked, so the view must already be laid out. The
    // popup is destroyed on dismiss, so each click builds a new one that gets the current
    // proxyType.
    XPopup.Builder builder =
        new XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .popupWidth(binding.tvProxyType.getWidth())
            .atView(binding.tvProxyType)
            .popupPosition(PopupPosition.Bottom);

    builder.asCustom(
        new SelectProxyTypePopup(this, proxyType, new ProxyTypeSelectListener(this))
            .setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white))).show();
  }

  @Override
  public IpViewModel createViewModel(ViewModelProvider provider) {
    return provider.get(IpViewModel.class);
  }

  @Override
  public void observeData() {
    // dictIpTypeResult goes through setIpTypes into dictItems; providerOptions comes from
    // dictCheckProviderResult instead.
    viewModel.dictIpTypeResult.observe(
        this,
        dictBeans -> {
          setIpTypes(dictBeans);
        });

    // 添加/更新代理结果 -> 提示并通知刷新
    viewModel.addStaticProxyResult.observe(
        this,
        result -> {
          // The "refresh_ip_list" KeyValue lets EventBus subscribers reload their lists before
          // this screen closes.
          Toaster.show(getString(R.string.operate_success));
          EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
          finish();
        });

    // Same success handling as the static add, for the path taken when resType is "3".
    viewModel.createDynamicProxyResult.observe(
        this,
        updated -> {
          Toaster.show(getString(R.string.operate_success));
          EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
          finish();
        });

    // IP查询通道字典 -> 设置默认值
    viewModel.dictCheckProviderResult.observe(
        this,
        dicts -> {
          // Replaced on every emission; a null or empty list leaves the previous selectedProvider
          // and label unchanged.
          providerOptions = dicts;
          if (dicts != null && dicts.size() > 0) {
            selectedProvider = dicts.get(0);
            binding.tvIpQueryChannel.setText(dicts.get(0).getLabel());
          }
        });

    // 测试代理连通性
    viewModel.proxyTestResult.observe(
        this,
        success -> {
          // The panel becomes visible on the first result and stays visible. A null value counts
          // as a failure, and any other value supplies the city and exit IP shown.
          binding.detectionLayout.setVisibility(View.VISIBLE);
          Toaster.show(getString(success == null ? R.string.test_failed : R.string.test_passed));
          if (success != null) {
            binding.detectionLayout.setBackground(getDrawable(R.drawable.bg_radius_8dp_background_primary));
            binding.ivDetection.setImageDrawable(getDrawable(R.drawable.ic_common_file_selected));
            binding.tvDetectionStatusHint.setTextColor(getColor(R.color.color_primary));
            // Two lines: the pass text, then the belonging label with the city, a space, and the
            // exit IP label with the IP.
            String result = getString(R.string.test_passed) + "\n" + getString(R.string.belonging) + ":"+success.getCity()+
                    " " +getString(R.string.cphone_ip_exit) +":"+success.getIp();
            binding.tvDetectionStatusHint.setText(result);
          } else {
            binding.detectionLayout.setBackground(getDrawable(R.drawable.bg_radius_8dp_warning_background));
            binding.ivDetection.setImageDrawable(getDrawable(R.drawable.ic_common_exchange_code_error));
            binding.tvDetectionStatusHint.setText(getString(R.string.inspection_failed));
            binding.tvDetectionStatusHint.setTextColor(getColor(R.color.color_warning));
          }
        });

    // 提交代理信息：类型 3 更新时长，其余添加代理
    viewModel.proxyTestSuccessResult.observe(
        this,
            success -> {
              // The form is read again here, so any edit made after the test is what gets
              // submitted.
              String host = binding.etProxyHost.getText().toString().trim();
              String port = binding.etProxyPort.getText().toString().trim();
              String username = binding.etAccount.getText().toString().trim();
              String password = binding.etPassword.getText().toString().trim();
              String name = binding.etName.getText().toString().trim();

              String remark = binding.etRemark.getText().toString().trim();

          // The "3" branch sends minDuration (0 unless a duration was picked) and no name. Every
          // other resType, including null, sends the name field instead.
          if ("3".equals(resType)) {
            viewModel.createDynamicProxy(resType, host, port, username, password, proxyType, minDuration, remark);
          } else {
            viewModel.addStaticProxy(resType, host, port, username, password, proxyType, name, remark);
          }
        });
  }

  @Override
  public ActivityAddStaticProxyBinding inflateBinding() {
    return ActivityAddStaticProxyBinding.inflate(getLayoutInflater());
  }

  // ——— 下拉选项：IP 查询通道 ———
  public List<DictDataByTypeBean> providerOptions;
  /**
   * Defaults to the first provider dictionary entry and is replaced by ProviderSelectListener;
   * while null, submitProxy does nothing.
   */
  public DictDataByTypeBean selectedProvider;
  /**
   * Stays 0 until applyDuration stores the picked duration's getMin().
   */
  public int minDuration = 0;

  public final void setIpTypes(List<DictDataByTypeBean> data) {
    if (data != null) {
      for (int i = 0; i < data.size(); i++) {
        DictDataByTypeBean it = data.get(i);
        it.getValue().equals(resType);
      }
    }
    this.dictItems = data;
  }

  public final void showProviderPicker(View view) {
    // Opens only after the provider dictionary has been received (non-null), which happens in
    // dictCheckProviderResult's observer.
    if (providerOptions != null) {
      DialogManager.getInstance()
          .showProxyCheckProviderDialog(this, providerOptions, new ProviderSelectListener(this));
    }
  }

  private void onDurationClick(View view) {
    showDynamicDurationPopup();
  }

  public final void showDynamicDurationPopup() {
    // Sized and anchored to validDurationLayout, which is only visible when resType is "3".
    XPopup.Builder builder =
        new XPopup.Builder(this)
                .popupWidth(binding.validDurationLayout.getWidth())
            .isDestroyOnDismiss(true)
            .atView(binding.validDurationLayout)
            .popupPosition(PopupPosition.Bottom);

    builder.asCustom(
        new SelectedDynamicDurationPopup(
            this, duration -> applyDuration(duration))
            .setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white))).show();
  }

  /**
   * getMin() feeds minDuration for the create-order request; getName() is only shown.
   */
  public final void applyDuration(DynamicDurationBean duration) {
    minDuration = duration.getMin();
    binding.tvDynamicDuration.setText(duration.getName());
  }

  public void updateVisibilityByType(String type) {
    // "3" shows both duration views and hides nameLayout, and any other value does the reverse.
    // type must be non-null, and initView only passes a non-empty string.
    binding.validDurationTitle.setVisibility(type.equals("3") ? View.VISIBLE : View.GONE);
    binding.validDurationLayout.setVisibility(type.equals("3") ? View.VISIBLE : View.GONE);
    binding.nameLayout.setVisibility(type.equals("3") ? View.GONE : View.VISIBLE);
  }
}
