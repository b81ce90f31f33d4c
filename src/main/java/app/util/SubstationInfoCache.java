/*
 * Gives one shared SubstationGetInfoBean, looked up first in memory, then in the key-value store,
 * then built as a default. saveInfo updates both the memory copy and the stored copy.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;

import java.lang.reflect.Type;

import app.prefs.KvStore;

/**
 * 分站信息管理类
 *
 */

public class SubstationInfoCache {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile SubstationInfoCache instance;
    public String cacheKey = "WebsiteGetInfoUtils";
    public SubstationGetInfoBean info;

    public static SubstationInfoCache getInstance() {
        if (instance == null) {
            synchronized (SubstationInfoCache.class) {
                if (instance == null) {
                    instance = new SubstationInfoCache();
                }
            }
        }
        return instance;
    }

    public SubstationGetInfoBean getInfo() {
        if (info != null) {
            return info;
        } else {
            String data = KvStore.getString(cacheKey, null);
            if (!TextUtils.isEmpty(data)) {
                Type type = new TypeToken<SubstationGetInfoBean>() {
                }.getType();
                //fromJson会将data按照type规定的格式进行解析，并返回实例对象。
                info = new Gson().fromJson(data, type);
                return info;
            } else {
                info = new SubstationGetInfoBean();
                info.setDomainName("https://portal.example/".replaceAll("^https?://", "").replaceAll("/+$", ""));
                return info;
            }
        }
    }

    public boolean isAdEnabled() {
        SubstationGetInfoBean info = getInfo();
        // Ads count as enabled only when adFlag is exactly 1; a null result from parsing gives
        // false.
        return info != null && info.getAdFlag() == 1;
    }

    /**
     * The memory copy is replaced first, so getInfo sees the new value even before the store
     * write.
     */
    public void saveInfo(SubstationGetInfoBean info) {
        this.info = info;
        String infoJson = new Gson().toJson(info);
        KvStore.putString(cacheKey, infoJson);
    }

}
