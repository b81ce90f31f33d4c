/*
 * Lets the user pick cloud phones from a group tree and returns the picked set through EventBus
 * when confirmed. initView reads the intent extras, sets up the listeners, and creates both
 * adapters. initData merges the passed-in selection with the single preselected phone and asks the
 * view model for the tree. When the tree arrives, applyPreselection marks the phones whose sid
 * matches and fills the counters. Afterwards the user can toggle phones in the grouped list, in a
 * flat search list shown while the search box has text, or all at once. The counters and
 * checkedContainers are rebuilt from the beans' select flags.
 */
package com.hb.zhiwenshouji.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.AllocatePhoneSearchAdapter;
import com.hb.zhiwenshouji.adapter.GroupContainerAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphone.GroupTreeBean;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.databinding.ActivityMemberGroupDetailAllocatePhoneBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneSelectViewModel;

import app.util.DebounceClickListener;
import app.prefs.Logger;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import keyvalue.KeyValue;

import org.greenrobot.eventbus.EventBus;

/**
 * 分配手机
 */
public class MemberGroupDetailAllocatePhoneActivity extends BaseMVVMActivity<ActivityMemberGroupDetailAllocatePhoneBinding, PhoneSelectViewModel> {
    //当前已经配置了选中手机的列表
    public List<ContainerBean> selectedContainers = new ArrayList<>();
    //当前选中的手机列表
    public List<ContainerBean> checkedContainers = new ArrayList<>();
    //组信息
    public List<GroupTreeBean> groupTreeList;
    /**
     * Created in initView and used by applyPreselection, so the group tree must not be delivered
     * before initView has run.
     */
    public GroupContainerAdapter groupAdapter;
    public AllocatePhoneSearchAdapter searchAdapter;
    //默认选中的手机
    public ContainerBean preselectedContainer;
    //手机别名列表
    public List<String> ctrAliasList;
    //授权信息
    public UserGroupAccreditBean accreditedBean;


    @Override
    public ActivityMemberGroupDetailAllocatePhoneBinding inflateBinding() {
        return ActivityMemberGroupDetailAllocatePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The list may be absent. If it is and there is no preselected phone, selectedContainers
        // stays null, and applyPreselection skips the sid matching.
        List<ContainerBean> phoneSelectList = getIntent().getParcelableArrayListExtra("phone_select");
        selectedContainers = phoneSelectList;
        // preselectedContainer is only filled in initView, so it takes effect only when initView
        // runs before initData.
        if (preselectedContainer != null) {
            if (phoneSelectList == null) {
                selectedContainers = new ArrayList<>();
            }
            // When the intent supplied a list, the preselected phone is appended to that same list
            // rather than to a copy.
            selectedContainers.add(preselectedContainer);
        }
        // The result arrives asynchronously through the groupTree observer registered in
        // observeData.
        viewModel.loadGroupTree();
    }

