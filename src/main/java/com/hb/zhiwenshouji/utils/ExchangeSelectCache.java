/*
 * Stores ContainerBean selections as JSON in a private app file, through one lazily created shared
 * instance. load and isSelected parse the file as a list. save writes whatever list it is given,
 * and clear deletes the file. Missing files and parse failures end in null or false instead of
 * exceptions.
 */
package com.hb.zhiwenshouji.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hjq.toast.Toaster;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

public class ExchangeSelectCache {
    public static volatile ExchangeSelectCache instance;
    public String tag = "ExchangeSelectUtils";
    public String fileName = "exchange_select_renew.txt";
    public static ExchangeSelectCache getInstance() {
        // This is double-checked locking: the volatile field keeps other threads from seeing a
        // partly built instance.
        if (instance == null) {
            synchronized (ExchangeSelectCache.class) {
                if (instance == null) {
                    instance = new ExchangeSelectCache();
                }
            }
        }
        return instance;
    }
    /**
     * 清除保存的数据
     */
    public void clear(Context context) {
        File file = new File(context.getFilesDir(), fileName);
        if (file.exists()) {
            // Logs whether the delete succeeded; when the file is absent, nothing happens.
            Log.e("clearData", "delete_author_selected_device:" + file.delete());
        }
    }
    /**
     * 获取数据
     */
    public List<ContainerBean> load(Context context) {
        try (FileInputStream fis = context.openFileInput(fileName);
             InputStreamReader isr = new InputStreamReader(fis);
             BufferedReader br = new BufferedReader(isr)) {
            StringBuilder sb = new StringBuilder();
            String line;
            // Lines are joined with no separator, which suits the single-line JSON that Gson
            // writes by default.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            String json = sb.toString();
            // An empty file returns null, the same as a missing or unreadable one.
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            Type type = new TypeToken<List<ContainerBean>>() {
            }.getType();
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            Log.e(tag, "getSaveDataNum:" + e.getMessage());
        }
        return null;
    }

    /**
     * The result is true only when the stored list holds an entry with the bean's ctrId.
     */
    public boolean isSelected(Context context, ContainerBean container) {
        boolean checkState = false;
        try (FileInputStream fis = context.openFileInput(fileName);
             InputStreamReader isr = new InputStreamReader(fis);
             BufferedReader br = new BufferedReader(isr)) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            String json = sb.toString();
            if (!TextUtils.isEmpty(json)) {
                Type type = new TypeToken<List<ContainerBean>>() {
                }.getType();
                List<ContainerBean> list = new Gson().fromJson(json, type);
                if (list != null) {
                    for (ContainerBean bean : list) {
                        if (container.getCtrId().equals(bean.getCtrId())) {
                            checkState = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Any failure leaves the result false, such as a missing file, JSON that isn't a list, or a
        // null ctrId on the given bean.
        return checkState;
    }
    /**
     * 保存数据
     */
    public void save(Context context, List<ContainerBean> containers) {
        try {
            // MODE_PRIVATE replaces the whole file, so each save overwrites all earlier data.
            FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            fos.write(new Gson().toJson(containers).getBytes());
            fos.close();
        } catch (Exception e) {
            // A failed write shows a toast to the user as well as logging the error.
            Toaster.show(context.getString(R.string.data_error));
            Log.e(tag, "save:" + e.getMessage());
        }
    }
}
