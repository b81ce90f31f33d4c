/*
 * Wraps a caller's callback for the session fetch after login: success requires a JSONObject whose
 * loggedIn is true, and that same object gets identityChanged set to true. Any other value fails
 * with LOGIN_CANCELED, and failures pass through unchanged.
 */
package com.hb.zhiwenshouji.activity;

import com.hb.zhiwenshouji.utils.activity.ActivityContainerService;

import org.json.JSONObject;

/**
 * 将登录成功的原始结果包装为身份已变化的上下文成功结果。
 */
class IdentityChangedCallback implements ActivityContainerService.ResultCallback {
    private final ActivityContainerService.ResultCallback callback;

    IdentityChangedCallback(ActivityContainerService.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object value) {
        try {
            if (!(value instanceof JSONObject)
                    || !((JSONObject) value).optBoolean("loggedIn")) {
                callback.onFailure("LOGIN_CANCELED", "登录未完成");
                return;
            }
            callback.onSuccess(((JSONObject) value).put("identityChanged", true));
        } catch (Exception e) {
            // put can throw the checked JSONException, which is reported as INVALID_SESSION.
            callback.onFailure("INVALID_SESSION", "活动登录状态无效");
        }
    }

    @Override
    public void onFailure(String code, String message) {
        callback.onFailure(code, message);
    }
}