    @Override
    public PhoneSelectViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneSelectViewModel.class);
    }

    @Override
    public void observeData() {
        viewModel.groupTree.observe(this, new Observer<List<GroupTreeBean>>() {
            @Override
            public void onChanged(List<GroupTreeBean> groupTrees) {
                Logger.logTrace("cccccc","groupTreeLiveData--------------->");
                // Until this runs, groupTreeList is null. The search and count methods guard
                // against that.
                groupTreeList = groupTrees;
                applyPreselection();
            }
        });
    }

    /**
     * 应用预选中的手机
     */
    private void applyPreselection(){
        // For each bean in each group, every entry of selectedContainers with a non-empty sid is
        // compared to it. A match sets the bean's select flag and adds it to checkedContainers. A
        // sid that appears in two groups is therefore added twice and is collapsed further down.
        List<ContainerBean> allContainers = new ArrayList<>();
        for (GroupTreeBean item : groupTreeList) {
            List<ContainerBean> containerBeans = item.getContainers();
            for (ContainerBean bean : containerBeans) {
                allContainers.add(bean);
                if(selectedContainers != null && selectedContainers.size()>0){
                    for (ContainerBean selectedBean : selectedContainers) {
                        if(!TextUtils.isEmpty(selectedBean.getSid())){
                            if(selectedBean.getSid().equals(bean.getSid())){
                                bean.setSelect(true);
                                checkedContainers.add(bean);
                            }
                        }
                    }
                }
            }
        }
        if(ctrAliasList != null){
            int size = ctrAliasList.size();
        }
        // Only the first group is opened automatically, and only when at least one group exists.
        groupAdapter.setGroups(groupTreeList);
        if(groupTreeList != null && groupTreeList.size() > 0){
            binding.phoneExpandListview.expandGroup(0);
        }
        // The TreeSet keys on sid, so a phone listed under several groups counts once. For
        // example, group A with sids 1 and 2 and group B with sids 2 and 3 give four entries but a
        // total of 3. The first instance added for each sid is kept, and the result is ordered by
        // sid.
        Set<ContainerBean> uniqueContainers = new TreeSet<>(Comparator.comparing(ContainerBean::getSid));
        uniqueContainers.addAll(allContainers);
        allContainers = new ArrayList<>(uniqueContainers);

        Set<ContainerBean> uniqueCheckedContainers = new TreeSet<>(Comparator.comparing(ContainerBean::getSid));
        uniqueCheckedContainers.addAll(checkedContainers);
        // checkedContainers is replaced by a new list here, not cleared, so any reference taken to
        // the old list no longer follows later changes.
        checkedContainers = new ArrayList<>(uniqueCheckedContainers);

        binding.tvAll.setText(""+allContainers.size());
        binding.tvSelectConfirmNum.setText(""+checkedContainers.size());

        binding.tvSelectNum.setText(""+checkedContainers.size());
        // With no phones at all, both sizes are 0, and the select-all icon shows as selected.
        if(allContainers.size() == checkedContainers.size()){
            binding.ivSelect.setSelected(true);
        }else{
            binding.ivSelect.setSelected(false);
        }
    }


    @Override
    public void initView() {
        ctrAliasList = getIntent().getStringArrayListExtra("ctrAliasList");
        accreditedBean = (UserGroupAccreditBean)getIntent().getSerializableExtra("phone_accredited");

        if(accreditedBean != null){
            // The role name is wrapped in 【】 and placed before the localized tip text.
            binding.tvTitle.setText("【"+accreditedBean.getRoleName()+"】"+getString(R.string.mine_phone_accredited_tip_two));
        }

        // 获取传入的默认选中手机信息
        preselectedContainer = (ContainerBean) getIntent().getSerializableExtra("cloud_drive_phone");

        // 确定按钮
        binding.llSelectConfirm.setOnClickListener(new DebounceClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the current checkedContainers under the key "phone_select", then closes
                // the screen. The debounce wrapper guards against repeated taps posting more than
                // once.
                EventBus.getDefault().post(new KeyValue("phone_select",checkedContainers));
                Log.e("BaseEventBus","finish");
                finish();
            }
        }));

        // 全选/全不选
        binding.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which calls filterContainers with an
                // empty keyword and switches back to the grouped list before the bulk toggle is
                // applied.
                binding.etSearch.getText().clear();

                // The icon's selected state serves as the current all-selected flag. It is
                // inverted here and passed to the adapter.
                boolean isAllSelected = binding.ivSelect.isSelected();
                binding.ivSelect.setSelected(!isAllSelected);

                groupAdapter.selectAll(!isAllSelected);
            }
        });

       //搜索框
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the filter over the whole tree. A keyword of only spaces trims
                // to empty and shows the grouped list.
                String keyword = binding.etSearch.getText().toString().trim();
                filterContainers(keyword);
            }
        });

        // 初始化展开列表
        groupAdapter = new GroupContainerAdapter(this);
        binding.phoneExpandListview.setAdapter(groupAdapter);
        binding.phoneExpandListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The adapter flips the bean's flag. The counts are then recomputed from the flags
                // of all beans in the tree.
                groupAdapter.toggleChildSelect(groupPosition, childPosition);
                updateSelectionCounts();
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });

        // 初始化搜索列表
        searchAdapter = new AllocatePhoneSearchAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(searchAdapter);
        searchAdapter.setEmptyView(R.layout.no_data_phone);
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The search list holds the same bean objects as the group tree. Toggling here and
                // then syncing lets the grouped list show the change.
                searchAdapter.toggleSelect(position);
                // 同步回 groupAdapter
                groupAdapter.syncSelection(searchAdapter.getData());
            }
        });
    }

    /**
     * 刷新计数统计
     */
    public void updateSelectionCounts() {
        // Starts from an empty selection and rebuilds it from each bean's select flag. Unlike
        // applyPreselection, it ignores selectedContainers and only reflects the current UI state.
        checkedContainers.clear();
        List<ContainerBean> allContainers = new ArrayList<>();
        if (groupTreeList != null) {
            for (GroupTreeBean group : groupTreeList) {
                for (ContainerBean container : group.getContainers()) {
                    allContainers.add(container);
                    if (container.isSelect()) {
                        checkedContainers.add(container);
                    }
                }
            }
        }
        Set<ContainerBean> uniqueContainers = new TreeSet<>(Comparator.comparing(ContainerBean::getSid));
        uniqueContainers.addAll(allContainers);
        allContainers = new ArrayList<>(uniqueContainers);

        Set<ContainerBean> uniqueCheckedContainers = new TreeSet<>(Comparator.comparing(ContainerBean::getSid));
        uniqueCheckedContainers.addAll(checkedContainers);
        // Duplicates by sid are removed the same way as in applyPreselection, so the confirm
        // button and the select-all state use counts per distinct sid.
        checkedContainers = new ArrayList<>(uniqueCheckedContainers);

        binding.tvAll.setText(""+allContainers.size());
        binding.tvSelectConfirmNum.setText(""+checkedContainers.size());

        binding.tvSelectNum.setText(""+checkedContainers.size());
        if(allContainers.size() == checkedContainers.size()){
            binding.ivSelect.setSelected(true);
        }else{
            binding.ivSelect.setSelected(false);
        }
    }
    /**
     * Only one of the two lists is visible at a time. An empty keyword shows the expandable group
     * list, and any other keyword shows the flat search results.
     */
    public final void filterContainers(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // 显示分组列表，隐藏搜索列表
            binding.phoneExpandListview.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            // 显示搜索列表，隐藏分组列表
            binding.phoneExpandListview.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            List<ContainerBean> filteredList = new ArrayList<>();
            // 分组数据可能尚未加载
            if (groupTreeList != null) {
                for (GroupTreeBean group : groupTreeList) {
                    for (ContainerBean container : group.getContainers()) {
                        // Because && binds tighter than ||, a phone matches when either its remark
                        // or its alias contains the keyword. The match is a case-sensitive
                        // substring check, so the keyword "01" matches the alias "A01" but not
                        // "a-1". Empty remarks and aliases never match.
                        if (!TextUtils.isEmpty(container.getCtrRemark()) && container.getCtrRemark().contains(keyword) ||
                                !TextUtils.isEmpty(container.getCtrAlias()) && container.getCtrAlias().contains(keyword)) {
                            filteredList.add(container);
                        }
                    }
                }
            }
            Set<ContainerBean> uniqueContainers = new TreeSet<>(Comparator.comparing(ContainerBean::getSid));
            uniqueContainers.addAll(filteredList);
            // Results are collapsed by sid and ordered by sid, so a phone found under two groups
            // appears once.
            filteredList = new ArrayList<>(uniqueContainers);

            searchAdapter.setList(filteredList);
        }
    }
}
