/*
 * Lets the user pick cloud phone containers from a grouped tree, or from a flat search list while
 * a keyword is typed, and posts the picks on EventBus when confirmed. The view model's group tree
 * drives everything: its observer filters the groups, marks containers whose sid appears in the
 * phones passed in through the intent, and fills the tree adapter. Tree clicks toggle through the
 * tree adapter and then recount. Search clicks toggle in the search adapter and copy its data back
 * into the tree. All counts and the select-all state are deduplicated by container sid, so a
 * container listed in several groups counts once.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.CloudPhoneSelectAdapter;
import com.hb.zhiwenshouji.adapter.PhoneSelectSearchAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import com.hb.zhiwenshouji.bean.mine.app_store.AppPageItem;
import com.hb.zhiwenshouji.databinding.ActivityPhoneSelectBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneSelectViewModel;
import com.hjq.toast.Toaster;


import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

import app.prefs.Logger;

/**
 * The binding and view model come from the two factory methods below; the init methods wire
 * observers, data and views.
 */
public class PhoneSelectActivity extends BaseMVVMActivity<ActivityPhoneSelectBinding, PhoneSelectViewModel> {

    /**
     * Groups left after the observer's filter; both the search and the counting loops read this.
     */
    public List<GroupTreeBean> groupTrees;

    public CloudPhoneSelectAdapter containerAdapter;

    public PhoneSelectSearchAdapter searchAdapter;

    /**
     * Preselected phones from the intent, matched to tree containers by sid only.
     */
    public List<ContainerBean> selectedPhones = new ArrayList<>();
    /**
     * Containers currently chosen, kept unique by sid and sorted by sid; this list is what the
     * confirm button posts.
     */
    public List<ContainerBean> checkedContainers = new ArrayList<>();

    /**
     * Optional extra phone read from the intent; it is added to the preselection only if it is
     * already set when initData runs.
     */
    public ContainerBean cloudDrivePhone;

