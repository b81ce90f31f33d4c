/*
 * Shows the containers that the view model returns for the uids passed in the "uidList" extra,
 * lets the user select some of them, and unbinds the selection. initView starts
 * loadContainersByUids, and the bindContainersResult observer appends the rows. Item taps and
 * select-all keep ivSelectAll in step with the selection. Confirm sends the selected ctrIds to
 * unbindContainers. Any unbindContainersResult emission then toasts, posts "refresh_ip_list" and
 * finishes.
 */
package com.hb.zhiwenshouji.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.IpUnBindAdapter;
import com.hb.zhiwenshouji.bean.ip.ProxyBindContainersItem;
import com.hb.zhiwenshouji.databinding.ActivityIpUnBindBinding;
import com.hb.zhiwenshouji.viewmodel.IpViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

public class IpUnBindActivity extends BaseMVVMActivity<ActivityIpUnBindBinding, IpViewModel> {

    public IpUnBindAdapter adapter;
    public ArrayList<String> uidList;
    public String resType;

    @Override
    public ActivityIpUnBindBinding createViewBinding() {
        return ActivityIpUnBindBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObserver() {
        // Each emission is appended, not swapped in, so repeated results add to the rows already
        // shown.
        viewModel.bindContainersResult.observe(this, new Observer<List<ProxyBindContainersItem>>() {
            @Override
            public void onChanged(List<ProxyBindContainersItem> proxyBindContainersItems) {
                adapter.addData(proxyBindContainersItems);
            }
        });

        // The emitted string is not read; any emission is treated as success.
        viewModel.unbindContainersResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Toaster.show(getString(R.string.operate_success));
                EventBus.getDefault().post(new KeyValue("refresh_ip_list"));
                finish();
            }
        });
    }

    @Override
    public IpViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(IpViewModel.class);
    }

    @Override
    public void initView() {
        Intent intent=getIntent();
        uidList= intent.getStringArrayListExtra("uidList");
        resType=intent.getStringExtra("resType");
        adapter = new IpUnBindAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.no_data);

        Log.e("uidList", "" + new Gson().toJson(uidList));
        // Without the extra no request is made, and the list stays on the no_data empty view.
        if (uidList != null) {
            viewModel.loadContainersByUids(uidList);
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int pos) {
                // Flips the tapped row's selection. The icon then shows as selected only when the
                // selected count equals the row count, for example 4 of 4.
                adapter.getData().get(pos).setSelected(
                        !adapter.getData().get(pos).isSelected()
                );
                adapter.notifyItemChanged(pos);

                List<String> selected = getSelectedCtrIds();
                binding.ivSelectAll.setImageResource(
                        selected.size() == adapter.getData().size() ?
                                R.drawable.ic_common_select :
                                R.drawable.ic_common_unselect
                );
            }
        });

        binding.selectAllLayout.setOnClickListener(new DebounceClickListener(v -> {
            // Works as a toggle: if all rows are already selected, including an empty list, it
            // deselects everything; otherwise it selects every row.
            if (getSelectedCtrIds().size() == adapter.getData().size()) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setSelected(false);
                }
                adapter.notifyDataSetChanged();
                binding.ivSelectAll.setImageResource(R.drawable.ic_common_unselect);
            } else {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setSelected(true);
                }
                adapter.notifyDataSetChanged();
                binding.ivSelectAll.setImageResource(R.drawable.ic_common_select);
            }
        }));
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(v -> {
            List<String> selected = getSelectedCtrIds();

            // At least one row must be selected; otherwise a toast is shown and nothing is sent.
            if (selected.size() < 1) {
                Toaster.show(getString(R.string.cphonebuy_please_select_phone));
                return;
            }

            viewModel.unbindContainers(selected);
        }));
    }

    /**
     * Collects the ctrId of each selected row in adapter order. It reads adapter without a null
     * check, so it relies on initView having created it.
     */
    public final List<String> getSelectedCtrIds() {
        List<String> datas = new ArrayList<>();

        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelected()) {
                datas.add(adapter.getData().get(i).getCtrId());
            }
        }

        return datas;
    }
}
