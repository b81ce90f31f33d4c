/*
 * Formats doubles as strings with DecimalFormat patterns. The parse methods first turn text into a
 * double. Rounding is DecimalFormat's default half-even, and the separators follow the default
 * locale.
 */
package app.util;

import java.text.DecimalFormat;

/**
 * 描述：保留小数２位的使用
 * <p>
 * ## 是一个数字占位符，会被顶掉。
 * <p>
 * 0 是一个强制保留位数的占位符，不足的地方补零。
 */

public class NumberFormatUtils {

    // 保留2位小数
    public static String formatTwoDecimals(double value) {
        // For example, 3.14159 gives "3.14", 2.0 gives "2", and 0.125 gives "0.12" under half-even
        // rounding.
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(value);
    }

    // 自定义格式（例如保留1位小数）
    public static String formatCustom(double value, String pattern) {
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(value);
    }

    // 输入转换 保留2位小数
    public static String parseTwoDecimals(String string) {
        String result = "0";
        try {
            // Double.parseDouble trims surrounding whitespace, so " 1.5 " formats as "1.5". Text
            // that is not a number is caught and returns "0".
            double originalNum = Double.parseDouble(string);
            DecimalFormat df = new DecimalFormat("0.##");
            result = df.format(originalNum);
            return result;
        } catch (NumberFormatException e) {
            // 非数字输入返回 "0"
        }
        return result;
    }

    // 百分比数值（整数，不带%）
    public static String formatPercentage(double value) {
        // Formats with no decimals: 12.6 gives "13" and 12.5 gives "12" (half-even rounding).
        DecimalFormat df = new DecimalFormat("#0");
        return df.format(value);
    }

    // 保留4位小数
    public static String formatFourDecimals(double value) {
        // For example, 0.123456 gives "0.1235", and 1.5 stays "1.5" because # drops trailing
        // zeros.
        DecimalFormat df = new DecimalFormat("0.####");
        return df.format(value);
    }

    // 输入转换 保留4位小数
    public static String parseFourDecimals(String string) {
        String result = "0";
        try {
            double originalNum = Double.parseDouble(string);
            DecimalFormat df = new DecimalFormat("0.####");
            result = df.format(originalNum);
            return result;
        } catch (NumberFormatException e) {
            // 非数字输入返回 "0"
        }
        return result;
    }

}
