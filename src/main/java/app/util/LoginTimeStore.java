/*
 * Records each user's last login time as a JSON map from user name to epoch milliseconds, in a
 * file in app-private storage. isLoginExpired reads the time through getLoginTime, which parses
 * the file through loadLoginTimes. saveLoginTime loads the whole map, changes one entry and writes
 * it all back.
 */
package app.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * 描述：本次登录时间
 */

public class LoginTimeStore {
    public static LoginTimeStore instance;

    public String fileName = "user_login_time.txt";

    public static LoginTimeStore getInstance() {
        if (instance == null) {
            synchronized (LoginTimeStore.class) {
                if (instance == null) {
                    instance = new LoginTimeStore();
                }
            }
        }
        return instance;
    }

    // 判断过期
    public boolean isLoginExpired(Context context, String userName) {
        // A user with no entry gets 0, so the difference is the full current epoch time and the
        // user counts as expired.
        long loginTime = getLoginTime(context, userName);
        long currentTime = System.currentTimeMillis();
        // 一天的毫秒数：24小时 * 60分钟 * 60秒 * 1000毫秒
        long oneDayInMillis = 24 * 60 * 60 * 1000;
        // 判断是否超过一天
        return currentTime - loginTime > oneDayInMillis;
    }

    // 读取
    public long getLoginTime(Context context, String userName) {
        HashMap<String, Long> loginTimes = loadLoginTimes(context);
        // An entry that holds a null value is also reported as 0.
        if (loginTimes != null && loginTimes.containsKey(userName)) {
            Long time = loginTimes.get(userName);
            return time != null ? time : 0;
        }
        return 0;
    }

    // 读取
    public final HashMap<String, Long> loadLoginTimes(Context context) {
        // A missing or unparseable file is caught and returns null. saveLoginTime then starts a
        // fresh map, and any earlier entries that could not be read are dropped when it writes.
        try {
            FileInputStream in = context.openFileInput(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            StringBuilder json = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
            reader.close();

            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<HashMap<String, Long>>() {
            }.getType();
            return gson.fromJson(json.toString(), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 保存
    public void saveLoginTime(Context context, String userName, long loginTime) {
        HashMap<String, Long> loginTimes = loadLoginTimes(context);
        if (loginTimes == null) {
            loginTimes = new HashMap<>();
        }
        // Storing under an existing name replaces that user's time. Other users' entries are
        // written back unchanged.
        loginTimes.put(userName, loginTime);

        Gson gson = new Gson();
        String json = gson.toJson(loginTimes);
        FileOutputStream out = null;
        try {
            // MODE_PRIVATE truncates the file, so the JSON written here replaces everything before
            // it.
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
