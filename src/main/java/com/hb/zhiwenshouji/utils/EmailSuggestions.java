/*
 * Turns a partly typed address into full addresses built from a fixed list of common mail domains.
 */
package com.hb.zhiwenshouji.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class EmailSuggestions {
    public static final String[] DOMAINS = {
            "qq.com",
            "gmail.com",
            "outlook.com",
            "hotmail.com",
            "yahoo.com",
            "icloud.com",
            "163.com",
            "126.com",
            "foxmail.com",
            "sina.com"
    };

    public static List<String> suggest(String value) {
        ArrayList<String> result = new ArrayList<>();
        if (value == null || value.isEmpty()) {
            return result;
        }
        for (int i = 0; i < value.length(); i++) {
            if (Character.isWhitespace(value.charAt(i))) {
                return result;
            }
        }
        int atIndex = value.indexOf('@');
        // A leading @ or a second @ gives no suggestions, so "@qq" and "a@b@c" both return an
        // empty list.
        if (atIndex == 0 || atIndex >= 0 && value.indexOf('@', atIndex + 1) >= 0) {
            return result;
        }
        String local = atIndex < 0 ? value : value.substring(0, atIndex);
        // Only the domain part is lowercased and the local part keeps its case, so "abc" or "abc@"
        // matches every domain.
        String domainPrefix = atIndex < 0 ? "" : value.substring(atIndex + 1).toLowerCase(Locale.ROOT);
        for (String domain : DOMAINS) {
            if (domainPrefix.equals(domain)) {
                return result;
            }
        }
        for (String domain : DOMAINS) {
            if (domain.startsWith(domainPrefix)) {
                result.add(local + '@' + domain);
            }
        }
        return result;
    }
}
