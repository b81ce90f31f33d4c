/*
 * Shows one legal agreement page in a web view. initView picks the page from the "agreement_type"
 * intent extra and the base address from the cached substation domain name, falling back to a
 * built-in host. It picks the language code from the app's language setting, or from the device
 * locale when that setting is type 1. It then loads base + path + "?lang=" + code. mapLanguageCode
 * turns an Android language and country pair into the codes the agreement site expects.
 */
package com.hb.zhiwenshouji.activity;

import android.text.TextUtils;
import android.util.Log;

import com.hb.common.base.BaseActivity;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import com.hb.zhiwenshouji.databinding.ActivityAgreementBinding;

import java.util.Locale;

import app.locale2.LanguageManager;

import app.util.SubstationInfoCache;

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {

    /**
     * Null or empty language gives "en", and so does any language not listed. For "zh" the country
     * decides the script: "CN" gives "cn", and any other country (for example "TW" or "HK") gives
     * "zh-TW". Every other listed code passes through unchanged.
     */
    public final String mapLanguageCode(String androidLang, String country) {
        if(!TextUtils.isEmpty(androidLang)){
            Log.e("phoneLanguage", androidLang + "=---" + country);
        }else{
            return "en";
        }
        switch (androidLang) {
            case "en":
                return "en";
            case "zh":
                return country.equals("CN") ? "cn" : "zh-TW";
            case "ko":
                return "ko";
            case "ja":
                return "ja";
            case "es":
                return "es";
            case "pt":
                return "pt";
            case "ar":
                return "ar";
            case "ms":
                return "ms";
            case "vi":
                return "vi";
            case "th":
                return "th";
            case "id":
                return "id";
            default:
                return "en";
        }
    }

    @Override
    public ActivityAgreementBinding inflateBinding() {
        return ActivityAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        int type = getIntent().getIntExtra("agreement_type",0);
        String language = LanguageManager.getInstance().getLanguageTag();
        int languageType = LanguageManager.getInstance().getLanguageType();
        Log.e("AGREEMENT","language------------->"+language+"----"+languageType);
        SubstationGetInfoBean bean = SubstationInfoCache.getInstance().getInfo();
        String httpUrl="https://web.agreements.example/";
        // The cached domain is used only when the bean exists and its domain name is non-null and
        // non-empty; otherwise the built-in host stays.
        if (bean != null && bean.getDomainName()!=null&&!bean.getDomainName().isEmpty()) {
             // 你的 HTTP baseURL
             httpUrl = bean.getDomainName();
             if(!httpUrl.contains("http")){
                 httpUrl = "https://" + httpUrl;
             }
        }
        // Language types with no case below (for example 2, 9, 11, 14 or 15) keep this "en"
        // default.
        String languageSetting = "en";
        String phoneLanguage=Locale.getDefault().getLanguage();
        String device_area = Locale.getDefault().getCountry();
        String param = "";
        Log.e("phoneLanguage","" + phoneLanguage);

        // Type 1 means the app follows the device, so the code comes from the current default
        // locale. The other cases are fixed codes.
        switch (languageType){
            case 1:
                languageSetting=mapLanguageCode(phoneLanguage,device_area);
                break;
            case 3:
                languageSetting="cn";
                break;
            case 4:
                languageSetting="zh-TW";
                break;
            case 5:
                languageSetting="th";
                break;
            case 6:
                languageSetting="vi";
                break;
            case 7:
                languageSetting="ja";
                break;
            case 8:
                languageSetting="ko";
                break;
            case 12:
                languageSetting="id";
                break;
            case 10:
                languageSetting="es";
                break;
            case 13:
                languageSetting="pt";
                break;
            case 16:
                languageSetting="ar";
                break;
            case 17:
                languageSetting="ms";
                break;

        }

        switch (type){
            case 1:{
                ((ActivityAgreementBinding)binding).titleBar.setTitle(getResources().getText(R.string.mine_agreement_user));
                param ="/common/agreement?lang=";
                break;
            }
            case 2:{
                ((ActivityAgreementBinding)binding).titleBar.setTitle(getResources().getText(R.string.mine_agreement_privacy));
                param ="/common/privacy?lang=";
                break;
            }
            case 3:{
                ((ActivityAgreementBinding)binding).titleBar.setTitle(getResources().getText(R.string.purchase_agreement));
                param ="/common/purchase?lang=";
                break;
            }
            case 4:{
                ((ActivityAgreementBinding)binding).titleBar.setTitle(getResources().getText(R.string.mine_agreement_disclaimer));
                param ="/common/disclaimer?lang=";
                break;
            }
            case 5:{
                ((ActivityAgreementBinding)binding).titleBar.setTitle(getResources().getText(R.string.mine_agreement_clouddrive));
                param ="/common/cloud-drive?lang=";
                break;
            }
            case 6:{
                ((ActivityAgreementBinding)binding).titleBar.setTitle(getResources().getText(R.string.phone_authorization_agreement));
                param ="/common/authorization?lang=";
                break;
            }
            case 7:{
                ((ActivityAgreementBinding)binding).titleBar.setTitle(getResources().getText(R.string.phone_transfer_agreement));
                param ="/common/transfer?lang=";
                break;
            }
        }

        ((ActivityAgreementBinding)binding).webView.loadUrl(httpUrl+param+languageSetting);
    }

    @Override
    public void initData() {

    }
}
