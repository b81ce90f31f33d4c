/*
 * Callback with two methods for float and integer changes, and either value may be null. Because
 * it has two methods, it cannot be a lambda.
 */
package dialogx;

import androidx.annotation.Nullable;

public interface ValueListener {
    void onFloatChanged(@Nullable Float value);

    void onIntegerChanged(@Nullable Integer value);
}
