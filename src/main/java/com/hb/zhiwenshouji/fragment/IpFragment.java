/*
 * Hosts one IpChildFragment tab per proxy type, plus toolbar actions that act on the selected
 * type. initView asks HomeViewModel for the "proxy_ip_type" dictionary. When the dictionary
 * arrives, the observer appends a custom entry with value "5", keeps the list in dictList and
 * builds the pager and tabs from it, so a tab's position matches its dictList index. selectedIndex
 * follows the selected tab and is what the buy button and the more menu use to pick the type
 * value. When an access token exists, initView also opens a websocket to the notify endpoint.
 */
package com.hb.zhiwenshouji.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.activity.AddStaticProxyActivity;
import com.hb.zhiwenshouji.activity.BuyProxyActivity;
import com.hb.zhiwenshouji.activity.IpBatchBindingActivity;
import com.hb.zhiwenshouji.activity.RenewProxyActivity;
import com.hb.zhiwenshouji.activity.SelectIpListActivity;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.databinding.FragmentIpBinding;
import com.hb.zhiwenshouji.utils.IntentBuilder;
import app.util.DebounceClickListener;
import app.util.UserSession;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hb.zhiwenshouji.weight.IPMoreOperationPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

import app.websocket.WebSocketManager;

import network.RequestBodies;

import com.lxj.xpopup.XPopup;

public class IpFragment extends BaseMVVMFragment<FragmentIpBinding, HomeViewModel> {

    public List<Fragment> fragments;
    public List<String> titles;
    public FragmentStateAdapter pagerAdapter;
    /**
     * Index of the selected tab and also the index into dictList; it starts at 0 before any tab is
     * chosen.
     */
    public int selectedIndex = 0;
    /**
     * Dictionary entries including the appended custom entry, null until the first dictionary
     * result.
     */
    public List<DictDataByTypeBean> dictList;
    public List<Integer> typeIds;
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
       vmInstance.loadDictData("proxy_ip_type");
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is read from the layout, and it equals the index into dictList
                // because tabs are built in list order.
                selectedIndex = binding.tabLayout.getSelectedTabPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.buyText.setOnClickListener(new DebounceClickListener(this::onBuyClick));
        binding.moreIcon.setOnClickListener(new DebounceClickListener(this::showMoreMenu));
        String token = UserSession.getInstance().getAccessToken();
        if (!TextUtils.isEmpty(token)) {
            // Derive the websocket address from the HTTP base URL
            String baseUrl = RequestBodies.getBaseUrl(null);
            String wsUrl = baseUrl.startsWith("https://") ? "wss://" + baseUrl.substring(8) : baseUrl.startsWith("http://") ? "ws://" + baseUrl.substring(7) : "";
            Log.e("IpFragment", wsUrl + "app-api/zw/ws/notify");
            WebSocketManager connectionInstance = WebSocketManager.getInstance();
            // The path and the token query are appended directly to the converted base with no
            // separator added.
            String notifyUrl = wsUrl + "app-api/zw/ws/notify?token=" + token;
            connectionInstance.connect(notifyUrl);
        }
    }


    private void onBuyClick(View view) {
        // Taps are ignored until the dictionary has loaded and the selected index lies within it.
        // The type value is passed as the string the buy screen reads, e.g. "3".
        if (dictList!=null && dictList.size()>selectedIndex){
            IntentBuilder.create(BuyProxyActivity.class).withContext2(getActivity()).withString("resType", dictList.get(selectedIndex).getValue()).start();
        }
    }

    /**
     * Choices 1 to 6 open add, batch binding, renew, or the IP selection screen with operationType
     * 0, 1 or 2, each given the selected tab's type value.
     */
    private void onOperationSelected(int operation) {
        switch (operation) {
            case 1:
                IntentBuilder.create(AddStaticProxyActivity.class).withContext2(getActivity()).withString("resType", dictList.get(selectedIndex).getValue()).start();
                break;
            case 2:
                IntentBuilder.create(IpBatchBindingActivity.class).withContext2(getActivity()).withString("resType", dictList.get(selectedIndex).getValue()).start();
                break;
            case 3:
                IntentBuilder.create(RenewProxyActivity.class).withContext2(getActivity()).withString("resType", dictList.get(selectedIndex).getValue()).start();
                break;
            case 4:
                IntentBuilder.create(SelectIpListActivity.class).withContext2(getActivity()).withInt("operationType", 0).withString("resType", dictList.get(selectedIndex).getValue()).start();
                break;
            case 5:
                IntentBuilder.create(SelectIpListActivity.class).withContext2(getActivity()).withInt("operationType", 1).withString("resType", dictList.get(selectedIndex).getValue()).start();
                break;
            case 6:
                IntentBuilder.create(SelectIpListActivity.class).withContext2(getActivity()).withInt("operationType", 2).withString("resType", dictList.get(selectedIndex).getValue()).start();
                break;
        }
    }

    /**
     * Shows an IPMoreOperationPopup anchored below the more icon, built for the selected type
     * value and reporting the chosen operation to onOperationSelected.
     */
    private void showMoreMenu(View view) {
        if (dictList == null || dictList.size() <= selectedIndex) {
            return;
        }
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .atView(binding.moreIcon)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new IPMoreOperationPopup(getActivity(), dictList.get(selectedIndex).getValue(), this::onOperationSelected)
                        .setBubbleBgColor(ContextCompat.getColor(getActivity(), R.color.color_white))).show();
    }

    /**
     * Creates one child per entry in list order, with the labels as tab titles; each call replaces
     * the fragments, titles and pager adapter.
     */
    private void setupTabs(List<DictDataByTypeBean> data) {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            fragments.add(IpChildFragment.newInstance(data.get(i).getValue()));
            titles.add(data.get(i).getLabel());
        }

        pagerAdapter = new FragmentStateAdapter(getActivity(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps up to four pages on each side of the current one alive, so nearby children are
        // kept instead of being recreated as tabs change.
        binding.viewPager.setOffscreenPageLimit(4);
        new com.google.android.material.tabs.TabLayoutMediator(binding.tabLayout, binding.viewPager, new com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }
    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public FragmentIpBinding createViewBinding() {
        return FragmentIpBinding.inflate(getLayoutInflater());
    }

    @Override
    public void observeViewModel() {

        vmInstance.dictDataList.observe(this, new Observer<List<DictDataByTypeBean>>() {
            @Override
            public void onChanged(List<DictDataByTypeBean> dataByTypeBean) {
                // The custom entry is appended to the emitted list itself, so it always comes last
                // and its tab follows the dictionary types.
                DictDataByTypeBean dictDataByTypeBean = new DictDataByTypeBean();
                dictDataByTypeBean.setValue("5");
                dictDataByTypeBean.setLabel(getString(R.string.custom_ip));
                dataByTypeBean.add(dictDataByTypeBean);
                dictList = dataByTypeBean;
                setupTabs(dataByTypeBean);
            }
        });
    }
}
