/*
 * Turns partly typed email text into full addresses on ten common domains. Text without @ gets all
 * ten; text with one @ keeps only the domains that start with what follows it.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EmailSuggester {

    public static final String[] commonDomains = {
            "qq.com", "gmail.com", "outlook.com", "hotmail.com",
            "yahoo.com", "icloud.com", "163.com", "126.com",
            "foxmail.com", "sina.com"
    };

    /**
     * 根据输入文本返回联想邮箱列表。
     * 不含 @ → 追加常用域名；含 @ 且域名前缀有匹配 → 域名补全；含 @ 但已完整匹配 → 不提示；含多个 @ → 不提示。
     */
    public static List<String> suggest(String input) {
        List<String> result = new ArrayList<>();
        if (input == null || input.isEmpty()) {
            return result;
        }
        // Text with any whitespace, a leading @ or a second @ yields an empty list.
        for (int i = 0; i < input.length(); i++) {
            if (Character.isWhitespace(input.charAt(i))) {
                return result;
            }
        }
        int atIdx = input.indexOf('@');
        if (atIdx == 0) {
            return result;
        }
        if (atIdx >= 0 && input.indexOf('@', atIdx + 1) >= 0) {
            return result;
        }

        String localPart;
        String domainPart;

        if (atIdx < 0) {
            localPart = input;
            domainPart = "";
        } else {
            localPart = input.substring(0, atIdx);
            domainPart = input.substring(atIdx + 1).toLowerCase(Locale.ROOT);
        }

        // A domain that already matches one of the list in full gives no suggestions.
        for (String domain : commonDomains) {
            if (domainPart.equals(domain)) {
                return result;
            }
        }

        // An empty domainPart is a prefix of every entry, so "ab" and "ab@" both get all ten
        // addresses, in array order.
        for (String domain : commonDomains) {
            if (domain.startsWith(domainPart)) {
                result.add(localPart + "@" + domain);
            }
        }
        return result;
    }
}
