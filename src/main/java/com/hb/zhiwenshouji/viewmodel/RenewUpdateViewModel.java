/*
 * Holds only a RenewUpdateApi in the inherited model field; it defines no requests or LiveData
 * outputs of its own.
 */
package com.hb.zhiwenshouji.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.viewmodel.BaseViewModel;

import repository.RenewUpdateApi;

/**
 * @desc : 续费VM
 */
public class RenewUpdateViewModel extends BaseViewModel<RenewUpdateApi> {

    public RenewUpdateViewModel(@NonNull Application application) {
        super(application);
        model = new RenewUpdateApi();
    }

}
