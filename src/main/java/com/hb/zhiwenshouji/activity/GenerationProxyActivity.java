/*
 * Collects the settings for a dynamic proxy extraction and submits them through IpViewModel. The
 * user picks a country, then an optional area and city, each level loaded by parent code; a proxy
 * service, a duration, a proxy type and a quantity are also chosen. The geo and host lists arrive
 * through LiveData observers and are cached in fields, and the area and city lists open their
 * popup as soon as they arrive. Picking a different country clears the cached area and city, and
 * picking a different area clears the city. Either extract result shows a toast, posts a
 * "refresh_ip_list" KeyValue on EventBus and closes the screen.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ProxyTypeBean;
import com.hb.zhiwenshouji.bean.ip.DynamicAccountInfoBean;
import com.hb.zhiwenshouji.bean.ip.DynamicDurationBean;
import com.hb.zhiwenshouji.bean.ip.DynamicHostsBean;
import com.hb.zhiwenshouji.bean.ip.GeoLocationPageItem;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticBean;
import com.hb.zhiwenshouji.databinding.ActivityGenerationProxyBinding;
import com.hb.zhiwenshouji.viewmodel.IpViewModel;
import com.hb.zhiwenshouji.weight.ProxyAreaPopup;
import com.hb.zhiwenshouji.weight.ProxyCityPopup;
import com.hb.zhiwenshouji.weight.ProxyCountryPopup;
import com.hb.zhiwenshouji.weight.ProxyServicePopup;
import com.hb.zhiwenshouji.weight.SelectProxyTypePopup;
import com.hb.zhiwenshouji.weight.SelectedDynamicDurationPopup;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.List;

import app.dialog.DialogManager;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

import com.lxj.xpopup.XPopup;

public class GenerationProxyActivity extends BaseMVVMActivity<ActivityGenerationProxyBinding, IpViewModel> {

    /**
     * Read in initView from the "ProxyStaticBean" intent extra; it stays null if the extra is
     * absent.
     */
    public ProxyStaticBean proxyStaticBean;
    /**
     * Starts at 1; the minus and plus buttons keep it between 1 and 999.
     */
    public int quantity = 1;

    @Override
    public void initObservers() {
        // The level-1 result is only cached, because it answers the preload in initView. A later
        // country tap opens the popup from this cache.
        viewModel.geoLocationsLevel1Result.observe(this, geoLocationPageItems -> countries = geoLocationPageItems);
        // Caches the areas and opens their popup at once, so a tap on an area that has not loaded
        // yet fetches the list and then shows it.
        viewModel.geoLocationsLevel2Result.observe(this, geoLocationPageItems -> {
            areas = geoLocationPageItems;
            showAreaPopup(geoLocationPageItems);
        });
        viewModel.geoLocationsLevel3Result.observe(this, geoLocationPageItems -> {
            cities = geoLocationPageItems;
            showCityPopup(geoLocationPageItems);
        });
        // Both extract results are handled the same way: the listening IP list refreshes from the
        // posted event, and this screen finishes.
        viewModel.dynamicExtractResult.observe(this, dynamicExtractResult -> {
            Toaster.show(getString(R.string.operate_success));
            EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
            finish();
        });
        viewModel.extractHostResult.observe(this, dynamicProxyUrl -> {
            Toaster.show(getString(R.string.operate_success));
            EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
            finish();
        });
        // Until this arrives, proxyServices stays null and a tap on the service row does nothing.
        viewModel.dynamicHostsResult.observe(this, dynamicHosts -> proxyServices = dynamicHosts);
    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {
        proxyStaticBean = (ProxyStaticBean) getIntent().getSerializableExtra("ProxyStaticBean");
        // Preloads the top geo level with no parent code, together with the host list, so the
        // first taps on country and service can usually open their popups straight away.
        viewModel.loadGeoLocations(1, null);
        viewModel.loadDynamicHosts();
        // Popup rows and submit are debounced so a double tap cannot open two popups or send two
        // requests. The quantity buttons below are not debounced, so each rapid tap counts.
        binding.countryLayout.setOnClickListener(new DebounceClickListener(view -> onCountryClick(view)));
        binding.areaLayout.setOnClickListener(new DebounceClickListener(view -> onAreaClick(view)));
        binding.cityLayout.setOnClickListener(new DebounceClickListener(view -> onCityClick(view)));
        binding.serviceLayout.setOnClickListener(new DebounceClickListener(view -> onServiceClick(view)));
        binding.durationLayout.setOnClickListener(new DebounceClickListener(view -> onDurationClick(view)));
        binding.proxyTypeLayout.setOnClickListener(new DebounceClickListener(view -> onProxyTypeClick(view)));
        binding.tvSubtract.setOnClickListener(view -> onQuantityMinusClick(view));
        binding.tvAdd.setOnClickListener(view -> onQuantityPlusClick(view));
        binding.tvNum.setOnClickListener(view -> onQuantityEditClick(view));
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(view -> onSubmitClick(view)));
    }

    @Override
    public IpViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(IpViewModel.class);
    }

    /**
     * Stays null until loaded for the current country and is reset to null when the country
     * changes; null is what makes onAreaClick fetch it again.
     */
    public List<GeoLocationPageItem> areas;
    public GeoLocationPageItem selectedArea;

    // 选中国家/地区
    public GeoLocationPageItem selectedCountry;
    public List<GeoLocationPageItem> countries;
    // 选中之市
    public GeoLocationPageItem selectedCity;
    /**
     * Stays null until loaded for the current area and is reset when the area or the country
     * changes.
     */
    public List<GeoLocationPageItem> cities;
    // 代理服务
    public DynamicHostsBean selectedService;
    public List<DynamicHostsBean> proxyServices;

    // 动态时长
    public DynamicDurationBean selectedDuration;
    public DynamicAccountInfoBean accountInfo;
    // 代理类型
    public int proxyType = 0;

    @Override
    public ActivityGenerationProxyBinding createViewBinding() {
        return ActivityGenerationProxyBinding.inflate(getLayoutInflater());
    }

    // 选择国家/地区
    private void onCountryClick(View view) {
        // An empty or missing list triggers a reload. Because the level-1 observer only caches,
        // the popup appears only on the next tap.
        if (countries != null && countries.size() > 0)
            showCountryPopup();
        else viewModel.loadGeoLocations(1, null);
    }

    /**
     * 选择地区
     */
    private void onAreaClick(View view) {
        // With a country chosen, the cached areas are shown, or level 2 is fetched with the
        // country code and the observer opens the popup. With no country, only a toast is shown.
        if (selectedCountry != null && areas != null) {
            showAreaPopup(areas);
        } else if (selectedCountry != null && areas == null)
            viewModel.loadGeoLocations(2, selectedCountry.getCode());
        else Toaster.show(getString(R.string.please_select_country_first));
    }

    /**
     * 点击选择城市按钮
     */
    private void onCityClick(View view) {
        // A city needs both a country and an area; each missing step has its own toast, checked
        // country first.
        if (selectedCountry == null) {
            Toaster.show(getString(R.string.please_select_country_first));
        } else if (selectedArea == null) {
            Toaster.show(getString(R.string.please_select_area_first));
        } else {
            if (cities != null) showCityPopup(cities);
            else viewModel.loadGeoLocations(3, selectedArea.getCode());
        }
    }

    /**
     * 点击选择服务按钮
     */
    private void onServiceClick(View view) {
        // Taps are ignored while the host list is still loading.
        if (proxyServices != null) {
            showServicePopup(proxyServices);
        }
    }

    /**
     * 点击选择动态时长按钮
     */
    private void onDurationClick(View view) {

        // The duration popup gets its options from SelectedDynamicDurationPopup itself; this
        // screen only supplies the anchor, the width and the callback.
        new XPopup.Builder(this)
                .popupWidth(binding.durationLayout.getWidth())
                .isDestroyOnDismiss(true)
                .atView(binding.durationLayout) // 绑定在指定控件下方
                .popupPosition(PopupPosition.Bottom) // 显示在指定控件下方
                .asCustom(new SelectedDynamicDurationPopup(this, dynamicDurationBean -> onDurationSelected(dynamicDurationBean))
                        .setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white)))
                .show();
    }

    private void onProxyTypeClick(View view) {
        new XPopup.Builder(this)
                .popupWidth(binding.proxyTypeLayout.getWidth())
                .isDestroyOnDismiss(true)
                .atView(binding.proxyTypeLayout)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new SelectProxyTypePopup(this, proxyType, new SelectProxyTypePopup.OnProxyTypeSelectedListener() {
                    @Override
                    public void onProxyTypeSelected(ProxyTypeBean proxyTypeBean, int position) {
                        proxyType = proxyTypeBean.getType();
                        binding.tvProxyType.setText(proxyTypeBean.getName());
                    }
                }).setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white)))
                .show();
    }

    private void showCountryPopup() {
        new XPopup.Builder(this)
                .popupWidth(binding.countryLayout.getWidth())
                .isDestroyOnDismiss(true)
                .atView(binding.countryLayout)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new ProxyCountryPopup(this, countries, geoLocationPageItem -> onCountrySelected(geoLocationPageItem))
                        .setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white)))
                .show();
    }

    public final void showServicePopup(List<DynamicHostsBean> dynamicHostsBeans) {
        new XPopup.Builder(this)
                .popupWidth(binding.serviceLayout.getWidth())
                .isDestroyOnDismiss(true)
                .atView(binding.serviceLayout) // 绑定在指定控件下方
                .popupPosition(PopupPosition.Bottom) // 显示在指定控件下方
                .asCustom(new ProxyServicePopup(this, dynamicHostsBeans, dynamicHostsBean -> onServiceSelected(dynamicHostsBean))
                        .setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white)))
                .show();
    }

    private void showAreaPopup(List<GeoLocationPageItem> geoLocationPageItems) {
        new XPopup.Builder(this)
                .popupWidth(binding.areaLayout.getWidth())
                .isDestroyOnDismiss(true)
                .atView(binding.areaLayout) // 绑定在指定控件下方
                .popupPosition(PopupPosition.Bottom) // 显示在指定控件下方
                .asCustom(new ProxyAreaPopup(this, geoLocationPageItems, geoLocationPageItem -> onAreaSelected(geoLocationPageItem))
                        .setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white)))
                .show();
    }

    private void showCityPopup(List<GeoLocationPageItem> geoLocationPageItems) {
        new XPopup.Builder(this)
                .popupWidth(binding.cityLayout.getWidth())
                .isDestroyOnDismiss(true)
                .atView(binding.cityLayout) // 绑定在指定控件下方
                .popupPosition(PopupPosition.Bottom) // 显示在指定控件下方
                .asCustom(new ProxyCityPopup(this, geoLocationPageItems, geoLocationPageItem -> onCitySelected(geoLocationPageItem))
                        .setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white)))
                .show();
    }

    /**
     * 动态时长选择
     */
    public final void onDurationSelected(DynamicDurationBean dynamicDurationBean) {
        selectedDuration = dynamicDurationBean;
        binding.tvDuration.setText(dynamicDurationBean.getName());
    }

    private void onQuantityMinusClick(View view) {
        // At 1 a minus tap leaves quantity at 1 but still rewrites the text. For example, 3
        // becomes 2 and then 1, and then stays 1.
        if (quantity > 1) {
            quantity--;
        }
        binding.tvNum.setText(quantity + "");
    }

    private void onQuantityPlusClick(View view) {
        // At 999 a plus tap leaves the value unchanged; 998 becomes 999 and then stays there.
        if (quantity < 999) {
            quantity++;
        }
        binding.tvNum.setText(quantity + "");
    }

    private void onQuantityEditClick(View view) {
        // The dialog opens with the current quantity, and its callback stores the entered value
        // and shows it.
        DialogManager.getInstance().showQuantityDialog(this, quantity, input -> {
            quantity = input;
            binding.tvNum.setText(quantity + "");
        });
    }

    private void onSubmitClick(View view) {
        // The checks run in the order country, service, duration, and only the first missing one
        // is reported.
        if (selectedCountry != null) {
            if (selectedService != null) {
                if (selectedDuration != null) {
                    // Area and city are optional and are sent as null codes when not chosen. The
                    // duration is sent as its getMin() value. For example, with only a country,
                    // service and duration chosen, the call carries (countryCode, null, null,
                    // service, min, proxyType, quantity).
                    viewModel.extractDynamicProxiesByHost(selectedCountry.getCode(), selectedArea != null ? selectedArea.getCode() : null,
                            selectedCity != null ? selectedCity.getCode() : null, selectedService, selectedDuration.getMin(), proxyType, quantity);
                } else Toaster.show(getString(R.string.please_select_proxy_duration));
            } else Toaster.show(getString(R.string.please_select_proxy_service));
        } else Toaster.show(getString(R.string.please_select_country_first));
    }

    public final void onCountrySelected(GeoLocationPageItem geoLocationPageItem) {
        // The reset happens only when an existing choice is replaced by a different code. The
        // first pick, or picking the same country again, keeps the cached areas and cities.
        if (selectedCountry != null && !selectedCountry.getCode().equals(geoLocationPageItem.getCode())) {
            selectedArea = null;
            areas = null;
            selectedCity = null;
            cities = null;
            binding.tvArea.setText(getString(R.string.please_select_continent));
            binding.tvCity.setText(getString(R.string.please_select_city));
        }
        selectedCountry = geoLocationPageItem;
        binding.tvCountry.setText(geoLocationPageItem.getName());
    }

    public final void onServiceSelected(DynamicHostsBean dynamicHostsBean) {
        selectedService = dynamicHostsBean;
        binding.tvService.setText(dynamicHostsBean.getName());
    }

    public final void onAreaSelected(GeoLocationPageItem geoLocationPageItem) {
        // Same rule one level down: only a different area code clears the chosen city and the
        // cached city list, so the next city tap refetches.
        if (selectedArea != null && !selectedArea.getCode().equals(geoLocationPageItem.getCode())) {
            selectedCity = null;
            cities = null;
            binding.tvCity.setText(getString(R.string.please_select_city));
        }
        selectedArea = geoLocationPageItem;
        binding.tvArea.setText(geoLocationPageItem.getName());
    }

    public final void onCitySelected(GeoLocationPageItem geoLocationPageItem) {
        selectedCity = geoLocationPageItem;
        binding.tvCity.setText(geoLocationPageItem.getName());
    }
}
