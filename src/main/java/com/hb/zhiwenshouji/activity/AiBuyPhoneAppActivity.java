/*
 * Lets the user choose one app from a searchable five-column grid for a scene, then hands it back
 * and closes. Results come from PhoneVipViewModel.searchSmartPurchaseApps and arrive through
 * smartPurchaseAppSearchPage, whose observer appends them to the adapter. For that reason a new
 * search must empty the adapter first. On confirm, the flagged item is posted on EventBus as
 * KeyValue "ai_buy_phone_select_app" and the screen finishes.
 */
package com.hb.zhiwenshouji.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.adapter.SmartPurchaseAppAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseAppBean;
import com.hb.zhiwenshouji.bean.cloudphone.SmartPurchaseAppSearchPageResult;
import com.hb.zhiwenshouji.databinding.ActivityAiBuyPhoneAppBinding;
import com.hb.zhiwenshouji.viewmodel.PhoneVipViewModel;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

import keyvalue.KeyValue;

import app.util.DebounceClickListener;

public class AiBuyPhoneAppActivity extends BaseMVVMActivity<ActivityAiBuyPhoneAppBinding, PhoneVipViewModel> {
    /**
     * Paging starts at page 1 with up to 200 items per request. loadFirstPage resets pageNum and
     * loadNextPage advances it.
     */
    public int pageNum=1;
    public int pageSize=200;
    public SmartPurchaseAppAdapter appAdapter;
    public long sceneId;
    public SmartPurchaseAppBean selectedApp;
    @Override
    public ActivityAiBuyPhoneAppBinding inflateBinding() {
        return  ActivityAiBuyPhoneAppBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // -1 marks a missing "sceneId" extra. In that case no search runs until the user presses
        // search.
        sceneId = getIntent().getLongExtra("sceneId",-1);
        appAdapter=new SmartPurchaseAppAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        binding.recyclerView.setAdapter(appAdapter);
        appAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single selection: each item's flag is rewritten so that only the tapped position
                // stays selected. The whole list is then redrawn.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    appAdapter.getData().get(i).setSelected( i==position);
                }
                selectedApp =  appAdapter.getData().get(position);
                appAdapter.notifyDataSetChanged();
            }
        });
        binding.tvSearch.setOnClickListener(new DebounceClickListener(this::onSearchClick));
        binding.tvConfirm.setOnClickListener(new DebounceClickListener(this::onConfirmClick));

        if(sceneId!=-1) {
            loadFirstPage();
        }
    }

    private void onSearchClick(View view) {
        // The observer only appends, so without this clear a new search would stack its results
        // under the old ones.
        appAdapter.getData().clear();
        appAdapter.notifyDataSetChanged();
        loadFirstPage();

    }

    private void onConfirmClick(View view) {
        SmartPurchaseAppBean app = getSelectedApp();
        if (app == null) {
            Toaster.show(getString(R.string.please_select_app));
            return;
        }

        EventBus.getDefault().post(new KeyValue("ai_buy_phone_select_app", app));

        finish();
    }

    /**
     * Reads the selection from the item flags instead of the selectedApp field. It returns the
     * first flagged item, or null when nothing is flagged or there is no adapter. onConfirmClick
     * treats null as "nothing chosen".
     */
    public final SmartPurchaseAppBean getSelectedApp() {
        if (appAdapter == null || appAdapter.getData() == null) {
            return null;
        }

        for (SmartPurchaseAppBean app : appAdapter.getData()) {
            if (app.isSelected()) {
                return app;
            }
        }

        return null;
    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneVipViewModel.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void observeData() {
        viewModel.smartPurchaseAppSearchPage.observe(this, new Observer<SmartPurchaseAppSearchPageResult>() {
            @Override
            public void onChanged(SmartPurchaseAppSearchPageResult smartPurchaseAppSearchPageResult) {
                // Appends the page's list, so loadNextPage results follow the earlier ones.
                appAdapter.addData(smartPurchaseAppSearchPageResult.getList());
            }
        });

    }

    public final void  loadFirstPage(){
        pageNum=1;
        viewModel.searchSmartPurchaseApps(sceneId, pageNum,pageSize, binding.edApp.getText().toString().trim());
    }

    /**
     * Increments before requesting. After loadFirstPage the next call asks for page 2 with the
     * same trimmed search text.
     */
    public final void  loadNextPage(){
        pageNum++;
        viewModel.searchSmartPurchaseApps(sceneId, pageNum,pageSize, binding.edApp.getText().toString().trim());
    }
}
