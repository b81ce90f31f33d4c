/*
 * Maps a stored integer language type to a Locale and pushes that locale into the process defaults
 * and into resource configurations. The type lives in KvStore under LANGUAGE_KEY and defaults to
 * 1. resolveLocale turns it into a Locale, and applyLocale, updateLocale and applyAppLocale each
 * call it before changing the LocaleList or Locale defaults and a Configuration. Type 1 maps to
 * the static currentLocale, which starts as English and is replaced by refreshSystemLocale with
 * the first entry of the default LocaleList. setLanguageType stores a new type and then reapplies
 * it through the application context.
 */
package app.locale2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.hb.common.language.LanguageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.prefs.KvStore;

public class LanguageManager {
    /**
     * Only refreshSystemLocale sets this, in language_COUNTRY form, and it stays empty until that
     * runs.
     */
    public String languageTag = "";
    /**
     * It is static, so every instance and the static applyLocale share it, and it is the locale
     * returned for language type 1.
     */
    public static Locale currentLocale = Locale.ENGLISH;

    /**
     * Delegates to applyLocale, so it also replaces the process-wide default LocaleList as a side
     * effect.
     */
    public static Context wrapContext(Context context) {
        return applyLocale(context);
    }

    /**
     * Joins language and country with an underscore. Locale.ENGLISH has no country, so it gives
     * "en_", Locale.JAPAN gives "ja_JP", and null gives "".
     */
    public String formatLocale(Locale locale) {
        return (locale != null) ? locale.getLanguage() + "_" + locale.getCountry() : "";
    }

    public static final String LANGUAGE_KEY = "language";

    /**
     * INSTANCE is created when this holder class is first initialized, normally on the first
     * getInstance call, and JVM class initialization makes that creation happen once.
     */
    public static class SingletonHolder {
        public static final LanguageManager INSTANCE = new LanguageManager();

        public static LanguageManager getInstance() {
            return INSTANCE;
        }
    }

    public static LanguageManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Builds a fresh list on every call. The first argument of each entry is the language type
     * that resolveLocale and setLanguageType use, and entries are in this fixed order rather than
     * by type number. Types 1, 9, 11, 15 and 19, which resolveLocale accepts, are not listed.
     */
    public List<LanguageBean> getSupportedLanguages() {
        List<LanguageBean> supportedLanguages = new ArrayList<>();
        supportedLanguages.add(new LanguageBean(2, "English", false));// 英语
        supportedLanguages.add(new LanguageBean(3, "简体中文", false));// 简体中文
        supportedLanguages.add(new LanguageBean(4, "繁体中文", false));// 繁体中文
        supportedLanguages.add(new LanguageBean(7, "日本語", false));// 日语
        supportedLanguages.add(new LanguageBean(6, "Tiếng Việt", false));// 越南语
        supportedLanguages.add(new LanguageBean(13, "Português", false));// 葡萄牙语
        supportedLanguages.add(new LanguageBean(12, "Bahasa Indonesia", false));// 印尼语
        supportedLanguages.add(new LanguageBean(5, "ภาษาไทย", false));// 泰文
        supportedLanguages.add(new LanguageBean(8, "한국어", false));// 韩文
        supportedLanguages.add(new LanguageBean(10, "español", false));// 西班牙语
        supportedLanguages.add(new LanguageBean(16, "العربية الفصحى", false));// 阿拉伯文
        supportedLanguages.add(new LanguageBean(17, "Bahasa Malaysia", false));// 马来语
        supportedLanguages.add(new LanguageBean(18, "Filipino", false));// 菲律宾语
        supportedLanguages.add(new LanguageBean(14, "русский", false));// 俄语
        return supportedLanguages;
    }

    /**
     * Reads the stored type on every call, so a value written by setLanguageType takes effect on
     * the next call. Type 1 returns currentLocale, and any value with no branch, such as 0 or 20,
     * falls back to English.
     */
    public Locale resolveLocale(Context context) {
        int languageType = KvStore.getInt(LANGUAGE_KEY, 1);
        Locale targetLocale;

        if (languageType == 1) {
            targetLocale = currentLocale;
        } else if (languageType == 2) {
            targetLocale = Locale.ENGLISH;
        } else if (languageType == 3) {
            targetLocale = Locale.SIMPLIFIED_CHINESE;
        } else if (languageType == 4) {
            targetLocale = Locale.TRADITIONAL_CHINESE;
        } else if (languageType == 5) {
            targetLocale = new Locale("th", "TH");
        } else if (languageType == 6) {
            targetLocale = new Locale("vi", "VN");
        } else if (languageType == 7) {
            targetLocale = Locale.JAPAN;
        } else if (languageType == 8) {
            targetLocale = Locale.KOREA;
        } else if (languageType == 9) {
            targetLocale = Locale.GERMANY;
        } else if (languageType == 10) {
            targetLocale = new Locale("es", "ES");
        } else if (languageType == 11) {
            targetLocale = Locale.FRANCE;
        } else if (languageType == 12) {
            targetLocale = new Locale("in", "ID");
        } else if (languageType == 13) {
            targetLocale = new Locale("pt", "PT");
        } else if (languageType == 14) {
            targetLocale = new Locale("ru", "RU");
        } else if (languageType == 15) {
            targetLocale = new Locale("hi", "IN");
        } else if (languageType == 16) {
            targetLocale = new Locale("ar", "SA");
        } else if (languageType == 17) {
            targetLocale = new Locale("ms", "MY");
        } else if (languageType == 18) {
            targetLocale = new Locale("fil", "PH");
        } else if (languageType == 19) {
            targetLocale = new Locale("tr", "TR");
        } else if (languageType == 14) {
            targetLocale = new Locale("ru", "RU");
        } else {
            targetLocale = Locale.ENGLISH;
        }
        return targetLocale;
    }

