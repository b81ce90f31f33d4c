/*
 * Keeps all permission state in the WebAccountMenuAuthBean tree held by the adapter. The view
 * model's menuAuthList fills that tree. Each tap sets hasAuth on a branch, then recomputes every
 * parent in the tree from its children. Confirm walks the tree and splits the acl names into fully
 * ticked and partly ticked lists. The select-all icon is recomputed after every load and every
 * change.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.FunctionAccreditAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.UserGroupAccreditBean;
import com.hb.zhiwenshouji.bean.mine.member.WebAccountMenuAuthBean;
import com.hb.zhiwenshouji.databinding.ActivityFunctionAccreditBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.util.DebounceClickListener;
import keyvalue.KeyValue;

/**
 * 功能授权: the menu permission tree of one account (type 1) or one user group (type 2), read
 * from "sid"; without a sid the account tree comes back unchecked, for an account not yet
 * created. Ticking a row ticks or clears its whole branch, and a parent counts as ticked once all
 * its children are. Confirm posts the ticked menus under "select_function", then the partly
 * ticked parents under "select_parent_function", and closes.
 */
public class FunctionAccreditActivity extends BaseMVVMActivity<ActivityFunctionAccreditBinding, MemberManageViewModel> {
    /**
     * A value of 2 means a user group; any other value, including the default 1, means an account.
     */
    public int type;
    /**
     * This may be null, and it is passed to the view model as it is.
     */
    public String sid;
    public FunctionAccreditAdapter adapter;

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityFunctionAccreditBinding createViewBinding() {
        return ActivityFunctionAccreditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        sid = getIntent().getStringExtra("sid");
        // The group bean only supplies the title, so without it the layout's own title stays.
        UserGroupAccreditBean group = (UserGroupAccreditBean) getIntent().getSerializableExtra("UserGroupAccreditBean");
        if (group != null) {
            binding.tvTitle.setText(group.getRoleName());
        }
        adapter = new FunctionAccreditAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data);
        binding.flSelectAll.setOnClickListener(new DebounceClickListener(this::onSelectAllClick));
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(this::onConfirmClick));
    }

    @Override
    public void initObserver() {
        viewModel.menuAuthList.observe(this, new Observer<List<WebAccountMenuAuthBean>>() {
            @Override
            public void onChanged(List<WebAccountMenuAuthBean> menus) {
                // The loaded list replaces the adapter's data, and the select-all icon is
                // recomputed from it.
                adapter.setList(menus);
                refreshSelectAll();
            }
        });
    }

    @Override
    public void initData() {
        if (type == 2) {
            viewModel.getRoleMenuList(sid);
        } else {
            viewModel.getWebAccountMenuAuth(sid);
        }
    }

    /** A tap on a top-level row. */
    public void onAuthSelectClick(WebAccountMenuAuthBean item) {
        onMenuAuthClick(item);
    }

    /** A tap on any row: the row and its branch take the opposite of the row's state. */
    public void onMenuAuthClick(WebAccountMenuAuthBean item) {
        // Tapping a ticked parent whose three children are ticked clears all four. Tapping the
        // last unticked child of a parent ticks it, and the pass below then ticks the parent too.
        setBranch(item, !item.isHasAuth());
        // Parents are recomputed over every tree, not only the tapped branch, because the tap may
        // have changed an ancestor's children.
        for (WebAccountMenuAuthBean top : adapter.getData()) {
            updateFromChildren(top);
        }
        // The whole list redraws because one tap can change rows anywhere in the tree.
        adapter.notifyDataSetChanged();
        refreshSelectAll();
    }

    private void onSelectAllClick(View v) {
        // If every top-level row is ticked this clears everything; otherwise it ticks everything,
        // including rows already ticked.
        boolean all = isAllSelected();
        for (WebAccountMenuAuthBean top : adapter.getData()) {
            setBranch(top, !all);
        }
        adapter.notifyDataSetChanged();
        refreshSelectAll();
    }

    private void onConfirmClick(View v) {
        List<String> functions = new ArrayList<>();
        List<String> parentFunctions = new ArrayList<>();
        collect(adapter.getData(), functions, parentFunctions);
        // Both lists hold acl names in depth-first order, and they are posted before finish.
        EventBus.getDefault().post(new KeyValue("select_function", functions));
        EventBus.getDefault().post(new KeyValue("select_parent_function", parentFunctions));
        finish();
    }

    private void setBranch(WebAccountMenuAuthBean item, boolean hasAuth) {
        item.setHasAuth(hasAuth);
        if (item.getChildren() != null) {
            for (WebAccountMenuAuthBean child : item.getChildren()) {
                setBranch(child, hasAuth);
            }
        }
    }

    /** A row with children is ticked exactly when all of them are. */
    private boolean updateFromChildren(WebAccountMenuAuthBean item) {
        // A leaf keeps its own state, and an empty child list counts as a leaf.
        if (item.getChildren() == null || item.getChildren().isEmpty()) {
            return item.isHasAuth();
        }
        boolean all = true;
        for (WebAccountMenuAuthBean child : item.getChildren()) {
            // This uses &= rather than && so that every child's subtree is still updated after an
            // unticked one is found.
            all &= updateFromChildren(child);
        }
        item.setHasAuth(all);
        return all;
    }

    /**
     * Returns true if the row itself or any row below it is ticked.
     */
    private boolean anyTicked(WebAccountMenuAuthBean item) {
        if (item.isHasAuth()) {
            return true;
        }
        if (item.getChildren() != null) {
            for (WebAccountMenuAuthBean child : item.getChildren()) {
                if (anyTicked(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void collect(List<WebAccountMenuAuthBean> items, List<String> functions, List<String> parentFunctions) {
        if (items == null) {
            return;
        }
        for (WebAccountMenuAuthBean item : items) {
            // Take parent P with child A ticked and child B not. P stays unticked, so functions
            // gets A and parentFunctions gets P. Children are visited either way, so a ticked
            // parent's children are listed as well.
            if (item.isHasAuth()) {
                functions.add(item.getAclName());
            } else if (anyTicked(item)) {
                parentFunctions.add(item.getAclName());
            }
            collect(item.getChildren(), functions, parentFunctions);
        }
    }

    private boolean isAllSelected() {
        // An empty tree never counts as all selected, so the icon shows as unselected.
        if (adapter.getData().isEmpty()) {
            return false;
        }
        for (WebAccountMenuAuthBean top : adapter.getData()) {
            if (!top.isHasAuth()) {
                return false;
            }
        }
        return true;
    }

    private void refreshSelectAll() {
        binding.ivSelect.setImageResource(isAllSelected() ? R.drawable.ic_common_select : R.drawable.ic_common_unselect);
    }
}
