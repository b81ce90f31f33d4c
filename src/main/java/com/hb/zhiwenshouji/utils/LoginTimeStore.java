/*
 * Records the last login time of each account in a private app file and judges whether a login is
 * older than one day. The file holds a Gson-serialized map from account to epoch milliseconds.
 * Every read parses the whole file and every save rewrites it, so saveLoginTime is a
 * read-modify-write over all accounts.
 */
package com.hb.zhiwenshouji.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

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

    public boolean isExpired(Context context, String account) {
        long lastTime = getLastLoginTime(context, account);
        long currentTime = System.currentTimeMillis();
        long difference = currentTime - lastTime;
        // 24*60*60*1000 = 86,400,000 ms, which fits in an int. With no record lastTime is 0, so
        // the difference is the whole current time and the login counts as expired. A gap of
        // exactly 86,400,000 gives false.
        return difference > (24 * 60 * 60 * 1000);
    }

    public long getLastLoginTime(Context context, String account) {
        // Stays 0 when the file is missing or unreadable, lacks the account, or maps the account
        // to null.
        long loginTime = 0L;
        HashMap<String, Long> map = readLoginTimes(context);
        if (map != null && map.containsKey(account)) {
            Long value = map.get(account);
            if (value != null) {
                loginTime = value;
            }
        }

        return loginTime;
    }

    public final HashMap<String, Long> readLoginTimes(Context context) {
        try {
            FileInputStream fis = context.openFileInput(fileName);
            InputStreamReader isr = new InputStreamReader(fis, StandardCharsets.UTF_8);
            BufferedReader br = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                // readLine drops the line breaks, so the lines are joined without separators
                // before parsing.
                sb.append(line);
            }
            br.close();
            String json = sb.toString();
            com.google.gson.Gson gson = new com.google.gson.Gson();
            Type type = new TypeToken<HashMap<String, Long>>() {
            }.getType();
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including the missing file before the first save, yields null, which
            // callers here treat as no data.
            return null;
        }
    }

    public void saveLoginTime(Context context, String account, long timestamp) {
        HashMap<String, Long> map = readLoginTimes(context);
        if (map == null) {
            // A failed read starts from a fresh map, so the rewrite that follows keeps only this
            // account.
            map = new HashMap<>();
        }
        map.put(account, timestamp);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = gson.toJson(map);
        FileOutputStream fos = null;
        try {
            // MODE_PRIVATE replaces the previous content rather than appending to it.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            fos.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
