/*
 * Keeps a list of ContainerBean as JSON in a file in app-private storage. saveDevices replaces the
 * whole file, loadDevices reads it back, and clearFile deletes it.
 */
package app.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class RenewDeviceStore {
    public static RenewDeviceStore instance;

    public String fileName = "renew_select_device.txt";

    public static RenewDeviceStore getInstance() {
        if (instance == null) {
            synchronized (RenewDeviceStore.class) {
                if (instance == null) {
                    instance = new RenewDeviceStore();
                }
            }
        }
        return instance;
    }

    // 清除数据
    public boolean clearFile(Context context) {
        // Returns false when there is no context or file name, and also when deleteFile finds no
        // file to delete.
        if (context != null && fileName != null) {
            return context.deleteFile(fileName);
        }
        return false;
    }

    // 读取
    public List<ContainerBean> loadDevices(Context context) {
        // A missing file or malformed JSON is caught and returns null, so callers must handle null
        // as well as an empty list. An empty file also parses to null.
        try {
            FileInputStream in = context.openFileInput(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            StringBuilder json = new StringBuilder();
            String line;
            // Lines are joined without separators. This does not change the JSON, because line
            // breaks there are only whitespace between tokens.
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
            reader.close();
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<List<ContainerBean>>() {
            }.getType();
            return gson.fromJson(json.toString(), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 保存
    public void saveDevices(Context context, List<ContainerBean> devices) {
        Gson gson = new Gson();
        String json = gson.toJson(devices);
        FileOutputStream out = null;
        try {
            // MODE_PRIVATE without append truncates the file, so each save replaces the earlier
            // list. A null list is written as the literal null and loads back as null.
            out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
