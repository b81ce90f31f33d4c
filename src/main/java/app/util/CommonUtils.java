/*
 * Turns raw values the app receives (numbers, timestamps, durations, file sizes, discount rates,
 * type codes) into display text, and answers a few device and manifest queries. Apart from a few
 * shared pieces, the methods work independently. The KvStore key "currencyMap" is written whole by
 * saveCurrencyMap and read back by getCurrencySymbol. The LanguageManager type is mapped to a
 * language code by formatDiscount and getCurrentLanguageCode, each falling back to mapLanguageCode
 * when the app follows the device locale. Some formatters build on others: getVideoDuration uses
 * formatHourMinuteSecond, getPassChannel uses getManifestMetaData, and formatExpiryHtml takes its
 * duration text from TimeFormatUtils.formatSecondsDuration.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.icu.text.SimpleDateFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.hb.common.application.CommonApplication;
import com.hb.zhiwenshouji.R;
import com.hb.zhiwenshouji.bean.mine.SubstationGetInfoBean;
import app.locale2.LanguageManager;
import app.prefs.KvStore;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers for numbers, dates, language codes and labels. Several read
 * CommonApplication.instance (the running ZwsjApplication), so they depend on that instance already
 * being set.
 */
public class CommonUtils {
    /**
     * 判断是否有程序可以处理指定URI
     */
    public static boolean canHandleUri(Context context, String uri) {
        // Wraps the string in an ACTION_VIEW intent and asks the package manager for activities
        // that match it with the default category; a non-empty match list means some installed app
        // can open the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return !list.isEmpty();
    }

