/*
 * Lets the user pick cloud phones that belong to no group and add them to the group passed in the
 * launching intent. The list of ungrouped containers arrives through the view model, is kept in
 * full in containers, and is shown through the adapter. That list can be narrowed by a remark
 * search or reordered by expiry. The add button collects the rows flagged as selected and sends
 * their sids, together with the group sid, back through the view model. When the add succeeds, an
 * event is posted and the screen closes.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.GroupPhoneAddAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import com.hb.zhiwenshouji.databinding.ActivityGroupPhoneAddBinding;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.dialog.PhoneSortTimeDialog;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

public class GroupPhoneAddActivity extends BaseMVVMActivity<ActivityGroupPhoneAddBinding, HomeViewModel> {


    /**
     * Holds whatever list is currently on screen, either the full list or a search result; each
     * row's selection flag is stored on its ContainerBean.
     */
    private GroupPhoneAddAdapter adapter;
    private GroupTreeBean group;
    /**
     * The full, unfiltered list from the last load; every search starts again from this list, so
     * clearing the search brings all rows back.
     */
    private List<ContainerBean> containers = new ArrayList<>();

    @Override
    public void initObservers() {
        viewModel.noGroupContainerList.observe(this, containerBeans -> {
            // The full list replaces what is shown even if search text is still in the box; the
            // filter is only applied again on the next text change.
            containers = containerBeans;
            adapter.setList(containers);
        });
        viewModel.addToGroupResult.observe(this, s -> {
            Toaster.show(getResources().getString(R.string.cphone_add_success));
            // After a successful add, posts a KeyValue keyed "group_phone_update" on the default
            // EventBus, then closes this screen.
            EventBus.getDefault().post(new KeyValue("group_phone_update"));
            finish();
        });
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(HomeViewModel.class);
    }


    @Override
    public ActivityGroupPhoneAddBinding createViewBinding() {
        return ActivityGroupPhoneAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The target group comes from the "group_phones" extra; the ungrouped containers are
        // requested only when that extra is present.
        group = (GroupTreeBean) getIntent().getSerializableExtra("group_phones");
        if (group != null) {
            viewModel.loadNoGroupContainers();
        }
    }

    @Override
    public void initView() {
        binding.btnAdd.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSelectedPhones();
            }
        }));
        binding.titleBar.getRightView().setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 创建对话框并显示
                PhoneSortTimeDialog sortDialog = new PhoneSortTimeDialog(GroupPhoneAddActivity.this, new PhoneSortTimeDialog.OnSortTypeListener() {
                    @Override
                    public void onSortTypeSelected(int sortType) {
                        // Sort type 1 orders by expire ascending: expiries 300, 100, 200 become
                        // 100, 200, 300. Any other value gives the reverse order, 300, 200, 100.
                        if (sortType == 1) {
                            Collections.sort(adapter.getData(), new Comparator<ContainerBean>() {
                                @Override
                                public int compare(ContainerBean o1, ContainerBean o2) {
                                    return Long.compare(o1.getExpire(), o2.getExpire());
                                }
                            });
                        }else {
                            Collections.sort(adapter.getData(), new Comparator<ContainerBean>() {
                                @Override
                                public int compare(ContainerBean o1, ContainerBean o2) {
                                    return Long.compare(o2.getExpire(), o1.getExpire());
                                }
                            });
                        }
                        // Collections.sort reorders the adapter's list in place without telling
                        // the adapter, so a full refresh is needed to redraw the rows in their new
                        // order.
                        adapter.notifyDataSetChanged();
                    }
                });
                sortDialog.show();
            }
        }));

        // 添加搜索框监听
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要实现
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要实现
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter runs again after every edit, including deletions, so the list always
                // matches the current box text.
                filterContainers();
            }
        });

// 添加全选监听
        binding.cbSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Forwards the checkbox state to the adapter, which applies it to the rows it
                // currently holds.
                adapter.selectAll(isChecked);
            }
        });

        RecyclerView rv = findViewById(R.id.recycler_view);
        adapter = new GroupPhoneAddAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data_phone);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Tapping anywhere on a row flips that row's selection.
                adapter.toggleSelect(position);
            }
        });
    }

    /**
     * 添加选中的手机到分组
     */
    private void addSelectedPhones() {
        // Reads only the rows the adapter currently shows, so a phone that was selected but is now
        // hidden by the search is not sent.
        List<ContainerBean> list = adapter.getData();
        List<String> sids = new ArrayList<>();
        for (ContainerBean bean : list) {
            if (bean.isSelect()) {
                sids.add(bean.getSid());
            }
        }
        // When nothing is selected, no request is made and a toast asks the user to choose a
        // phone.
        if (sids.size() > 0) {
            viewModel.addContainersToGroup(group.getSid(), sids);
        } else {
            Toaster.show(getResources().getString(R.string.cphone_please_choose_phone));
        }
    }

    private void filterContainers() {
        // The text is trimmed and matched as a case-sensitive substring of each container's
        // remark. For example, " ab " becomes "ab", which matches "xabc" but not "AB".
        String searchText = binding.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(searchText)) {
            List<ContainerBean> filteredList = new ArrayList<>();
            if (!containers.isEmpty()) {
                for (ContainerBean container : containers) {
                    // Containers whose remark is null or empty can never match a non-empty search,
                    // so they drop out of the results.
                    if (!TextUtils.isEmpty(container.getCtrRemark())) {
                        if (container.getCtrRemark().contains(searchText)) {
                            filteredList.add(container);
                        }
                    }
                }
                adapter.setList(filteredList);
            }
        } else {
            // 如果搜索框为空，显示全部列表
            adapter.setList(containers);
        }
    }
}
