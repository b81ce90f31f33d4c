package com.hb.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of a screen without a view model: shows the binding that inflateBinding returns, then runs
 * initView and initData.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    public ViewBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    public abstract B inflateBinding();

    public abstract void initView();

    public void initData() {
    }
}
