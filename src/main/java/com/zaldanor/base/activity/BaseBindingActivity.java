/*
 * After the normal setContentView, the layout's root is taken as the first child of
 * android.R.id.content and bound with DataBindingUtil, so mBinding is set once setContentView
 * returns.
 */
package com.zaldanor.base.activity;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zaldanor.android.ui.base.BaseActivity;

/**
 * A screen whose layout is a data binding, mBinding, set before doCreateView.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends BaseActivity {
    protected B mBinding;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ViewGroup content = findViewById(android.R.id.content);
        mBinding = DataBindingUtil.bind(content.getChildAt(0));
    }

    public <T extends ViewModel> T getViewModel(Class<T> clazz) {
        // Scoped to this activity, so each class gives the same instance on every call.
        return new ViewModelProvider(this).get(clazz);
    }
}
