/*
 * Builds and launches an Activity Intent through chained calls: values gather in the extras Bundle
 * and flags in intent. Nothing reaches the Intent's component or extras until buildIntent, start,
 * startForResult or launch sets the component from context and targetClass and merges the extras
 * in. A Context must be stored first through withContext or an alias, startWithContext or
 * buildIntent; start and startForResult throw IllegalStateException when it is missing. The same
 * Intent and Bundle serve every launch, so a second launch sends everything gathered so far again.
 * The last section gives second names that forward to the main methods.
 */
package app.util;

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

public class IntentBuilder
{
    /**
     * Receives flags immediately but extras only when a build or launch method merges them in.
     */
    public Intent intent;
    /**
     * Null until withContext, startWithContext or buildIntent stores one; every build and launch
     * method names the component from it.
     */
    public Context context;
    public Class<?> targetClass;
    /**
     * Collects every put call. Its contents are merged into intent again at each build or launch,
     * so later puts reach an Intent already returned by buildIntent only at the next merge.
     */
    public Bundle extras;

    /**
     * Leaves context null, so a Context must be supplied before any launch.
     */
    public IntentBuilder(Class<?> targetClass)
    {
        this.targetClass = targetClass;
        intent = new Intent();
        extras = new Bundle();
    }

    public static IntentBuilder create(Class<?> targetClass)
    {
        return new IntentBuilder(targetClass);
    }

    public IntentBuilder putSerializableSet(String key, HashSet<String> value)
    {
        // Stored with putSerializable, so the receiver reads it back with getSerializable and a
        // cast.
        extras.putSerializable(key, value);
        return this;
    }
    //跳转页面时候的简便传参
    public IntentBuilder putStrings(String... keyValues)
    {
        // An odd count is only logged, not rejected. The loop condition i + 1 < length then drops
        // the unpaired last key: ("a", "1", "b") stores only a = "1".
        if (keyValues.length % 2 != 0)
        {
            Log.e("IntentUtils", "withStrings Exception");
        }
        for (int i = 0; i + 1 < keyValues.length; i += 2)
        {
            extras.putString(keyValues[i], keyValues[i + 1]);
        }
        return this;
    }
    //添加 Intent 标志
    public IntentBuilder addFlags(int flags)
    {
        // Flags are ORed into those already set, unlike setFlags, which replaces them.
        intent.addFlags(flags);
        return this;
    }
    //创建intent
    public Intent buildIntent(Context context)
    {
        // Keeps the Context so start and the other launch methods work afterwards, and returns the
        // builder's own Intent rather than a new one.
        this.context = context;
        intent.setClass(context, targetClass);
        intent.putExtras(extras);
        return intent;
    }

    public void start()
    {
        // Fails before touching the Intent when no Context is stored.
        if (context == null)
        {
            throw new IllegalStateException("请先调用 withContext() 设置Context");
        }
        intent.setClass(context, targetClass);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    public void startWithContext(Context context)
    {
        this.context = context;
        start();
    }

    public void startForResult(Activity activity, int requestCode)
    {
        // The stored context, not activity, names the component, so withContext must still be
        // called first even though activity performs the launch and receives the result with
        // requestCode.
        if (context == null)
        {
            throw new IllegalStateException("请先调用 withContext() 设置Context");
        }
        intent.setClass(context, targetClass);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, requestCode);
    }

    public void launch(ActivityResultLauncher<Intent> launcher)
    {
        // Expects context to be stored already through withContext, startWithContext or
        // buildIntent; the launcher delivers the result to its registered callback.
        intent.setClass(context, targetClass);
        intent.putExtras(extras);
        launcher.launch(intent);
    }

