/*
 * Builds an Intent for a target activity class by collecting extras in a Bundle and copying them
 * onto the Intent when it is built or started. The setters return the builder for chaining. A
 * Context must be supplied through withContext2, build or startWithContext before start or
 * startForResult, which throw IllegalStateException otherwise. Flags go straight onto the Intent,
 * while extras stay in the Bundle until each finishing call sets the class and merges them again.
 */
package com.hb.zhiwenshouji.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;

public class IntentBuilder {
    /**
     * One Intent per builder, reused by every finishing call, so flags and merged extras build up
     * across calls.
     */
    public Intent intent;
    /**
     * Set by withContext2, build or startWithContext; start and startForResult need it to be
     * non-null.
     */
    public Context context;
    public Bundle extras;
    public Class<?> targetClass;

    public IntentBuilder(Class<?> targetClass) {
        this.targetClass = targetClass;
        this.intent = new Intent();
        this.extras = new Bundle();
    }

    public static IntentBuilder create(Class<?> targetClass) {
        return new IntentBuilder(targetClass);
    }

    public IntentBuilder withHashSet(String key, HashSet<String> values) {
        extras.putSerializable(key, values);
        return this;
    }

    public IntentBuilder withStrings(String... keyValues) {
        // An odd count is only logged, and the loop bound skips the last unpaired key; for example
        // ("a","1","b") stores only a=1.
        if (keyValues.length % 2 != 0) {
            Log.e("IntentUtils", "withStrings Exception");
        }
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            extras.putString(keyValues[i], keyValues[i + 1]);
        }
        return this;
    }

    public IntentBuilder withFlags(int flags) {
        intent.addFlags(flags);
        return this;
    }

    /**
     * Also stores the context, so a later start works without withContext2.
     */
    public Intent build(Context context) {
        this.context = context;
        intent.setClass(context, targetClass);
        intent.putExtras(extras);
        return intent;
    }

    public void start() {
        if (context == null) {
            throw new IllegalStateException("请先调用 withContext() 设置Context");
        }
        intent.setClass(context, targetClass);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    public void startWithContext(Context context) {
        this.context = context;
        start();
    }

    /**
     * The stored context resolves the component, while the given activity starts it and receives
     * the result for requestCode.
     */
    public void startForResult(Activity activity, int requestCode) {
        if (context == null) {
            throw new IllegalStateException("请先调用 withContext() 设置Context");
        }
        intent.setClass(context, targetClass);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, requestCode);
    }

    public IntentBuilder withExtra(String key, Object value) {
        // A null value is skipped, so the key is not added at all.
        if (value == null) return this;

        if (value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            extras.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            extras.putDouble(key, (Double) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else if (value instanceof ArrayList) {
            ArrayList<?> list = (ArrayList<?>) value;
            if (!list.isEmpty()) {
                Object firstItem = list.get(0);
                if (firstItem instanceof String) {
                    extras.putStringArrayList(key, (ArrayList<String>) list);
                } else if (firstItem instanceof Integer) {
                    extras.putIntegerArrayList(key, (ArrayList<Integer>) list);
                } else if (firstItem instanceof Parcelable) {
                    extras.putParcelableArrayList(key, (ArrayList<? extends Parcelable>) list);
                } else {
                    // A list whose first element is not a String, Integer or Parcelable is stored
                    // as Serializable.
                    extras.putSerializable(key, (Serializable) value);
                }
            } else {
                extras.putSerializable(key, (Serializable) value);
            }
        } else if (value instanceof String[]) {
            extras.putStringArray(key, (String[]) value);
        } else if (value instanceof int[]) {
            extras.putIntArray(key, (int[]) value);
        } else if (value instanceof HashSet) {
            extras.putSerializable(key, (HashSet<String>) value);
        } else if (value instanceof Serializable) {
            extras.putSerializable(key, (Serializable) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else {
            // Values that match none of the cases above, meaning neither Serializable nor
            // Parcelable, throw.
            throw new IllegalArgumentException("不支持的类型: " + value.getClass().getName());
        }
        return this;
    }

    // 单类型便捷方法
    public IntentBuilder withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public IntentBuilder withExtras(Bundle bundle) {
        // putAll overwrites any existing extras that have the same keys.
        if (bundle != null) extras.putAll(bundle);
        return this;
    }

    public IntentBuilder withContext2(Context context) {
        this.context = context;
        return this;
    }

    public IntentBuilder withDouble(String key, double value) {
        this.extras.putDouble(key, value);
        return this;
    }

    /**
     * Replaces all flags set so far, whereas withFlags adds to them.
     */
    public IntentBuilder setFlags(int flags) {
        this.intent.setFlags(flags);
        return this;
    }

    public IntentBuilder withFloat(String key, float value) {
        extras.putFloat(key, value);
        return this;
    }

    public IntentBuilder withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public IntentBuilder withIntArray(String key, int[] value) {
        extras.putIntArray(key, value);
        return this;
    }

    public IntentBuilder withIntegerList(String key, ArrayList<Integer> value) {
        extras.putIntegerArrayList(key, value);
        return this;
    }

    public IntentBuilder withParsedInts(String... keyValues) {
        if (keyValues.length % 2 != 0) {
            // Unlike withStrings, an odd count throws here; a value that is not an integer makes
            // parseInt throw NumberFormatException.
            throw new IllegalArgumentException("参数必须成对出现");
        }

        for (int i = 0; i < keyValues.length; i += 2) {
            String key = keyValues[i];
            int value = Integer.parseInt(keyValues[i + 1]);
            extras.putInt(key, value);
        }
        return this;
    }

    public IntentBuilder withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public IntentBuilder withParcelable(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public IntentBuilder withParcelableList(String key, ArrayList<? extends Parcelable> value) {
        extras.putParcelableArrayList(key, value);
        return this;
    }

    public IntentBuilder withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public IntentBuilder withSerializableList(String key, ArrayList<? extends Serializable> value) {
        extras.putSerializable(key, value);
        return this;
    }

    public IntentBuilder withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public IntentBuilder withStringArray(String key, String[] value) {
        extras.putStringArray(key, value);
        return this;
    }

    public IntentBuilder withStringList(String key, ArrayList<String> value) {
        extras.putStringArrayList(key, value);
        return this;
    }


    // 带结果的启动方法
    public void launch(ActivityResultLauncher<Intent> launcher) {
        // Uses the stored context with no null check, so a context must be set before this call.
        intent.setClass(this.context, this.targetClass);
        intent.putExtras(extras);
        launcher.launch(intent);
    }


}
