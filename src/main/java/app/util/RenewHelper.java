package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.hb.zhiwenshouji.activity.RenewPackageActivity;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;

import java.util.List;

/**
 * Starts a renewal: the phones to renew go to RenewDeviceStore, where the renew-package screen
 * reads them, and that screen opens with the OS and sku of the phones.
 */
public class RenewHelper {
    public static void startRenew(Context context, String os, String skuCode, List<ContainerBean> containers) {
        RenewDeviceStore.getInstance().saveDevices(context, containers);
        IntentBuilder builder = IntentBuilder.create(RenewPackageActivity.class)
                .withContext(context)
                .putString("os", os)
                .putString("skuCode", skuCode);
        if (!(context instanceof Activity)) {
            builder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        builder.start();
    }

    public static void renew(Context context, String os, String skuCode, List<ContainerBean> containers) {
        startRenew(context, os, skuCode, containers);
    }
}