    // 通用类型方法
    /**
     * 通用 putExtra 方法（自动适配类型）
     * @param key  参数的键
     * @param value 参数的值
     */
    public IntentBuilder putExtra(String key, Object value) {
        // A null value stores nothing and leaves any earlier value for the key in place. Boxed
        // numbers and Booleans go to typed puts, so Integer 5 becomes an int extra read with
        // getInt.
        if (value == null) return this;

        if (value instanceof String) {
            extras.putString(key, (String) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (int) value);
        } else if (value instanceof Boolean) {
            extras.putBoolean(key, (boolean) value);
        } else if (value instanceof Float) {
            extras.putFloat(key, (float) value);
        } else if (value instanceof Double) {
            extras.putDouble(key, (double) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (long) value);
        }
        // ArrayList 按首个元素的类型选择存放方式
        else if (value instanceof ArrayList) {
            // Only the first element is inspected to choose the put, so the list must hold one
            // element type throughout. ["a", "b"] becomes a string list, while a list of Long
            // falls to Serializable.
            ArrayList<?> list = (ArrayList<?>) value;
            if (!list.isEmpty()) {
                Object first = list.get(0);
                // 处理字符串列表
                if (first instanceof String) {
                    extras.putStringArrayList(key,(ArrayList<String>) value);
                }
                // 处理 Integer 列表
                else if (first instanceof Integer) {
                    extras.putIntegerArrayList(key, (ArrayList<Integer>) value);
                }
                // 处理 Parcelable 列表
                else if (first instanceof Parcelable) {
                    extras.putParcelableArrayList(key, (ArrayList<? extends Parcelable>) value);
                }
                // 其他类型使用 Serializable
                else {
                    extras.putSerializable(key, (Serializable) value);
                }
            } else {
                // 空列表统一用 Serializable
                extras.putSerializable(key, (Serializable) value);
            }
        }
        // 处理数组类型
        else if (value instanceof String[]) {
            // Arrays are Serializable themselves, so String[] and int[] must be tested before the
            // Serializable branch to keep their typed puts.
            extras.putStringArray(key, (String[]) value);
        } else if (value instanceof int[]) {
            extras.putIntArray(key, (int[]) value);
        } else if (value instanceof HashSet) {
            // Stored exactly as the Serializable branch below would store it, whatever the set's
            // element type.
            extras.putSerializable(key, (HashSet<String>) value);
        } else if (value instanceof Serializable) {
            // Serializable is tested before Parcelable, so an object implementing both is stored
            // as Serializable; boxed types without their own branch, such as Short or Character,
            // also land here.
            extras.putSerializable(key, (Serializable) value);
        } else if (value instanceof Parcelable) {
            extras.putParcelable(key, (Parcelable) value);
        } else {
            // Reached only for non-null values that are neither Serializable nor Parcelable.
            throw new IllegalArgumentException("不支持的类型: " + value.getClass().getName());
        }
        return this;
    }

    /**
     * putBoolean
     * @param key   参数名
     * @param value 布尔值
     */
    public IntentBuilder putBoolean(String key, boolean value)
    {
        extras.putBoolean(key, value);
        return this;
    }
    /**
     * putAll
     * @param bundle 要合并的Bundle
     */
    public IntentBuilder putAll(Bundle bundle)
    {
        // A null bundle is ignored; keys already present are overwritten by the bundle's values.
        if (bundle != null)
        {
            extras.putAll(bundle);
        }
        return this;
    }
    // ----------------- Context管理方法 -----------------

    /**
     * 设置上下文
     */
    public IntentBuilder withContext(Context context)
    {
        // The stored Context is what start, startForResult and launch use to name the component.
        this.context = context;
        return this;
    }

    /**
     * putDouble方法（同样添加链式调用）
     */
    public IntentBuilder putDouble(String key, double value)
    {
        this.extras.putDouble(key, value);
        return this;
    }
    /**
     * setFlags
     */
    public IntentBuilder setFlags(int flags)
    {
        // Replaces all earlier flags, including those from addFlags or withFlags.
        intent.setFlags(flags);
        return this;
    }
    /**
     * putFloat
     * @param key  参数名
     * @param value 浮点数值
     */
    public IntentBuilder putFloat(String key, float value)
    {
        extras.putFloat(key, value);
        return this;
    }

    // 基础类型方法
    /**
     * 传递整型参数
     * @param key  参数的键
     * @param value 整型值
     * @return 返回 IntentBuilder，支持链式调用
     */
    public IntentBuilder putInt(String key, int value)
    {
        extras.putInt(key, value);
        return this;
    }

    /**
     * putIntArray
     * @param key  数组参数名
     * @param value 整型数组
     */
    public IntentBuilder putIntArray(String key, int[] value)
    {
        extras.putIntArray(key, value);
        return this;
    }
    /**
     * putIntegerArrayList
     * @param key  列表参数名
     * @param value 整型数据
     */
    public IntentBuilder putIntegerArrayList(String key, ArrayList<Integer> value)
    {
        extras.putIntegerArrayList(key, value);
        return this;
    }
    /**
     * putIntPairs
     * @param keyValues 参数对（key1, value1, key2, value2...）
     * @return IntentBuilder
     */
    public IntentBuilder putIntPairs(String... keyValues)
    {
        // Unlike putStrings, an odd count throws before anything is stored.
        if (keyValues.length % 2 != 0)
        {
            throw new IllegalArgumentException("参数必须成对出现");
        }

        for (int i = 0; i < keyValues.length; i += 2)
        {
            String key = keyValues[i];
            // Integer.parseInt throws NumberFormatException for text such as "x". Pairs before it
            // stay stored: ("a", "1", "b", "x") leaves a = 1 in extras.
            int value = Integer.parseInt(keyValues[i + 1]);
            extras.putInt(key, value);
        }
        return this;
    }