    /**
     * When present, limits picks to containers whose OS is in this item's Android version list.
     */
    public AppPageItem appPage;
    @Override
    public ActivityPhoneSelectBinding createViewBinding() {
        return ActivityPhoneSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public PhoneSelectViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneSelectViewModel.class);
    }

    @Override
    public void initObserve() {
        // Each emission rebuilds the group list and the selection state from scratch, so a reload
        // refreshes the tree and the counters.
        viewModel.groupTree.observe(this, groupTrees->{
            Logger.e("cccccc", "groupTreeLiveData--------------->");
            List<GroupTreeBean> list = new ArrayList<>();
            if (groupTrees!=null){
                for(int i = 0; i < groupTrees.size(); i++){
                    // Groups whose sid equals this fixed value are left out of the list, the
                    // counts and the search.
                    if(!groupTrees.get(i).getSid().equals("pL35T6vMYOjasffH8rSQQQ==")){
                        list.add(groupTrees.get(i));
                    }
                }
            }
            this.groupTrees = list;
            // This must run after groupTrees is replaced, because it reads the new list to mark
            // preselected containers.
            refreshSelection();
        });
    }

    @Override
    public void initData() {
        // Android returns null when the extra is absent, which is why the next block allocates a
        // list before adding.
        selectedPhones = getIntent().getParcelableArrayListExtra("phone_select");
        if (cloudDrivePhone!=null){
            if (selectedPhones==null){
                selectedPhones = new ArrayList<>();
            }
            this.selectedPhones.add(cloudDrivePhone);
        }
        // The result arrives asynchronously through the groupTree observer, not here.
        viewModel.loadGroupTree();
    }

    @Override
    public void initView() {
        cloudDrivePhone = (ContainerBean) getIntent().getSerializableExtra("cloud_drive_phone");
        appPage = (AppPageItem) getIntent().getSerializableExtra("intent_app_store_selected_app");
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(v->{
            // The posted list is deduplicated by sid because both counting methods rebuild it
            // through a sid set.
            EventBus.getDefault().post(new KeyValue("phone_select",checkedContainers));
            Log.e("BaseEventBus", "finish");
            finish();
        }));
        // Clearing the search text fires the text watcher, which switches back to the tree before
        // every container is set or unset.
        binding.llSelectAll.setOnClickListener(v -> {
            binding.etSearch.getText().clear();
            boolean isSelected = binding.ivSelectAll.isSelected();
            binding.ivSelectAll.setSelected(!isSelected);
            containerAdapter.selectAll(!isSelected);
        });


        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The keyword is trimmed, so a whitespace-only entry counts as empty and shows the
                // tree.
                String keyword = binding.etSearch.getText().toString().trim();
                filterContainers(keyword);
            }
        });

        containerAdapter = new CloudPhoneSelectAdapter(this);
        binding.elvPhone.setAdapter(containerAdapter);

        // Returning true consumes the click so the list view does no default handling.
        binding.elvPhone.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // With an app restriction, a click on a child that is null, or any click while the app
            // has no version list, does nothing.
            if(appPage!=null){
                ContainerBean child = containerAdapter.getChild(groupPosition, childPosition);
                if (child==null){
                    return true;
                }
                List<String> androidList = appPage.getAndroidVersionList();
                if (androidList==null){
                    return true;
                }
                String os = child.getOs();
                // An exact string match is needed; for example, OS "12" is accepted only if the
                // list holds "12".
                if(androidList.contains(os)){
                    containerAdapter.toggleChildSelect(groupPosition, childPosition);
                    updateSelectionCount();
                }else{
                    Toaster.show(getString(R.string.this_app_not_support_this_version_of_cloud_phone));
                }
            }else{
                containerAdapter.toggleChildSelect(groupPosition, childPosition);
                updateSelectionCount();
            }


            return true;
        });

        searchAdapter = new PhoneSelectSearchAdapter();
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearch.setAdapter(searchAdapter);
        searchAdapter.setEmptyView(R.layout.no_data_phone);

        // The same OS rule as the tree applies here, using the row in the current search results.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(appPage!=null){
                ContainerBean child = searchAdapter.getData().get(position);
                if (child==null){
                    return;
                }
                List<String> androidList = appPage.getAndroidVersionList();
                if (androidList==null){
                    return;
                }
                String os = child.getOs();
                if(androidList.contains(os)){
                    searchAdapter.toggleSelect(position);
                    // 同步更新容器树数据
                    containerAdapter.applySelection(searchAdapter.getData());
                }else{
                    Toaster.show(getString(R.string.this_app_not_support_this_version_of_cloud_phone));
                }
            }else{
                searchAdapter.toggleSelect(position);
                // 同步更新容器树数据
                containerAdapter.applySelection(searchAdapter.getData());
            }


        });
    }



    /**
     * Matching is case-sensitive substring search. The remark is checked first and the alias only
     * when the remark is empty or does not match; for example, keyword "05" matches a remark of
     * "Phone05".
     */
    private void filterContainers(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // 搜索框为空时显示容器树
            binding.elvPhone.setVisibility(View.VISIBLE);
            binding.rvSearch.setVisibility(View.GONE);
        } else {
            // 搜索框有内容时显示搜索结果
            binding.elvPhone.setVisibility(View.GONE);
            binding.rvSearch.setVisibility(View.VISIBLE);
            List<ContainerBean> filteredList = new ArrayList<>();

            if (groupTrees != null) {
                for (GroupTreeBean groupTree : groupTrees) {
                    List<ContainerBean> containers = groupTree.getContainers();
                    // Duplicates across groups are collected here and removed below.
                    for (ContainerBean container : containers) {
                        boolean shouldAdd = false;
                        // 先按 ctrRemark 匹配
                        if (!TextUtils.isEmpty(container.getCtrRemark()) &&
                                container.getCtrRemark().contains(keyword)) {
                            shouldAdd = true;
                        }
                        // ctrRemark 不匹配时按 ctrAlias 匹配
                        else if (!TextUtils.isEmpty(container.getCtrAlias()) &&
                                container.getCtrAlias().contains(keyword)) {
                            shouldAdd = true;
                        }
                        if (shouldAdd) {
                            filteredList.add(container);
                        }
                    }
                }
            }
            // The sid comparator both drops containers that share a sid and sorts the results by
            // sid.
            Set<ContainerBean> useSet = new TreeSet<ContainerBean>(Comparator.comparing(ContainerBean::getSid));
            useSet.addAll(filteredList);
            filteredList = new ArrayList<ContainerBean>(useSet);

            // 更新搜索结果列表
            searchAdapter.setList(filteredList);
        }
    }

    /**
     * Marks containers whose sid matches a preselected phone. It then sets the total, selected and
     * confirm counters, and sets select-all only when every unique container is checked.
     */
    private void refreshSelection() {
        List<ContainerBean> allBeans = new ArrayList<>();
        if (groupTrees != null) {
            for (GroupTreeBean groupTree : groupTrees) {
                List<ContainerBean> containers = groupTree.getContainers();
                for (ContainerBean container : containers) {
                    allBeans.add(container);
                    // With no preselection, containers are still counted in the total but none are
                    // marked.
                    if (this.selectedPhones == null || this.selectedPhones.size() <= 0) {
                        continue;
                    }
                    for (ContainerBean selectedPhone : this.selectedPhones) {
                        if (!TextUtils.isEmpty(selectedPhone.getSid()) &&
                                selectedPhone.getSid().equals(container.getSid())) {
                            container.setSelect(true);
                            // This appends without clearing, so repeated emissions can add the
                            // same container again; the sid set below collapses those duplicates.
                            checkedContainers.add(container);
                        }
                    }
                }
            }
            containerAdapter.setGroupList(groupTrees);
        }

        if (groupTrees!=null && groupTrees.size()>0){
            // Only the first group is opened; the others stay collapsed.
            binding.elvPhone.expandGroup(0);
        }

        // The total counts unique sids; for example, two groups that share a container with sid
        // "a", plus one other container, give a total of 2.
        Set<ContainerBean> useSet = new TreeSet<>(Comparator.comparing(ContainerBean::getSid));
        useSet.addAll(allBeans);
        allBeans = new ArrayList<ContainerBean>(useSet);


        Set<ContainerBean> checkedSet = new TreeSet<>(Comparator.comparing(ContainerBean::getSid));
        checkedSet.addAll(checkedContainers);
        checkedContainers = new ArrayList<ContainerBean>(checkedSet);

        binding.tvTotalCount.setText(allBeans.size()+"");
        binding.tvSelectedCount.setText(checkedContainers.size()+"");
        binding.tvConfirmCount.setText(checkedContainers.size()+"");
        // With no groups, both counts are 0, so select-all shows as selected.
        if (allBeans.size() == checkedContainers.size()){
            binding.ivSelectAll.setSelected(true);
        }else {
            binding.ivSelectAll.setSelected(false);
        }
    }

    /**
     * 更新全选按钮状态和已选数量
     */
    public void updateSelectionCount() {
        // 统计所有已选中的容器
        checkedContainers.clear();
        // Unlike refreshSelection, this rebuilds the checked list from each container's select
        // flag. The tree adapter's state is therefore the source of truth after a click.
        List<ContainerBean> allBeans = new ArrayList<>();
        if (groupTrees != null) {
            for (GroupTreeBean groupTree : groupTrees) {
                List<ContainerBean> containers = groupTree.getContainers();
                for (ContainerBean container : containers) {
                    allBeans.add(container);
                    if (container.isSelect()) {
                        checkedContainers.add(container);
                    }
                }
            }
        }
        // The same sid-based deduplication keeps these numbers consistent with refreshSelection.
        Set<ContainerBean> useSet = new TreeSet<>(Comparator.comparing(ContainerBean::getSid));
        useSet.addAll(allBeans);
        allBeans = new ArrayList<ContainerBean>(useSet);


        Set<ContainerBean> checkedSet = new TreeSet<>(Comparator.comparing(ContainerBean::getSid));
        checkedSet.addAll(checkedContainers);
        checkedContainers = new ArrayList<ContainerBean>(checkedSet);

        binding.tvTotalCount.setText(allBeans.size()+"");
        binding.tvSelectedCount.setText(checkedContainers.size()+"");
        binding.tvConfirmCount.setText(checkedContainers.size()+"");
        // Select-all turns on only when every unique container is checked; for example, 3 of 3
        // turns it on and 2 of 3 turns it off.
        if (allBeans.size() == checkedContainers.size()){
            binding.ivSelectAll.setSelected(true);
        }else {
            binding.ivSelectAll.setSelected(false);
        }
    }



}
