/*
 * Holds the logged-in user's access token and profile in memory, backed by KvStore under the keys
 * access_token, user_info and login_account. The getters read KvStore only when the in-memory
 * value is empty. The save methods write both memory and KvStore. clearSession removes the token
 * and profile but leaves the login account.
 */
package app.util;

import android.text.TextUtils;

import app.prefs.KvStore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.zhiwenshouji.bean.login.UserInfoBean;

import java.util.List;

public class UserSession {

    public static volatile UserSession instance;
    public String accessToken;
    public UserInfoBean userInfo;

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

    public String getLoginAccount() {
        return KvStore.getString("login_account", "");
    }

    public UserInfoBean getUserInfo() {
        // The parsed profile is cached after the first read, so later changes in KvStore are not
        // seen until saveUserInfo or clearSession runs.
        if (userInfo != null) {
            return userInfo;
        }
        String json = KvStore.getString("user_info", null);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            userInfo = gson.fromJson(json, new TypeToken<UserInfoBean>() {
            }.getType());
            return userInfo;
        }
        return null;
    }

    public String getAccessToken() {
        // An empty cached token makes every call read KvStore again. After clearSession, the key
        // is gone and the result is an empty string.
        if (!TextUtils.isEmpty(accessToken)) {
            return accessToken;
        }
        accessToken = KvStore.getString("access_token", "");
        return accessToken;
    }

    public boolean hasPermission(String permission) {
        if (TextUtils.isEmpty(permission)) {
            return false;
        }
        UserInfoBean user = getUserInfo();
        if (user == null) {
            return false;
        }
        List<String> permissions = user.getPermission();
        if (permissions == null) {
            return false;
        }
        // Needs an exact, case-sensitive match with one of the profile's permission codes. An
        // empty code is always refused.
        for (String code : permissions) {
            if (permission.equals(code)) {
                return true;
            }
        }
        return false;
    }

    public void clearSession() {
        // The token is reset to an empty string rather than null, so getAccessToken falls back to
        // KvStore on its next call.
        accessToken = "";
        userInfo = null;
        KvStore.remove("access_token");
        KvStore.remove("user_info");
    }

    public void saveLoginAccount(String account) {
        KvStore.putString("login_account", account);
    }

    public void saveUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        Gson gson = new Gson();
        String json = gson.toJson(userInfo);
        KvStore.putString("user_info", json);
    }

    public void saveAccessToken(String accessToken) {
        this.accessToken = accessToken;
        KvStore.putString("access_token", accessToken);
    }

    /**
     * The same as saveAccessToken, saveUserInfo and clearSession, under the names the screens use.
     */
    public void setAccessToken(String accessToken) {
        saveAccessToken(accessToken);
    }

    public void setUserInfo(UserInfoBean userInfo) {
        saveUserInfo(userInfo);
    }

    public void clear() {
        clearSession();
    }

}
