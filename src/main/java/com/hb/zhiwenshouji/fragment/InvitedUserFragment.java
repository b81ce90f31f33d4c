/*
 * Lists invited accounts filtered by reward type and search text, and reloads from the first page
 * whenever either filter changes. The radio buttons set userType and the search box sets keyword.
 * Both then call loadFirstPage, which asks MineViewModel for a page. Results come back through
 * invitedAccountPage and replace the adapter's contents. Row taps open the detail activity without
 * saying which row was tapped.
 */
package com.hb.zhiwenshouji.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.zhiwenshouji.activity.InvitedUserDetailActivity;
import com.hb.zhiwenshouji.activity.InvitedUserListActivity;
import com.hb.zhiwenshouji.activity.PromotionFilterActivity;
import com.hb.zhiwenshouji.adapter.InvitedUserAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.InvitedAccountPageResult;
import com.hb.zhiwenshouji.databinding.FragmentInviteUserBinding;
import com.hb.zhiwenshouji.viewmodel.MineViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.util.DebounceClickListener;
import app.util.IntentBuilder;

public class InvitedUserFragment extends BaseMVVMFragment<FragmentInviteUserBinding, MineViewModel> {
    /**
     * Reset to 1 in loadFirstPage, though the request itself passes the literal 1.
     */
    public int pageIndex = 1;
    /**
     * Each request asks for 4 accounts. Because results replace the list, the screen shows one
     * page at a time.
     */
    public int pageSize = 4;
    /**
     * 1 stands for the cash reward radio and 2 for the duration reward radio; the default 1 is
     * used for the first load.
     */
    public int userType = 1;
    /**
     * Stays null until the first text change, so the initial request sends a null keyword.
     */
    public String keyword;
    /**
     * Sent as an empty array on every request; this class never fills it.
     */
    public long[] groupIds = new long[]{};
    public InvitedUserAdapter adapter;

    @Override
    public MineViewModel createViewModel(ViewModelProvider activityProvider) {
        return activityProvider.get(MineViewModel.class);
    }

    @Override
    public void initData() {
    }

    @Override
    public FragmentInviteUserBinding createBinding() {
        return FragmentInviteUserBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.filterText.setOnClickListener(new DebounceClickListener(view -> onFilterClick(view)));
        adapter = new InvitedUserAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View itemView, int position) {
                IntentBuilder.create(InvitedUserDetailActivity.class).withContext(getActivity()).start();
            }
        });
        binding.rewardGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(binding.durationRewardRadio.getId() == checkedId){
                    userType = 2;
                }else if(binding.cashRewardRadio.getId() == checkedId){
                    // Any other id, such as the -1 sent when the group is cleared, leaves userType
                    // as it was but still reloads.
                    userType = 1;
                }
                loadFirstPage();
            }
        });
        binding.viewAllLayout.setOnClickListener(new DebounceClickListener(view -> onListClick(view)));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after every edit, so each keystroke sends a new request; trimming
                // makes "a " and "a" send the same keyword.
                keyword = binding.searchInput.getText().toString().trim();
                loadFirstPage();
            }
        });

        // First request with the defaults: type 1, a null keyword and no groups.
        loadFirstPage();
    }

    @Override
    public void observeViewModel() {
        viewModel.invitedAccountPage.observe(this, new Observer<InvitedAccountPageResult>() {
            @Override
            public void onChanged(InvitedAccountPageResult invitedAccountPageResult) {
                // Clearing before adding makes each result replace the list rather than append to
                // it.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                adapter.addData(invitedAccountPageResult.getList());
            }
        });
    }

    private void onFilterClick(View v) {
        // Always passes type 1, whichever reward radio is checked.
        IntentBuilder.create(PromotionFilterActivity.class).withContext(getActivity()).putInt("type", 1).start();
    }

    private void loadFirstPage(){
        pageIndex = 1;
        viewModel.loadInvitedAccounts(1,pageSize, userType, keyword, groupIds);
    }

    private void onListClick(View v) {
        IntentBuilder.create(InvitedUserListActivity.class).withContext(getActivity()).start();
    }
}
