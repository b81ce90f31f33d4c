/*
 * Keeps the logged-in user's info and access token in memory, backed by KvStore under
 * user_info, access_token and login_account. Getters fill the in-memory copy from preferences on
 * first use, and setters write both places. clear drops the info and token but keeps the login
 * account.
 */
package com.hb.zhiwenshouji.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;
import app.prefs.KvStore;

import java.lang.reflect.Type;
import java.util.List;

public class UserSession {

    public static volatile UserSession instance;

    public UserInfoBean userInfo;
    public String accessToken;

    /**
     * Double-checked locking on a volatile field ensures only one shared instance is created.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public String getLoginAccount(){
        return KvStore.getString("login_account", "");
    }

    /**
     * 获取用户信息
     *
     * @return UserInfoBean 用户信息，如果不存在则返回null
     */
    public UserInfoBean getUserInfo() {
        if (userInfo != null) {
            return userInfo;
        }
        // 获取数据
        String userJson = KvStore.getString("user_info", null);
        // User info is stored as Gson JSON. When none is saved, null is returned and the field
        // stays null, so the next call reads preferences again.
        if (!TextUtils.isEmpty(userJson)) {
            Type type = new TypeToken<UserInfoBean>() {
            }.getType();
            userInfo = new Gson().fromJson(userJson, type);
            return userInfo;
        }
        return null;
    }

    public String getAccessToken() {
        // An empty token counts as not cached, so preferences are read again on every call until a
        // non-empty token is stored.
        if (!TextUtils.isEmpty(accessToken)) {
            return accessToken;
        }
        accessToken = KvStore.getString("access_token", "");
        return accessToken;
    }

    public boolean hasPermission(String perm) {
        // The result is true only for an exact match in the user's permission list; an empty name,
        // no user or no list gives false.
        if (TextUtils.isEmpty(perm)) return false;
        UserInfoBean user = getUserInfo();
        if (user == null) {
            return false;
        }
        List<String> permission = user.getPermission();
        if (permission != null) {
            for (String p : permission) {
                if (perm.equals(p)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 清除用户信息
     */
    public void clear() {
        userInfo = null;
        accessToken = "";
        KvStore.remove("access_token");
        KvStore.remove("user_info");
    }

    public void setLoginAccount(String loginAccount) {
        KvStore.putString("login_account", loginAccount);
    }
    /**
     * 设置用户信息
     */
    public void setUserInfo(UserInfoBean account) {
        userInfo = account;
        KvStore.putString("user_info", new Gson().toJson(account));
    }

    public void setAccessToken(String token) {
        accessToken = token;
        KvStore.putString("access_token", accessToken);
    }

}