    /**
     * Every branch returns the stored value itself, so the result is the KvStore int under
     * LANGUAGE_KEY, or 1 when nothing is stored, including values outside the supported list.
     */
    public int getLanguageType() {
        int languageType = KvStore.getInt(LANGUAGE_KEY, 1);

        if (languageType == 3) {
            return 3;
        } else if (languageType == 4) {
            return 4;
        } else if (languageType == 1) {
            return 1;
        } else if (languageType == 2) {
            return 2;
        } else if (languageType == 5) {
            return 5;
        } else if (languageType == 6) {
            return 6;
        } else if (languageType == 7) {
            return 7;
        } else if (languageType == 8) {
            return 8;
        } else if (languageType == 9) {
            return 9;
        } else if (languageType == 10) {
            return 10;
        } else if (languageType == 11) {
            return 11;
        } else if (languageType == 12) {
            return 12;
        } else if (languageType == 13) {
            return 13;
        } else if (languageType == 15) {
            return 15;
        } else if (languageType == 14) {
            return 14;
        } else {
            return languageType;
        }
    }

    public String getLanguageTag() {
        return languageTag;
    }

    public Locale getCurrentLocale() {
        return currentLocale;
    }

    /**
     * Reads the default LocaleList, not the context. After applyLocale or updateLocale has called
     * LocaleList.setDefault, this returns the app's chosen locale in formatLocale form.
     */
    public String getSystemLanguageTag(Context context) {
        LocaleList localeList = LocaleList.getDefault();
        Locale systemLocale = localeList.get(0);
        return formatLocale(systemLocale);
    }

    /**
     * Static counterpart of updateLocale that does not call updateConfiguration, so the locale
     * reaches callers only through the returned Context. It also replaces the process-wide default
     * LocaleList with a one-entry list.
     */
    public static Context applyLocale(Context context) {
        // 获取当前的 Configuration
        Configuration configuration = context.getResources().getConfiguration();

        // 获取 LanguageManager 解析出的语言环境
        Locale currentLocale = LanguageManager.getInstance().resolveLocale( context);

        // 创建 LocaleList 来设置默认语言
        LocaleList localeList = new LocaleList(currentLocale);
        LocaleList.setDefault(localeList);

        // 更新 Configuration 的语言环境
        configuration.setLocales(localeList);
        configuration.setLocale(currentLocale);

        // 使用更新后的 Configuration 创建新的 Context
        return context.createConfigurationContext(configuration);
    }

    /**
     * Copies the first entry of the default LocaleList into both languageTag and the static
     * currentLocale, so type 1 resolves to it afterwards. Because applyLocale and updateLocale
     * overwrite that default, calling this after them picks up the app locale rather than the
     * device's.
     */
    public void refreshSystemLocale(Context context) {
        LocaleList localeList = LocaleList.getDefault();
        Locale systemLocale = localeList.get(0);
        languageTag = formatLocale(systemLocale);
        currentLocale = systemLocale;
    }

    /**
     * Updates the given context's own Resources through updateConfiguration. It also sets the
     * default LocaleList and Locale.getDefault, so code that formats with the defaults follows the
     * new locale too.
     */
    public void updateLocale(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        Locale newLocale = resolveLocale(context);

        // Update the default locale and configuration
        config.locale = newLocale;

        // Update the LocaleList
        LocaleList localeList = new LocaleList(newLocale);
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);

        context.createConfigurationContext(config);
        Locale.setDefault(newLocale);

        // Update the resources configuration
        resources.updateConfiguration(config, dm);
    }


    //应用语言设置
    public void applyAppLocale(Context context) {
        // A null context is ignored instead of failing.
        if (context == null) {
            return;
        }
        //获取应用Application上下文，不管在许多的Activity还是Service上下文中，都是同一个应用Application上下文
        Context appContext = context.getApplicationContext();
        Locale newLocale = resolveLocale(appContext);

        // 设置默认语言
        Locale.setDefault(newLocale);

        // 获取当前配置
        Configuration configuration = appContext.getResources().getConfiguration();

        // 设置新语言
        configuration.setLocale(newLocale);

        // 创建配置上下文
        context.createConfigurationContext(configuration);
        // Only the application context's Resources are updated here, so a component whose
        // Resources differ from the application's is not changed by this method.
        Resources resources = appContext.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The order matters: the type is stored first because applyAppLocale reads it back through
     * resolveLocale. A value outside the known types is stored as given and resolves to English.
     */
    public void setLanguageType(Context context,int languageType) {
        KvStore.putInt(LANGUAGE_KEY, languageType);
        applyAppLocale(context);
    }
}
