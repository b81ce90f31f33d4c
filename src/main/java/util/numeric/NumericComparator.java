package util.numeric;

public final class NumericComparator {
    public static final long MAX_SAFE_DOUBLE_LONG = 9007199254740992L;
    public static final long MIN_SAFE_DOUBLE_LONG = -9007199254740992L;
    /**
     * -2^63 equals Long.MIN_VALUE; 2^63 is one past Long.MAX_VALUE, so any d at or above it
     * exceeds every long.
     */
    public static final double LONG_MIN_AS_DOUBLE = -9.223372036854776E18d;
    public static final double LONG_MAX_AS_DOUBLE = 9.223372036854776E18d;

    /**
     * Compares a double to a long numerically.
     *
     * <p>This is important because doing `(double)someLong` often loses precision.
     */
    public static int compareDoubleToLong(double d, long l) {
        // NaN orders below every long.
        if (Double.isNaN(d)) {
            return -1;
        }

        // Values outside the long range are decided here, before the cast to long.
        if (d < LONG_MIN_AS_DOUBLE) {
            return -1;
        }
        if (d >= LONG_MAX_AS_DOUBLE) {
            return 1;
        }

        // The cast truncates toward zero, so a tie leaves only the fraction to decide. Example: d
        // = 2.5, l = 2 casts to 2, then 2.5 > 2.0 gives 1.
        int result = Long.compare((long) d, l);
        if (result != 0) {
            return result;
        }

        return compareDoubles(d, l);
    }

    /**
     * NaN orders below every number; two NaNs compare equal.
     */
    public static int compareDoubles(double d, double l) {
        if (d < l) {
            return -1;
        }
        if (d > l) {
            return 1;
        }
        if (d == l) {
            return 0;
        }
        // Check for NaN.
        if (!Double.isNaN(l)) {
            return -1; // Double is a number, long is NaN => d < l.
        } else if (!Double.isNaN(d)) {
            return 1; // Long is a number, double is NaN => d > l.
        }
        return 0;
    }
}
