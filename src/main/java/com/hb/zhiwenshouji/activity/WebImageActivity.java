/*
 * Shows one image whose URL comes from the "imgUrl" intent extra, loaded with Glide into the
 * layout's image view. Nothing here reads the view model, and no observers or data loading are set
 * up.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.databinding.ActivityWebImageBinding;
import com.hb.zhiwenshouji.viewmodel.HelpCenterViewModel;

public class WebImageActivity extends BaseMVVMActivity<ActivityWebImageBinding, HelpCenterViewModel> {

    public String imageUrl;

    @Override
    public void initObservers() {

    }

    @Override
    public HelpCenterViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HelpCenterViewModel.class);
    }

    @Override
    public ActivityWebImageBinding createBinding() {
        return ActivityWebImageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        imageUrl = getIntent().getStringExtra("imgUrl");
        // A missing or empty extra leaves the image view unloaded. Glide.with(this) ties the
        // request to this activity's lifecycle.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).into(binding.imageView);
        }
    }
}
