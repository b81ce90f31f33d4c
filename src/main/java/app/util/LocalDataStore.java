/*
 * Keeps a few record lists as JSON text files in the app's private file storage, with one file
 * name per list. Writers serialize the whole list with Gson and replace the file. Readers read
 * every line back, join the lines and parse them with a TypeToken for the element type, and delete
 * methods remove the file. Callers share one instance from getInstance, and each read, write and
 * delete method takes a Context to reach that storage. Failures are swallowed: readers return null
 * and writers only print the stack trace.
 */
package app.util;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.hb.zhiwenshouji.bean.cloudphone.ContainerBean;
import com.hb.zhiwenshouji.bean.cloudphonebuy.MirrorAndOsResult;
import com.hb.zhiwenshouji.bean.mine.CheckCreateCdkeyBean;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 历史记录管理
 */
public class LocalDataStore {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile LocalDataStore instance;
    public String redemptionFileName = "redemption_data.txt";//兑换记录
    public String cdkeyFileName = "cdkey_data.txt";//点卡记录
    public String exchangeRenewFileName = "exchange_renew_select_device_data.txt";//兑换续费
    public String buyPhoneFileName = "buy_phone_data.txt";//购买云手机
    public String ipBatchFileName = "ip_batch_binding_data.txt";//批量绑定

    public static LocalDataStore getInstance() {
        // The outer check skips locking once the instance exists. The inner check, under the class
        // lock, stops two threads that both saw null from building two stores.
        if (instance == null) {
            synchronized (LocalDataStore.class) {
                if (instance == null) {
                    instance = new LocalDataStore();
                }
            }
        }
        return instance;
    }

    public boolean deleteCdkeyData(Context context) {
        // False when the context or the name is null; otherwise the result of Context.deleteFile,
        // which is also false when the file does not exist.
        return context != null && cdkeyFileName != null ? context.deleteFile(this.cdkeyFileName) : false;
    }

    public boolean deleteRedemptionData(Context context) {
        return context != null && redemptionFileName != null ? context.deleteFile(this.redemptionFileName) : false;
    }

    public boolean deleteExchangeRenewData(Context context) {
        return context != null && exchangeRenewFileName != null ? context.deleteFile(this.exchangeRenewFileName) : false;
    }

    public List<CheckCreateCdkeyBean> readRedemptionList(Context context) {
        try {
            // openFileInput throws when the file has never been written. A missing file therefore
            // lands in the catch and returns null, the same as unreadable or malformed content.
            FileInputStream fis = context.openFileInput(this.redemptionFileName);
            InputStreamReader isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
            BufferedReader br = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();

            // Line breaks are dropped while joining; the writers' Gson output is a single line, so
            // the JSON text is unchanged.
            for (String line; (line = br.readLine()) != null; builder.append(line)) {
            }

            br.close();
            Type type = new TypeToken<List<CheckCreateCdkeyBean>>() {
            }.getType();
            // The TypeToken carries the generic element type, so Gson builds CheckCreateCdkeyBean
            // objects rather than untyped maps.
            return (new com.google.gson.Gson()).fromJson(builder.toString(), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<String> readCdkeyList(Context context) {
        try {
            // Same read path as readRedemptionList, parsed as a list of plain strings; null when
            // the file is missing or unreadable.
            FileInputStream fis = context.openFileInput(this.cdkeyFileName);
            InputStreamReader isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
            BufferedReader br = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();

            for (String line; (line = br.readLine()) != null; builder.append(line)) {
            }

            br.close();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            return (new com.google.gson.Gson()).fromJson(builder.toString(), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<ContainerBean> readExchangeRenewList(Context context) {
        try {
            // Same read path, parsed into ContainerBean entries.
            FileInputStream fis = context.openFileInput(this.exchangeRenewFileName);
            InputStreamReader isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
            BufferedReader br = new BufferedReader(isr);
            StringBuilder builder = new StringBuilder();

            for (String line; (line = br.readLine()) != null; builder.append(line)) {
            }

            br.close();
            Type type = new TypeToken<List<ContainerBean>>() {
            }.getType();
            return (new com.google.gson.Gson()).fromJson(builder.toString(), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void writeBuyPhoneList(Context context, List<MirrorAndOsResult> list) {
        // Serializes the list before opening the file; a null list becomes the JSON text "null".
        String json = (new com.google.gson.Gson()).toJson(list);
        FileOutputStream fos = null;

        try {
            // MODE_PRIVATE: the file is truncated and replaced, not appended.
            fos = context.openFileOutput(this.buyPhoneFileName, Context.MODE_PRIVATE);
            // Writes UTF-8 bytes, matching the UTF-8 reader used by the read methods.
            fos.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    // Closing in finally releases the file handle even when write throws; a
                    // failure to close is only printed.
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    public void writeRedemptionList(Context context, List<CheckCreateCdkeyBean> list) {
        String json = (new com.google.gson.Gson()).toJson(list);
        FileOutputStream fos = null;

        try {
            // Replaces the redemption file; readRedemptionList parses this same JSON back into the
            // list.
            fos = context.openFileOutput(this.redemptionFileName, Context.MODE_PRIVATE);
            fos.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    public void writeCdkeyList(Context context, List<String> list) {
        String json = (new com.google.gson.Gson()).toJson(list);
        FileOutputStream fos = null;

        try {
            // Replaces the cdkey file that readCdkeyList reads.
            fos = context.openFileOutput(this.cdkeyFileName, Context.MODE_PRIVATE);
            fos.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    public void writeExchangeRenewList(Context context, List<ContainerBean> list) {
        String json = (new com.google.gson.Gson()).toJson(list);
        FileOutputStream fos = null;

        try {
            // Replaces the file read by readExchangeRenewList and removed by
            // deleteExchangeRenewData.
            fos = context.openFileOutput(this.exchangeRenewFileName, Context.MODE_PRIVATE);
            fos.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }
}
