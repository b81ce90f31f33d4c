package com.hb.zhiwenshouji.utils;

/**
 * Small value checks used before a payment choice is offered.
 */
public class ValidationUtils {
    /**
     * True for an amount above zero (a wallet balance that can pay).
     */
    public static boolean isPositive(long value) {
        return value > 0;
    }
}
