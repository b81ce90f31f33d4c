/*
 * Lets the user pick one of two scenes in a two-column grid and a resolution, then asks
 * HomeViewModel.setDisplay to apply both to the ids passed in the "ctrIdList" extra. The request
 * is sent only when a resolution is picked, using whichever scene is selected at that moment;
 * changing the scene afterwards sends nothing. The displayModeList list is checked entry by
 * entry. If every entry succeeded, it passes a KeyValue tagged "set_display" to EventBus.getDefault().post, shows a
 * toast and finishes. If any entry failed, it shows a failure toast and the screen stays open.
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
import com.hb.zhiwenshouji.adapter.ModelPropertyAdapter;
import com.hb.zhiwenshouji.bean.cloudphone.ModelPropertyBean;
import com.hb.zhiwenshouji.bean.cloudphone.ResolutionBean;
import com.hb.zhiwenshouji.bean.cloudphone.SetDisplayResult;
import com.hb.zhiwenshouji.databinding.ActivitySetResolutionBinding;
import app.util.DebounceClickListener;
import com.hb.zhiwenshouji.viewmodel.HomeViewModel;
import com.hjq.toast.Toaster;

import app.dialog.DialogManager;
import app.dialog.ResolutionDialog;

import org.greenrobot.eventbus.EventBus;

import app.keyvalue.KeyValue;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class SetResolutionActivity extends BaseMVVMActivity<ActivitySetResolutionBinding, HomeViewModel> {

    /**
     * Filled from the intent in initView. If the extra is missing it stays null, and setDisplay is
     * never called.
     */
    public List<String> ctrIdList;

    //适配器
    public ModelPropertyAdapter propertyAdapter;
    /**
     * Null until the first pick; it is handed to showResolutionDialog each time the picker opens.
     */
    public ResolutionBean selectedResolution;

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public ActivitySetResolutionBinding createBinding() {
        return ActivitySetResolutionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ctrIdList = getIntent().getStringArrayListExtra("ctrIdList");

        propertyAdapter = new ModelPropertyAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(propertyAdapter);

        // The scenes have types 1 and 2, and the first starts selected, so findSelectedProperty
        // returns it even if the user never taps a scene.
        propertyAdapter.addData(new ModelPropertyBean(1, getString(R.string.game_scene), true));
        propertyAdapter.addData(new ModelPropertyBean(2, getString(R.string.marketing_scene), false));

        // The handler clears every item, then marks the tapped one, so exactly one stays selected;
        // tapping the current choice leaves it selected. A full notifyDataSetChanged redraws both
        // cells.
        propertyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < propertyAdapter.getData().size(); i++) {
                    propertyAdapter.getData().get(i).setSelected(false);
                }
                propertyAdapter.getData().get(position).setSelected(true);
                propertyAdapter.notifyDataSetChanged();
            }
        });

        // This is fixed label text only; selectedResolution stays null until the user picks from
        // the dialog.
        binding.tvResolution.setText("(" + getString(R.string.default_resolution) + ")" + "1080*1920");

        binding.resolutionLayout.setOnClickListener(new DebounceClickListener(v -> showResolutionPicker(v)));
    }

    private void showResolutionPicker(View v) {
        // Each opening creates a new callback that holds this activity, so a pick writes straight
        // into its fields.
        DialogManager.getInstance().showResolutionDialog(SetResolutionActivity.this, selectedResolution, new ResolutionPickCallback(this));
    }

    // 自定义分辨率回调
    public static class ResolutionPickCallback implements ResolutionDialog.ResolutionSelectListener {
        private final SetResolutionActivity resolutionActivity;

        public ResolutionPickCallback(SetResolutionActivity activity) {
            this.resolutionActivity = activity;
        }

        @Override
        public void onSelect(ResolutionBean resolution) {
            // 分辨率选择回调
            resolutionActivity.selectedResolution = resolution;

            // 更新分辨率文本
            resolutionActivity.binding.tvResolution.setText(resolution.getName());

            // A request needs both the id list and a selected scene; otherwise only the label
            // changes. For example, without the "ctrIdList" extra the label shows the new name but
            // nothing is sent.
            ModelPropertyBean selectedProperty = resolutionActivity.findSelectedProperty();
            if (resolutionActivity.ctrIdList != null && selectedProperty != null) {
                resolutionActivity.viewModel.setDisplayMode(resolution.getType(), resolutionActivity.ctrIdList, selectedProperty.getType());
            }
        }
    }

    /**
     * Returns the first item whose selected flag is set. It returns null if the adapter has not
     * been created yet (before initView) or no item is marked.
     */
    public final ModelPropertyBean findSelectedProperty() {
        if (propertyAdapter != null) {
            for (int i = 0; i < propertyAdapter.getData().size(); i++) {
                if (propertyAdapter.getData().get(i).isSelected())
                    return propertyAdapter.getData().get(i);
            }
        }

        return null;
    }

    @Override
    public void initObserver() {
        viewModel.displayModeList.observe(this, new Observer<List<SetDisplayResult>>() {
            @Override
            public void onChanged(List<SetDisplayResult> list) {
                // A null or empty result is ignored, with no toast and no finish.
                if (list != null && list.size() > 0) {
                    if (isAllSuccess(list)) {
                        // 设置分辨率成功
                        EventBus.getDefault().post(new KeyValue("set_display"));

                        Toaster.show(getString(R.string.login_set_success));

                        finish();
                    } else {
                        Toaster.show(getString(R.string.set_failure));
                    }
                }
            }
        });
    }

    /**
     * Stops at the first failure; for [success, failure] it returns false at index 1. An empty
     * list would return true, but the caller filters that case out.
     */
    public final boolean isAllSuccess(List<SetDisplayResult> list) {
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isSuccess())
                return false;
        }
        return true;
    }
}