    /**
     * putLong
     * @param key 参数名
     * @param value 长整型值
     */
    public IntentBuilder putLong(String key, long value)
    {
        extras.putLong(key, value);
        return this;
    }
    /**
     * putParcelable
     * @param key  参数名
     * @param value Parcelable对象
     */
    public IntentBuilder putParcelable(String key, Parcelable value)
    {
        extras.putParcelable(key, value);
        return this;
    }
    /**
     * putParcelableList
     * @param key  列表参数名
     * @param value Parcelable对象列表
     */
    public IntentBuilder putParcelableList(String key, ArrayList<? extends Parcelable> value)
    {
        extras.putParcelableArrayList(key, value);
        return this;
    }
    /**
     * putSerializable
     * @param key  参数名
     * @param value 可序列化对象
     */
    public IntentBuilder putSerializable(String key, Serializable value)
    {
        extras.putSerializable(key, value);
        return this;
    }
    /**
     * putSerializableList
     * @param key  列表参数名
     * @param value 可序列化对象列表
     */
    public IntentBuilder putSerializableList(String key, ArrayList<? extends Serializable> value)
    {
        // Stored with putSerializable, so the receiver reads it with getSerializable, not a list
        // getter.
        extras.putSerializable(key, value);
        return this;
    }

    /**
     * 传递字符串参数
     * @param key  参数的键
     * @param value 字符串值
     * @return 返回 IntentBuilder，支持链式调用
     */
    public IntentBuilder putString(String key, String value)
    {
        extras.putString(key, value);
        return this;
    }

    /**
     * putStringArray
     * @param key  数组参数名
     * @param value 字符串数组
     */
    public IntentBuilder putStringArray(String key, String[] value)
    {
        extras.putStringArray(key, value);
        return this;
    }
    /**
     * putStringList
     * @param key 列表参数名
     * @param value 字符串列表
     */
    public IntentBuilder putStringList(String key, ArrayList<String> value)
    {
        extras.putStringArrayList(key, value);
        return this;
    }

    // ----------------- The same builder under the other IntentBuilder's names -----------------
    // Callers of both builders reach this one class; each name below does what its put*/with*
    // twin does.

    public static IntentBuilder of(Class<?> targetClass)
    {
        return create(targetClass);
    }

    /**
     * Static, unlike Intent.setClass: it returns a new builder for targetClass and changes no
     * existing Intent.
     */
    public static IntentBuilder setClass(Class<?> targetClass)
    {
        return create(targetClass);
    }

    /**
     * A static factory like create; buildIntent is the method that produces the Intent.
     */
    public static IntentBuilder build(Class<?> targetClass)
    {
        return create(targetClass);
    }

    public IntentBuilder withContext2(Context context)
    {
        return withContext(context);
    }

    public IntentBuilder with(Context context)
    {
        return withContext(context);
    }

    public IntentBuilder from(Context context)
    {
        return withContext(context);
    }

    public IntentBuilder withActivity(Activity activity)
    {
        // The activity becomes the stored Context, which also lets startForResult and launch name
        // the component.
        return withContext(activity);
    }

    public IntentBuilder withString(String key, String value)
    {
        return putString(key, value);
    }

    public IntentBuilder withInt(String key, int value)
    {
        return putInt(key, value);
    }

    public IntentBuilder withSerializable(String key, Serializable value)
    {
        return putSerializable(key, value);
    }

    public IntentBuilder withStringList(String key, ArrayList<String> value)
    {
        return putStringList(key, value);
    }

    public IntentBuilder withExtras(Bundle bundle)
    {
        return putAll(bundle);
    }

    public IntentBuilder withBundle(Bundle bundle)
    {
        return putAll(bundle);
    }

    public IntentBuilder withExtra(String key, Object value)
    {
        return putExtra(key, value);
    }

    public IntentBuilder putExtra2(String key, Object value)
    {
        return putExtra(key, value);
    }

    public IntentBuilder putObject(String key, Object value)
    {
        return putExtra(key, value);
    }

    /**
     * Adds to existing flags as addFlags does, rather than replacing them as setFlags does.
     */
    public IntentBuilder withFlags(int flags)
    {
        return addFlags(flags);
    }

    public void startActivity()
    {
        // Has the same precondition as start: a Context must already be stored.
        start();
    }
}
