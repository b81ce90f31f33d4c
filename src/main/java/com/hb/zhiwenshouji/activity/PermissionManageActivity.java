/*
 * Shows five switches whose on/off choices are stored as "permission_sc_*" booleans in KvStore.
 * Stored values are applied to the switches before any listener is attached. The gravity sensor
 * and vibrate switches just write their flag. Checking the microphone, camera or location switch
 * shows a PermissionDialog and calls requestPermission with a type code and an Android runtime
 * permission. For these three, only a grant stores true, while a denial unchecks the switch.
 * Unchecking any switch stores false. The permissionDialog field holds the most recently shown
 * dialog and is dismissed in onDestroy.
 */
package com.hb.zhiwenshouji.activity;

import android.Manifest;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import permission.PermissionCallback;
import permission.PermissionRequester;

import com.hb.common.base.BaseMVVMActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.databinding.ActivityPermissionManageBinding;
import com.hb.zhiwenshouji.viewmodel.MemberManageViewModel;
import com.hjq.toast.Toaster;

import java.util.List;

import app.dialog.PermissionDialog;

import app.prefs.Logger;
import app.prefs.KvStore;

/**
 * 权限管理
 */
public class PermissionManageActivity extends BaseMVVMActivity<ActivityPermissionManageBinding, MemberManageViewModel> {


    /**
     * Replaced on each check of a permission switch. requestPermission copies the current value,
     * so its callback dismisses the dialog that was shown for that request.
     */
    public PermissionDialog permissionDialog;

    @Override
    public void initObserver() {


    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityPermissionManageBinding createViewBinding() {
        return ActivityPermissionManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //权限
        boolean stateMicrophone = KvStore.getBoolean("permission_sc_microphone", false);
        boolean stateCamera = KvStore.getBoolean("permission_sc_camera", false);
        boolean stateSensor = KvStore.getBoolean("permission_sc_gravity_sensor", false);
        boolean stateLocation = KvStore.getBoolean("permission_sc_location", false);
        boolean stateVibrate = KvStore.getBoolean("permission_sc_vibrate", false);

        // Missing keys read as false. Since the listeners are attached only below, restoring a
        // checked state neither requests a permission nor writes to KvStore.
        if (stateMicrophone) {
            binding.scMicrophone.setChecked(true);
        }
        if (stateCamera) {
            binding.scCamera.setChecked(true);
        }
        if (stateSensor) {
            binding.scGravitySensor.setChecked(true);
        }
        if (stateLocation) {
            binding.scLocation.setChecked(true);
        }
        if (stateVibrate) {
            binding.scVibrate.setChecked(true);
        }

        binding.scMicrophone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // It shows the dialog, then requests RECORD_AUDIO with type 1. The stored flag
                // becomes true only in onGranted.
                if (isChecked) {
                    String title = getResources().getString(R.string.mine_permission_camera);
                    String content = getResources().getString(R.string.mine_permission_camera_content);
                    permissionDialog = new PermissionDialog(PermissionManageActivity.this, title, content);
                    permissionDialog.show();
                    requestPermission(1, Manifest.permission.RECORD_AUDIO);
                } else {
                    KvStore.putBoolean("permission_sc_microphone", false);
                }
            }
        });
        binding.scCamera.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //申请权限
                    String title = getResources().getString(R.string.mine_permission_camera);
                    String content = getResources().getString(R.string.mine_permission_camera_content);
                    permissionDialog = new PermissionDialog(PermissionManageActivity.this, title, content);
                    permissionDialog.show();
                    // Type 2 tells the callback to update the camera switch and flag.
                    requestPermission(2, Manifest.permission.CAMERA);
                } else {
                    KvStore.putBoolean("permission_sc_camera", false);
                }
            }
        });
        binding.scGravitySensor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // No runtime permission is involved, so the flag simply follows the switch.
                if (isChecked) {
                    KvStore.putBoolean("permission_sc_gravity_sensor", true);
                } else {
                    KvStore.putBoolean("permission_sc_gravity_sensor", false);
                }
            }
        });
        binding.scLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    String title = getResources().getString(R.string.mine_permission_camera);
                    String content = getResources().getString(R.string.mine_permission_camera_content);
                    permissionDialog = new PermissionDialog(PermissionManageActivity.this, title, content);
                    permissionDialog.show();
                    // Type 3 links ACCESS_COARSE_LOCATION to the location switch and flag.
                    requestPermission(3, Manifest.permission.ACCESS_COARSE_LOCATION);
                } else {
                    KvStore.putBoolean("permission_sc_location", false);
                }
            }
        });
        binding.scVibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // As with the gravity sensor, the stored flag follows the switch directly.
                if (isChecked) {
                    KvStore.putBoolean("permission_sc_vibrate", true);
                } else {
                    KvStore.putBoolean("permission_sc_vibrate", false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the last dialog if the activity is destroyed while a request is still pending.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    /**
     * The type chooses which switch and flag the callback touches: 1 is microphone, 2 is camera
     * and 3 is location. Any other value only dismisses the dialog, toasts or logs.
     */
    public final void requestPermission(final int type, String permissionName) {
        // Copied into a final local so the anonymous callback can use it even after the field is
        // replaced.
        final PermissionDialog dialog = permissionDialog;
        PermissionRequester.with(this)
                .permission(permissionName)
                .request(new PermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Toaster.show(getResources().getString(R.string.castscreen_please_manually_grant_permission));
                        Logger.logTrace("cccccc", "权限申请-未通过-------------->" + never);
                        // Unchecking a switch that is currently checked fires its listener with
                        // false, which writes false to the flag. So a denial also resets the
                        // stored value.
                        if (type == 1) {
                            binding.scMicrophone.setChecked(false);
                        }
                        if (type == 2) {
                            binding.scCamera.setChecked(false);
                        }
                        if (type == 3) {
                            binding.scLocation.setChecked(false);
                        }
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Logger.logTrace("cccccc", "权限申请-通过-------------->" + all);
                        // Only a grant writes true. For example, granting CAMERA stores
                        // permission_sc_camera as true, so the next initView restores that switch
                        // as checked.
                        if (type == 1) {
                            KvStore.putBoolean("permission_sc_microphone", true);
                        }
                        if (type == 2) {
                            KvStore.putBoolean("permission_sc_camera", true);
                        }
                        if (type == 3) {
                            KvStore.putBoolean("permission_sc_location", true);
                        }
                    }
                });
    }
}
