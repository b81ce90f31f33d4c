/*
 * Shows one proxy's details in a read-only or an edit mode, and lets the user save edits, test the
 * connection and copy its fields. initView reads the mode and the resource type from the intent,
 * asks the IpViewModel for either the dynamic or the static detail by uid, and wires debounced
 * click handlers. Everything after that arrives through the LiveData observers registered in
 * observeViewModel. A dynamic detail fills the form and then chains up to three geo-location
 * loads. Their replies either match the stored codes to restore country, area and city, or, when
 * awaitingSelection was set by a tap, open a picker popup. Picks flow back into the shared code
 * and name fields, which saveProxy sends along with the uid taken from the detail reply.
 */
package com.hb.zhiwenshouji.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.ProxyTypeBean;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.ip.DynamicDurationBean;
import com.hb.zhiwenshouji.bean.ip.DynamicOrdersPageBean;
import com.hb.zhiwenshouji.bean.ip.GeoLocationPageItem;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticBean;
import com.hb.zhiwenshouji.bean.ip.ProxyStaticGetBean;
import com.hb.zhiwenshouji.databinding.ActivityCheckProxyDetailBinding;
import com.hb.zhiwenshouji.viewmodel.IpViewModel;
import com.hb.zhiwenshouji.weight.ProxyAreaPopup;
import com.hb.zhiwenshouji.weight.ProxyCityPopup;
import com.hb.zhiwenshouji.weight.ProxyCountryPopup;
import com.hb.zhiwenshouji.weight.SelectProxyTypePopup;
import com.hb.zhiwenshouji.weight.SelectedDynamicDurationPopup;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.List;
import java.util.Objects;

import app.dialog.DialogManager;
import app.dialog.ProxyCheckProviderDialog;
import keyvalue.KeyValue;
import org.greenrobot.eventbus.EventBus;
import com.lxj.xpopup.XPopup;
import app.util.DebounceClickListener;

/**
 * The binding and viewModel fields used throughout are not declared here, so they come from
 * BaseMVVMActivity, typed by its two generic arguments.
 */
public class CheckProxyDetailActivity extends BaseMVVMActivity<ActivityCheckProxyDetailBinding, IpViewModel> {
    public List<DictDataByTypeBean> dictList; //  源列表
    public DictDataByTypeBean selectedDict; //  选中的源

    /**
     * Cast from the "data" extra when resType is not "3"; only its uid is read, to request the
     * full static detail.
     */
    public ProxyStaticBean staticProxyBean;
    public int operationType = 0; // 操作类型：0=详情，1=编辑
    public String resType; // 资源类型：3=动态
    /**
     * Cast from the same "data" extra when resType is "3"; only its uid is read, to request the
     * full dynamic detail.
     */
    public DynamicOrdersPageBean dynamicOrderBean;
    public int protocol;//1=socks5，其他=http
    // 地理位置数据
    public List<GeoLocationPageItem> countryList;
    /**
     * Cached lists for each level. A non-null areaList or cityList makes the next tap reuse it
     * instead of reloading, which is why picking a different parent resets them to null.
     */
    public List<GeoLocationPageItem> areaList;
    public List<GeoLocationPageItem> cityList;

    /**
     * Items either picked from a popup or matched against the loaded detail's codes. Area and city
     * taps are refused while the level above is still null.
     */
    public GeoLocationPageItem selectedCountry;
    public GeoLocationPageItem selectedArea;
    public GeoLocationPageItem selectedCity;

    /**
     * Codes and names sent with a dynamic save. They start from the fetched detail and change only
     * when the user picks a new item, so an untouched location is saved exactly as it was loaded.
     */
    public String countryCode, countryName;
    public String areaCode, areaName;
    public String cityCode, cityName;

