/*
 * Keeps a list of ContainerBean as JSON in one private file in the app's files directory. saveList
 * overwrites the whole file, readList parses it back, isSelected searches it by ctrId and
 * deleteFile removes it. All four open the file on each call; nothing is cached in memory.
 */
package app.util;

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

//兑换续费已选设备的管理类（本地缓存）
public class ExchangeSelectStore {

    public String fileName = "exchange_select_renew.txt";
    /**
     * Volatile so that the double-checked locking in getInstance cannot publish a half-built
     * instance.
     */
    public static volatile ExchangeSelectStore instance;
    public String tag = "ExchangeSelectUtils";

    public static ExchangeSelectStore getInstance() {
        if (instance == null) {
            synchronized (ExchangeSelectStore.class) {
                if (instance == null) {
                    instance = new ExchangeSelectStore();
                }
            }
        }
        return instance;
    }

    /**
     * 删除文件
     */
    public void deleteFile(Context context) {
        // 构造文件对象
        File file = new File(context.getFilesDir(), fileName);
        // 检查文件是否存在
        if (file.exists()) {
            // 删除文件
            boolean deleted = file.delete();
            // Logs whether the delete worked; if the file does not exist, nothing is logged.
            Log.e("clearData", "delete_author_selected_device:" + deleted);
        }
    }

    /**
     * Returns null when the file is missing, empty or not parseable as a list; otherwise it
     * returns the parsed list, which may be empty.
     */
    public List<ContainerBean> readList(Context context) {
        List<ContainerBean> result = null;
        try {
            FileInputStream inputStream = context.openFileInput(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            // Lines are joined without their line breaks. This loses nothing for JSON written by
            // Gson, which escapes newlines inside strings.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            reader.close();
            String dataJson = stringBuilder.toString();
            if (!TextUtils.isEmpty(dataJson)) {
                Type type = new TypeToken<List<ContainerBean>>() {
                }.getType();
                //fromJson会将data按照type规定的格式进行解析，并返回实例对象。
                result = new Gson().fromJson(dataJson, type);
                return result;
            }
        } catch (Exception e) {

            Log.e(tag, "getSaveDataNum:" + e.getMessage());
        }
        return result;
    }

    /**
     * Reads the same file as the list saveList writes and looks for a container with the given
     * ctrId. Any exception, such as a missing file or JSON that is not a list, gives false.
     */
    public boolean isSelected(Context context, ContainerBean container) {
        try {
            FileInputStream inputStream = context.openFileInput(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            reader.close();
            String dataJson = stringBuilder.toString();
            // Each call reopens and parses the file, so checking many containers one by one
            // repeats the read each time.
            if (!TextUtils.isEmpty(dataJson)) {
                Type type = new TypeToken<List<ContainerBean>>() {
                }.getType();
                //fromJson会将data按照type规定的格式进行解析，并返回实例对象。
                List<ContainerBean> containerBeans = new Gson().fromJson(dataJson, type);
                if (containerBeans != null) {
                    //本地缓存
                    for (ContainerBean containerBean : containerBeans) {
                        // A null ctrId on the given container throws inside the try and ends
                        // as false.
                        if (container.getCtrId().equals(containerBean.getCtrId())){
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * MODE_PRIVATE replaces any earlier content, so this stores the full list each time, not an
     * append. If it fails, a data error toast is shown and the message is logged.
     */
    public void saveList(Context context, List<ContainerBean> data) {
        try {
            FileOutputStream outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            String jsonData = new Gson().toJson(data);
            outputStream.write(jsonData.getBytes());
            outputStream.close();
        } catch (Exception e) {
            Toaster.show(context.getString(R.string.data_error));
            Log.e(tag, "save:" + e.getMessage());
        }
    }

}
