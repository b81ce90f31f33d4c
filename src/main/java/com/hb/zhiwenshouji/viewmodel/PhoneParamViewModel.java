/*
 * Creates a PhoneParamApi as its model in the constructor and declares no requests or observable
 * fields of its own.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.viewmodel.BaseViewModel;

import repository.PhoneParamApi;

public class PhoneParamViewModel extends BaseViewModel<PhoneParamApi> {

    public PhoneParamViewModel(@NonNull Application application) {
        super(application);
        model = new PhoneParamApi();
    }
}
