/*
 * Lets the user set, test or stop the proxy of one cloud container passed in the intent. initView
 * reads the container, asks the view model for its saved proxy config and for the IP query
 * providers, and wires the buttons; observeData then reacts to each view-model result. Saving
 * takes two steps: submitProxy calls testProxy, and only a non-null proxyTestSuccess value leads
 * to saveProxyConfig and startProxy. The startProxy result posts a home-list refresh event and
 * closes the screen. The popup and dialog listeners write proxyType and selectedProvider back into
 * the activity, and submitProxy reads them on the next test.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.DialogManager;
import app.dialog.ProxyCheckProviderDialog;
import app.util.DebounceClickListener;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ProxyTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.databinding.ActivityChangeParametersBinding;
import com.hb.zhiwenshouji.viewmodel.ChangeParametersViewModel;
import com.hb.zhiwenshouji.weight.SelectProxyTypePopup;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

import keyvalue.KeyValue;
import org.greenrobot.eventbus.EventBus;
import com.lxj.xpopup.XPopup;

public class ChangeParametersActivity extends BaseMVVMActivity<ActivityChangeParametersBinding, ChangeParametersViewModel> {

    /**
     * Read from the intent extra in initView; while it is null, the config request, stop,
     * installed-app and save steps are all skipped.
     */
    public ContainerBean container;
    /**
     * Null until the install-app dialog returns a choice; it is handed back to that dialog as the
     * current selection, and its entries come first in the saved package list.
     */
    public List<String> selectedPackages;
    /**
     * Provider list from checkProviderList; while it is null, showDictPicker opens nothing.
     */
    public List<DictDataByTypeBean> items;
    /**
     * Set to the first provider when the list arrives, or later by DictSelectListener; while it is
     * null, submitProxy sends no test and shows no message.
     */
    public DictDataByTypeBean selectedProvider;
    /**
     * A value of 1 is shown as Socks5 and sent as socks5; any other value is shown as Http and
     * sent as http. The saved config and the type popup both replace it.
     */
    public int proxyType = 1;
    /**
     * Starts true and is flipped by the follow-IP row; it is passed as the last argument of
     * startProxy.
     */
    public boolean checked = true;

    private void showProxyTypePopup(View view) {
        // The current proxyType is passed in, and the choice comes back through
        // ProxyTypeSelectListener, which updates both proxyType and the label.
        SelectProxyTypePopup popup = new SelectProxyTypePopup(this, proxyType, new ProxyTypeSelectListener(this));
        // Anchored below the type label with a white bubble and destroyed on dismiss, so each tap
        // builds a new popup.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .atView(binding.tvProxyType)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(popup.setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white)))
                .show();
    }

    /**
     * Asks for the installed apps of this one container; the installedAppList observer then opens
     * the selection dialog. Does nothing when container is null.
     */
    private void loadInstalledApps(View view) {
        if (container == null) {
            return;
        }
        // getInstalledApps takes a list of container ids, so the single id is wrapped in one.
        List<String> containers = new ArrayList<>();
        containers.add(container.getCtrId());
        viewModel.getInstalledApps(containers);
    }

    /**
     * Save runs the same test as detection but passes true; the saving itself happens later, in
     * the proxyTestSuccess observer.
     */
    private void onApplyClick(View view) {
        submitProxy(true);
    }

    private void toggleCheckbox(View view) {
        checked = !checked;
        binding.ivFollowIp.setImageResource(checked ? R.drawable.ic_buy_phone_selected : R.drawable.ic_buy_phone_unselected);
    }

    private void onDetectClick(View view) {
        submitProxy(false);
    }

    private void showDictPicker(View view) {
        if (items != null) {
            DialogManager.getInstance().showProxyCheckProviderDialog(
                    this,
                    items,
                    new DictSelectListener(this));
        }
    }

    @Override
    public ChangeParametersViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ChangeParametersViewModel.class);
    }

    @Override
    public ActivityChangeParametersBinding inflateBinding() {
        return ActivityChangeParametersBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The title and the stop button depend on whether the container already has a proxy host:
        // an empty host gives the proxies title and hides stop. The proxyConfig observer later
        // resets stop visibility from the fetched config.
        container = (ContainerBean) getIntent().getSerializableExtra("change_parameters");
        if (container != null) {
            binding.tvStopProxy.setVisibility(TextUtils.isEmpty(container.getCphoneProxyHost()) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(container.getCphoneProxyHost())) {
                binding.titleBar.setTitle(getString(R.string.cphone_proxies));
            } else {
                binding.titleBar.setTitle(getString(R.string.cphone_change_ip));
            }
        }
        if (container != null) {
            viewModel.getProxyConfig(container.getCtrId(), "1.0.26");
        }
        // The check button and the network-detection button both run a test with false, which does
        // not save.
        binding.tvCheck.setOnClickListener(new DebounceClickListener(v -> submitProxy(false)));
        binding.tvStopProxy.setOnClickListener(new DebounceClickListener(v -> {
            if (container != null) {
                viewModel.stopProxy(container.getCtrId());
            }
        }));
        binding.tvProxyType.setOnClickListener(new DebounceClickListener(this::showProxyTypePopup));
        binding.selectAppLayout.setOnClickListener(new DebounceClickListener(this::loadInstalledApps));
        binding.tvSave.setOnClickListener(new DebounceClickListener(this::onApplyClick));
        binding.followIpLayout.setOnClickListener(new DebounceClickListener(this::toggleCheckbox));
        binding.tvNetworkDetection.setOnClickListener(new DebounceClickListener(this::onDetectClick));
        // The provider list must arrive before any test or save can run, since submitProxy needs
        // selectedProvider.
        viewModel.getCheckProviders("proxy_check_provider");
        binding.tvIpQueryChannel.setOnClickListener(new DebounceClickListener(this::showDictPicker));
    }

    @Override
    public void observeData() {
        // Starting and stopping the proxy end the same way: a success toast, a refresh_home_list
        // event on the EventBus, then closing this screen.
        viewModel.startProxyResult.observe(this, token->{
            Toaster.show(getResources().getString(R.string.cphone_change_success));
            EventBus.getDefault().post(new KeyValue("refresh_home_list"));
            finish();
        });
        viewModel.stopProxyResult.observe(this, token->{
            Toaster.show(getResources().getString(R.string.cphone_change_success));
            EventBus.getDefault().post(new KeyValue("refresh_home_list"));
            finish();
        });
        // Each emission opens the selection dialog seeded with the current choice; the callback
        // replaces selectedPackages and shows its count.
        viewModel.installedAppList.observe(this, list->{
            DialogManager.getInstance().showInstallAppDialog(this, selectedPackages, list, packages->{
                this.selectedPackages = packages;
                binding.selectAppNum.setText(getString(R.string.cphonebuy_selected) + selectedPackages.size());
            });
        });
        // A null config hides stop and leaves the fields as they are; otherwise every field is
        // filled from the saved values.
        viewModel.proxyConfig.observe(this, config->{
            binding.tvStopProxy.setVisibility(config != null ? View.VISIBLE : View.GONE);
            if (config != null){
                proxyType = config.getProxyType();
                binding.tvProxyType.setText(proxyType == 1 ? "Socks5" : "Http");
                binding.etProxyHost.setText(config.getProxyHost());
                binding.etProxyPort.setText(config.getProxyPort());
                binding.etAccount.setText(config.getProxyUserName());
                binding.etPassword.setText(config.getProxyPasswd());
                // saved by startProxy under packageBlackList
                String packageWhiteList = config.getPackageBlackList();
                // The saved list is comma-separated and is shown one package per line, the
                // reverse of the join done before saving. Example: "a.b,c.d" shows as two lines.
                if (!TextUtils.isEmpty(packageWhiteList)){
                    if (packageWhiteList.contains(",")){
                        binding.etAppPackage.setText(packageWhiteList.replace(",", "\n"));
                    }else {
                        binding.etAppPackage.setText(packageWhiteList);
                    }
                }
            }
        });
        // Builds the comma-joined package list for saving: picked packages first, then each
        // non-empty typed line, trimmed, with duplicates kept. Example: picked [a.b] and typed
        // "c.d\n\ne.f" give "a.b,c.d,e.f".
        viewModel.proxyTestSuccess.observe(this, config->{
            if (config != null){
                List<String> packageNameList = new ArrayList<>();
                if (selectedPackages != null && selectedPackages.size() > 0){
                    packageNameList.addAll(selectedPackages);
                }
                String packageWhiteList = binding.etAppPackage.getText().toString();
                // Splits on \r\n, on \n or on a lone \r, so every common line ending breaks the
                // text into lines.
                String[] lines = packageWhiteList.split("\\r?\\n|\\r");
                for (int i = 0; i < lines.length; i++){
                    if (!TextUtils.isEmpty(lines[i])){
                        packageNameList.add(lines[i].trim());
                    }
                }
                String packageName = "";
                // A comma follows every entry except the last; an empty list yields an empty
                // string.
                for (int i = 0; i < packageNameList.size(); i++){
                    if (i < packageNameList.size() - 1){
                        packageName += packageNameList.get(i) + ",";
                    }else {
                        packageName += packageNameList.get(i);
                    }
                }
                // Drops any newline still inside an entry, such as one carried in selectedPackages.
                saveProxyConfig(packageName.replace("\n", ""));
            }
        });
        // A null result marks the test as failed in warning colours; otherwise the panel shows the
        // passed text with the city and the exit IP from the result.
        viewModel.proxyTestResult.observe(this, config->{
            // 网络检测
            binding.detectionLayout.setVisibility(View.VISIBLE);
            Toaster.show(getString(config == null ? R.string.test_failed : R.string.test_passed));
            if (config != null) {
                binding.detectionLayout.setBackground(getDrawable(R.drawable.bg_radius_8dp_background_primary));
                binding.ivDetection.setImageDrawable(getDrawable(R.drawable.ic_common_file_selected));
                binding.tvDetectionStatusHint.setTextColor(getColor(R.color.color_primary));
                String content = getString(R.string.test_passed) + "\n" + getString(R.string.belonging) + ":" + config.getCity() + " " + getString(R.string.cphone_ip_exit) + ":" + config.getIp();
                binding.tvDetectionStatusHint.setText(content);
            } else {
                binding.detectionLayout.setBackground(getDrawable(R.drawable.bg_radius_8dp_warning_background));
                binding.ivDetection.setImageDrawable(getDrawable(R.drawable.ic_common_exchange_code_error));
                binding.tvDetectionStatusHint.setText(getString(R.string.inspection_failed));
                binding.tvDetectionStatusHint.setTextColor(getColor(R.color.color_warning));
            }
        });
        // A null or empty list leaves selectedProvider as it was, so tests stay blocked until some
        // provider has been chosen.
        viewModel.checkProviderList.observe(this, list->{
            // 请求IP查询渠道成功
            items = list;
            if (list != null && list.size() > 0) {
                selectedProvider = list.get(0);
                binding.tvIpQueryChannel.setText(list.get(0).getLabel());
            }
        });
    }


    /**
     * Validates host and port, showing a toast for the first one missing, then hands all fields,
     * the type string and the chosen provider value to testProxy. isInit is true for save and
     * false for detection.
     */
    private void submitProxy(boolean isInit) {
        final String username = binding.etAccount.getText().toString().trim();
        final String password = binding.etPassword.getText().toString().trim();
        String proxy_type = (proxyType == 1) ? "socks5" : "http";
        String proxy_host = binding.etProxyHost.getText().toString().trim();
        String proxy_port = binding.etProxyPort.getText().toString().trim();
        if (TextUtils.isEmpty(proxy_host)) {
            Toaster.show(getResources().getString(R.string.cphone_please_enter_proxy_host));
            return;
        }
        if (TextUtils.isEmpty(proxy_port)) {
            Toaster.show(getResources().getString(R.string.cphone_please_enter_proxy_port));
            return;
        }
        if (selectedProvider != null) {
            viewModel.testProxy(username, password, proxy_host, proxy_port, proxy_type, selectedProvider.getValue(), isInit);
        }
    }



    /**
     * Re-reads the fields when the test result arrives, so it saves what they hold at that moment.
     * It checks host and port again before calling startProxy with the package list and the
     * checked flag.
     */
    private void saveProxyConfig(String packageName) {
        String proxy_host = binding.etProxyHost.getText().toString().trim();
        String proxy_port = binding.etProxyPort.getText().toString().trim();
        String user_name = binding.etAccount.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(proxy_host)) {
            Toaster.show(getResources().getString(R.string.cphone_please_enter_proxy_host));
            return;
        }
        if (TextUtils.isEmpty(proxy_port)) {
            Toaster.show(getResources().getString(R.string.cphone_please_enter_proxy_port));
            return;
        }
        if (container != null){
            viewModel.startProxy(container.getCtrId(), proxy_host, proxy_port, user_name, password, packageName, "", checked);
        }
    }

    /**
     * Static listener holding the activity; it writes the chosen type and its name back, and
     * submitProxy picks up proxyType on the next test.
     */
    static class ProxyTypeSelectListener implements SelectProxyTypePopup.OnProxyTypeSelectedListener {
        private final ChangeParametersActivity activity;
        public ProxyTypeSelectListener(ChangeParametersActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onProxyTypeSelected(ProxyTypeBean bean, int position) {
            activity.proxyType = bean.getType();
            activity.binding.tvProxyType.setText(bean.getName());
        }
    }

    /**
     * Replaces selectedProvider and its label, so later tests send the new provider value.
     */
    static class DictSelectListener implements ProxyCheckProviderDialog.ProviderSelectListener {
        private final ChangeParametersActivity activity;
        public DictSelectListener(ChangeParametersActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onProviderSelected(DictDataByTypeBean item) {
            activity.selectedProvider = item;
            activity.binding.tvIpQueryChannel.setText(item.getLabel());
        }
    }
}