    /**
     * 判断是否为数字（支持整数和小数）
     */
    public static boolean isNumeric(String str) {
        // Accepts an optional leading minus, digits, and an optional fraction with at least one
        // digit, so "-3.5" and "42" pass while "3.", ".5", "+1" and " 1" fail; null and "" return
        // false before the regex runs.
        return str != null && !str.isEmpty() && str.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * 判断是否为纯数字
     */
    public static boolean isAllDigits(String str) {
        // Only unsigned digits: "007" passes, while "-1" and "1.0" fail; null and "" return false.
        return str != null && !str.isEmpty() && str.matches("\\d+");
    }

    /**
     * 保留两位小数
     */
    public static double roundToTwoDecimals(double d) {
        // Scales by 100, rounds to the nearest long, then scales back, so 1.236 becomes 123.6,
        // rounds to 124 and returns 1.24. The result is still a double, so printing it can show
        // fewer than two decimals (1.5 stays 1.5).
        return Math.round(d * 100D) / 100D;
    }

    public static void saveCurrencyMap(Map<String, String> currencyMap) {
        // Replaces the whole stored map under the key that getCurrencySymbol reads, so entries
        // missing from the new map are gone afterwards.
        String json = new com.google.gson.Gson().toJson(currencyMap);
        KvStore.putString("currencyMap", json);
    }


    public static String formatDiscountCn(double discountRate) {
        // Discount shown as tenths. BigDecimal keeps the decimal exact, so a rate of 0.85 becomes
        // 8.5, and "8.5" is inserted into the discount_package string.
        double discount = BigDecimal.valueOf(discountRate).multiply(BigDecimal.TEN).doubleValue();
        return String.format(CommonApplication.instance.getString(R.string.discount_package), discount + "");
    }

    public static String formatDiscountEn(double discountRate) {
        double discount = BigDecimal.valueOf(discountRate).multiply(BigDecimal.valueOf(100)).doubleValue();
        // Percent off instead of tenths: a rate of 0.85 becomes 85.0, then 100 - 85.0 gives 15.0.
        // The text "15.0" fills the discount_package string, keeping the trailing .0 because a
        // double is turned into a string.
        double percentOff = BigDecimal.valueOf(100).subtract(BigDecimal.valueOf(discount)).doubleValue();
        Log.e("toDiscountTextEN", percentOff + "");
        Log.e("toDiscountTextEN", "discount=" + discountRate + " -- " + discount + "---" + percentOff);
        return String.format(CommonApplication.instance.getString(R.string.discount_package), percentOff + "");
    }

    /**
     * 按当前 APP 语言格式化折扣：中文按折数显示，其他语言按优惠百分比显示
     */
    public static String formatDiscount(double discountRate) {
        String code = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        // The language type from LanguageManager decides the display style. Type 1 follows the
        // device locale through mapLanguageCode, and any type not listed below keeps "en".
        int type = LanguageManager.getInstance().getLanguageType();
        String appLanguage = "en";
        switch (type) {
            case 1: // 跟随系统
                appLanguage = mapLanguageCode(code, country);
                break;
            case 3:
                appLanguage = "cn";
                break;
            case 4:
                appLanguage = "zh-TW";
                break;
            case 5:
                appLanguage = "th";
                break;
            case 6:
                appLanguage = "vi";
                break;
            case 7:
                appLanguage = "ja";
                break;
            case 8:
                appLanguage = "ko";
                break;
            case 10:
                appLanguage = "es";
                break;
            case 12:
                appLanguage = "id";
                break;
            case 13:
                appLanguage = "pt";
                break;
            case 16:
                appLanguage = "ar";
                break;
            case 17:
                appLanguage = "ms";
                break;
            default:
                break;
        }
        // Only the two Chinese codes use tenths. Every other code, including the "en" default,
        // shows percent off, so a rate of 0.85 reads 8.5 in Chinese and 15.0 elsewhere.
        if (!appLanguage.equals("cn") && !appLanguage.equals("zh-TW")) {
            return formatDiscountEn(discountRate);
        }
        return formatDiscountCn(discountRate);
    }


    /**
     * dp转像素
     */
    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 格式化文件大小
     */
    public static String formatFileSize(long bytes) {
        // Starts in gigabytes and moves down a unit by multiplying by 1024 until the value is at
        // least 1, stopping at KB with no lower bound. So 3,221,225,472 bytes prints "3.00 GB",
        // 1,536 bytes falls through GB and MB to 1.5 and prints "1.50 KB", and 0 bytes prints
        // "0.00 KB".
        double maxFileSize = (double) bytes / 1024D;
        maxFileSize /= 1024D;
        maxFileSize /= 1024D;
        // The pattern groups thousands and always shows two decimals; DecimalFormat takes its
        // separators from the default locale.
        DecimalFormat df = new DecimalFormat("#,##0.00");
        if (maxFileSize >= 1) {
            return df.format(maxFileSize) + " GB";
        }
        maxFileSize = maxFileSize * 1024;
        if (maxFileSize >= 1) {
            return df.format(maxFileSize) + " MB";
        }
        maxFileSize = maxFileSize * 1024;
        return df.format(maxFileSize) + " KB";
    }

    public static String getAndroidId() {
        try {
            String id = Settings.Secure.getString(
                    CommonApplication.instance.getContentResolver(),
                    Settings.Secure.ANDROID_ID
            );
            // An empty ID, or the one fixed value named here that the code refuses, is reported as
            // "". Any exception from the settings lookup also yields "", so callers check a single
            // empty result.
            if (TextUtils.isEmpty(id) || "9774d56d682e549c".equals(id)) {
                // 排除固定值 9774d56d682e549c
                return "";
            }
            return id;
        } catch (Exception e) {
            Log.e("CommonUtils", "getAndroidId error: " + e.getMessage());
            return "";
        }
    }

    /**
     * 获取验证码频率间隔（毫秒）
     */
    public static long getVerifyCodeIntervalMillis() {
        SubstationGetInfoBean bean = SubstationInfoCache.getInstance().getInfo();
        // Falls back to 120,000 ms when SubstationInfoCache has no info yet; otherwise the limit
        // in seconds is scaled, so 60 gives 60,000.
        return bean != null ? bean.getVerifyCodeRateLimitSeconds() * 1000 : 120 * 1000;
    }

    /**
     * 获取文件创建时间
     */
    public static long getFileCreationTime(File file) {
        try {
            // Reads the creation timestamp through NIO basic attributes. If reading them throws
            // IOException, File.lastModified is returned instead, which is 0 for a file that does
            // not exist.
            BasicFileAttributes attrs = Files.readAttributes(
                    Paths.get(file.getAbsolutePath()), BasicFileAttributes.class
            );
            FileTime creationTime = attrs.creationTime();
            return creationTime.toMillis();
        } catch (IOException e) {
            return file.lastModified(); // fallback
        }
    }

    public static String getCurrencySymbol(String currencyCode) {
        // Parses the JSON stored by saveCurrencyMap again on every call, as a HashMap from
        // currency code to symbol.
        String json = KvStore.getString("currencyMap", null);
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            Map<String, String> currencyMap = new com.google.gson.Gson().fromJson(json, type);
            // An unknown code or a null parse result gives "", the same as when nothing is stored.
            return (currencyMap != null && currencyMap.get(currencyCode) != null) ? currencyMap.get(currencyCode) : "";
        }
        return "";
    }

