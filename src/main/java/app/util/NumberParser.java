package app.util;

import java.math.BigDecimal;

public final class NumberParser {

    public static Integer parseIntegerOrNull(String s) {
        // Surrounding spaces are trimmed. Empty input, "2.0" or a value beyond int range gives
        // null.
        if (s == null) {
            return null;
        }

        try {
            // 自动兼容传入 "2" 或 " 2 " 这种格式
            return Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null; // 无法解析返回 null
        }
    }

    /**
     * A whole number from 1 to max, or null when the text is no number or lies outside that range.
     */
    public static Integer parseIntegerInRange(String s, int max) {
        Integer n = parseIntegerOrNull(s);
        return n == null || n < 1 || n > max ? null : n;
    }

    /**
     * 将字符串解析为百分比整数（0~100）
     * @param value 可能是 "50" / "50%" / " 70 % "
     * @return 百分比整数，限制在 0~100 之间，解析失败返回 0
     */
    public static int parsePercent(String value) {
        if (value == null) {
            return 0;
        }
        try {
            String s = value.trim();

            // 去掉末尾百分号
            if (s.endsWith("%")) {
                s = s.substring(0, s.length() - 1).trim();
            }

            // 支持 "12.5" 这种小数，最后取整
            BigDecimal db = new BigDecimal(s);

            // 直接取整到 int
            int percent = db.max(BigDecimal.ZERO)
                    .min(BigDecimal.valueOf(100))
                    .intValue();

            return percent;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static Long parseNonNegativeLong(String value) {
        try {
            // Zero is accepted. Negative, null or non-numeric input gives null.
            Long n = value == null ? null : Long.valueOf(value.trim());
            if (n == null || n < 0L) return null;
            return n;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