    @Override
    public IpViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(IpViewModel.class);
    }

    @Override
    public ActivityCheckProxyDetailBinding inflateBinding() {
        return ActivityCheckProxyDetailBinding.inflate(getLayoutInflater());
    }
    public int duration; // 选中的时长值
    /**
     * Filled from whichever detail reply arrives and passed to both update calls; it stays null
     * until a reply has landed.
     */
    public String uid;

    @Override
    public void initView() {
        // 获取操作类型
        operationType = getIntent().getIntExtra("operationType", 0);
        resType = getIntent().getStringExtra("resType");
        binding.tvSave.setVisibility(operationType == 1 ? View.VISIBLE : View.GONE);
        Log.e("CheckProxyDetailActivity", "resType=" + resType);
        // equals is called on resType directly, so the intent is expected to carry the resType
        // extra. Only "3" shows the duration row and takes the dynamic load path.
        binding.ipDurationLayout.setVisibility(resType.equals("3") ? View.VISIBLE : View.GONE);
        if (resType.equals("3")) {
            // The same "data" extra is cast to the dynamic or the static bean depending on
            // resType, so the caller must put the matching type there. A missing bean means no
            // load is requested and the form stays empty.
            dynamicOrderBean = (DynamicOrdersPageBean) getIntent().getSerializableExtra("data");
            if (dynamicOrderBean != null) {
                viewModel.loadDynamicProxy(dynamicOrderBean.getUid());
            }
        } else {
            staticProxyBean = (ProxyStaticBean) getIntent().getSerializableExtra("data");
            if (staticProxyBean != null) {
                viewModel.loadStaticProxy(staticProxyBean.getUid());
            }
        }

        // Setting a listener makes a view clickable, so read-only views depend on updateViewState
        // turning clickability off once a detail has loaded.
        binding.tvProtocol.setOnClickListener(new DebounceClickListener(view -> showProxyTypePopup(view)));
        binding.tvIpDuration.setOnClickListener(new DebounceClickListener(view -> showDurationPopup(view)));
        binding.tvCountry.setOnClickListener(new DebounceClickListener(view -> onCountryClicked(view)));
        binding.tvArea.setOnClickListener(new DebounceClickListener(view -> onAreaClicked(view)));
        binding.tvCity.setOnClickListener(new DebounceClickListener(view -> onCityClicked(view)));
        binding.tvNetworkDetection.setOnClickListener(new DebounceClickListener(view -> submitProxyCheck(view)));
        binding.tvSave.setOnClickListener(new DebounceClickListener(view -> saveProxy(view)));
        // Requested alongside the detail; its reply preselects the first provider, which
        // submitProxyCheck needs before it will send anything.
        viewModel.loadDictData("proxy_check_provider");
        binding.tvIpQueryChannel.setOnClickListener(new DebounceClickListener(view -> pickDictType(view)));


        // Tapping a field's title, not the field itself, copies that field's current text.
        binding.tvProxyHostTitle.setOnClickListener(new DebounceClickListener(view -> copyIp(view)));
        binding.tvProxyPortTitle.setOnClickListener(new DebounceClickListener(view -> copyPort(view)));
        binding.tvAccountTitle.setOnClickListener(new DebounceClickListener(view -> copyAccount(view)));
        binding.tvPasswordTitle.setOnClickListener(new DebounceClickListener(view -> copyPassword(view)));
    }

    @Override
    public void initData() {

    }

    @Override
    public void observeViewModel() {
        // 静态代理详情数据观察
        viewModel.staticProxyResult.observe(this, new Observer<ProxyStaticGetBean>() {
            @Override
            public void onChanged(ProxyStaticGetBean proxyStaticGetBean) {
                // uid is recorded first because saveProxy uses it whichever detail path delivered
                // it.
                CheckProxyDetailActivity.this.uid=proxyStaticGetBean.getUid();
                CheckProxyDetailActivity.this.setResType(proxyStaticGetBean.getResType());
                // this.resType at this point is the value read from the intent. When that is "5",
                // the view state is built for "5" whatever the reply says; otherwise the reply's
                // own resType decides.
                if (!TextUtils.isEmpty(CheckProxyDetailActivity.this.resType)&&CheckProxyDetailActivity.this.resType.equals("5")) {
                    CheckProxyDetailActivity.this.updateViewState(CheckProxyDetailActivity.this.operationType, proxyStaticGetBean.getDefineFlag(), "5");
                } else {
                    CheckProxyDetailActivity.this.updateViewState(CheckProxyDetailActivity.this.operationType, proxyStaticGetBean.getDefineFlag(), proxyStaticGetBean.getResType());
                }

                //填充数据

                binding.edProxyName.setText(proxyStaticGetBean.getName());
                binding.edProxyHost.setText(proxyStaticGetBean.getProxyIp());
                binding.edProxyPort.setText(proxyStaticGetBean.getProxyPort() + "");
                binding.edAccount.setText(Objects.toString(proxyStaticGetBean.getAccount(), ""));
                binding.edPassword.setText(Objects.toString(proxyStaticGetBean.getPassword(), ""));
                // Kept in a field as well as shown, because the type popup, the test and the save
                // all read the field rather than the label. A value of 1 shows socks5 and any
                // other value shows http.
                CheckProxyDetailActivity.this.protocol = proxyStaticGetBean.getProtocol();
                binding.tvProtocol.setText(proxyStaticGetBean.getProtocol() == 1 ? "socks5" : "http");
                binding.edProxyName.setText(proxyStaticGetBean.getName());
                binding.edProxyRemark.setText(proxyStaticGetBean.getRemark());
            }
        });

        // 动态代理详情数据观察
        viewModel.dynamicProxyResult.observe(this, detail -> {
            // Unlike the static path, this one also restores duration and location, and passes the
            // reply's resType straight to updateViewState.
            CheckProxyDetailActivity.this.uid=detail.getUid();
            CheckProxyDetailActivity.this.setResType(detail.getResType());
            updateViewState(CheckProxyDetailActivity.this.operationType, detail.getDefineFlag(), detail.getResType());
            //填充数据
            if (detail.getDuration() != 0) {
                binding.tvIpDuration.setText(detail.getDuration() + getString(R.string.minute));
            } else {
                binding.tvIpDuration.setText(getString(R.string.stickiness));
            }
            CheckProxyDetailActivity.this.duration = detail.getDuration();
            binding.edProxyName.setText(detail.getName());
            binding.edProxyHost.setText(detail.getProxyIp());
            binding.edProxyPort.setText(detail.getProxyPort() + "");
            binding.edAccount.setText(Objects.toString(detail.getAccount(), ""));
            binding.edPassword.setText(Objects.toString(detail.getPassword(), ""));

            binding.tvCountry.setText(detail.getCountryName());
            // Each code is stored before its level's load is requested, so the reply observer has
            // a code to match against.
            this.countryCode = detail.getCountryCode();
            // Cleared before the loads below so their replies restore the saved selection by code
            // instead of opening pickers.
            this.awaitingSelection = false;
            // Countries are always requested, areas only with a country code, cities only with an
            // area code. For a detail with a country code but an empty area code, only levels 1
            // and 2 are loaded, and cityList stays null until a city tap requests it.
            viewModel.loadGeoLocations(1, null);
            if (!TextUtils.isEmpty(countryCode)) {
                viewModel.loadGeoLocations(2, countryCode);
            }
            this.countryName = detail.getCountryName();
            binding.tvArea.setText(detail.getAreaName());
            this.areaCode = detail.getAreaCode();
            this.areaName = detail.getAreaName();
            binding.tvCity.setText(detail.getCityName());
            this.cityCode = detail.getCityCode();
            if (!TextUtils.isEmpty(areaCode)) {
                viewModel.loadGeoLocations(3, areaCode);
            }
            this.cityName = detail.getCityName();

            this.protocol = detail.getProtocol();

            binding.tvProtocol.setText(detail.getProtocol() == 1 ? "socks5" : "http");
            binding.edProxyRemark.setText(detail.getRemark());
        });
        // 国家地理位置
        viewModel.geoLocationsLevel1Result.observe(this, countries -> {
            // Each level's reply replaces its cached list. With awaitingSelection set, the reply
            // answers a tap and opens the picker. Otherwise it is a restore pass that selects the
            // item whose code equals countryCode; a code with no match leaves selectedCountry
            // null, and area taps are then refused.
            this.countryList = countries;
            if (awaitingSelection) {
                showCountryPopup();
            } else {
                for (int i = 0; i < countryList.size(); i++) {
                    Log.e("cityGeoLocationPageLiveData", countryCode + "---" + countryList.get(i).getCode());
                    // The code check sits inside the loop, so an empty countryCode walks the whole
                    // list without selecting anything.
                    if (!TextUtils.isEmpty(countryCode)) {
                        if (countryCode.equals(countryList.get(i).getCode())) {
                            selectedCountry = countryList.get(i);
                            binding.tvCountry.setText(countryList.get(i).getName());
                        }
                    }
                }
            }
        });

// 区域地理位置
        viewModel.geoLocationsLevel2Result.observe(this, areas -> {
            // Same two modes as the country reply. This list is only requested with a country
            // code, either by the restore chain or by onAreaClicked.
            this.areaList = areas;
            if (awaitingSelection) {
                showAreaPopup(areaList);
            } else {
                // Restoring here sets selectedArea, which onCityClicked requires. Until this reply
                // lands after a detail load, a city tap is refused even though the area label
                // already shows the loaded name.
                for (int i = 0; i < areaList.size(); i++) {
                    if (!TextUtils.isEmpty(areaCode)) {
                        if (areaCode.equals(areaList.get(i).getCode())) {
                            selectedArea = areaList.get(i);
                            binding.tvArea.setText(areaList.get(i).getName());
                        }
                    }
                }

            }
        });

// 城市地理位置
        viewModel.geoLocationsLevel3Result.observe(this, cities -> {
            // In restore mode this matches cityCode, which holds the detail's value or the last
            // city pick.
            this.cityList = cities;
            if (awaitingSelection) {
                showCityPopup(cityList);
            } else {
                for (int i = 0; i < cityList.size(); i++) {
                    // Logs each comparison between the stored city code and the candidate's code
                    // during the restore pass.
                    Log.e("cityGeoLocationPageLiveData", cityCode + "---" + cityList.get(i).getCode());
                    if (!TextUtils.isEmpty(cityCode)) {
                        if (cityCode.equals(cityList.get(i).getCode())) {
                            selectedCity = cityList.get(i);
                            binding.tvCity.setText(cityList.get(i).getName());
                        }
                    }
                }
            }
        });

        // 创建代理结果
        viewModel.dynamicUpdateResult.observe(this, result -> {
            // Both update replies end the same way: a success toast, a KeyValue event named
            // refresh_ip_list posted on the default EventBus, and finish(), so this screen never
            // displays the saved state itself.
            Toaster.show(R.string.operate_success);
            EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
            finish();
        });
        viewModel.updateStaticProxyResult.observe(this, result -> {
            Toaster.show(R.string.operate_success);
            EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
            finish();
        });

// 代理测试结果
        viewModel.proxyTestResult.observe(this, result -> {
            // The hint row becomes visible on the first result and stays visible. A null result
            // counts as a failed test. Any other result is shown as passed, with its city after
            // the belonging label and its IP after the exit label.
            binding.tvDetectionStatusHint.setVisibility(View.VISIBLE);
            Toaster.show(getString(result == null ? R.string.test_failed : R.string.test_passed));
            if (result != null) {
                binding.tvDetectionStatusHint.setBackground(getDrawable(R.drawable.bg_radius_8dp_background_primary));
                binding.ivDetection.setImageDrawable(getDrawable(R.drawable.ic_common_file_selected));
                binding.tvDetectionResult.setTextColor(getColor(R.color.color_primary));
                String text = getString(R.string.test_passed)
                        + "\n" + getString(R.string.belonging)
                        + ":" + result.getCity() + " " + getString(R.string.cphone_ip_exit) + ":" + result.getIp();
                binding.tvDetectionResult.setText(text);
            } else {
                binding.tvDetectionStatusHint.setBackground(getDrawable(R.drawable.bg_radius_8dp_warning_background));
                binding.ivDetection.setImageDrawable(getDrawable(R.drawable.ic_common_exchange_code_error));
                binding.tvDetectionResult.setText(getString(R.string.inspection_failed));
                binding.tvDetectionResult.setTextColor(getColor(R.color.color_warning));
            }
        });
        viewModel.dictCheckProviderResult.observe(this, dictDataByTypeBeans -> {
            // A null or empty list leaves selectedDict unset, so the network check button does
            // nothing until a provider exists.
            this.dictList = dictDataByTypeBeans;
            if (dictList != null && dictList.size() > 0) {
                this.selectedDict = dictDataByTypeBeans.get(0);
                binding.tvIpQueryChannel.setText(dictDataByTypeBeans.get(0).getLabel());
            }
        });
    }

    public final void setResType(String resType) {
    }

    private void showProxyTypePopup(View anchor) {
        // Passes the current protocol into the popup; the user's choice comes back through
        // onProxyTypeSelected.
        SelectProxyTypePopup popup = new SelectProxyTypePopup(this, protocol, (type, position) -> onProxyTypeSelected(type, position));

        // Each popup matches the width of its anchor view, opens below it and is destroyed on
        // dismiss, so every tap builds a fresh one.
        new XPopup.Builder(this)
                .popupWidth(binding.tvProtocol.getWidth())
                .isDestroyOnDismiss(true)
                .atView(binding.tvProtocol)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(popup.setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white)))
                .show();
    }

    public final void onProxyTypeSelected(ProxyTypeBean type, int position) {
        // Only the field and the label change here; nothing is sent until save or test reads
        // protocol.
        this.protocol = type.getType();
        binding.tvProtocol.setText(protocol == 1 ? "socks5" : "http");
    }

    private void showDurationPopup(View anchor) {
        // In detail mode the duration popup is refused here as well, on top of updateViewState
        // making the view unclickable.
        if (operationType == 0) return;
        SelectedDynamicDurationPopup popup = new SelectedDynamicDurationPopup(this, durationType -> onDurationSelected(durationType));

        new XPopup.Builder(this)
                .popupWidth(binding.tvIpDuration.getWidth())
                .isDestroyOnDismiss(true)
                .atView(binding.tvIpDuration)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(popup.setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white)))
                .show();
    }

    public final void onDurationSelected(DynamicDurationBean durationType) {
        // Stores the option's minute value for saving and shows the option's own name as the
        // label, rather than formatting the minutes.
        this.duration = durationType.getMin();
        binding.tvIpDuration.setText(durationType.getName());

    }

    private void onCountryClicked(View anchor) {
        // Marks the next level-1 reply as a user request. With a cached non-empty list the popup
        // opens at once and no load is made.
        awaitingSelection = true;
        if (countryList != null && countryList.size() > 0) {
            showCountryPopup();
        } else {
            viewModel.loadGeoLocations(1, null);
        }
    }

    private void onAreaClicked(View anchor) {
        // awaitingSelection is set before the country check, so it is already true if the tap is
        // refused. A non-null areaList is reused even when empty; only null triggers a load for
        // the selected country's code.
        awaitingSelection = true;
        if (selectedCountry == null) {
            Toaster.show(getString(R.string.please_select_country_first));
            return;
        } else {
            if (areaList != null) {
                showAreaPopup(areaList);
            } else {
                viewModel.loadGeoLocations(2, selectedCountry.getCode());
            }
        }

    }

    private void onCityClicked(View anchor) {
        // Both parents must be selected, and awaitingSelection is set only once they are. Cities
        // are loaded from the selected area's code, not from the stored areaCode.
        if (selectedCountry == null) {
            Toaster.show(getString(R.string.please_select_country_first));
            return;
        }
        if (selectedArea == null) {
            Toaster.show(getString(R.string.please_select_area_first));
            return;
        }
        // Set only after both checks pass, so a refused tap leaves the current mode unchanged.
        awaitingSelection = true;
        if (cityList != null) {
            showCityPopup(cityList);
        } else {
            viewModel.loadGeoLocations(3, selectedArea.getCode());
        }
    }

    public final void showCountryPopup() {
        // Reads the countryList field at call time, so a list must already be stored; both callers
        // invoke it only after that.
        new XPopup.Builder(this)
                .popupWidth(binding.tvCountry.getWidth())
                .isDestroyOnDismiss(true)
                .atView(binding.tvCountry)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new ProxyCountryPopup(this, countryList, this::onCountrySelected)
                        .setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white)))
                .show();
    }

    public final void showAreaPopup(List<GeoLocationPageItem> areaList) {
        // Uses the list passed in rather than the field, though both callers pass areaList.
        new XPopup.Builder(this)
                .popupWidth(binding.tvArea.getWidth())
                .isDestroyOnDismiss(true)
                .atView(binding.tvArea)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new ProxyAreaPopup(this, areaList, this::onAreaSelected)
                        .setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white)))
                .show();
    }

    public final void showCityPopup(List<GeoLocationPageItem> cityList) {
        // Like the area popup, it shows whatever list it is handed, including an empty one.
        new XPopup.Builder(this)
                .popupWidth(binding.tvCity.getWidth())
                .isDestroyOnDismiss(true)
                .atView(binding.tvCity)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new ProxyCityPopup(this, cityList, this::onCitySelected)
                        .setBubbleBgColor(ContextCompat.getColor(this, R.color.color_white)))
                .show();
    }

    /**
     * Example: with country A and area X held, picking country B clears X and its list, so the
     * next area tap loads areas for B. Picking A again keeps X and the city.
     */
    public final void onCountrySelected(GeoLocationPageItem country) {
        // A different country makes the held area and city invalid. Their lists are set to null so
        // the next click reloads them for the new parent. countryCode may be null here.
        if (!TextUtils.equals(countryCode, country.getCode())) {
            this.selectedArea = null;
            this.areaList = null;
            this.selectedCity = null;
            this.cityList = null;
            this.areaCode = null;
            this.areaName = null;
            this.cityCode = null;
            this.cityName = null;
            binding.tvArea.setText(getString(R.string.please_select_continent));
            binding.tvCity.setText(getString(R.string.please_select_city));
        }
        this.selectedCountry = country;
        // countryCode is overwritten only after the comparison above, which needs the old value.
        countryCode = country.getCode();
        countryName = selectedCountry.getName();
        binding.tvCountry.setText(selectedCountry.getName());
    }

    public final void onAreaSelected(GeoLocationPageItem area) {
        // A different area clears only the city selection and list. countryCode and the country
        // stay as they are. areaCode may be null here.
        if (!TextUtils.equals(areaCode, area.getCode())) {
            this.selectedCity = null;
            this.cityList = null;
            this.cityCode = null;
            this.cityName = null;
            binding.tvCity.setText(getString(R.string.please_select_city));
        }
        this.selectedArea = area;
        // areaCode changes after the comparison; when it differed, cityList was cleared, so the
        // next city tap loads cities for this area.
        areaCode = selectedArea.getCode();
        areaName = selectedArea.getName();
        binding.tvArea.setText(selectedArea.getName());
    }

    public final void onCitySelected(GeoLocationPageItem city) {
        // Last level, with no children to reset; picking the same city again just rewrites the
        // same values.
        this.selectedCity = city;

        cityCode = selectedCity.getCode();
        cityName = city.getName();
        binding.tvCity.setText(selectedCity.getName());
    }

    //供应商源
    public final void pickDictType(View view) {
        // Without a loaded dictionary the tap does nothing. A pick replaces the default first
        // entry chosen by the dictionary observer.
        if (dictList != null) {
            DialogManager.getInstance().showProxyCheckProviderDialog(this, dictList, new ProxyCheckProviderDialog.ProviderSelectListener() {
                @Override
                public void onProviderSelected(DictDataByTypeBean dictDataByTypeBean) {
                    selectedDict = dictDataByTypeBean;
                    binding.tvIpQueryChannel.setText(dictDataByTypeBean.getLabel());
                }
            });
        }
    }

    public final void submitProxyCheck(View view) {
        // Tests the values currently typed, not the saved ones, so an edited but unsaved host or
        // port can be checked. Every field is trimmed, and the port is sent as a string.
        String account = binding.edAccount.getText().toString().trim();
        String password = binding.edPassword.getText().toString().trim();
        String proxyIp = binding.edProxyHost.getText().toString().trim();
        String proxyPort = binding.edProxyPort.getText().toString().trim();
        String protocolStr = protocol == 1 ? "socks5" : "http";
        if (selectedDict != null) {
            // Sends the chosen provider's value and false as the last argument; the outcome comes
            // back through proxyTestResult.
            viewModel.testProxy(account, password, proxyIp, proxyPort, protocolStr, selectedDict.getValue(), false);
        }
    }

    public final void saveProxy(View view) {
        // Type "3" saves through updateDynamicProxy with duration and location. Every other
        // type goes through updateStaticProxy with a name. Both use the uid taken from the fetched detail,
        // so no save target exists until a detail has arrived.
        if (resType.equals("3")) {
            // Dynamic saves send the duration and the location codes and names but no name, and
            // the name row is hidden for this type.
            String ip = binding.edProxyHost.getText().toString().trim();
            String port = binding.edProxyPort.getText().toString().trim();
            String account = binding.edAccount.getText().toString().trim();
            String password = binding.edPassword.getText().toString().trim();
            String remark = binding.edProxyRemark.getText().toString().trim();
            viewModel.updateDynamicProxy(uid, protocol, ip, port, account, password, duration, countryName, countryCode, areaName, areaCode, cityName, cityCode, remark);
        } else {
            // Static saves send the name in place of location and duration.
            String ip = binding.edProxyHost.getText().toString().trim();
            String port = binding.edProxyPort.getText().toString().trim();
            String account = binding.edAccount.getText().toString().trim();
            String password = binding.edPassword.getText().toString().trim();
            String name = binding.edProxyName.getText().toString().trim();
            String remark = binding.edProxyRemark.getText().toString().trim();
            viewModel.updateStaticProxy(uid, protocol, ip, port, account, password, name, remark);
        }

    }

    /**
     * Runs on each detail reply. defineFlag 0 shows the mine_buy source label and any other value
     * shows own. Only 0 with type "3" shows the location row, and only 1 in edit mode unlocks
     * host, port, account and password.
     */
    public final void updateViewState(int operationType, int defineFlag, String resType) {
        binding.tvSource.setText(getString(defineFlag == 0 ? R.string.mine_buy : R.string.own));
        // One arrow drawable is shared by every dropdown that becomes editable; it is added here
        // only when the matching control is unlocked.
        Drawable arrowDrawable = ContextCompat.getDrawable(CheckProxyDetailActivity.this, R.drawable.ic_common_enter_bottom_black);

        // This overrides the clickability that setOnClickListener gave the view in initView, and
        // it is what blocks the protocol popup in detail mode.
        binding.tvProtocol.setClickable(operationType == 1);
        binding.tvProtocol.setBackground(getDrawable(operationType == 1 ? R.drawable.bg_radius_8dp_stroke_border : R.drawable.bg_radius_8dp_backgroud));
        if (operationType == 1) {
            binding.tvProtocol.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
        }
        // The duration row is styled only for type "3", the same condition that made it visible in
        // initView.
        if (resType.equals("3")) {

            binding.tvIpDuration.setClickable(operationType == 1);
            binding.tvIpDuration.setBackground(getDrawable(operationType == 1 ? R.drawable.bg_radius_8dp_stroke_border : R.drawable.bg_radius_8dp_backgroud));

            if (operationType == 1) {
                binding.tvIpDuration.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
            }
        }
        binding.countryLayout.setVisibility((defineFlag == 0) && (resType.equals("3")) ? View.VISIBLE : View.GONE);

        // 国家、地区、城市
        boolean anyEnabled = (operationType == 1) && (defineFlag == 0) && (resType.equals("3"));
        //国家
        binding.tvCountry.setClickable(anyEnabled);
        // All three location pickers share the anyEnabled flag: editing, defineFlag 0 and type "3"
        // at once. Turning any one off locks all of them together.
        binding.tvCountry.setBackground(getDrawable(anyEnabled ? R.drawable.bg_radius_8dp_stroke_border : R.drawable.bg_radius_8dp_backgroud));
        //区域
        binding.tvArea.setClickable(anyEnabled);
        binding.tvArea.setBackground(getDrawable(anyEnabled ? R.drawable.bg_radius_8dp_stroke_border : R.drawable.bg_radius_8dp_backgroud));
        //城市
        binding.tvCity.setClickable(anyEnabled);
        binding.tvCity.setBackground(getDrawable(anyEnabled ? R.drawable.bg_radius_8dp_stroke_border : R.drawable.bg_radius_8dp_backgroud));

        if (anyEnabled) {
            binding.tvCountry.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
            binding.tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
            binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
        }

        //代理不是动态的，显示代理名称，反之，不显示
        binding.nameLayout.setVisibility(!resType.equals("3") ? View.VISIBLE : View.GONE);
        //编辑模式下，名称和备注可编辑
        binding.edProxyName.setEnabled(operationType == 1);
        // Name and remark depend on the mode alone, not on the source flag.
        binding.edProxyName.setBackground(getDrawable(operationType == 1 ? R.drawable.bg_radius_8dp_stroke_border : R.drawable.bg_radius_8dp_backgroud));
        binding.edProxyRemark.setEnabled(operationType == 1);
        binding.edProxyRemark.setBackground(getDrawable(operationType == 1 ? R.drawable.bg_radius_8dp_stroke_border : R.drawable.bg_radius_8dp_backgroud));
        Log.e("", "");
        //编辑模式且代理来源为自有时，代理IP、代理端口、账号、密码可以编辑，反之，不可编辑
        binding.edProxyHost.setEnabled((operationType == 1) && (defineFlag == 1));
        // Each field gets the bordered background only under the same condition that enables it,
        // so the style always matches editability.
        binding.edProxyHost.setBackground(getDrawable(((operationType == 1) && (defineFlag == 1) ? R.drawable.bg_radius_8dp_stroke_border : R.drawable.bg_radius_8dp_backgroud)));
        binding.edProxyPort.setEnabled((operationType == 1) && (defineFlag == 1));
        binding.edProxyPort.setBackground(getDrawable(((operationType == 1) && (defineFlag == 1) ? R.drawable.bg_radius_8dp_stroke_border : R.drawable.bg_radius_8dp_backgroud)));
        binding.edAccount.setEnabled((operationType == 1) && (defineFlag == 1));
        binding.edAccount.setBackground(getDrawable(((operationType == 1) && (defineFlag == 1) ? R.drawable.bg_radius_8dp_stroke_border : R.drawable.bg_radius_8dp_backgroud)));
        binding.edPassword.setEnabled((operationType == 1) && (defineFlag == 1));
        binding.edPassword.setBackground(getDrawable(((operationType == 1) && (defineFlag == 1) ? R.drawable.bg_radius_8dp_stroke_border : R.drawable.bg_radius_8dp_backgroud)));
    }

    public final void copyIp(View view) {
        // Empty fields are skipped, so the clipboard write and the success toast happen only when
        // there is text to copy.
        if (!TextUtils.isEmpty(binding.edProxyHost.getText().toString())) {
            copyToClipboard(binding.edProxyHost.getText().toString());
        }
    }

    public final void copyPort(View view) {
        if (!TextUtils.isEmpty(binding.edProxyPort.getText().toString())) {
            copyToClipboard(binding.edProxyPort.getText().toString());
        }
    }

    public final void copyAccount(View view) {
        if (!TextUtils.isEmpty(binding.edAccount.getText().toString())) {
            copyToClipboard(binding.edAccount.getText().toString());
        }
    }

    private void copyPassword(View view) {
        // The password is copied as shown, with no masking step, when the field is not empty.
        if (!TextUtils.isEmpty(binding.edPassword.getText().toString())) {
            copyToClipboard(binding.edPassword.getText().toString());
        }
    }

    public final void copyToClipboard(String text) {
        // Puts the text on the system clipboard as plain text under the fixed label "label", then
        // confirms with a toast. Callers filter out empty text first.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
        Toaster.show(getString(R.string.cphone_copy_success));
    }

    // 为 true 时，地理位置数据返回后直接弹出选择框
    public boolean awaitingSelection = false;

}