    public static String formatDaysHoursMinutes(Context context, long timeMillis) {
        // Splits the duration into whole days, the hours left after those days, and the minutes
        // left after whole hours; seconds are dropped. 90,061,000 ms gives 1 day, 25 - 24 = 1 hour
        // and 1501 - 1500 = 1 minute, strung together with the day, hour and minute labels.
        long days = TimeUnit.MILLISECONDS.toDays(timeMillis);
        long hours = TimeUnit.MILLISECONDS.toHours(timeMillis) - TimeUnit.DAYS.toHours(
                TimeUnit.MILLISECONDS.toDays(timeMillis));
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeMillis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(timeMillis));

        String result = "";

        // Each zero part is skipped, so 3,600,000 ms yields only the hour part and anything under
        // one minute yields "".
        if (days > 0) {
            result += days + context.getString(R.string.day);
        }

        if (hours > 0) {
            result += hours + context.getString(R.string.hour);
        }

        if (minutes > 0) {
            result += minutes + context.getString(R.string.minute);
        }
        return result;
    }

    /**
     * Same steps and same output as formatDaysHoursMinutes: days, leftover hours and leftover
     * minutes, each left out when zero.
     */
    public static String formatDaysHoursMinutesAlt(Context context, long timeMillis) {
        long days = TimeUnit.MILLISECONDS.toDays(timeMillis);
        long hours = TimeUnit.MILLISECONDS.toHours(timeMillis) - TimeUnit.DAYS.toHours(
                TimeUnit.MILLISECONDS.toDays(timeMillis));
        long minutes = TimeUnit.MILLISECONDS.toMinutes(timeMillis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(timeMillis));

        String result = "";

        if (days > 0) {
            result += days + context.getString(R.string.day);
        }

        if (hours > 0) {
            result += hours + context.getString(R.string.hour);
        }

        if (minutes > 0) {
            result += minutes + context.getString(R.string.minute);
        }
        return result;
    }

    public static int getDayOfMonth(long timeMillis) {
        // Formats the timestamp as a two-digit day in the default time zone and parses it back,
        // giving 1 to 31.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd", Locale.getDefault());
        return Integer.parseInt(inputFormat.format(new Date(timeMillis)));
    }

    /**
     * 语言映射
     *
     * @param androidLang 语言码
     * @param country     国家
     * @return 返回语言码
     */
    public static String mapLanguageCode(String androidLang, String country) {
        String phoneLanguage = "en";
        // A null or empty language gives "en" before the country is looked at.
        if (TextUtils.isEmpty(androidLang)) return phoneLanguage;
        Log.e("phoneLanguage", androidLang + "=---" + country);
        switch (androidLang) {
            case "zh":  // 中文用 cn/tw 区分
                // For Chinese, only country "CN" maps to "cn"; every other country, including an
                // empty one, maps to "zh-TW". Country must be non-null here because equals is
                // called on it.
                phoneLanguage = country.equals("CN") ? "cn" : "zh-TW";
                break;
            case "en":
                phoneLanguage = "en";
                break;
            case "ja":
                phoneLanguage = "ja";
                break;
            case "th":
                phoneLanguage = "th";
                break;
            case "id":
                phoneLanguage = "id";
                break;
            case "ko":
                phoneLanguage = "ko";
                break;
            case "pt":
                phoneLanguage = "pt";
                break;
            case "es":
                phoneLanguage = "es";
                break;
            case "ar":
                phoneLanguage = "ar";
                break;
            case "vi":
                phoneLanguage = "vi";
                break;
            case "ms":
                phoneLanguage = "ms";
                break;
            // 其他语言映射
            default:
                phoneLanguage = "en";
        }
        return phoneLanguage;
    }

    /**
     * 格式化小时分钟秒
     */
    public static String formatHourMinuteSecond(long duration) {
        // Each field is taken modulo its unit, so hours wrap every 24. 3,723,000 ms gives
        // 01:02:03, and 90,000,000 ms (25 hours) gives 01:00:00.
        int seconds = (int) (duration / 1000) % 60;
        int minutes = (int) ((duration / (1000 * 60)) % 60);
        int hours = (int) ((duration / (1000 * 60 * 60)) % 24);
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * 格式化分钟秒
     */
    public static String formatMinuteSecond(long duration) {
        // Minutes wrap at 60 and hours are not shown, so 3,723,000 ms gives 02:03, the same as
        // 123,000 ms.
        int seconds = (int) (duration / 1000) % 60;
        int minutes = (int) ((duration / (1000 * 60)) % 60);
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Maps the four listed codes to localized labels by string comparison. Any other value returns
     * the literal "IP", and ipType must be non-null because equals is called on it.
     */
    public static String getIpTypeLabel(Context context, String ipType) {
        if (ipType.equals("1"))//1静态，2数据中心，3动态，5自定义
            return context.getString(R.string.static_ip);
        else if (ipType.equals("3"))
            return context.getString(R.string.dynamic_iP);
        else if (ipType.equals("2"))
            return context.getString(R.string.data_center_ip);
        else if (ipType.equals("5"))
            return context.getString(R.string.custom_ip);
        return "IP";
    }


    /**
     * 获取当前 APP 的语言
     *
     * @return 语言码
     */
    public static String getCurrentLanguageCode() {
        String appLanguage = "en";
        LanguageManager.getInstance().getLanguageTag();
        int type = LanguageManager.getInstance().getLanguageType();
        String code = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        Log.e("phoneLanguage", "" + code);
        // Differs from the mapping in formatDiscount: type 4 returns "zh" rather than "zh-TW",
        // types 14 and 18 add "ru" and "fil", and any unknown type returns "en". Type 1 still goes
        // through mapLanguageCode, which can itself return "zh-TW".
        switch (type) {
            case 1: // 跟随系统
                appLanguage = mapLanguageCode(code, country);
                break;
            case 3:
                appLanguage = "cn";
                break;
            case 4:
                appLanguage = "zh";
                break;
            case 5:
                appLanguage = "th";
                break;
            case 6:
                appLanguage = "vi";
                break;
            case 7:
                appLanguage = "ja";
                break;
            case 8:
                appLanguage = "ko";
                break;
            case 10:
                appLanguage = "es";
                break;
            case 12:
                appLanguage = "id";
                break;
            case 13:
                appLanguage = "pt";
                break;
            case 14:
                appLanguage = "ru";
                break;
            case 16:
                appLanguage = "ar";
                break;
            case 17:
                appLanguage = "ms";
                break;
            case 18:
                appLanguage = "fil";
                break;
            default:
                appLanguage = "en";
        }
        return appLanguage;
    }

    /**
     * 获取本月最后一天的时间
     */
    public static long getEndOfMonthMillis() {
        // Moving to day 1 before adding a month keeps the month step exact. On January 31 the
        // steps go to January 1, then February 1, then back one day to January 31. Adding a month
        // straight from January 31 would clamp to the end of February, and the final step would
        // land in February. The time of day is kept, so the result is not midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1); // 当月第一天
        calendar.add(Calendar.MONTH, 1);        // 下个月第一天
        calendar.add(Calendar.DAY_OF_MONTH, -1);// 本月最后一天
        return calendar.getTimeInMillis();
    }

    /**
     * 获取AndroidManifest.xml 文件中metadata 标签
     */
    public static String getManifestMetaData(Context context, String key) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            // GET_META_DATA is needed because metaData is only filled in with that flag. A missing
            // package, a missing bundle or an absent key each give null.
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            if (bundle != null && bundle.containsKey(key)) {
                return bundle.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ManifestUtils", "Error getting meta data: " + e.getMessage());
        }
        return null;
    }

    /**
     * The price of quantity items with two decimals ("12.50" and 3 give "37.50"); null when the
     * price is missing or not a number.
     */
    public static String calculateTotalPrice(String price, int quantity) {
        if (TextUtils.isEmpty(price)) {
            return null;
        }
        try {
            // Trims before parsing, so " 12.50 " works. HALF_UP at scale 2 makes "0.125" with
            // quantity 1 give "0.13", and toPlainString keeps the result out of exponent form. A
            // negative quantity gives a negative total.
            return new BigDecimal(price.trim()).multiply(BigDecimal.valueOf(quantity))
                    .setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The distribution channel this build was published through (manifest meta-data
     * PASS_CHANNEL); "" when the manifest names none.
     */
    public static String getPassChannel(Context context) {
        String channel = getManifestMetaData(context, "PASS_CHANNEL");
        return channel == null ? "" : channel;
    }

    public static int getMonth(long timeMillis) {
        // Two-digit month in the default time zone, parsed back as 1 to 12.
        SimpleDateFormat inputFormat = new SimpleDateFormat("MM", Locale.getDefault());
        return Integer.parseInt(inputFormat.format(new Date(timeMillis)));
    }

    public static int getYear(long timeMillis) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        return Integer.parseInt(inputFormat.format(new Date(timeMillis)));
    }

    /**
     * 时间格式转化
     */
    public static String formatDateTime(long timeMillis) {
        // HH gives a 24-hour clock, in the default time zone.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return inputFormat.format(new Date(timeMillis));
    }

    /**
     * 日期格式转化
     */
    public static String formatDate(long timeMillis) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return inputFormat.format(new Date(timeMillis));
    }

    public static String getOrderTypeLabel(int orderType) {
        // Codes 1 to 7 map to localized labels; any other code returns an empty string.
        String returnStr = "";
        switch (orderType) {
            case 1://1, "购买"
                returnStr = CommonApplication.instance.getString(R.string.purchase);
                break;
            case 2://2, "续费"
                returnStr = CommonApplication.instance.getString(R.string.renew);
                break;
            case 3://3, "计费"
                returnStr = CommonApplication.instance.getString(R.string.charging);
                break;
            case 4://4, "赠送"
                returnStr = CommonApplication.instance.getString(R.string.donate);
                break;
            case 5://5, "退款"
                returnStr = CommonApplication.instance.getString(R.string.refund);
                break;
            case 6://6, "充值"
                returnStr = CommonApplication.instance.getString(R.string.recharge);
                break;
            case 7://7, "升级"
                returnStr = CommonApplication.instance.getString(R.string.upgrade);
                break;
        }
        return returnStr;
    }

    public static String getTimeUnitLabel(int timeUnit) {
        // Codes 1 to 6 pick a unit label; other codes leave the result empty.
        String returnStr = "";
        switch (timeUnit) {
            case 1://1,分钟
                returnStr = CommonApplication.instance.getString(R.string.minute);
                break;
            case 2://2,小时
                returnStr = CommonApplication.instance.getString(R.string.hour);
                break;
            case 3://3,天
                returnStr = CommonApplication.instance.getString(R.string.day);
                break;
            case 4://4,月
                returnStr = CommonApplication.instance.getString(R.string.month);
                break;
            case 5://5,年
                returnStr = CommonApplication.instance.getString(R.string.year);
                break;
            case 6://6,次
                returnStr = CommonApplication.instance.getString(R.string.number_of_times);
                break;
        }
        return returnStr;
    }

    public static long toMillisFromDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1); // 注意：Calendar 的月份是从 0 开始的
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Only year, month and day are set, so the hour, minute, second and millisecond of the
        // current moment carry into the result. Calendar is lenient by default, so out-of-range
        // input rolls over (month 13 becomes January of the next year).
        return calendar.getTimeInMillis();
    }

    public static String getVideoDuration(File file) {
        // A new retriever is created for each call and released in the finally block on every
        // path.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is in milliseconds and is formatted as HH:MM:SS. A missing
            // value, or any failure such as an unreadable file or non-numeric metadata, returns
            // the two-field "00:00".
            return durationStr == null ? "00:00" : CommonUtils.formatHourMinuteSecond(Long.parseLong(durationStr));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                Log.e("getVideoDuration", "获取视频时长失败");
            }
        }
        return "00:00";
    }


    public static String formatExpiryHtml(long startTime, Context context) {
        // startTime is treated as the moment of expiry. remaining is how far that moment lies in
        // the future, and the three ranges below choose the markup; zero or past shows only the
        // expired label in red.
        long remaining = startTime - System.currentTimeMillis();
        String remainingStr = "";
        if (remaining <= 0) {
            remainingStr = String.format("<font color='#D40F0F'>%s</font>",
                    context.getResources().getString(R.string.cphone_out_date));
        } else if (remaining <= 7 * 24 * 60 * 60 * 1000L) {
            // With up to 604,800,000 ms (7 days) left, the remaining-time label is grey and the
            // duration red. The duration is passed in whole seconds, so 90,000 ms becomes 90.
            remainingStr = String.format("<font color='#7C7C7C'>%s</font><font color='#D40F0F'>%s</font>",
                    context.getResources().getString(R.string.cphone_remaining_time),
                    TimeFormatUtils.formatSecondsDuration(context, remaining / 1000));
        } else {
            // More than 7 days left colors the duration with the color_primary resource instead of
            // red.
            remainingStr = String.format("<font color='#7C7C7C'>%s</font><font color='" + context.getResources().getColor(R.color.color_primary) + "'>%s</font>",
                    context.getResources().getString(R.string.cphone_remaining_time),
                    TimeFormatUtils.formatSecondsDuration(context, remaining / 1000));
        }
        return remainingStr;
    }

}
