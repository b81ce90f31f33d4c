/*
 * Gates payment paths and activity types behind the allC2cCheckout flag. With the flag false
 * everything is allowed; with it true, payment, order-creation paths and four activity types are
 * refused.
 */
package com.hb.zhiwenshouji.utils.activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityRules {
    public static boolean isPathAllowed(String path, boolean payment, boolean allC2cCheckout) {
        // With the flag true, "/activit/bogo/create-order/" and a null path are refused and
        // "/activit/list" is allowed.
        return !allC2cCheckout || (!payment && path != null
                && !path.matches(".*/(create-order|create-deduction-order)/?"));
    }

    public static <T> List<T> filterByType(
            List<T> input, ValueGetter<T> type, boolean allC2cCheckout) {
        List<T> output = new ArrayList<>();
        // Null input gives an empty list and null items are skipped; the result is always a new
        // list.
        if (input == null) return output;
        for (T item : input) {
            if (item != null && isActivityTypeAllowed(type.get(item), allC2cCheckout)) {
                output.add(item);
            }
        }
        return output;
    }

    public static boolean isActivityTypeAllowed(String type, boolean allC2cCheckout) {
        return !allC2cCheckout || (!"bogo".equals(type) && !"flash".equals(type)
                && !"bundle".equals(type) && !"pointsDeduct".equals(type));
    }

    public interface ValueGetter<T> {
        String get(T value);
    }
}
