/*
 * Hosts the app store's search box, Android-version filter and one tab per app tag, each tab an
 * OfficialAppStoreChildFragment built with that tag's sid and this fragment's container. initView
 * fires two view-model requests whose observers finish the setup: the tag list builds the
 * ViewPager and TabLayout, and the android_version dictionary is cached for the filter popup.
 * Search and filter choices are not handed to the children directly but posted on EventBus as
 * KeyValue events, refresh_app_store_list for keywords and, through OsPopupCallback,
 * app_store_select_android_version for versions.
 */
package com.hb.zhiwenshouji.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.FragmentStateAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.DictDataByTypeBean;
import com.hb.zhiwenshouji.bean.mine.app_store.AppTagBean;
import com.hb.zhiwenshouji.databinding.FragmentOfficialAppStoreBinding;
import com.hb.zhiwenshouji.viewmodel.AppStoreViewModel;
import com.hb.zhiwenshouji.weight.AppStoreOsPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

import com.lxj.xpopup.XPopup;

/**
 * Desc: 官方应用商店主Fragment（搜索/Tab切换容器）
 */
public class OfficialAppStoreFragment extends BaseMVVMFragment<FragmentOfficialAppStoreBinding, AppStoreViewModel> {

    /**
     * Container passed to newInstance, or null, handed unchanged to every child tab.
     */
    public ContainerBean container;
    /**
     * Version list from the dictionary request, null until that response arrives; showOsPopup
     * checks for this.
     */
    public List<DictDataByTypeBean> osList;
    public List<Fragment> fragments;
    /**
     * Tab titles, index-aligned with fragments so tab i shows the name of the tag whose list page
     * i holds.
     */
    public List<String> tagNames;
    public FragmentStateAdapter pagerAdapter;

    public static OfficialAppStoreFragment newInstance(ContainerBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("containerBean", bean);
        OfficialAppStoreFragment fragment = new OfficialAppStoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
    }

    /**
     * 初始化视图 - 接收容器参数，请求标签列表和字典数据，设置搜索框和筛选按钮
     */
    @Override
    public void initView() {
        container = (ContainerBean) getArguments().getSerializable("containerBean");
        // Tabs are created only when this request answers, in onTagsLoaded.
        viewModel.getAppTags();
        binding.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Treats these IME actions, including IME_NULL from a hardware Enter key, as a
                // search and returns true to consume them; any other action is left to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_PREVIOUS
                        || actionId == EditorInfo.IME_NULL) {
                    EventBus.getDefault().post(new KeyValue("refresh_app_store_list",
                            binding.edSearch.getText().toString().trim()));
                    return true;
                }
                return false;
            }
        });
        binding.edSearch.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Posts only when the box becomes empty, sending an empty keyword so
                        // clearing the text restores the unfiltered list without pressing search;
                        // non-empty edits post nothing.
                        if (TextUtils.isEmpty(binding.edSearch.getText().toString())) {
                            EventBus.getDefault().post(new KeyValue("refresh_app_store_list",
                                    binding.edSearch.getText().toString().trim()));
                        }
                    }
                });
        binding.tvSearch.setOnClickListener(new DebounceClickListener(view -> onSearchClick(view)));
        // 加载Android版本字典数据，供弹窗列表使用
        viewModel.getDictData("android_version");
        // With a fixed container the children already filter by its OS, so the version picker is
        // hidden.
        binding.tvOs.setVisibility(container != null ? View.GONE : View.VISIBLE);
        binding.tvOs.setOnClickListener(new DebounceClickListener(view -> showOsPopup(view)));
    }

    @Override
    public void initObserver() {
        // 应用标签列表 - 收到标签后初始化ViewPager和TabLayout
        viewModel.appTags.observe(this, appTagList -> onTagsLoaded(appTagList));
        // 字典数据 - 收到版本列表后缓存
        viewModel.dictData.observe(this, dictDataList -> setOsList(dictDataList));
    }

    /**
     * 根据标签列表初始化Tab+ViewPager，每个Tab对应一个子Fragment列表页
     */
    private void setupTabs(List<AppTagBean> tagList) {
        // New lists on each call, so a second tag response replaces the tabs instead of adding to
        // them.
        fragments = new ArrayList<>();
        tagNames = new ArrayList<>();
        for (int i = 0; i < tagList.size(); i++) {
            tagNames.add(tagList.get(i).getTagName());
            fragments.add(OfficialAppStoreChildFragment.newInstance(
                    tagList.get(i).getSid(), container));
        }

        // Pager positions follow tagList order, matching the tagNames read by the mediator below.
        pagerAdapter = new FragmentStateAdapter(getActivity(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(tagNames.get(position));
                    }
                }).attach();
    }

    /**
     * 搜索按钮点击 - 广播搜索关键词
     */
    private void onSearchClick(View view) {
        EventBus.getDefault().post(new KeyValue("refresh_app_store_list",
                binding.edSearch.getText().toString().trim()));
    }

    /**
     * 显示 Android 版本筛选弹窗（Bottom 位置）
     */
    private void showOsPopup(View view) {
        // Tapping before the dictionary has loaded does nothing.
        if (osList == null) {
            return;
        }
        // OsPopupCallback turns a popup selection into the version event the child lists listen
        // for.
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .atView(binding.tvOs)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new AppStoreOsPopup(getActivity(), osList, new OsPopupCallback(this))
                        .setBubbleBgColor(ContextCompat.getColor(getActivity(), R.color.color_white)))
                .show();
    }

    /**
     * 标签列表加载完成后初始化Tab
     */
    private void onTagsLoaded(List<AppTagBean> tagList) {
        // A null tag list leaves the pager without an adapter or tabs.
        if (tagList != null) {
            setupTabs(tagList);
        }
    }

    @Override
    public FragmentOfficialAppStoreBinding createBinding() {
        return FragmentOfficialAppStoreBinding.inflate(getLayoutInflater());
    }

    @Override
    public AppStoreViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AppStoreViewModel.class);
    }

    public final void setOsList(List<DictDataByTypeBean> osList) {
        this.osList = osList;
    }
}
